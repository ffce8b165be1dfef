// ComposerImpl: Compose 1.12.1 has no class of that name; the public Composer carries what is called.
package androidx.compose.runtime

typealias ComposerImpl = Composer
