/*
 * Shares and copies text and opens links through the Android system. createShareIntent only builds
 * a plain-text SEND intent and needs no context, while copyToClipboard and openUrl act through the
 * held Context.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHelper {
    public final Context context;

    public ShareHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final Intent createShareIntent(String title, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TITLE", title);
        intent.putExtra("android.intent.extra.TEXT", text);
        return intent;
    }

    public final void copyToClipboard(String title, String text, String toastMessage) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText(title, text);
        // If the clipboard service is unavailable, the copy is skipped without error, though the
        // toast below still appears.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        // Passing null for toastMessage copies without any visible confirmation.
        if (toastMessage != null) {
            Toast.makeText(this.context, toastMessage, 1).show();
        }
    }

    public final boolean openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Any exception from startActivity, such as no app being able to handle the URI,
            // becomes a false return instead of propagating.
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
