/*
 * Wraps each of the VPN screen's flow collectors as a launchable suspend block that takes a
 * CoroutineScope. Each class keeps the flow and the fragment from its constructor and drops the
 * completion argument. When invoked, it hands the flow to the fragment's function of the same
 * name, or to collectStatus or collectServerName for the last two. The classes share no state, and
 * none of them uses the scope passed in. The two extension functions at the end delegate to the
 * localizer's get and to toLocaleCode in app.l10n.
 */
package app.vpn.coroutines

import com.hq.vpn.model.ReportUI
import com.hq.vpn.model.ServerUI
import com.hq.vpn.presentation.vpn.VpnFragment
import com.hq.vpn.presentation.vpn.VpnViewModel
import app.vpn.Language
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import localization.LocalizedStringProvider
import models.ConnectionStatus

/*
 * The VPN screen launches each of its collectors with `new X(flow, null, fragment)` (the coroutine's
 * completion second): these classes are those launch blocks, each running the collector function
 * of the same name on the fragment.
 */

class VpnEventCollector(
    private val flow: Flow<VpnViewModel.Event>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fragment is both the receiver and the second argument, and this block returns only when
     * that function returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.VpnEventCollector(flow, fragment)
}

class ServerUiCollector(
    private val flow: Flow<ServerUI?>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Items may be null, so the fragment's function receives ServerUI? values.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.ServerUiCollector(flow, fragment)
}

class PlatformLabelsCollector(
    private val flow: Flow<VpnViewModel.State>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.PlatformLabelsCollector(flow, fragment)
}

class TrafficStatsCollector(
    private val flow: Flow<ReportUI>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * ReportUI values pass straight through without any conversion here.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.TrafficStatsCollector(flow, fragment)
}

class ConnectionEventCollector(
    private val flow: Flow<VpnViewModel.Effect>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.ConnectionEventCollector(flow, fragment)
}

class StatusCollector(
    private val flow: Flow<ConnectionStatus?>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the five classes above, this one calls a member that takes only the flow.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectStatus(flow)
}

class ServerNameCollector(
    private val flow: Flow<List<Language>>,
    completion: Continuation<*>?,
    private val fragment: VpnFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The flow carries lists of Language values.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectServerName(flow)
}

/** The localized text of [key] ("" for no key). */
internal fun LocalizedStringProvider.translate(key: String?): String = key?.let { get(it) }.orEmpty()

/** The locale as the app's language code ("en", "pt-BR" ...). */
internal fun Locale.toLocaleCode(): String = app.l10n.LocaleCodesKt.toLocaleCode(this)
