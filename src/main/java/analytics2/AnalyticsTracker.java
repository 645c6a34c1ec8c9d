/*
 * Builds analytics events and sends them to external services through one shared tracker. Most
 * events carry a nested map called a chain: each abstract level wraps what its subclass passes in
 * under its own key, so a subclass only fills in the innermost part. track logs and records each
 * event's text, then picks a destination by the event's type. Chain events go to Yandex Metrica,
 * attribute events become a user profile update, and ad events go to both Yandex Metrica and
 * Firebase Analytics with the ad unit id. Every event field is final, so an event's content is
 * fixed once built.
 */
package analytics2;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.log.Logger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import recorder.EventRecorder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;


import com.google.firebase.analytics.ktx.AnalyticsKt;



public final class AnalyticsTracker {
    /**
     * Shared tracker for callers; it has no instance fields, so each call to track depends only on
     * its argument.
     */
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    /**
     * Root of every event type that track accepts; it declares no members, so each subclass
     * supplies its own payload and text.
     */
    public static abstract class AnalyticsEvent {

        /**
         * Named directly by eventName and carrying one string value, which track sends as the ad
         * unit id rather than wrapping it in a chain.
         */
        public static abstract class AdEvent extends AnalyticsEvent {
            public final String eventName;
            public final String value;

            /**
             * Stores both strings as given; the app open subclasses pass a fixed event name such
             * as ad_app_open.
             */
            public AdEvent(String eventName, String value) {
                this.eventName = eventName;
                this.value = value;
            }

            @Override // java.lang.Object
            public final String toString() {
                // Produces text like Ad(eventName='ad_app_open', value='unit-1'), which track
                // writes to the log and the recorder.
                StringBuilder start = new StringBuilder("Ad(eventName='");
                start.append(this.eventName);
                start.append("', value='");
                return start.append(this.value).append("')").toString();
            }

            /**
             * Intermediate level for ad events that carry a value; the app open event classes
             * extend it.
             */
            public static abstract class AdValueEvent extends AdEvent {
                public AdValueEvent(String eventName, String value) {
                    super(eventName, value);
                }
            }
        }

        /**
         * Carries no payload; track reports it under the name Ads with no attributes.
         */
        public static abstract class AdsEvent extends AnalyticsEvent {

            @Override // java.lang.Object
            public final String toString() {
                // No chain is kept for this type, so it prints as null.
                return "Ads(chain=null)";
            }
        }

        /**
         * Like AdsEvent, carries no data; its text is fixed and track reports it under Connection
         * with no attributes.
         */
        public static abstract class ConnectionEvent extends AnalyticsEvent {

            @Override // java.lang.Object
            public final String toString() {
                return "Connection(name='null')";
            }
        }

        /**
         * App actions whose chain track reports under the Functional name; the subclasses shown
         * nest their data under Connect, Disconnect or Search.
         */
        public static abstract class FunctionalEvent extends AnalyticsEvent {
            /**
             * Nested map built once by the subclass constructors; keys are labels and values are
             * strings, numbers or further maps.
             */
            public final Map<String, Object> chain;

            /**
             * The marker argument is ignored and each subclass passes null; the map is stored by
             * reference.
             */
            public FunctionalEvent(Map map, DefaultConstructorMarker marker) {
                this.chain = map;
            }

            @Override // java.lang.Object
            public final String toString() {
                // The text uses the same UI( prefix as UiEvent, so in logs a functional event is
                // told apart only by its top key, such as Connect or Search.
                StringBuilder start = new StringBuilder("UI(chain=");
                Map<String, Object> map = this.chain;
                ArrayList arrayList = new ArrayList(map.size());
                // Each top-level entry becomes key: value, and a nested map prints through its own
                // toString; for example {Search={search string=vpn, Not found=}} yields
                // UI(chain=[Search: {search string=vpn, Not found=}]).
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    arrayList.add(entry.getKey() + ": " + entry.getValue());
                }
                return start.append(arrayList).append(')').toString();
            }

            public static abstract class ConnectEvent extends FunctionalEvent {

