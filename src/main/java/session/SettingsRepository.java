package session;

/**
 * App settings handed to the server use cases.
 */
public interface SettingsRepository {
}
