/*
 * Static helpers for ad and API plumbing: turning a Status into an error object, loading a keyset
 * from a stream, refreshing ad debug logging when the device's development settings are on,
 * argument checks and a deep equality test for Bundles. The methods share no state apart from the
 * defaultPolicy constant and the DebugLogState lock read during the logging update.
 */
package app.common;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import app.ads.AdLog;
import app.ads.ConfigValue;
import app.ads.DebugLogState;
import app.ads.DebugLogSwitch;
import app.ads.KeysetHandleWrapper;
import app.ads.KeysetMessage;
import app.ads.PendingResult;
import app.ads.ProtoRegistry;
import app.api.ApiError;
import app.api.ResolvableError;
import app.compat.EqualityHelper;
import app.debug.DebugLogUpdater;
import app.keysets.KeysetInput;
import app.shared.FutureTracker;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.Objects;

public final class AdUtils {
    public static final ConfigValue defaultPolicy = new ConfigValue(2);

    /**
     * Chooses ResolvableError when the status's d field is non-null, otherwise a plain ApiError
     * built from the same status.
     */
    public static ApiError toResult(Status status) {
        return status.d != null ? new ResolvableError(status) : new ApiError(status);
    }

    public static KeysetHandleWrapper readKeyset(KeysetInput source) throws IOException, GeneralSecurityException {
        KeysetMessage keyset;
        try {
            // The stream is closed in the finally block whether parsing succeeds or throws, so the
            // handle is built only from a fully parsed message and no stream stays open on
            // failure.
            keyset = KeysetMessage.parseFrom((InputStream) source.stream, ProtoRegistry.EMPTY);
        } finally {
            ((InputStream) source.stream).close();
        }
        return KeysetHandleWrapper.fromKeyset(keyset);
    }

    public static void updateAdDebugLogging(Context context) {
        Object obj = DebugLogState.LOCK;
        if ((boolean) DebugLogSwitch.ENABLED.get()) {
            int gmscoreVersion;
            try {
                // Reads the global development-settings value with 0 as the default; a failed read
                // is logged and the update skipped, and a value of 0 also returns early.
                gmscoreVersion = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLog.warn("Fail to determine debug setting.", e);
                return;
            }
            if (gmscoreVersion == 0) {
                return;
            }
            boolean enabled;
            // The enabled flag is read under the shared lock, and an update starts only when it is
            // false; its result is handed to FutureTracker under a fixed name instead of being
            // awaited.
            synchronized (DebugLogState.LOCK) {
                enabled = DebugLogState.enabled;
            }
            if (!enabled) {
                DebugLogUpdater updater = new DebugLogUpdater(context);
                PendingResult result = updater.update();
                AdLog.info("Updating ad debug logging enablement.");
                FutureTracker.track(result, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    public static void checkArgument(boolean value, String errorMessageTemplate) {
        if (value) {
        } else {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    public static Object requireNonNullArg(Object t) {
        Objects.requireNonNull(t, "Argument must not be null");
        return t;
    }

    /**
     * Both null counts as equal and exactly one null does not; sizes must match before any key is
     * checked.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == null || other == null) {
            return bundle == null && other == null;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (!other.containsKey(key)) return false;
            Object value = bundle.get(key);
            Object otherValue = other.get(key);
            // A key mapped to null matches only a null on the other side.
            if (value == null || otherValue == null) {
                if (value != otherValue) return false;
                continue;
            }
            // Nested Bundles recurse, arrays are compared element by element through
            // EqualityHelper, so int[]{1,2} against another int[]{1,2} is equal though the arrays
            // are distinct objects, and other values use equals.
            if (value instanceof Bundle) {
                if (!(otherValue instanceof Bundle) ||
                        !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                    return false;
                }
            } else if (value.getClass().isArray()) {
                int sizeArray = Array.getLength(value);
                if (!otherValue.getClass().isArray() || sizeArray != Array.getLength(otherValue)) return false;
                for (int i = 0; i < sizeArray; i++) {
                    if (!EqualityHelper.equal(Array.get(value, i), Array.get(otherValue, i))) return false;
                }
            } else if (!value.equals(otherValue)) return false;
        }
        return true;
    }
}
