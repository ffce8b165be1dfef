// A coroutine scope under the app's name: the served CoroutineScope.
package coroutines

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
