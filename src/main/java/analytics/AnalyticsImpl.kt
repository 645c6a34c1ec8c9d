/*
 * Queues tracked events in a sink and drains them on a 500 ms ticker. track queues only events
 * whose exact runtime class has a handler. On each tick a NextEventJob takes one queued event,
 * turns it into analytics events through that handler, and checks each one with the validator for
 * its class. The maps, sink, logger and session are shared with that job.
 */
package analytics

import analytics.session.AdTypeEventHandler
import analytics.session.AnalyticsEvent
import analytics.session.ConsecutiveSessionHandler
import analytics.session.GeneralEventHandler
import analytics.session.LogEvent
import analytics.session.OnboardingHandler
import analytics.session.PlainEvent
import analytics.session.ResultEventHandler
import analytics.session.RewardGainHandler
import analytics.session.ScreenChangeHandler
import analytics.session.SessionHandler
import c5.EventSink
import b5.EventLogger
import d5.EventStorage
import app.network.VpnApi
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import v4.AdTypeEvent
import v4.TrackedEvent as Event
import v4.GeneralEvent
import v4.OnboardingEvent
import v4.ResultEvent
import v4.RewardEvent
import v4.ScreenEvent
import v4.SessionEvent
import v4.SessionStartEvent
import x4.EventValidator
import x4.LogEventValidator
import x4.PlainEventValidator
import z4.SessionTracker

class AnalyticsImpl(
    private val scope: CoroutineScope,
    private val preferences: VpnApi,
    internal val eventSink: EventSink,
    internal val eventLogger: EventLogger,
    internal val storage: EventStorage,
    internal val session: SessionTracker
) : v4.Analytics {

    /**
     * Keys are exact runtime classes, and lookups use event::class, so a subclass of a listed
     * event has no handler and is ignored.
     */
    internal val handlers = mapOf(
        RewardEvent::class to RewardGainHandler(),
        SessionEvent::class to ConsecutiveSessionHandler(storage),
        OnboardingEvent::class to OnboardingHandler(),
        ScreenEvent::class to ScreenChangeHandler(),
        AdTypeEvent::class to AdTypeEventHandler(),
        SessionStartEvent::class to SessionHandler(scope, this),
        GeneralEvent::class to GeneralEventHandler(),
        ResultEvent::class to ResultEventHandler()
    ) as Map<KClass<out Event>, analytics.session.EventHandler<Event>>

    /**
     * Only analytics events of exactly these two classes can be validated; a derived event of any
     * other class stops the job.
     */
    internal val validators = mapOf(
        PlainEvent::class to PlainEventValidator(preferences, session),
        LogEvent::class to LogEventValidator()
    ) as Map<KClass<out AnalyticsEvent>, EventValidator<AnalyticsEvent>>

    init {
        // Every 500 ms a job is started that processes the next queued event.
        val ticker = ticker(500L, 500L)
        scope.launch {
            for (tick in ticker) {
                // Jobs run one after another in this coroutine, so a job slower than 500 ms
                // delays the next one.
                NextEventJob(this@AnalyticsImpl).run()
            }
        }
    }

    override fun track(event: Event) {
        // The same map decides both acceptance here and dispatch in NextEventJob, so an accepted
        // event always finds its handler later.
        if (event::class in handlers) {
            eventSink.add(event)
        }
    }
}
