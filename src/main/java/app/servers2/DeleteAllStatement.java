/*
 * Holds a reusable Room statement that deletes every row of the servers table and takes no bound
 * arguments.
 */
package app.servers2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM servers";
    }

    public DeleteAllStatement(RoomDatabase db) {
        super(db);
    }
}
