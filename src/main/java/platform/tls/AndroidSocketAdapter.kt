/*
 * Adapts TLS sockets through Android's SSLSockets API: it reports whether SSLSockets handles a
 * socket, reads the ALPN protocol the handshake chose, and before the handshake enables session
 * tickets and writes the offered ALPN names into the socket's parameters.
 */
package platform.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import http.Protocol
import tls.Platform

/** Socket adapter using Android's [SSLSockets] API. */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : PlatformSocketAdapter {
  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
      SSLSockets.isSupportedSocket(sslSocket)

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val protocol = socket.applicationProtocol

    // null or empty means no protocol was selected
    if (protocol == null || protocol == "") return null

    return protocol
  }

  /**
   * SSLSockets needs API level 29, so the adapter counts as usable only on Android at that level
   * or above.
   */
  override fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

  @SuppressLint("NewApi")
  @Throws(IOException::class)
  override fun configureProtocols(
      socket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)

      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols =
          Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // A platform IllegalArgumentException is rethrown as IOException, the checked type this
      // method declares.
      throw IOException("Android internal error", iae)
    }
  }
}
