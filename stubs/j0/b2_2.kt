package j0

/** ScopeUpdateScope (what endRestartGroup returns; its field `d` is set through updateScope, see ComposerJoins.kt) */
typealias b2_2 = androidx.compose.runtime.ScopeUpdateScope
