/*
 * Platform TLS support for Android at SDK 29 and above. It builds a fixed list of socket adapters
 * and keeps those supported at runtime. For each socket, protocol configuration and
 * selected-protocol lookup go to the first adapter that accepts that socket. Certificate chains
 * are cleaned through X509TrustManagerExtensions when the trust manager accepts it, and otherwise
 * through a trust-root index. Cleartext permission is read per host from the platform
 * NetworkSecurityPolicy.
 */
package tls;

import aa.CertificateChainCleaner;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import ki.Protocol;

import platform.tls.AndroidCertificateChainCleaner;
import platform.tls.AndroidSocketAdapter;
import platform.tls.BouncyCastleSocketAdapter;
import platform.tls.ConscryptPlatform;
import platform.tls.ConscryptSocketAdapter;
import platform.tls.PlatformSocketAdapter;
import platform.tls.ReflectionSocketAdapter;

import vi.TrustManagerCleaner;

import e4.ArrayHelpers;

import yh.Intrinsics;

public final class PlatformSslAdapter extends SocketAdapter {
   public static final PlatformSslAdapter.Companion companion = new PlatformSslAdapter.Companion();
   public static final boolean isSupported;
   public final ArrayList<PlatformSocketAdapter> socketAdapters;

   static {
      // Computed once at class load; it is true only when Android is detected and the SDK level is
      // 29 or higher.
      boolean android = SocketAdapter.Companion.isAndroid();
      boolean supported = true;
      if (!android || Build.VERSION.SDK_INT < 29) {
         supported = false;
      }

      isSupported = supported;
   }

   public PlatformSslAdapter() {
      // The order matters: it survives the filter and socket lookups take the first match, so the
      // platform adapter, when present, wins over the Conscrypt and BouncyCastle reflection
      // adapters. That first entry is null unless the VM reports Dalvik at SDK 29 or above.
      List adapters = ArrayHelpers.listOfNotNull(new PlatformSocketAdapter[]{
         Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29 ? new AndroidSocketAdapter() : null,
         new ReflectionSocketAdapter(ConscryptPlatform.FACTORY),
         new ReflectionSocketAdapter(ConscryptSocketAdapter.FACTORY),
         new ReflectionSocketAdapter(BouncyCastleSocketAdapter.FACTORY)
      });
      ArrayList<PlatformSocketAdapter> supportedAdapters = new ArrayList<>();
      Iterator iterator = ((ArrayList) adapters).iterator();

      // Keep only the adapters usable on this runtime.
      while (iterator.hasNext()) {
         Object element = iterator.next();
         // isSupported is asked once here; an adapter rejected now is never consulted for any
         // socket.
         if (((PlatformSocketAdapter)element).isSupported()) {
            supportedAdapters.add((PlatformSocketAdapter)element);
         }
      }

      this.socketAdapters = supportedAdapters;
   }

   @Override
   public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      CertificateChainCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;

      // The constructor rejects some trust managers with IllegalArgumentException; that case is
      // swallowed and leads to the trust-root index below.
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
      }

      if (extensions != null) {
         cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
      }

      return cleaner == null ? new TrustManagerCleaner(this.buildTrustRootIndex(trustManager)) : cleaner;
   }

   @Override
   @SuppressLint({"NewApi"})
   public final boolean isCleartextTrafficPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // The per-host answer comes from the app's network security configuration through the
      // platform policy.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String host, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterator iterator = this.socketAdapters.iterator();

      PlatformSocketAdapter adapter;
      // Scans for the first adapter whose isSupportedSocket accepts the socket; the loop ends with
      // null when none does.
      while (true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!((PlatformSocketAdapter)element).isSupportedSocket(socket)) {
               continue;
            }

            adapter = (PlatformSocketAdapter)element;
            break;
         }

         adapter = null;
         break;
      }

      // With no matching adapter the socket is left as is and no error is raised.
      if (adapter != null) {
         adapter.configureProtocols(socket, host, protocols);
      }
   }

   @Override
   public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      Iterator iterator = this.socketAdapters.iterator();

      Object found;
      while (true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!((PlatformSocketAdapter)element).isSupportedSocket(socket)) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      PlatformSocketAdapter adapter = (PlatformSocketAdapter)found;
      // Null when no adapter accepts the socket; otherwise the matched adapter reports the
      // negotiated protocol.
      return adapter != null ? adapter.getSelectedProtocol(socket) : null;
   }

   public static final class Companion {
   }
}
