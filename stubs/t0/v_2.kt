package t0

/** SnapshotStateList (of the printed lines) */
typealias v_2 = androidx.compose.runtime.snapshots.SnapshotStateList<String>
