package session;

/**
 * Servers data source (the DAO, selected-server preference and remote config behind it). Callers
 * reach its members through ServerRepositoryImpl.
 */
public interface ServerGateway {
}
