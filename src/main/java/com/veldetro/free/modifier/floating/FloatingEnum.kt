/*
 * Requires implementers to expose an integer id and a display name string.
 */
package com.veldetro.free.modifier.floating

interface FloatingEnum {

    val id: Int
    val displayName: String
}
