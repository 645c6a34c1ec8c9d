/*
 * Fetches one locale's strings YAML with an asynchronous GET and hands the response to
 * LocaleDownloadCallback.
 */
package app.l10n

import app.log.Logger
import okhttp3.Request

class UpdateRemoteFileTask(val locale: String, val ctx: LocaleManager) : () -> Unit {

    override fun invoke() {
        // The "vpn.strings.url" system property overrides the base; locale "de" yields base +
        // "/strings-de.yml".
        val url = System.getProperty("vpn.strings.url", "https://distributions.crowdin.net/YOUR_DISTRIBUTION_HASH/content/master/app/src/main/assets") + "/strings-$locale.yml"
        val req = Request
            .Builder()
            .apply {
                get()
                url(url)
            }
            .build()
        Logger.tag("L10N").i("Update remote file ($locale): request")
        // enqueue returns at once, so invoke finishes before the download completes.
        ctx.httpClientHolder.value
            .newCall(req)
            .enqueue(LocaleDownloadCallback(locale, ctx))
    }
}
