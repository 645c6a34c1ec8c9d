/*
 * Holds the context, API client, dispatcher and in-memory store that configuration coroutines,
 * such as the clear-configuration body, read directly through its public fields.
 */
package app.data;

import android.content.Context;

import app.network.VpnApi;

import app.system.EventCache;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import session.ConfigurationGateway;

public final class ConfigurationRepositoryImpl implements ConfigurationGateway {
    public final Context context;
    public final VpnApi vpnV2Api;
    public final CoroutineDispatcher dispatcher;
    public final EventCache memoryStorage;

    public ConfigurationRepositoryImpl(Context context,
            VpnApi vpnV2Api,
            CoroutineDispatcher dispatcher,
            EventCache memoryStorage) {
        // Only the API and the store are checked here. Context and dispatcher are stored as given,
        // so a null context would surface only when the cache directory is resolved.
        Intrinsics.checkNotNullParameter(vpnV2Api, "vpnV2Api");
        Intrinsics.checkNotNullParameter(memoryStorage, "memoryStorage");
        this.context = context;
        this.vpnV2Api = vpnV2Api;
        this.dispatcher = dispatcher;
        this.memoryStorage = memoryStorage;
    }
}
