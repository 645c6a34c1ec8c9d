/*
 * Holds a shared Room statement that sets ping on all servers rows with a given ip; ping binds
 * first and ip second.
 */
package app.servers2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePingStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "UPDATE servers SET ping = ? WHERE ip = ?";
    }

    public UpdatePingStatement(RoomDatabase db) {
        super(db);
    }
}
