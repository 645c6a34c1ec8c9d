/*
 * Holds a shared Room statement that rewrites a server's descriptive columns by id. It binds six
 * SET values and then the id, and leaves ping and ways unchanged.
 */
package app.servers2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateServerStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "UPDATE servers SET name = ?, ip = ?, country_code = ?, city = ?, cpu = ?, icon = ? WHERE id = ?";
    }

    public UpdateServerStatement(RoomDatabase database) {
        super(database);
    }
}
