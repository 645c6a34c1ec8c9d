/*
 * Pushes connectivity changes into a producer: true when a network becomes available, false when
 * one is lost. invoke suspends for the producer's whole life and unregisters the callback when the
 * producer closes.
 */
package app.referrer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import app.system.SystemContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectionCheck(private val connectivityService: SystemContext) {
    suspend operator fun invoke(producerScope: ProducerScope<Boolean>) {
        val connectivityManager =
            connectivityService.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend never suspends inside the callback, so a value that cannot be delivered
                // is dropped.
                producerScope.trySend(true)
            }

            override fun onLost(network: Network) {
                producerScope.trySend(false)
            }
        }
        // From API 24 on, only the default network is tracked. Earlier versions use a request
        // built with the builder's default capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }
        producerScope.awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
