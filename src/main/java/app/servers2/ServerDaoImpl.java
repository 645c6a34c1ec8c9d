/*
 * Implements the server data access operations by hand over a Room database. Each method acquires
 * or compiles SQL for the servers table, binds arguments by 1-based position, runs it, and
 * releases cursors and statements in finally blocks. Bulk writes such as upsertAll, updateAll and
 * updatePings open an outer transaction and call per-row helpers that open their own nested
 * transactions. If any step throws, the outer transaction ends without being marked successful,
 * and the whole batch is rolled back. getByIds and getAll map rows to ServerInfo with the same
 * column-reading code, and getAll reruns it whenever Room reports a change to the servers table.
 */
package app.servers2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import servers.ServerInfo;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ServerDaoImpl implements ServerDao {

    /**
     * Database on which every query, statement and transaction in this class runs.
     */
    public final RoomDatabase db;
    /**
     * Prepared insert that insertAll binds once per row and reuses.
     */
    public final ServerInsertAdapter insertAdapter;
    /**
     * Shared statements acquired per call and released afterwards by updatePing and updateServer.
     */
    public final UpdatePingStatement updatePingStatement;
    public final UpdateServerStatement updateServerStatement;


    /**
     * Returns 0 if the cursor has no first row. The pooled RoomSQLiteQuery is released only after
     * the cursor is closed.
     */
    @Override
    public final int count() {
        int result = 0;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM servers", 0);
        db.assertNotMainThread();
        // false and null mean no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(db, statement, false, null);

        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs the shared sync inside one transaction, so the delete, update and insert steps commit
     * together or not at all; the helpers' own transactions nest inside this one.
     */
    @Override
    public final void upsertAll(List<ServerInfo> list) {
        db.beginTransaction();

        try {
            ServerDao.ServerSync.upsertAll(this, list);
            // Reached only if no step threw; otherwise endTransaction rolls back everything the
            // sync did.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Binds each row onto the same compiled statement and executes it. An empty list inserts
     * nothing and commits an empty transaction.
     */
    @Override
    public final void insertAll(List<ServerInfo> list) {
        db.assertNotMainThread();
        db.beginTransaction();

        try {
            ServerInsertAdapter adapter = this.insertAdapter;
            Objects.requireNonNull(adapter);

            SupportSQLiteStatement statement = adapter.acquire();

            try {
                for (ServerInfo serverInfo : list) {
                    adapter.bind(statement, serverInfo);
                    statement.executeInsert();
                }
            } finally {
                // Released even when an insert throws, so the shared statement can be acquired
                // again.
                adapter.release(statement);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Builds one placeholder per id; for example, [a, b] gives DELETE FROM servers WHERE NOT(id IN
     * (?,?)). An empty list produces IN (), which SQLite treats as an empty set, so every row is
     * deleted.
     */
    @Override
    public final void deleteNotIn(List<String> ids) {
        db.assertNotMainThread();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM servers WHERE NOT(id IN (");
        int size = ids.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append("))");
        String queryText = sb.toString();
        // Compiled fresh on each call because the number of placeholders changes with the list.
        SupportSQLiteStatement statement = this.db.compileStatement(queryText);
        int i = 1;

        for (Object obj : ids) {
            // A null id binds SQL NULL, and binding indexes start at 1.
            if (obj == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, (String) obj);
            }

            i++;
        }

        db.beginTransaction();

        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Each map key is matched against the ip column, not the id. A null value throws when unboxed,
     * which rolls back the pings already written in this call.
     */
    @Override
    public final void updatePings(Map<String, Long> map) {
        db.beginTransaction();

        try {
            // The check runs inside the try, so a null map still reaches endTransaction.
            Intrinsics.checkNotNull(map, "map");
            Iterator<Map.Entry<String, Long>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Long> entry = iterator.next();
                String key = entry.getKey();
                long longValue = entry.getValue().longValue();
                updatePing(key, longValue);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rows come back in the order SQLite yields them, not the order of ids. Ids with no stored row
     * are simply absent from the result.
     */
    @Override
    public final List<ServerInfo> getByIds(List<String> ids) {
        StringBuilder sb = new StringBuilder("SELECT * FROM servers WHERE id IN (");
        int size = ids.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        String queryText = sb.toString();
        int i = 0;
        // The query is sized with one argument slot per id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryText, size + 0);
        for (String str : ids) {
            if (str == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, str);
            }
            i++;
        }
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Column indexes are looked up by name once and throw if a column is missing, so the
            // column order of SELECT * does not matter.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "ip");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "cpu");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "ways");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String name = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String ip = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String countryCode = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String city = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                // cpu and ping are read straight into primitives, without the null check the text
                // columns get.
                float cpu = cursor.getFloat(columnIndexOrThrow6);
                long ping = cursor.getLong(columnIndexOrThrow7);
                String ways = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String icon = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                ServerInfo serverInfo = new ServerInfo(id, name, ip, countryCode, city, cpu, ping, ways, icon);
                arrayList.add(serverInfo);
            }
            return arrayList;
        } finally {
            // The pooled query is released only after its cursor is closed.
            cursor.close();
            query.release();
        }
    }


    /**
     * Updates each row by id without touching ping or ways, so those stored values survive a sync.
     * All the updates share one outer transaction.
     */
    @Override
    public final void updateAll(List<ServerInfo> list) {
        db.beginTransaction();

        try {
            Iterator<ServerInfo> iterator = list.iterator();

            while (iterator.hasNext()) {
                ServerInfo server = iterator.next();
                updateServer(server.serverId, server.name, server.ip, server.countryCode, server.city, server.cpu, server.icon);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * The Flow reruns the query whenever Room's invalidation tracker sees a write to the servers
     * table. false means each run is not wrapped in a transaction.
     */
    @Override
    public final Flow<List<ServerInfo>> getAll() {
        String query = "SELECT * FROM servers";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        RoomDatabase database = db;
        // Tables watched for invalidation.
        String[] tableNames = {"servers"};

        Callable<List<ServerInfo>> collectFn = new Callable<List<ServerInfo>>() {

            // Every run of call shares this one pooled query, so it is released only when the
            // callable itself is garbage-collected.
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<ServerInfo> call() {
                Cursor cursor = DBUtil.query(db, statement, false, null);

                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "ip");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "cpu");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "ways");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");

                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String name = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String ip = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String countryCode = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String city = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        float cpu = cursor.getFloat(columnIndexOrThrow6);
                        long ping = cursor.getLong(columnIndexOrThrow7);
                        String ways = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String icon = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);

                        ServerInfo server = new ServerInfo(id, name, ip, countryCode, city, cpu, ping, ways, icon);
                        arrayList.add(server);
                    }

                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because the statement is reused for the next
                    // emission.
                    cursor.close();
                }
            }

        };

        Intrinsics.checkNotNull(database, "db");

        return CoroutinesRoom.createFlow(database, false, tableNames, collectFn);
    }

    /**
     * Binding follows UpdateServerStatement's SQL: the six SET values at indexes 1 to 6, then id
     * at index 7 for the WHERE clause.
     */
    public final void updateServer(String id, String name, String ip, String countryCode, String city, float cpu, String icon) {
        db.assertNotMainThread();
        SupportSQLiteStatement acquire = updateServerStatement.acquire();

        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }

        if (ip == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, ip);
        }

        if (countryCode == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, countryCode);
        }

        if (city == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, city);
        }

        // The float cpu is widened to double for binding.
        acquire.bindDouble(5, cpu);

        if (icon == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, icon);
        }

        if (id == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, id);
        }

        db.beginTransaction();

        try {
            acquire.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement is
            // free for the next call.
            updateServerStatement.release(acquire);
        }
    }

    /**
     * Sets ping on every row whose ip matches, so servers that share an ip all get the same value.
     * A null ip binds NULL, and ip = NULL matches no row in SQL.
     */
    public final void updatePing(String ip, long ping) {
        db.assertNotMainThread();
        SupportSQLiteStatement acquire = updatePingStatement.acquire();

        acquire.bindLong(1, ping);

        if (ip == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, ip);
        }

        db.beginTransaction();

        try {
            acquire.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updatePingStatement.release(acquire);
        }
    }


    /**
     * Builds the adapter and the shared statements once; Room compiles each one's SQL on its first
     * acquire.
     */
    public ServerDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new ServerInsertAdapter(database);
        DeleteAllStatement deleteAllStatement = new DeleteAllStatement(database);
        this.updatePingStatement = new UpdatePingStatement(database);
        this.updateServerStatement = new UpdateServerStatement(database);
    }
}
