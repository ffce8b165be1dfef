/*
 * Declares FloatingUi, an interface that defines no members of its own.
 */
package com.veldetro.free.modifier.floating

interface FloatingUi {
}
