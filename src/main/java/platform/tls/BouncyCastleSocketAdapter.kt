/*
 * Adapts BouncyCastle JSSE sockets: the type check, reading the negotiated ALPN protocol and
 * offering ALPN names all work on BCSSLSocket, and FACTORY matches such sockets only while
 * BouncyCastle is available.
 */
package platform.tls

import javax.net.ssl.SSLSocket
import http.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import tls.BouncyCastleSupport
import tls.Platform

/** BouncyCastle Java Secure Socket Extension (JSSE) socket adapter. */
internal class BouncyCastleSocketAdapter : PlatformSocketAdapter {
  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
    return sslSocket is BCSSLSocket
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Both null and an empty string mean no protocol was negotiated and become null.
    return (socket as BCSSLSocket).applicationProtocol.takeIf { it != null && it != "" }
  }

  override fun isSupported() = BouncyCastleSupport.isAvailable

  override fun configureProtocols(
      socket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    if (isSupportedSocket(socket)) {
      val bcSocket = socket as BCSSLSocket
      // The parameters are changed and then set back on the socket so the new ALPN list applies;
      // other socket types are left untouched.
      with(bcSocket.parameters) {
        applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        bcSocket.parameters = this
      }
    }
  }

  companion object {
    val FACTORY = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(socket: SSLSocket) =
          BouncyCastleSupport.isAvailable && socket is BCSSLSocket
      override fun create(socket: SSLSocket) = BouncyCastleSocketAdapter()
    }
  }
}
