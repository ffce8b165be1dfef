// Shared lambdas of the lazy layout's saveable state.
package app.saveable

object SaveableLambdas {
    @JvmField val newHolder: () -> Any = { SaveableHolder() }
}
