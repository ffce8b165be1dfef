package r1

/** UriHandler (what LocalUriHandler gives) */
typealias o1_2 = androidx.compose.ui.platform.UriHandler
