/*
 * Gives the servers screen a lifecycle-bound collect helper and three suspend functions that pass
 * each collected value to a fresh server-list, navigation or close-event consumer built for the
 * fragment.
 */
package com.hq.vpn.presentation.servers

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import servers.flow.CloseEventConsumer
import servers.flow.NavigationConsumer
import servers.flow.ServerListConsumer

/** Collects [flow] while the owner is at least started; [action] gets each value. */
internal fun <T> LifecycleCoroutineScope.observeAtLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    launchWhenStarted { flow.collect { action(it) } }

/**
 * A new consumer is built for each value, so nothing held in a consumer outlives one emit.
 */
internal suspend fun ServersFragment.collectServerList(value: Any?) = ServerListConsumer<Any?>(this).emit(value)

internal suspend fun ServersFragment.collectNavigation(value: Any?) = NavigationConsumer<Any?>(this).emit(value)

internal suspend fun ServersFragment.collectCloseEvents(value: Any?) = CloseEventConsumer<Any?>(this).emit(value)
