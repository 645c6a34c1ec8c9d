/*
 * Defines the ad_app_open ad event, whose id track reports as the adUnitId value.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class AdAppOpenEvent extends AnalyticsTracker.AnalyticsEvent.AdEvent.AdValueEvent {
    public AdAppOpenEvent(String id) {
        super("ad_app_open", id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
