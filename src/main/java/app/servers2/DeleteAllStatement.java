package app.servers2;

import database.Database;
import database.SharedStatement;

public final class DeleteAllStatement extends SharedStatement {

    @Override
    public final String createQuery() {
        // Removes every row of servers, with no condition and no parameters.
        return "DELETE FROM servers";
    }

    public DeleteAllStatement(Database db) {
        super(db);
    }
}
