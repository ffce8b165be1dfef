package j0

/** CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered holder; `c` is its scope) */
internal typealias g0_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
