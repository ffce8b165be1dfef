// A floating window that can be moved by an offset (app.support.OverlayWindow under another name).
package app.popup

interface PopupHost {
    fun moveBy(deltaX: Int, deltaY: Int)
}
