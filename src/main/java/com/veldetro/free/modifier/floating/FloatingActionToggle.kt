/*
 * Ignores its argument and stores the opposite of the captured expended value under expendedKey in
 * launcher.categoryInputs.
 */
package com.veldetro.free.modifier.floating

val FloatingActionToggle = { launcher: FloatingLauncher, expendedKey: String, expended: Boolean ->
    { it: Boolean ->
        launcher.categoryInputs[expendedKey] = !expended
    }
}
