/*
 * Collects share events from a flow and turns each into an Android action for a ShareFragment: a
 * direct send to one package, a chooser that leaves out messenger apps, an SMS composer, an e-mail
 * composer, or a clipboard copy. ShareFragment launches an instance as a suspend block. invoke
 * hands off to run, which collects the flow with a ShareEventHandler bound to the same fragment.
 * Events are handled one at a time in emission order, and each branch reaches its context through
 * the fragment's actionResolver.
 */
package app.share.internal

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.ui2.ShareHelper
import app.vpn.MessengerApp
import com.hq.vpn.presentation.share.ShareFragment
import com.hq.vpn.presentation.share.ShareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Implements a suspend function of a CoroutineScope so it can be passed straight to a coroutine
 * launcher; the scope argument is never read.
 */
class ShareEventCollector(
    private val flow: Flow<ShareViewModel.ShareEvent>,
    private val fragment: ShareFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form ShareFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<ShareViewModel.ShareEvent>, continuation: Continuation<*>?, fragment: ShareFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // collect suspends until the flow completes or the calling coroutine is cancelled; an
        // exception thrown out of the handler ends the collection, so later events are not
        // handled.
        flow.collect(ShareEventHandler(fragment))
    }

    class ShareEventHandler(
        private val fragment: ShareFragment
    ) : FlowCollector<ShareViewModel.ShareEvent> {

        override suspend fun emit(value: ShareViewModel.ShareEvent) {
            // fragment.run lets actionResolver below resolve against the fragment.
            fragment.run {
                when (value) {
                    is ShareViewModel.ShareEvent.OpenStore -> {
                        val helper = actionResolver
                        // Only share directly when the target app is installed
                        if (helper.context.packageManager.getLaunchIntentForPackage(value.packageName) != null) {
                            // The send intent is pinned to the event's package, so no chooser
                            // appears, and the title and url travel as extras; if the package has
                            // no launch intent the event is dropped silently.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.setPackage(value.packageName)
                            intent.putExtra(Intent.EXTRA_TITLE, value.title)
                            intent.putExtra(Intent.EXTRA_TEXT, value.url)
                            helper.context.startActivity(intent)
                        }
                    }

                    is ShareViewModel.ShareEvent.OpenLink -> {
                        // Matching below is by substring, so any handler whose package name
                        // contains one of these names counts as a messenger.
                        val messengerPackages = MessengerApp.values().map { it.packageName }.toMutableSet()
                        val helper = actionResolver
                        val shareIntent = ShareHelper.createShareIntent(value.title, value.url)
                        // Flag 0 asks for every activity that can handle the share intent; each
                        // match becomes either a chooser target or an excluded component.
                        val resolveInfos = helper.context.packageManager.queryIntentActivities(shareIntent, 0)
                        val targetIntents = ArrayList<Intent>()
                        val excludedComponents = ArrayList<ComponentName>()
                        for (info in resolveInfos) {
                            val packageName = info.activityInfo.packageName
                            val componentName = ComponentName(packageName, info.activityInfo.name)
                            // Messenger apps go to the excluded list, all others become chooser targets
                            if (messengerPackages.none { packageName.contains(it) }) {
                                // Each target gets its own fresh intent, because one shared
                                // instance would keep only the last component set on it.
                                val targetIntent = ShareHelper.createShareIntent(value.title, value.url)
                                targetIntent.component = componentName
                                targetIntent.setPackage(packageName)
                                targetIntents.add(targetIntent)
                            } else {
                                excludedComponents.add(componentName)
                            }
                        }
                        // Nothing starts when no handler is found or every handler is a messenger.
                        if (targetIntents.isNotEmpty()) {
                            val chooser: Intent
                            // From API 24 the chooser lists all handlers of the original intent
                            // and hides the excluded messenger components.
                            if (Build.VERSION.SDK_INT >= 24) {
                                chooser = Intent.createChooser(shareIntent, value.title)
                                chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponents.toTypedArray())
                            } else {
                                // Older versions build the chooser from the allowed targets instead
                                chooser = Intent.createChooser(targetIntents.removeFirst(), value.title)
                                // Example: with allowed targets A, B and C, the chooser is built
                                // on A and B and C are offered as initial intents, so messengers
                                // never appear.
                                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toTypedArray())
                            }
                            helper.context.startActivity(chooser)
                        }
                    }

                    is ShareViewModel.ShareEvent.CopyLink -> {
                        val helper = actionResolver
                        val packageManager = helper.context.packageManager
                        // ACTION_SENDTO with the smsto: scheme and no recipient opens an SMS
                        // composer with the url as the sms_body extra; resolveActivity guards
                        // startActivity, so the event is ignored when no app handles it.
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.type = "text/plain"
                        intent.data = Uri.parse("smsto:")
                        intent.putExtra("sms_body", value.url)
                        if (intent.resolveActivity(packageManager) != null) {
                            helper.context.startActivity(intent)
                        }
                    }

                    is ShareViewModel.ShareEvent.ShareChooser -> {
                        val helper = actionResolver
                        val selectorIntent = Intent(Intent.ACTION_SENDTO)
                        // The selector limits matching to apps that handle mailto: URIs while the
                        // send intent carries subject and body; Uri.encode keeps the query intact,
                        // so "Invite friends" becomes "Invite%20friends".
                        selectorIntent.data = Uri.parse("mailto:?subject=" + Uri.encode(value.title))
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        // An empty recipient array leaves the To field blank.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, value.title)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, value.url)
                        emailIntent.selector = selectorIntent
                        // Any throwable from startActivity, including a missing e-mail app, is
                        // swallowed here, so collection continues with the next event.
                        try {
                            helper.context.startActivity(emailIntent)
                        } catch (e: Throwable) {
                            // failures to start an e-mail app are ignored
                        }
                    }

                    is ShareViewModel.ShareEvent.ShowToast -> {
                        // The clipboard copy and its toast message are delegated to
                        // actionResolver.
                        actionResolver.copyToClipboard(value.title, value.url, value.toastMessage)
                    }
                }
            }
        }

    }
}
