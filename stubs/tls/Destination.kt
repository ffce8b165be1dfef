// Where a connection goes (the role of OkHttp's Address): its URL.
package tls

import java.net.URI

class Destination(@JvmField val url: URI)
