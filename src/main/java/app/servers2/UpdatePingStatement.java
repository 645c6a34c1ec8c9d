package app.servers2;

import database.Database;
import database.SharedStatement;

public final class UpdatePingStatement extends SharedStatement {

    @Override
    public final String createQuery() {
        // Only ping changes. Rows are matched by ip, not by id.
        return "UPDATE servers SET ping = ? WHERE ip = ?";
    }

    public UpdatePingStatement(Database db) {
        super(db);
    }
}
