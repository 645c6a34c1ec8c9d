package ids;

import app.client.AccountClient;

/**
 * The account client handed to AccountRepositoryImpl; it keeps no state.
 */
public final class IdGenerator implements AccountClient {
}
