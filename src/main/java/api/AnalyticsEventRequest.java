package api;

/**
 * Body type of the analytics event call. Nothing in the app builds one, so it declares no fields.
 */
public final class AnalyticsEventRequest {
}
