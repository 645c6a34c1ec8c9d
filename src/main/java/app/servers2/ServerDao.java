/*
 * Declares the data access operations on the stored server list, plus a helper that brings the
 * table in line with a fresh list. The helper works only through this interface's own methods,
 * calling delete, read, update and insert in that order, so any implementation gets the same sync
 * behaviour. getAll hands back a Flow over the whole table, while the other methods return their
 * results directly.
 */
package app.servers2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import servers.ServerInfo;

public interface ServerDao {

    // Removes servers missing from the list, updates the ones already stored and inserts the rest.
    public static final class ServerSync {
        /**
         * Each membership check scans a list, so the cost grows with the square of the list size.
         * Ids are compared with Intrinsics.areEqual, so two null ids count as equal. Example:
         * stored {a, b} and input {b, c} deletes a, updates b and inserts c.
         */
        public static void upsertAll(ServerDao serverDao, List<ServerInfo> serverInfo) {
            List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverInfo, 10));
            for (ServerInfo server : serverInfo) {
                ids.add(server.serverId);
            }
            // Deleting first means getByIds below only returns rows whose ids are in the input, so
            // every row found is one to update.
            serverDao.deleteNotIn(ids);
            List<ServerInfo> existingServers = serverDao.getByIds(ids);
            List<ServerInfo> serversToUpdate = new ArrayList<>();
            for (ServerInfo server : serverInfo) {
                boolean exists = false;
                for (ServerInfo existingServer : existingServers) {
                    if (Intrinsics.areEqual((Object) existingServer.serverId, (Object) server.serverId)) {
                        exists = true;
                        break;
                    }
                }
                if (exists) {
                    serversToUpdate.add(server);
                }
            }
            serverDao.updateAll(serversToUpdate);
            List<ServerInfo> serversToInsert = new ArrayList<>();
            for (ServerInfo server : serverInfo) {
                boolean exists = false;
                // Checking against serversToUpdate gives the same split as checking
                // existingServers, because it holds exactly the input entries whose ids were
                // found.
                for (ServerInfo serversToUpdate2 : serversToUpdate) {
                    if (Intrinsics.areEqual((Object) serversToUpdate2.serverId, (Object) server.serverId)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    serversToInsert.add(server);
                }
            }
            serverDao.insertAll(serversToInsert);
        }
    }

    int count();

    void updateAll(List<ServerInfo> servers);

    void deleteNotIn(List<String> ids);

    Flow<List<ServerInfo>> getAll();

    List<ServerInfo> getByIds(List<String> ids);

    void insertAll(List<ServerInfo> list);

    void updatePings(Map<String, Long> map);

    void upsertAll(List<ServerInfo> list);
}
