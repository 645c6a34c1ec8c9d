package faq

import timber.log.Timber as Logger
import com.hq.vpn.presentation.faq.FaqFragment
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun collectFaqEffects(
    effects: Flow<FaqViewModel.Effect>,
    fragment: FaqFragment
) = effects.collect { effect ->
    Logger.d("HANDLE EFFECT")
    // Jumps to the first row without animating.
    when (effect) {
        is FaqViewModel.Effect.ScrollToTop -> fragment.binding.rvFaq.scrollToPosition(0)
    }
}
