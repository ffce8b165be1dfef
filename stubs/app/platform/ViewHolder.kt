// A view kept for a composable; disposable effects take it as their subject.
package app.platform

class ViewHolder