                /**
                 * Chain for a failed connection: {Connect: {location: {countryCode, city},
                 * trigger, Failed: {reason}}}, with keys in that order since mapOf keeps insertion
                 * order.
                 */
                public static final class ConnectFailedEvent extends ConnectEvent {
                    public ConnectFailedEvent(String reason, String countryCode, String city, String trigger) {
                        super(MapsKt.mapOf(
                                new Pair("location", MapsKt.mapOf(new Pair("countryCode", countryCode), new Pair("city", city))),
                                new Pair("trigger", trigger),
                                new Pair("Failed", MapsKt.mapOf(new Pair("reason", reason)))));
                        // Each argument must be non-null or these checks throw.
                        Intrinsics.checkNotNullParameter(reason, "reason");
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(city, "city");
                        Intrinsics.checkNotNullParameter(trigger, "trigger");
                    }
                }

                /**
                 * Same layout as the failed case, but with a Successful entry holding server and
                 * IP in place of Failed.
                 */
                public static final class ConnectSuccessEvent extends ConnectEvent {
                    public ConnectSuccessEvent(String serverName, String ip, String countryCode, String city, String trigger) {
                        super(MapsKt.mapOf(
                                new Pair("location", MapsKt.mapOf(new Pair("countryCode", countryCode), new Pair("city", city))),
                                new Pair("trigger", trigger),
                                new Pair("Successful", MapsKt.mapOf(new Pair("server", serverName), new Pair("IP", ip)))));
                        Intrinsics.checkNotNullParameter(serverName, "serverName");
                        Intrinsics.checkNotNullParameter(ip, "ip");
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(city, "city");
                        Intrinsics.checkNotNullParameter(trigger, "trigger");
                    }
                }

                /**
                 * Wraps the subclass's map under the Connect key, so both connect results start
                 * their chain with Connect.
                 */
                public ConnectEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Connect", value)), null);
                }
            }

            public static abstract class DisconnectEvent extends FunctionalEvent {

                /**
                 * Builds the same location, trigger and Successful layout as a successful connect,
                 * nested under Disconnect instead of Connect.
                 */
                public static final class DisconnectSuccessEvent extends DisconnectEvent {
                    public DisconnectSuccessEvent(String serverName, String ip, String countryCode, String city, String trigger) {
                        super(MapsKt.mapOf(
                                new Pair("location", MapsKt.mapOf(new Pair("countryCode", countryCode), new Pair("city", city))),
                                new Pair("trigger", trigger),
                                new Pair("Successful", MapsKt.mapOf(new Pair("server", serverName), new Pair("IP", ip)))));
                        Intrinsics.checkNotNullParameter(serverName, "serverName");
                        Intrinsics.checkNotNullParameter(ip, "ip");
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(city, "city");
                        Intrinsics.checkNotNullParameter(trigger, "trigger");
                    }
                }

                /**
                 * Passes a plain string instead of a map, so its whole chain is {Disconnect:
                 * Without reason}.
                 */
                public static final class DisconnectWithoutReasonEvent extends DisconnectEvent {
                    public DisconnectWithoutReasonEvent() {
                        super("Without reason");
                    }
                }

