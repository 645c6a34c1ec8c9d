package app.data;

import app.network.VpnApi;

/**
 * The console API as a data source for the use cases built over it.
 */
public final class RemoteDataSource {
    public final VpnApi api;

    public RemoteDataSource(VpnApi api) {
        this.api = api;
    }
}
