/*
 * Gathers several independent callback implementations on one class: a DNS resolver, a view-model
 * lazy factory, a saver that writes credentials to shared preferences, an event runner, a
 * stream-extractor provider and a config value supplier. The class has no instance fields, so the
 * three static instances hold no state of their own. Only the static flag and the two bridge
 * objects are shared. Each method stands alone, so no call order is required.
 */
package app.jalrinia;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import c8.ConfigSource;

import com.facebook.internal.Logger;

import dh.Lazy;

import eh.ArraysKt;

import i8.RegisteredSupplier;
import i8.SupplierRegistry;
import i8.ValueSupplier;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import ki.HostResolver;

import oh.Function0;

import t7.BridgeBuilder;
import t7.BridgeFactory;
import t7.ExtractorConfig;
import t7.ExtractorProvider;
import t7.ObjectHandler;
import t7.PrimaryStreamExtractor;
import t7.SecondaryStreamExtractor;
import t7.StreamConfig;
import t7.StreamExtractor;
import t7.TertiaryStreamExtractor;

import uh.KClass;

import v3.AppComponent;
import v3.LoggingBehavior;

import x5.CallbackRegistry;

import yh.Intrinsics;

public final class JalriNiaHelper implements ValueSupplier, HostResolver, ExtractorProvider, ObjectHandler {
    public static boolean enabled;
    public static final JalriNiaHelper defaultInstance = new JalriNiaHelper();
    public static final JalriNiaHelper lookupInstance = new JalriNiaHelper();
    public static final JalriNiaHelper settingsInstance = new JalriNiaHelper();
    public static final BridgeFactory bridgeFactory = new BridgeFactory();
    public static final BridgeBuilder bridgeBuilder = new BridgeBuilder();

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");

        try {
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
            return ArraysKt.toList(allByName);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            // sneakyThrow never returns, so this outer throw only marks the branch as ending.
            throw sneakyThrow(unknownHostException);
        }
    }

    public static final Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // Only the fragment is null-checked, and it is not passed on. The ViewModelLazy receives
        // just the class and the two producer functions.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    /**
     * Stores the dataset id, URL and access key under their raw parameter names, each as its
     * toString form. A map missing any one of the three writes nothing.
     */
    public static final void saveCredentials(Map map) {
        AppComponent appComponent = AppComponent.INSTANCE;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = AppComponent.getApplicationContext().getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", 0);
        if (sharedPreferences == null) return;

        JalriNiaParam datasetIdParam = JalriNiaParam.DATASETID;
        Object obj1 = map.get(datasetIdParam.getRawValue());
        JalriNiaParam urlParam = JalriNiaParam.URL;
        Object obj2 = map.get(urlParam.getRawValue());
        JalriNiaParam accessKeyParam = JalriNiaParam.ACCESSKEY;
        Object obj3 = map.get(accessKeyParam.getRawValue());

        if (obj1 != null && obj2 != null && obj3 != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(datasetIdParam.getRawValue(), obj1.toString());
            editor.putString(urlParam.getRawValue(), obj2.toString());
            editor.putString(accessKeyParam.getRawValue(), obj3.toString());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();

            // The access key itself is kept out of the log.
            Logger.Companion.log(LoggingBehavior.APP_EVENTS, "x3.d", " \n\nSaving Jalrinia settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", obj1, obj2, "<redacted>");
        }
    }

    @Override
    public final void handle(Object event) {
        ((CallbackRegistry.Callback) event).run();
    }

    @Override
    public final StreamExtractor[] getExtractors(Uri uri, Map map) {
        // Touches these classes so their static state is initialized.
        int extractorValue = ExtractorConfig.value;
        int streamValue = StreamConfig.value;
        return new StreamExtractor[]{new PrimaryStreamExtractor(), new SecondaryStreamExtractor(), new TertiaryStreamExtractor()};
    }

    @Override
    public Object get() {
        // The registry read does not feed the result. The value is fetched from ConfigSource's
        // instance on every call.
        RegisteredSupplier current = SupplierRegistry.current;
        return ConfigSource.instance.get().getValue();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged,
        // whatever its type.
        throw (T) thrown;
    }
}
