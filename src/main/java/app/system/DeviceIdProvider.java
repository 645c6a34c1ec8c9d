/*
 * Derives a device identifier by prefixing the platform ANDROID_ID with a fixed string and
 * Base64-encoding the UTF-8 bytes, so one device yields the same text on each call.
 */
package app.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import support.AppConfig;

import kotlin.text.Charsets;

public final class DeviceIdProvider {
    public final Context context;
    public final AppConfig settings;

    @SuppressLint({"HardwareIds"})
    public final String getDeviceId() {
        // Settings.Secure.getString can return null; string concatenation then appends the literal
        // text null, so the result is still non-null.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        AppConfig config = this.settings;
        Objects.requireNonNull(config);
        Objects.requireNonNull(config);
        String raw = "com.hq.vpn:release:" + string;
        Intrinsics.checkNotNullParameter(raw, "<this>");
        // Worked size: a 35-byte input encodes to 47 characters, since 11 full 3-byte groups give
        // 44 and the last 2 bytes give 3 with no padding.
        byte[] bytes = raw.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Flag 3 = NO_PADDING | NO_WRAP
        String encodeToString = Base64.encodeToString(bytes, 3);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(\n        \u2026se64.NO_PADDING\n        )");
        return encodeToString;
    }

    public DeviceIdProvider(Context context, AppConfig settings) {
        this.context = context;
        this.settings = settings;
    }
}