                public DisconnectEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Disconnect", value)), null);
                }
            }

            public static abstract class SearchEvent extends FunctionalEvent {

                /**
                 * The found location becomes map keys, not values: country code FR and city Paris
                 * give Location: {FR: {Paris: }}, with an empty string as the leaf.
                 */
                public static final class SearchFoundEvent extends SearchEvent {
                    public SearchFoundEvent(String searchString, String countryCode, String city) {
                        super(MapsKt.mapOf(
                                new Pair("search string", searchString),
                                new Pair("Found", MapsKt.mapOf(new Pair("Location",
                                        MapsKt.mapOf(new Pair(countryCode, MapsKt.mapOf(new Pair(city, "")))))))));
                        Intrinsics.checkNotNullParameter(searchString, "searchString");
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(city, "city");
                    }
                }

                /**
                 * Records the search text with an empty Not found marker, giving {Search: {search
                 * string: text, Not found: }}.
                 */
                public static final class SearchNotFoundEvent extends SearchEvent {
                    public SearchNotFoundEvent(String searchString) {
                        super(MapsKt.mapOf(new Pair("search string", searchString), new Pair("Not found", "")));
                        Intrinsics.checkNotNullParameter(searchString, "searchString");
                    }
                }

                /**
                 * Wraps the subclass's map under the Search key.
                 */
                public SearchEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Search", value)), null);
                }
            }
        }

        /**
         * Holds optional per-user counters and flags; track turns some of its non-null fields into
         * user profile attributes and skips null ones.
         */
        public static final class UserAttributesEvent extends AnalyticsEvent {
            public final Integer adsShown = null;
            public final Integer adsWatched = null;
            public final Integer adsNotLoaded = null;
            public final Integer adsLoaded = null;
            public final Double usageTime = null;
            public final Boolean hasPremium = null;
            public final String premiumRegistered = null;
            public final Double premiumEarned = null;
            public final Integer adsWatchedReward = null;
            public final Integer adsWatchedInterstitial = null;
            public final Integer adsWatchedNative = null;
            public final Integer adsClickedReward = null;
            public final Integer adsClickedInterstitial = null;
            public final Integer adsClickedNative = null;
            public final Double rated = null;

            /**
             * Two events are equal when every field matches under null-safe equality, where two
             * nulls count as equal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UserAttributesEvent)) {
                    return false;
                }
                UserAttributesEvent userAttributesEvent = (UserAttributesEvent) obj;
                Objects.requireNonNull(userAttributesEvent);
                if (!Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual(this.adsShown, userAttributesEvent.adsShown) || !Intrinsics.areEqual(this.adsWatched, userAttributesEvent.adsWatched) || !Intrinsics.areEqual(this.adsNotLoaded, userAttributesEvent.adsNotLoaded) || !Intrinsics.areEqual(this.adsLoaded, userAttributesEvent.adsLoaded) || !Intrinsics.areEqual(this.usageTime, userAttributesEvent.usageTime) || !Intrinsics.areEqual(this.hasPremium, userAttributesEvent.hasPremium) || !Intrinsics.areEqual(this.premiumRegistered, userAttributesEvent.premiumRegistered) || !Intrinsics.areEqual(this.premiumEarned, userAttributesEvent.premiumEarned) || !Intrinsics.areEqual(this.adsWatchedReward, userAttributesEvent.adsWatchedReward) || !Intrinsics.areEqual(this.adsWatchedInterstitial, userAttributesEvent.adsWatchedInterstitial) || !Intrinsics.areEqual(this.adsWatchedNative, userAttributesEvent.adsWatchedNative) || !Intrinsics.areEqual(this.adsClickedReward, userAttributesEvent.adsClickedReward) || !Intrinsics.areEqual(this.adsClickedInterstitial, userAttributesEvent.adsClickedInterstitial) || !Intrinsics.areEqual(this.adsClickedNative, userAttributesEvent.adsClickedNative) || !Intrinsics.areEqual(this.rated, userAttributesEvent.rated)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Folds the fields in declaration order, multiplying the running total by 31 after
                // each one and counting a null as 0; all fields null gives 0, and rated is added
                // last without a multiply, so it changes the result by exactly its own hash.
                int hashCode = (0 + (this.adsShown == null ? 0 : this.adsShown.hashCode())) * 31;
                Integer num = this.adsWatched;
                int i = 0;
                int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
                Integer num2 = this.adsNotLoaded;
                int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
                Integer num3 = this.adsLoaded;
                int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
                Double d = this.usageTime;
                int hashCode5 = (hashCode4 + (d == null ? 0 : d.hashCode())) * 31;
                Boolean bool = this.hasPremium;
                int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
                String str = this.premiumRegistered;
                int hashCode7 = (hashCode6 + (str == null ? 0 : str.hashCode())) * 31;
                Double d2 = this.premiumEarned;
                int hashCode8 = (hashCode7 + (d2 == null ? 0 : d2.hashCode())) * 31;
                Integer num4 = this.adsWatchedReward;
                int hashCode9 = (hashCode8 + (num4 == null ? 0 : num4.hashCode())) * 31;
                Integer num5 = this.adsWatchedInterstitial;
                int hashCode10 = (hashCode9 + (num5 == null ? 0 : num5.hashCode())) * 31;
                Integer num6 = this.adsWatchedNative;
                int hashCode11 = (hashCode10 + (num6 == null ? 0 : num6.hashCode())) * 31;
                Integer num7 = this.adsClickedReward;
                int hashCode12 = (hashCode11 + (num7 == null ? 0 : num7.hashCode())) * 31;
                Integer num8 = this.adsClickedInterstitial;
                int hashCode13 = (hashCode12 + (num8 == null ? 0 : num8.hashCode())) * 31;
                Integer num9 = this.adsClickedNative;
                int hashCode14 = (hashCode13 + (num9 == null ? 0 : num9.hashCode())) * 31;
                Double d3 = this.rated;
                if (d3 != null) {
                    i = d3.hashCode();
                }
                return hashCode14 + i;
            }

            public String toString() {
                // adPaid is always printed as null, since no field backs it; the other entries
                // print each field in declaration order.
                return "Attr(adPaid=" + ((Object) null) + ", shown=" + this.adsShown + ", watched=" + this.adsWatched + ", notLoaded=" + this.adsNotLoaded + ", loaded=" + this.adsLoaded + ", usageTime=" + this.usageTime + ", hasPremium=" + this.hasPremium + ", premiumRegistered=" + ((Object) this.premiumRegistered) + ", premiumEarned=" + this.premiumEarned + ", adsWatchedReward=" + this.adsWatchedReward + ", adsWatchedInterstitial=" + this.adsWatchedInterstitial + ", adsWatchedNative=" + this.adsWatchedNative + ", adsClickedReward=" + this.adsClickedReward + ", adsClickedInterstitial=" + this.adsClickedInterstitial + ", adsClickedNative=" + this.adsClickedNative + ", rated=" + this.rated + ')';
            }
        }

        /**
         * Screen interactions whose chain track reports under the UI name; the subclasses shown
         * nest under Dialogs, Main, Menu or Servers List.
         */
        public static abstract class UiEvent extends AnalyticsEvent {
            public final Map<String, Object> chain;

            /**
             * The marker is ignored and each subclass passes null; the map is stored by reference.
             */
            public UiEvent(Map map, DefaultConstructorMarker marker) {
                this.chain = map;
            }

            @Override // java.lang.Object
            public final String toString() {
                // Same formatting as FunctionalEvent; for example CheckSpeedEvent prints
                // UI(chain=[Main: {Check speed=}]).
                StringBuilder start = new StringBuilder("UI(chain=");
                Map<String, Object> map = this.chain;
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    arrayList.add(entry.getKey() + ": " + entry.getValue());
                }
                return start.append(arrayList).append(')').toString();
            }

            public static abstract class DialogsEvent extends UiEvent {

                public static final class ConnectionReportDialogEvent extends DialogsEvent {
                    /**
                     * Shared instance for an event with no parameters; no equals is defined, so a
                     * separately constructed instance is equal only to itself.
                     */
                    public static final ConnectionReportDialogEvent instance = new ConnectionReportDialogEvent();

                    public ConnectionReportDialogEvent() {
                        // Chain becomes {Dialogs: {Connection report: }}.
                        super(MapsKt.mapOf(new Pair("Connection report", "")));
                    }
                }

                public static final class ConnectionSuccessfulDialogEvent extends DialogsEvent {
                    public static final ConnectionSuccessfulDialogEvent instance = new ConnectionSuccessfulDialogEvent();

                    public ConnectionSuccessfulDialogEvent() {
                        super(MapsKt.mapOf(new Pair("Connection successful", "")));
                    }
                }

                /**
                 * Wraps the subclass's map under the Dialogs key.
                 */
                public DialogsEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Dialogs", value)), null);
                }
            }

            public static abstract class MainEvent extends UiEvent {

                public static final class CheckSpeedEvent extends MainEvent {
                    public static final CheckSpeedEvent instance = new CheckSpeedEvent();

                    public CheckSpeedEvent() {
                        super(MapsKt.mapOf(new Pair("Check speed", "")));
                    }
                }

                public static final class DisconnectUiEvent extends MainEvent {
                    /**
                     * sessionLength is boxed into the chain as a number, so 120 gives {Main:
                     * {Disconnect: {sessionLength: 120}}}; no unit is applied here.
                     */
                    public DisconnectUiEvent(int sessionLength) {
                        super(MapsKt.mapOf(new Pair("Disconnect", MapsKt.mapOf(new Pair("sessionLength", Integer.valueOf(sessionLength))))));
                    }
                }

                /**
                 * Adds a second level under Main, so a status event's chain is {Main: {Location
                 * Change: {connectionStatus: connected}}}.
                 */
                public static abstract class LocationChangeEvent extends MainEvent {

                    public static final class ConnectedStatusEvent extends LocationChangeEvent {
                        public static final ConnectedStatusEvent instance = new ConnectedStatusEvent();

                        public ConnectedStatusEvent() {
                            super(MapsKt.mapOf(new Pair("connectionStatus", "connected")));
                        }
                    }

                    public static final class DisconnectedStatusEvent extends LocationChangeEvent {
                        public static final DisconnectedStatusEvent instance = new DisconnectedStatusEvent();

                        public DisconnectedStatusEvent() {
                            super(MapsKt.mapOf(new Pair("connectionStatus", "disconnected")));
                        }
                    }

                    public LocationChangeEvent(Object value) {
                        super(MapsKt.mapOf(new Pair("Location Change", value)));
                    }
                }

                public static final class LocationEvent extends MainEvent {
                    public LocationEvent(String countryCode, String city) {
                        // Country code and city become nested keys with an empty string leaf, as
                        // in SearchFoundEvent, giving {Main: {location: {FR: {Paris: }}}}.
                        super(MapsKt.mapOf(new Pair("location", MapsKt.mapOf(new Pair(countryCode, MapsKt.mapOf(new Pair(city, "")))))));
                    }
                }

                public static final class TunnelingEvent extends MainEvent {
                    public static final TunnelingEvent instance = new TunnelingEvent();

                    public TunnelingEvent() {
                        super(MapsKt.mapOf(new Pair("Tunneling", "")));
                    }
                }

                /**
                 * Wraps under Main; its direct subclasses and the Location Change level all end up
                 * under this key.
                 */
                public MainEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Main", value)), null);
                }
            }

            public static abstract class MenuEvent extends UiEvent {

                public static final class FaqEvent extends MenuEvent {
                    public static final FaqEvent instance = new FaqEvent();

                    public FaqEvent() {
                        super(MapsKt.mapOf(new Pair("FAQ", "")));
                    }
                }

                /**
                 * Wraps under Menu, so FaqEvent's chain is {Menu: {FAQ: }}.
                 */
                public MenuEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Menu", value)), null);
                }
            }

            public static abstract class ServersListEvent extends UiEvent {

                public static final class ServerConnectEvent extends ServersListEvent {
                    public ServerConnectEvent(String countryCode, String city) {
                        // Chain is {Servers List: {Connect: {countryCode, city}}}; the checks that
                        // follow reject null arguments.
                        super(MapsKt.mapOf(new Pair("Connect", MapsKt.mapOf(new Pair("countryCode", countryCode), new Pair("city", city)))));
                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                        Intrinsics.checkNotNullParameter(city, "city");
                    }
                }

                public ServersListEvent(Object value) {
                    super(MapsKt.mapOf(new Pair("Servers List", value)), null);
                }
            }
        }
    }

    /**
     * Rejects a null event, then logs and records its text before dispatch, so every event appears
     * locally even if it matches no branch below.
     */
    public final void track(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        Logger.v("Analytics: " + analyticsEvent);
        // The recorder receives the same toString text that was logged; each event type defines
        // that format.
        EventRecorder.instance().record(analyticsEvent.toString());
        // The branches test sibling types, so at most one runs; an event of a type not listed here
        // is only logged and recorded.
        if (analyticsEvent instanceof AnalyticsEvent.UiEvent) {
            // The event name is the fixed UI label, and the whole chain map becomes the event's
            // attributes.
            YandexMetrica.reportEvent("UI", ((AnalyticsEvent.UiEvent) analyticsEvent).chain);
        } else if (analyticsEvent instanceof AnalyticsEvent.FunctionalEvent) {
            YandexMetrica.reportEvent("Functional", ((AnalyticsEvent.FunctionalEvent) analyticsEvent).chain);
        } else if (analyticsEvent instanceof AnalyticsEvent.AdsEvent) {
            final AnalyticsEvent.AdsEvent adsEvent = (AnalyticsEvent.AdsEvent) analyticsEvent;
            // AdsEvent carries no data, so only the name is sent, with a null attribute map.
            YandexMetrica.reportEvent("Ads", (Map<String, Object>) null);
        } else if (analyticsEvent instanceof AnalyticsEvent.UserAttributesEvent) {
            final AnalyticsEvent.UserAttributesEvent userAttributesEvent = (AnalyticsEvent.UserAttributesEvent) analyticsEvent;
            // Seven fields are forwarded: five counters, one boolean and one string;
            // premiumEarned, the per-format watch and click counts, and rated are not sent.
            UserProfile.Builder newBuilder = UserProfile.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
            Integer num = userAttributesEvent.adsShown;
            if (num != null) {
                // withDelta adds to the stored counter rather than replacing it, so adsShown 3
                // raises the user's total by 3.
                newBuilder.apply(Attribute.customCounter("adsShown").withDelta(num.intValue()));
            }
            Integer num2 = userAttributesEvent.adsWatched;
            if (num2 != null) {
                newBuilder.apply(Attribute.customCounter("adsWatched").withDelta(num2.intValue()));
            }
            Integer num3 = userAttributesEvent.adsNotLoaded;
            if (num3 != null) {
                newBuilder.apply(Attribute.customCounter("adsNotLoaded").withDelta(num3.intValue()));
            }
            Integer num4 = userAttributesEvent.adsLoaded;
            if (num4 != null) {
                newBuilder.apply(Attribute.customCounter("adsLoaded").withDelta(num4.intValue()));
            }
            Double d = userAttributesEvent.usageTime;
            if (d != null) {
                // usageTime is a counter too and uses the double overload of withDelta, so
                // fractions are kept.
                newBuilder.apply(Attribute.customCounter("usageTime").withDelta(d.doubleValue()));
            }
            Boolean bool = userAttributesEvent.hasPremium;
            if (bool != null) {
                // Boolean and string attributes replace the stored value instead of adding to it.
                newBuilder.apply(Attribute.customBoolean("hasPremium").withValue(bool.booleanValue()));
            }
            String str = userAttributesEvent.premiumRegistered;
            if (str != null) {
                newBuilder.apply(Attribute.customString("premiumRegistered").withValue(str));
            }
            // One profile update carries every attribute applied above; with all fields null it is
            // still built and passed on.
            YandexMetrica.reportUserProfile(newBuilder.build());
        } else if (analyticsEvent instanceof AnalyticsEvent.ConnectionEvent) {
            final AnalyticsEvent.ConnectionEvent connectionEvent = (AnalyticsEvent.ConnectionEvent) analyticsEvent;
            // Reported under Connection with a null string in place of attributes.
            YandexMetrica.reportEvent("Connection", (String) null);
        } else if (analyticsEvent instanceof AnalyticsEvent.AdEvent) {
            AnalyticsEvent.AdEvent adEvent = (AnalyticsEvent.AdEvent) analyticsEvent;
            // Yandex Metrica gets the event's own name, such as ad_app_open, with a single
            // adUnitId attribute holding value.
            YandexMetrica.reportEvent(adEvent.eventName, MapsKt.mapOf(new Pair<>("adUnitId", adEvent.value)));
            // The same name and adUnitId are then logged to Firebase Analytics as a Bundle string,
            // so both services see matching events.
            FirebaseAnalytics instance = AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE);
            String str3 = adEvent.eventName;
            Bundle bundle = new Bundle();
            String str4 = adEvent.value;
            // A null value throws here, so Firebase gets no event for it while Yandex Metrica has
            // already been sent one.
            Intrinsics.checkNotNullParameter(str4, "value");
            bundle.putString("adUnitId", str4);
            instance.logEvent(str3, bundle);
        }
    }
}
