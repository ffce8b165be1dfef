// Cleans a server's certificate chain into the path to a trusted root (the role of OkHttp's CertificateChainCleaner).
package tls

import java.security.cert.Certificate

fun interface ChainCleaner {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}
