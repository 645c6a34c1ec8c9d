/*
 * Bundles the context, user preferences, remote config source, install referrer service and device
 * id provider that repositories take as a single argument.
 */
package app.data;

import android.content.Context;

import app.prefs.observe.UserPrefs;
import app.referrer.InstallReferrerService;

import app.system.DeviceIdProvider;

import remoteconfig.RemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

import store.DataStore;

public final class RepositoryDependencies {
    public final Context context;
    public final UserPrefs userConfig;
    /**
     * Set from the deviceProvider constructor argument.
     */
    public final DeviceIdProvider dataStore;
    public final RemoteConfigSource remoteConfigSource;
    public final InstallReferrerService installReferrerService;

    public RepositoryDependencies(Context context,
            UserPrefs userConfig,
            RemoteConfigSource remoteConfigSource,
            InstallReferrerService installReferrerService,
            DataStore dataStore,
            DeviceIdProvider deviceProvider) {
        // Only these three are checked for null. Context and the device provider are stored as
        // given.
        Intrinsics.checkNotNullParameter(userConfig, "userConfig");
        Intrinsics.checkNotNullParameter(remoteConfigSource, "remoteConfigSource");
        Intrinsics.checkNotNullParameter(installReferrerService, "installReferrerService");
        this.context = context;
        this.userConfig = userConfig;
        this.remoteConfigSource = remoteConfigSource;
        this.installReferrerService = installReferrerService;
        this.dataStore = deviceProvider;
    }
}
