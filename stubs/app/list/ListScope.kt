// The receiver of a lazy list's content block.
package app.list

interface ListScope
