package app.layout;

/**
 * Compile-time-only view of app/layout/DispatchLambda.kt (issue 13), which is still on the exclusion list:
 * ComposeContentLambda kind 9 builds DispatchLambda(window, 10) as the debug panel's drag action. kotlinc
 * reads this for resolution only; javac never compiles it. DELETE THIS FILE when DispatchLambda.kt compiles.
 */
public class DispatchLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public DispatchLambda(Object subject, int kind) {}
    public Object invoke(Object p1) { throw new UnsupportedOperationException(); }
}
