/*
 * Replaces the adapter's items with a new app list and animates the change. The DiffUtil result is
 * computed on the Default dispatcher, then dispatched to the adapter.
 */
package app.tunneling

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.hq.vpn.presentation.tunneling.TunnelingFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import models.TunnelingAppUi

internal class HandleTunnelingAppsContinuation(
    private val fragment: TunnelingFragment,
    private val apps: List<TunnelingAppUi>,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.Default) {
            // The old items are read before items is reassigned, so the diff compares the previous
            // list with the new one.
            val oldItems = fragment.requireAdapter().items
            val newItems = apps
            val diffCallback = TunnelingDiffCallback(oldItems, newItems)
            // Passing false turns off move detection, so a reordered app shows as a removal plus
            // an insertion.
            DiffUtil.calculateDiff(diffCallback, false)
        }

        fragment.requireAdapter().also {
            // Items are set before dispatch so the adapter already reports the new list's size
            // when it is notified.
            it.items = apps
        }.let { adapter -> result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter)) }
    }

}
