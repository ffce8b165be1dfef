// A finished TLS handshake (the role of OkHttp's Handshake): the certificates the peer sent.
package tls

import java.security.cert.Certificate

class HandshakeInfo(private val peers: List<Certificate>) {
    fun peerCertificates(): List<Certificate> = peers
}
