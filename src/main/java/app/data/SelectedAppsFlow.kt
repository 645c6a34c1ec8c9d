/*
 * Adapts an upstream string flow into a list flow: each emitted string is split on "|" by a
 * wrapping collector and passed to the downstream collector.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedAppsFlow(private val upperFlow: Flow<String>) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {

        upperFlow.collect(SelectedAppsMapper(delegate = collector))
    }

    class SelectedAppsMapper(private val delegate: FlowCollector<List<String>>) : FlowCollector<String> {
        override suspend fun emit(value: String) = delegate.emit(value.split("|"))
    }
}
