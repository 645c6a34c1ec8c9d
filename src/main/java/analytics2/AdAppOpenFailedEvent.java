/*
 * Defines the ad_app_open_failed ad event, whose id track reports as the adUnitId value.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class AdAppOpenFailedEvent extends AnalyticsTracker.AnalyticsEvent.AdEvent.AdValueEvent {
    public AdAppOpenFailedEvent(String id) {
        super("ad_app_open_failed", id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
