package remoteconfig;

import java.util.List;

/**
 * Remote config values that pick servers: the default (optimal) server id and the ids of the
 * premium servers.
 */
public interface RemoteConfigSource {
    /** The current default server value. */
    DefaultServer getConfig();

    /** The current server lists. */
    ServerLists load();

    final class DefaultServer {
        /** Id of the default (optimal) server. */
        public final String value;

        public DefaultServer(String value) {
            this.value = value;
        }
    }

    final class ServerLists {
        /** Ids of the servers that need premium. */
        public final List<String> premiumIds;

        public ServerLists(List<String> premiumIds) {
            this.premiumIds = premiumIds;
        }
    }
}
