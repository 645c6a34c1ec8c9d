/*
 * Groups the subscription, session, remote and account sources in public final fields that the
 * constructor sets once and never changes. It has no behaviour of its own, so callers read the
 * fields directly.
 */
package manager;

import app.data.RemoteDataSource;
import session.AccountSource;
import session.SessionRepository;
import session.SubscriptionRepository;

/**
 * The subscription, session, remote and account sources that the account use cases work on.
 */
public final class SessionManager {
    public final SubscriptionRepository subscriptionRepository;
    public final SessionRepository sessionRepository;
    public final RemoteDataSource remoteDataSource;
    public final AccountSource accountSource;

    public SessionManager(SubscriptionRepository subscriptionRepository, SessionRepository sessionRepository, RemoteDataSource remoteDataSource, AccountSource accountSource) {
        this.subscriptionRepository = subscriptionRepository;
        this.sessionRepository = sessionRepository;
        this.remoteDataSource = remoteDataSource;
        this.accountSource = accountSource;
    }
}
