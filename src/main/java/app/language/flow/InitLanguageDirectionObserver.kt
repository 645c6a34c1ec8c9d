/*
 * Handles language effects on the first-run language screen. On a refresh effect it reads the
 * localizer's current locale and applies its layout and text direction to the activity window. It
 * then writes the locale and direction into the activity's resource configuration and navigates to
 * the privacy destination. A close effect does nothing here, and each observe call creates one
 * collector for the whole collection.
 */
package app.language.flow

import android.text.TextUtils
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.language.InitLanguageFragment
import com.hq.vpn.presentation.language.LanguageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitLanguageDirectionObserver(
    private val flow: Flow<LanguageViewModel.LanguageEffect>,
    private val fragment: InitLanguageFragment
) {

    suspend fun observe() {
        flow.collect(InitLanguageDirectionCollector(fragment))
    }

    private class InitLanguageDirectionCollector(
        private val fragment: InitLanguageFragment
    ) : FlowCollector<LanguageViewModel.LanguageEffect> {

        override suspend fun emit(value: LanguageViewModel.LanguageEffect) {
            val onRefreshEffect: () -> Unit = {
                fragment.requireActivity().window.decorView.layoutDirection =
                    TextUtils.getLayoutDirectionFromLocale(
                        fragment.localizer.currentLocale()
                    )
                fragment.requireActivity().window.decorView.textDirection =
                    if (TextUtils.getLayoutDirectionFromLocale(
                            fragment.localizer.currentLocale()
                        ) == View.LAYOUT_DIRECTION_RTL
                    ) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
                val config = fragment.requireActivity().resources.configuration
                config.setLocale(fragment.localizer.currentLocale())
                config.setLayoutDirection(fragment.localizer.currentLocale())
                fragment.requireActivity().resources.updateConfiguration(
                    config,
                    fragment.requireActivity().resources.displayMetrics
                )
                fragment.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.navToPrivacyFragment)
                )
            }
            // Close is ignored on this screen, so a close effect leaves navigation unchanged.
            val onCloseEffect: () -> Unit = {}
            when (value) {
                LanguageViewModel.LanguageEffect.CloseEffect -> onCloseEffect()
                LanguageViewModel.LanguageEffect.RefreshEffect -> onRefreshEffect()
            }
        }
    }
}
