package j0

/** ComposerImpl in the shrunk app; the public interface is enough */
typealias t_2 = androidx.compose.runtime.Composer
