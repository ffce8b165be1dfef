// The view that owns a layout tree: whether layout bounds are drawn, and who observes draw reads.
package app.platform

class OwnerView {
    @JvmField var showLayoutBounds: Boolean = false
    @JvmField val snapshotObserver = OwnerSnapshotObserver()
}
