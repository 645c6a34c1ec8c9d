package session;

import java.util.List;

import app.vpn.SelectedServer;
import app.vpn.VpnServer;
import kotlinx.coroutines.flow.Flow;

/**
 * Servers, the saved selection and the remote config values that choose the default server.
 */
public interface ServerRepository {
    Flow<List<VpnServer>> observeServers();

    /** Id of the default (optimal) server from remote config. */
    Object getRemoteConfigValue();

    /** The saved selection, or null when none is saved. */
    SelectedServer getSelectedServer();

    /** Ids of the servers that need premium. */
    List<String> getPremiumServerIds();

    /** Saves the selection; null clears it. */
    void saveSelectedServer(SelectedServer selectedServer);
}
