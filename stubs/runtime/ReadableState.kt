// A read-only Compose state under the app's name: the served State.
package runtime

typealias ReadableState<T> = androidx.compose.runtime.State<T>
