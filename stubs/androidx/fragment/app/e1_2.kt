// A merged class of the shrunk app: the recompose-scope flag helper and the adventure type picked in the debug panel.
package androidx.fragment.app

object e1_2 {
    /** The adventure type that the debug panel's adventure jump uses (set by PreferenceCallback.UPDATE_ADVENTURE_INDEX). */
    @JvmField var m: Int = 0

    /** updateChangedFlags(flags): a restarted call keeps only the "forced" and static bits of its changed flags. */
    @JvmStatic fun n1(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
