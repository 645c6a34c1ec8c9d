package screens

import androidx.activity.OnBackPressedCallback

/**
 * Registered by CompleteBuyingFragment while it is shown: the purchase is being completed, so the
 * back key does nothing there; the screen is left through its enter button.
 */
class BackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit
}
