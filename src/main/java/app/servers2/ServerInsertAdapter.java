/*
 * Binds a ServerInfo onto Room's insert statement for the servers table, which replaces a
 * conflicting row instead of failing.
 */
package app.servers2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import servers.ServerInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ServerInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        ServerInfo serverInfo = (ServerInfo) o;
        if (serverInfo.serverId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serverInfo.serverId);
        }

        if (serverInfo.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, serverInfo.name);
        }

        if (serverInfo.ip == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, serverInfo.ip);
        }

        if (serverInfo.countryCode == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, serverInfo.countryCode);
        }

        if (serverInfo.city == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, serverInfo.city);
        }

        // cpu is widened to double, and ping is bound as a long.
        statement.bindDouble(6, serverInfo.cpu);
        statement.bindLong(7, serverInfo.ping);

        if (serverInfo.ways == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, serverInfo.ways);
        }

        if (serverInfo.icon == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, serverInfo.icon);
        }

    }

    @Override
    public final String createQuery() {
        // OR REPLACE lets a repeated key overwrite the whole row, including ping and ways, unlike
        // the update path, which keeps them.
        return "INSERT OR REPLACE INTO `servers` (`id`,`name`,`ip`,`country_code`,`city`,`cpu`,`ping`,`ways`,`icon`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public ServerInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
