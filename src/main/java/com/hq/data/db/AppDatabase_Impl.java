package com.hq.data.db;

import app.servers2.ServerDao;
import app.servers2.ServerDaoImpl;
import app.task.b0_2;
import app.task.f_2;
import app.task.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Database with the single table `servers`. The schema is spelled out both in a(...) and in
 * g(...), and the two must stay in step.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in serverDao() sees a fully built instance published by
     * another thread.
     */
    public volatile ServerDaoImpl serverDao;

    @Override
    public final k1.d_2 f(f_2 config) {
        final b0_2 _openCallback =
                new b0_2(config, new b0_2.a_2(6) {
                    @Override
                    public void a(k1.b_2 _db) {
                        final l1.c_2 _connection = (l1.c_2) _db;
                        // Column names, types and NOT NULL flags here must match the expected
                        // columns built in g(...). Any difference makes that check return false.
                        _connection.u("CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ip` TEXT NOT NULL, `country_code` TEXT NOT NULL, `city` TEXT NOT NULL, `cpu` REAL NOT NULL, `ping` INTEGER NOT NULL, `ways` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        _connection.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // This hash string is the same as the first string passed to b0_2 at the
                        // end of this call. Keep the two equal whenever the schema changes.
                        _connection.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a14ee2a60ca5fb8f77f286b3bcf09460')");
                    }

                    @Override
                    public void b(k1.b_2 _db) {
                        ((l1.c_2) _db).u("DROP TABLE IF EXISTS `servers`");
                        final List<?> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                // Each entry is only checked for null, so a null entry throws
                                // NullPointerException.
                                Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                            }
                        }
                    }

                    @Override
                    public void c(k1.b_2 _db) {
                        final List<?> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                            }
                        }
                    }

                    @Override
                    public void d(k1.b_2 _db) {
                        // Assigned before o(_db) and the callback loop run, so both run after it
                        // is set.
                        AppDatabase_Impl.this.a = _db;
                        AppDatabase_Impl.this.o(_db);
                        final List<?> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                AppDatabase_Impl.this.g.get(_i).a(_db);
                            }
                        }
                    }

                    @Override
                    public void e() {
                    }

                    @Override
                    public void f(k1.b_2 _db) {
                        e.a_2.a(_db);
                    }

                    @Override
                    public b0_2.b_2 g(k1.b_2 _db) {
                        // Nine entries, one per column in the CREATE TABLE above. The third
                        // argument is true for every column, matching NOT NULL. The fourth is 1
                        // only for id, the sole PRIMARY KEY column.
                        final HashMap<String, i1.a_2.a_3> _columnsServers = new HashMap<String, i1.a_2.a_3>(9);
                        _columnsServers.put("id", new i1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                        _columnsServers.put("name", new i1.a_2.a_3("name", "TEXT", true, 0, null, 1));
                        _columnsServers.put("ip", new i1.a_2.a_3("ip", "TEXT", true, 0, null, 1));
                        _columnsServers.put("country_code", new i1.a_2.a_3("country_code", "TEXT", true, 0, null, 1));
                        _columnsServers.put("city", new i1.a_2.a_3("city", "TEXT", true, 0, null, 1));
                        _columnsServers.put("cpu", new i1.a_2.a_3("cpu", "REAL", true, 0, null, 1));
                        _columnsServers.put("ping", new i1.a_2.a_3("ping", "INTEGER", true, 0, null, 1));
                        _columnsServers.put("ways", new i1.a_2.a_3("ways", "TEXT", true, 0, null, 1));
                        _columnsServers.put("icon", new i1.a_2.a_3("icon", "TEXT", true, 0, null, 1));
                        // Empty sets, because the table declares no foreign keys or indices.
                        // Adding either to the CREATE statement means adding it here too.
                        final HashSet<i1.a_2.b_2> _foreignKeysServers = new HashSet<i1.a_2.b_2>(0);
                        final HashSet<i1.a_2.d_2> _indicesServers = new HashSet<i1.a_2.d_2>(0);
                        final i1.a_2 _infoServers = new i1.a_2("servers", _columnsServers, _foreignKeysServers, _indicesServers);
                        final i1.a_2 _existingServers = i1.a_2.a(_db, "servers");
                        // Compares the expected shape with what is read back from _db. On
                        // mismatch, the message lists both so the differing column can be spotted.
                        if (!_infoServers.equals(_existingServers)) {
                            return new b0_2.b_2(false, "servers(com.hq.data.db.entity.ServerDB).\n"
                                    + " Expected:\n" + _infoServers + "\n"
                                    + " Found:\n" + _existingServers);
                        }
                        return new b0_2.b_2(true, null);
                    }
                }, "a14ee2a60ca5fb8f77f286b3bcf09460", "6b9d0ac7f1541acf28e285ac36998cf6");
        final k1.d_2.b_2.a_2 _sqBuilder = k1.d_2.b_2.a(config.a);
        _sqBuilder.b = config.b;
        _sqBuilder.c = _openCallback;
        return config.c.a(_sqBuilder.a());
    }

    @Override
    public final m_2 e() {
        // No shadow tables or views are declared, and "servers" is the only table name passed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, _shadowTablesMap, _viewTables, "servers");
    }

    @Override
    public final List<h1.a_2> g(Map<Class<Object>, Object> autoMigrationSpecs) {
        // Returns an empty list whatever autoMigrationSpecs holds.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<Object>> j() {
        // A new empty set on each call.
        return new HashSet<Class<Object>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ServerDao is registered with an empty list.
        _typeConvertersMap.put(ServerDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ServerDao serverDao() {
        // Double-checked locking. The fast path skips the lock, and the recheck inside the lock
        // ensures only one ServerDaoImpl is ever created.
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
