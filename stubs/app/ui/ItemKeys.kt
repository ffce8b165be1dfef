// Key scopes of lazy-list items.
package app.ui

enum class ItemKeys { DEFAULT }
