/*
 * Adapts Conscrypt sockets: getSelectedProtocol and configureProtocols act only on sockets
 * Conscrypt.isConscrypt accepts, returning null or doing nothing otherwise. On a Conscrypt socket
 * they read the chosen ALPN protocol, or enable session tickets and set the ALPN names, and
 * FACTORY matches a socket only when Conscrypt is available and accepts it.
 */
package platform.tls

import javax.net.ssl.SSLSocket
import http.Protocol
import org.conscrypt.Conscrypt
import tls.ConscryptSupport
import tls.Platform

/** Conscrypt socket adapter. */
internal class ConscryptSocketAdapter : PlatformSocketAdapter {
  override fun isSupportedSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return if (isSupportedSocket(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }
  }

  override fun isSupported() = ConscryptSupport.isAvailable

  override fun configureProtocols(
      socket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    if (isSupportedSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      val names = Platform.alpnProtocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(socket, names)
    }
  }

  companion object {
    val FACTORY = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(socket: SSLSocket) =
          ConscryptSupport.isAvailable && Conscrypt.isConscrypt(socket)
      override fun create(socket: SSLSocket) = ConscryptSocketAdapter()
    }
  }
}
