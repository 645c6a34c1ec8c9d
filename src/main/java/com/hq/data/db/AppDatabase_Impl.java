/*
 * Builds the Room open helper for schema version 6 of one servers table, and lazily supplies the
 * DAO bound to this database. createOpenHelper wires a RoomOpenHelper delegate whose callbacks run
 * when the platform opens the file. createAllTables runs on first creation, onPreMigrate and
 * onPostMigrate run around migrations, onValidateSchema compares the on-disk table with the
 * expected shape, and onOpen records the connection and starts invalidation tracking. The
 * invalidation tracker watches the same servers table, and clearAllTables wipes its rows on a
 * writable connection from a background thread.
 */
package com.hq.data.db;

import app.servers2.ServerDao;
import app.servers2.ServerDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO, volatile so that the unlocked read in serverDao sees an instance that was fully
     * built under the lock.
     */
    public volatile ServerDaoImpl serverDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 6 is the schema version; the first of the two hash strings after the delegate equals the
        // value stored in room_master_table, so RoomOpenHelper can detect a file whose schema
        // changed without a version bump.
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        final FrameworkSQLiteDatabase _connection = (FrameworkSQLiteDatabase) _db;
                        // Column types and NOT NULL flags here must match the expectations in
                        // onValidateSchema, or opening fails validation.
                        _connection.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ip` TEXT NOT NULL, `country_code` TEXT NOT NULL, `city` TEXT NOT NULL, `cpu` REAL NOT NULL, `ping` INTEGER NOT NULL, `ways` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Records the identity hash in row 42 of Room's bookkeeping table; INSERT
                        // OR REPLACE keeps that single row when this runs again.
                        _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a14ee2a60ca5fb8f77f286b3bcf09460')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        ((FrameworkSQLiteDatabase) _db).execSQL("DROP TABLE IF EXISTS `servers`");
                        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // The connection is stored before the invalidation tracker is initialised,
                        // because the tracker and later queries use mDatabase.
                        AppDatabase_Impl.this.mDatabase = _db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        final List<?> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes any FTS sync triggers in the file before a migration rewrites
                        // tables.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Expected columns: id is the only one with primary-key position 1, the
                        // others have 0, and all are NOT NULL with no default.
                        final HashMap<String, TableInfo.Column> _columnsServers = new HashMap<String, TableInfo.Column>(9);
                        _columnsServers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsServers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsServers.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, 1));
                        _columnsServers.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
                        _columnsServers.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                        _columnsServers.put("cpu", new TableInfo.Column("cpu", "REAL", true, 0, null, 1));
                        _columnsServers.put("ping", new TableInfo.Column("ping", "INTEGER", true, 0, null, 1));
                        _columnsServers.put("ways", new TableInfo.Column("ways", "TEXT", true, 0, null, 1));
                        _columnsServers.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysServers = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesServers = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoServers = new TableInfo("servers", _columnsServers, _foreignKeysServers, _indicesServers);
                        // Reads the actual table from the file; any difference in columns, foreign
                        // keys or indices yields a failed result whose message shows both shapes,
                        // and opening then fails.
                        final TableInfo _existingServers = TableInfo.read(_db, "servers");
                        if (!_infoServers.equals(_existingServers)) {
                            return new RoomOpenHelper.ValidationResult(false, "servers(com.hq.data.db.entity.ServerDB).\n"
                                    + " Expected:\n" + _infoServers + "\n"
                                    + " Found:\n" + _existingServers);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "a14ee2a60ca5fb8f77f286b3bcf09460", "6b9d0ac7f1541acf28e285ac36998cf6");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqBuilder.name(config.name);
        _sqBuilder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(_sqBuilder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so the tracker observes only the servers table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "servers");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations and no auto-migration specs are declared, so both methods return
        // empty collections.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ServerDao needs no type converters; the empty list tells Room nothing has to be supplied
        // for it.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ServerDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because deleting rows and running VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Rows are deleted inside a transaction; if the delete throws, endTransaction in the
            // finally block rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `servers`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint flushes pages into the main file.
            // VACUUM then shrinks the file, but only outside any enclosing transaction, since
            // SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ServerDao serverDao() {
        // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
        // second null check under the lock keeps concurrent first callers from creating two
        // instances.
        if (serverDao != null) {
            return serverDao;
        } else {
            synchronized(this) {
                if(serverDao == null) {
                    serverDao = new ServerDaoImpl(this);
                }
                return serverDao;
            }
        }
    }
}
