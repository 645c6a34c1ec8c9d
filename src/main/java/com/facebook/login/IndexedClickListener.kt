package com.facebook.login

import android.view.View
import com.hq.vpn.presentation.reminders.RemindersFragment

/**
 * Click listener picked by [index]; [fragment] must be the matching screen, or the cast throws.
 */
class IndexedClickListener(private val fragment: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            // Reminders "not now": notifications stay off.
            5 -> (fragment as RemindersFragment).getViewModel().onButtonClicked(false)
            else -> throw IllegalArgumentException("No click action $index")
        }
    }
}
