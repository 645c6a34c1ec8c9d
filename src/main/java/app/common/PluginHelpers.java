/*
 * Static helpers for navigation, animation parsing, crypto checks, XML reading and executors:
 * finding a NavigationController above an activity's view, parsing animation JSON through
 * SessionComponent, picking a TaskExecutor from flags, checking FIPS compatibility, and reading
 * XML tags and attributes. The JSON parsers differ only in the scale factor, element parser and
 * final flag they pass to SessionComponent.parse. As an InstanceProvider the class also hands out
 * single-thread executors.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import app.ads.AdExecutors;
import app.ads.ExecutorBoundListener;
import app.ads.FipsUtil;
import app.ads.Flag;
import app.ads.Flags;
import app.ads.ListenerSwitch;
import app.ads.TaskExecutor;
import app.animatable.LayerBounds;
import app.animatable.MaskList;
import app.animatable.ScalableValue;
import app.animatable.ShapeGroup;
import app.checks.NullChecks;
import app.config.ConfigRegistry;
import app.display.Scaling;
import app.inject.InstanceProvider;
import app.json.JsonParseException;
import app.json.JsonSource;
import app.navigation.NavigationController;
import app.navigation.NavigationLookup;
import app.parsers.DefaultValueParser;
import app.parsing.SessionComponent;
import app.parsing.ValueParser;
import app.sequences.FilteredSequence;
import app.sequences.FragmentInjector;
import app.sequences.MappedSequence;
import app.sequences.SocketAdapterBase;
import app.sequences.ValueSequence;
import app.shared.BoundsParser;
import app.shared.CoroutineScopeHolder;
import app.views.ActivityViews;

import com.google.android.play.core.assetpacks.d2_2;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PluginHelpers implements InstanceProvider {
    public static NavigationController findNavController(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "<this>");
        View requireViewById = ActivityViews.requireViewById(activity);
        NullChecks.checkNotNullValue(requireViewById, "requireViewById<View>(activity, viewId)");
        // Builds a sequence from the required view with ParentStep, maps each entry through
        // ControllerStep, keeps those FragmentInjector accepts and takes the first; when none is
        // found the activity is named in an IllegalStateException.
        ValueSequence parents = SocketAdapterBase.generate(requireViewById, NavigationLookup.ParentStep.INSTANCE);
        MappedSequence transform = new MappedSequence<>(parents, NavigationLookup.ControllerStep.INSTANCE);
        FilteredSequence filtered = new FilteredSequence<>(transform, FragmentInjector.INSTANCE);
        FilteredSequence.FilteredIterator iterator = new FilteredSequence.FilteredIterator(filtered);
        NavigationController controller = (NavigationController) (!iterator.hasNext() ? null : iterator.next());
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131362066");
        }
        return controller;
    }

    public static ScalableValue parseComposition(JsonSource reader, com.airbnb.lottie.g_2 composition, boolean scaled) throws JsonParseException {
        // Passes the scale factor from Scaling when scaled is set, or 1.0 otherwise.
        return new ScalableValue(SessionComponent.parse(reader, composition, scaled ? Scaling.scaleFactor() : 1.0f, DefaultValueParser.INSTANCE, false));
    }

    public static TaskExecutor selectVariant() {
        Flag primaryFlag = Flags.PRIMARY_EXECUTOR_ENABLED;
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        // The primary flag wins whenever it is true; only when it is false does the secondary flag
        // select SECONDARY, and with both false DEFAULT is returned.
        if (((Boolean) registry.flagReader.read(primaryFlag)).booleanValue()) {
            return AdExecutors.PRIMARY;
        }
        Flag secondaryFlag = Flags.SECONDARY_EXECUTOR_ENABLED;
        return ((Boolean) registry.flagReader.read(secondaryFlag)).booleanValue() ? AdExecutors.SECONDARY : AdExecutors.DEFAULT;
    }

    // In FIPS-only mode, anything but the first compatibility value also needs a FIPS build of Conscrypt.
    public static boolean isCompatible(int fipsCompatibility) {
        // A value of 1 goes to the last line and is allowed only outside FIPS-only mode; other
        // values pass outside that mode, and inside it a failed reflective check is logged and
        // counted as false.
        if (fipsCompatibility - 1 != 0) {
            if (FipsUtil.isFipsOnly()) {
                Boolean usesFipsBuild;
                try {
                    usesFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    FipsUtil.LOGGER.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    usesFipsBuild = Boolean.FALSE;
                }
                if (!usesFipsBuild) {
                    return false;
                }
            }
            return true;
        }
        return !FipsUtil.isFipsOnly();
    }

    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the qualified name is cut after its
            // last dot, e.g. app.x.Outer$1 becomes Outer$1. Output ends with an open brace and the
            // hex identity hash, leaving the rest to the caller.
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG and 2 below is START_TAG; the name is compared
        // only for those events.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    public static List parseLayerList(JsonSource reader, com.airbnb.lottie.g_2 composition, ValueParser parser) throws JsonParseException {
        // Layer lists are parsed at scale 1.0 with the final flag false; bounds and mask lists
        // reuse this with their own element parsers, while shape groups call SessionComponent
        // directly with the display scale and the flag true.
        return SessionComponent.parse(reader, composition, 1.0f, parser, false);
    }

    public static LayerBounds parseLayerBounds(JsonSource reader, com.airbnb.lottie.g_2 composition) throws JsonParseException {
        return new LayerBounds(parseLayerList(reader, composition, BoundsParser.INSTANCE));
    }

    @Override
    public Object provide() {
        // Each call creates a new single-thread executor.
        ExecutorService service = Executors.newSingleThreadExecutor(d2_2.a);
        CommonFunctionsKt.requireNonNullProvided(service);
        return service;
    }

    public static MaskList parseMaskList(JsonSource reader, com.airbnb.lottie.g_2 composition) throws JsonParseException {
        return new MaskList(parseLayerList(reader, composition, CoroutineScopeHolder.INSTANCE));
    }

    public static ShapeGroup parseShapeGroup(JsonSource reader, com.airbnb.lottie.g_2 composition) throws JsonParseException {
        return new ShapeGroup(SessionComponent.parse(reader, composition, Scaling.scaleFactor(), com.facebook.appevents.k_2.b, true));
    }

    public static int findValueForIndex(int i) {
        // Maps 0 to 1, 1 to 2 and 2 to 3 by matching each candidate minus one against i; any other
        // input falls back to 1.
        int[] iArr = {1, 2, 3};
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = iArr[i2];
            if ((i3 != 0 ? i3 - 1 : 0) == i) {
                return i3;
            }
        }
        return 1;
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        Object obj;
        boolean z = false;
        // Keeps calling get after interrupts, remembering that one occurred; the interrupt flag is
        // restored both before rethrowing a failure and before returning, so the caller still sees
        // it.
        while (true) {
            try {
                obj = future.get();
                break;
            } catch (InterruptedException unused) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (z) {
            Thread.currentThread().interrupt();
        }
        return obj;
    }

    public static String getAttributeValue(XmlPullParser xmlPullParser, String str) {
        // Returns the value of the first attribute whose name equals str exactly, or null if none
        // matches.
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final Set wrapInSingletonSet(Object obj, Executor executor) {
        // With the switch on, the listener is bound to its executor in an immutable one-element
        // set; otherwise an immutable empty set is returned.
        if (((Boolean) ListenerSwitch.ENABLED.get()).booleanValue()) {
            return Collections.singleton(new ExecutorBoundListener(obj, executor));
        }
        return Collections.emptySet();
    }
}
