package session;

/**
 * Source of the VPN connection configuration (remote call plus cache). Callers reach its members
 * through ConfigurationRepositoryImpl.
 */
public interface ConfigurationGateway {
}
