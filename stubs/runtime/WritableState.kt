// A writable Compose state under the app's name: the served MutableState.
package runtime

typealias WritableState<T> = androidx.compose.runtime.MutableState<T>
