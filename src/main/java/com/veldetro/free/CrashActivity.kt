package com.veldetro.free

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.settings.CrashScreenLambda

/**
 * Shown after an uncaught exception, with the trace that FairyApplication passes as "stackTrace".
 */
class CrashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CrashScreenLambda(this, 2)() }
    }
}
