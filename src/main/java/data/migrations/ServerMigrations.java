package data.migrations;

import k1.b_2;

import l1.c_2;

/** Миграции для серверов. */
public final class ServerMigrations {

    /** Добавляем `servers.cpu` (REAL, default 0), версия 1 -> 2. */
    public static final h1.a_2 addCpuColumnMigration = new h1.a_2(1, 2) {
        // SQLite refuses a NOT NULL column without a default; existing rows get cpu 0.
        @Override
        public void a(b_2 db) {
            ((c_2) db).u("ALTER TABLE `servers` ADD COLUMN `cpu` REAL NOT NULL DEFAULT 0");
        }
    };
}
