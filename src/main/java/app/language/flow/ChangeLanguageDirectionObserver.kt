/*
 * Collects language effects for the change-language screen. A refresh effect sets the activity
 * window's layout direction from the localizer's current locale and then navigates up, while a
 * close effect only navigates up. observe suspends for as long as the flow is being collected and
 * passes each value to a private collector that holds the fragment.
 */
package app.language.flow

import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.language.ChangeLanguageFragment
import com.hq.vpn.presentation.language.LanguageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeLanguageDirectionObserver(
    private val flow: Flow<LanguageViewModel.LanguageEffect>,
    private val fragment: ChangeLanguageFragment
) {

    suspend fun observe() {
        flow.collect(ChangeLanguageDirectionCollector(fragment))
    }

    private class ChangeLanguageDirectionCollector(
        private val fragment: ChangeLanguageFragment
    ) : FlowCollector<LanguageViewModel.LanguageEffect> {

        override suspend fun emit(value: LanguageViewModel.LanguageEffect) {
            // Direction is set on the window's decor view, which is shared by the whole activity,
            // before navigating up.
            val onRefreshEffect: () -> Unit = {
                fragment.requireActivity().window.decorView.layoutDirection =
                    TextUtils.getLayoutDirectionFromLocale(
                        fragment.localizer.currentLocale()
                    )
                fragment.findNavController().navigateUp()
            }
            val onCloseEffect: () -> Unit = {
                fragment.findNavController().navigateUp()
            }
            when (value) {
                LanguageViewModel.LanguageEffect.CloseEffect -> onCloseEffect()
                LanguageViewModel.LanguageEffect.RefreshEffect -> onRefreshEffect()
            }
        }
    }
}
