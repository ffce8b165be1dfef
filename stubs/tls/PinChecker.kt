// Certificate pinning (the role of OkHttp's CertificatePinner): only the chain cleaner its callers read.
package tls

class PinChecker(@JvmField val chainCleaner: ChainCleaner?)
