/*
 * Counts screen views in batches of five and skips screens whose names begin with one of the
 * listed prefixes. Accepted views build up in pendingScreens across calls, so results depend on
 * the order of calls on one instance. Each of the first four views emits a LogEvent with the
 * screen name. The fifth emits a GenericEvent with the count "5" and empties the buffer.
 */
package analytics.session;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScreenChangeHandler extends EventHandler {

    /**
     * These are prefixes, not whole names, so "auction/win/7" and "splash_screen" are skipped too.
     */
    public final List<String> screenNames = kotlin.collections.CollectionsKt.listOf(new String[]{
            "splash",
            "deal_created",
            "deal_copied",
            "deal_closed",
            "tutorial_dialog",
            "auction/outbid",
            "auction/win",
            "tournament_finished_results",
            "complete_registration",
            "analytics"
    });

    /**
     * Between calls it holds zero to four accepted events.
     */
    public final ArrayList pendingScreens = new ArrayList();

    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        v4.ScreenViewEvent screenEvent = (v4.ScreenViewEvent) event;
        List<String> list = this.screenNames;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> iterator = list.iterator();
            // Screens whose name starts with a listed name are not counted.
            while (iterator.hasNext()) {
                // Matching is case-sensitive, so "Splash" is still counted.
                if (kotlin.text.StringsKt.startsWith(screenEvent.name, iterator.next(), false)) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
            }
        }
        this.pendingScreens.add(screenEvent);

        AnalyticsEvent analyticsEvent = this.pendingScreens.size() < 5
                ? new LogEvent("SCREEN_CHANGE", screenEvent.name)
                : new GenericEvent("SCREEN_CHANGE", String.valueOf(pendingScreens.size()));

        // Clearing after the fifth view keeps the size at most five and restarts the count.
        if (pendingScreens.size() >= 5) {
            this.pendingScreens.clear();
        }

        return kotlin.collections.CollectionsKt.listOf(analyticsEvent);
    }
}
