package support;

/**
 * Build settings handed to DeviceIdProvider.
 */
public final class AppConfig {
}
