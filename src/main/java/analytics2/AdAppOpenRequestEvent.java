/*
 * Defines the ad_app_open_request ad event, whose id track reports as the adUnitId value.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class AdAppOpenRequestEvent extends AnalyticsTracker.AnalyticsEvent.AdEvent.AdValueEvent {
    public AdAppOpenRequestEvent(String id) {
        super("ad_app_open_request", id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
