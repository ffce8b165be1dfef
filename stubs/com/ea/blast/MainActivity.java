package com.ea.blast;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the game's activity, which is outside code that cannot be had. It shows a plain game
 * view and loads the stand-in native library (stubs/native); the game itself (engine, levels,
 * rendering) is not rebuilt.
 */
public class MainActivity extends Activity {
    static {
        System.loadLibrary("pvzmodifier");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("Game");
        setContentView(game);
    }

    /** The game's layout-change hook; the stand-in has nothing to lay out again. */
    public static void g(MainActivity activity, View view, int left, int top, int right, int bottom,
                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
