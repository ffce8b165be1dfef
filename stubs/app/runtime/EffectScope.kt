// Compose's DisposableEffectScope under the name the code uses.
package app.runtime

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
