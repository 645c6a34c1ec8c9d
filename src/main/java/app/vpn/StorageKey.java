package app.vpn;

/**
 * Keys of the values kept in the in-memory cache (EventCache.entries).
 */
public enum StorageKey {
    SelectedServer
}
