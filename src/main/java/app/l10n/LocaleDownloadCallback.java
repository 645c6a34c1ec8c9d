/*
 * OkHttp callback that saves a downloaded strings file for one locale under the app's files
 * directory as locales/strings-<code>.yml, the path LocaleManager.setLocale reads to overlay the
 * bundled strings. Failures and non-2xx responses are only logged, and the existing file is left
 * as it was. A successful body is read fully into memory, checked against Content-Length and then
 * written over the file.
 */
package app.l10n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleDownloadCallback implements Callback {
    /**
     * Goes into the file name and labels every log line.
     */
    public final String localeCode;
    /**
     * Supplies the Context whose files directory holds the download.
     */
    public final LocaleManager manager;

    public LocaleDownloadCallback(String localeCode ,LocaleManager loc) {
        this.localeCode = localeCode;
        this.manager = loc;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.tag("L10N").e("Update remote file (" + localeCode + "): failure");
        timber.log.Timber.e(e, e.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        timber.log.Timber.tag("L10N").e("Update remote file (" + localeCode + "): response");
        // For a non-2xx status the response is closed and the method returns before any file is
        // created or changed.
        if (!response.isSuccessful()) {
            timber.log.Timber.tag("L10N").e("Update remote file (" + localeCode + "): HTTP " + response.code());
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            String[] strArr = new String[]{this.localeCode};
            LocaleManager localeManager = manager;
            // For example, the code "fr_FR" gives files/locales/strings-fr_FR.yml.
            File file = new File(localeManager.context.getFilesDir(), "/locales/".concat(String.format("strings-%s.yml", Arrays.copyOf(strArr, 1))));
            File parentFile = file.getParentFile();
            // mkdir, unlike mkdirs, creates only the locales level and depends on the files
            // directory already existing.
            if (parentFile != null) {
                parentFile.mkdir();
            }
            file.createNewFile();
            final long contentLength = body.contentLength();
            // A body longer than Integer.MAX_VALUE bytes cannot fit in one byte array, so it is
            // rejected before reading.
            if (contentLength > Integer.MAX_VALUE) {
                throw new IOException("Cannot buffer entire body for content length: " + contentLength);
            }
            BufferedSource source = body.source();
            byte[] bytes;
            try {
                bytes = source.readByteArray();
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(source, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(source, null);
            int length = bytes.length;
            // A length of -1 means unknown, so the check is skipped. Any other mismatch raises
            // IOException before the file is overwritten.
            if (contentLength != -1 && contentLength != length) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
            }
            // FileOutputStream truncates the file, so the new bytes fully replace any earlier
            // download.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
            timber.log.Timber.tag("L10N").e("Update remote file (" + this.localeCode + "): success");
        }
    }

}
