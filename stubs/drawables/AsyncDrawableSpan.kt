// The span that would show a Markdown image (AsyncDrawable) inside text; found by table cells and the drawables scheduler.
package drawables

class AsyncDrawableSpan(@JvmField val drawable: AsyncDrawable)
