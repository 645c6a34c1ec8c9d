package app.servers2;

import database.Database;
import database.SharedStatement;

public final class UpdateServerStatement extends SharedStatement {

    @Override
    public final String createQuery() {
        // Ping and ways are left untouched. Parameters bind 1 to 6 for SET, and 7 for id.
        return "UPDATE servers SET name = ?, ip = ?, country_code = ?, city = ?, cpu = ?, icon = ? WHERE id = ?";
    }

    public UpdateServerStatement(Database database) {
        super(database);
    }
}
