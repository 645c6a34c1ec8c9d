/*
 * Holds Room schema migrations for the servers table.
 */
package data.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Миграции для серверов. */
public final class ServerMigrations {

    /** Добавляем `servers.cpu` (REAL, default 0), версия 1 -> 2. */
    public static final Migration addCpuColumnMigration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // A NOT NULL column added to a table that may already hold rows needs the DEFAULT;
            // every existing row gets 0.
            db.execSQL("ALTER TABLE `servers` ADD COLUMN `cpu` REAL NOT NULL DEFAULT 0");
        }
    };
}
