package com.hq.vpn.presentation.servers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.EmptyBooleanHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Starts [block] in the view model's scope with [context] added. */
internal fun ViewModel.launchCoroutine(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(context, block = block)

/** The premium flag as the holder gives it. */
internal fun EmptyBooleanHolder.observe(): Flow<Boolean> = createEmpty()

/**
 * Builds a server row under the names the servers screen uses; the values go to ServerUI's
 * constructor in its order (isSelected fills isAutoLocation, load cpu, stability pingRating,
 * flagUrl icon, protocol way).
 */
internal fun ServerUI(
    id: String, name: String, address: String, countryCode: String, country: String, city: String,
    isPremium: Boolean, isSelected: Boolean, load: Float, ping: Long, stability: Float,
    flagUrl: String, protocol: String,
): com.hq.vpn.model.ServerUI = com.hq.vpn.model.ServerUI(
    id, name, address, countryCode, country, city, isPremium, isSelected, load, ping, stability, flagUrl, protocol
)
