/*
 * Serves VPN server data from a local DAO, preferences and remote config. observeServers turns the
 * DAO's stream of stored server rows into a stream of VpnServer lists and runs the upstream work
 * on the injected dispatcher. The current server choice is stored as JSON: saveSelectedServer
 * writes a ServerSelection under the selected_server_json preference key, and getSelectedServer
 * reads it back. Both methods must therefore agree on that key and on the shape of
 * ServerSelection. clearCache and the premium id lookup use shared state held in the memory store
 * and in remote config.
 */
package app.data;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Objects;

import app.network.VpnApi;
import app.network.SecondaryApi;

import app.prefs.observe.VpnPrefs;

import app.servers.Server;
import app.servers.ServerSelection;

import app.servers2.ServerDao;

import app.system.EventCache;
import app.system.SystemContext;

import app.vpn.SelectedServer;
import app.vpn.ServerType;
import app.vpn.StorageKey;
import app.vpn.VpnServer;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import remoteconfig.RemoteConfigSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import servers.ServerInfo;

import session.ServerGateway;
import session.ServerRepository;

public final class ServerRepositoryImpl implements ServerGateway, ServerRepository {
    /**
     * Within this class it is used by observeServers to run the upstream flow.
     */
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope coroutineScope;
    public final SecondaryApi vpnV1Api;
    public final VpnApi vpnV2Api;
    public final ServerDao serversDao;
    public final VpnPrefs vpnConfig;
    public final RemoteConfigSource firebaseRemoteConfigSource;
    public final Gson gson;
    public final SystemContext settingsStorage;
    /**
     * Shared in-memory store; clearCache removes keys from its entries map.
     */
    public final EventCache memoryStorage;

    public ServerRepositoryImpl(
            CoroutineDispatcher dispatcher,
            CoroutineScope coroutineScope,
            SecondaryApi vpnV1Api,
            VpnApi vpnV2Api,
            ServerDao serversDao,
            VpnPrefs vpnConfig,
            RemoteConfigSource firebaseRemoteConfigSource,
            Gson gson,
            SystemContext systemContext,
            EventCache memoryStorage) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(vpnV1Api, "vpnV1Api");
        Intrinsics.checkNotNullParameter(vpnV2Api, "vpnV2Api");
        Intrinsics.checkNotNullParameter(serversDao, "serversDao");
        Intrinsics.checkNotNullParameter(vpnConfig, "vpnConfig");
        Intrinsics.checkNotNullParameter(firebaseRemoteConfigSource, "firebaseRemoteConfigSource");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(memoryStorage, "memoryStorage");
        this.dispatcher = dispatcher;
        this.coroutineScope = coroutineScope;
        this.vpnV1Api = vpnV1Api;
        this.vpnV2Api = vpnV2Api;
        this.serversDao = serversDao;
        this.vpnConfig = vpnConfig;
        this.firebaseRemoteConfigSource = firebaseRemoteConfigSource;
        this.gson = gson;
        this.settingsStorage = systemContext;
        this.memoryStorage = memoryStorage;
    }

    public final Object getRemoteConfigValue() {
        // Reads the value field of whatever getConfig returns at call time; nothing is cached
        // here.
        return this.firebaseRemoteConfigSource.getConfig().value;
    }

    public final Flow<List<VpnServer>> observeServers() {
        Flow<List<ServerInfo>> all = this.serversDao.getAll();
        NonEmptyServersFlow mapFlow = new NonEmptyServersFlow(all);
        // flowOn moves the collection of the DAO flow and both wrapping flows onto the dispatcher,
        // while the caller still collects in its own context.
        return FlowKt.flowOn((Flow) new ServerMapFlow((Flow) mapFlow), this.dispatcher);
    }

    public final void saveSelectedServer(SelectedServer selectedServer) {
        String a10;
        if (selectedServer != null) {
            Gson gson = this.gson;
            VpnServer vpnServer = selectedServer.server;
            // The server type is stored as its getValue() result, and getSelectedServer passes
            // that string to ServerType.valueOf, so the two must match.
            ServerSelection serverSelection = new ServerSelection(new Server(vpnServer.id, vpnServer.name, vpnServer.ip, vpnServer.countryCode, vpnServer.city, vpnServer.ways, vpnServer.icon), selectedServer.serverType.getValue());
            Objects.requireNonNull(gson);
            StringWriter stringWriter = new StringWriter();
            try {
                // Writing through an explicit JsonWriter on a StringWriter means any IOException
                // is rewrapped as Gson's unchecked JsonIOException, so callers see no checked
                // exception.
                gson.toJson(serverSelection, ServerSelection.class, gson.newJsonWriter(stringWriter));
                a10 = stringWriter.toString();
            } catch (IOException e10) {
                throw new JsonIOException(e10);
            }
        } else {
            a10 = null;
        }
        // apply() writes to disk in the background: a read straight after sees the new value in
        // memory, but the disk write may still be pending.
        SharedPreferences.Editor edit = this.vpnConfig.prefs.edit();
        // No selection is stored as an empty string
        if (a10 == null) {
            a10 = "";
        }
        edit.putString("selected_server_json", a10).apply();
    }

    /**
     * Drops the in-memory copy kept under key, so the next read goes to storage.
     */
    public final void clearCache(StorageKey key) {
        this.memoryStorage.entries.remove(key);
    }

    /**
     * The selection saved by saveSelectedServer, or null when none is stored. The stored JSON
     * carries no cpu or ping, so those read 0 and -1 (not measured).
     */
    public final SelectedServer getSelectedServer() {
        String json = this.vpnConfig.prefs.getString("selected_server_json", "");
        // An empty string is what saveSelectedServer stores when there is no selection, so it and
        // a missing key both give null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Malformed JSON makes Gson throw a JsonSyntaxException here, and it is not caught.
        ServerSelection selection = this.gson.fromJson(json, ServerSelection.class);
        Server server = selection.getServer();
        if (server == null) {
            return null;
        }
        VpnServer vpnServer = new VpnServer(server.getId(), server.getName(), server.getIp(), server.getCountryCode(), server.getCity(), false, 0.0f, -1L, server.getWays(), server.getIcon());
        // A restored selection counts as a manual pick (2), as RememberServerUseCase saves it.
        return new SelectedServer(vpnServer, ServerType.valueOf(selection.getSelectionType()), 2);
    }

    /**
     * Ids of the premium servers as remote config gives them now.
     */
    public final List<String> getPremiumServerIds() {
        return this.firebaseRemoteConfigSource.load().premiumIds;
    }
}
