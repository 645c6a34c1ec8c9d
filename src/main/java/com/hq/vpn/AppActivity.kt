/*
 * A single activity hosts navigation and drives it from view-model UI events, each mapped to one
 * destination through navigateSafely. Before any injection, the base context is wrapped with the
 * app's localizer. On creation it schedules a periodic notification worker, sets layout and text
 * direction from the localized locale and inflates the coordinator layout. The keyboard-hiding
 * listener is attached to the nav controller in onStart and removed in onStop. New intents pass
 * their "extra_time" value to the view model.
 */
package com.hq.vpn

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.AndroidEntryPoint
import app.injection.BaseActivity
import app.injection.HideKeyboardListener
import java.util.Collections
import javax.inject.Inject
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.PeriodicWorkRequest
import locale.LocaleContextWrapper
import localization.LocalizedStringProvider
import app.monetization.LocalizerProvider
import app.log.Logger
import app.injection.NavToBuyPremiumArgs as ArgumentDirections
import androidx.navigation.ActionOnlyNavDirections
import navhost.findNavController
import routing.navigateSafely
import app.ui.binding.CoordinatorViewBinding

@AndroidEntryPoint
class AppActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var l10N: LocalizedStringProvider

    @Inject
    lateinit var analytics: Analytics
    /**
     * Set in onCreate and cleared in onDestroy; binding!! is valid only between those calls.
     */
    var binding: CoordinatorViewBinding? = null

    val viewModel: AppViewModel by viewModels()

    /**
     * One instance, so onStop removes exactly the listener that onStart added.
     */
    private val listener = HideKeyboardListener(this)

    /**
     * This runs before Hilt injects fields in onCreate, so the localizer is taken from an entry
     * point on App.appContext, which requires the main-process setup to have completed.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleContextWrapper.wrap(
                newBase,
                EntryPointAccessors.fromApplication(App.appContext, LocalizerProvider::class.java).localizer,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
        val workRequest = PeriodicWorkRequest.Builder(com.hq.vpn.worker.NotificationWorker::class.java, 15, java.util.concurrent.TimeUnit.MINUTES).build()
        // KEEP leaves unfinished work already enqueued as "notification" in place, so recreating
        // the activity neither duplicates nor restarts it.
        WorkContinuationImpl(
            WorkManagerImpl.getInstance(this),
            "notification",
            androidx.work.ExistingWorkPolicy.KEEP,
            Collections.singletonList(workRequest),
            null,
        ).enqueue()

        // Direction follows the localized locale rather than the system one; for example, an
        // Arabic locale gives LAYOUT_DIRECTION_RTL and then TEXT_DIRECTION_RTL.
        window.decorView.layoutDirection = TextUtils.getLayoutDirectionFromLocale(l10N.locale)
        window.decorView.textDirection = if (TextUtils.getLayoutDirectionFromLocale(l10N.locale) == View.LAYOUT_DIRECTION_RTL)
            View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding = CoordinatorViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The parsed composition is cached, so later loads of R.raw.lottie_logo can reuse it.
        LottieCompositionFactory.fromRawRes(this, R.raw.lottie_logo)
        viewModel.eventFlow.collectWhenStarted(this) { event ->
            when (event) {
                AppViewModel.UiEvent.RefreshEvent -> {
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.navToVpnFragment))
                }

                AppViewModel.UiEvent.DismissEvent -> {
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.navToLanguageFragment))
                }

                AppViewModel.UiEvent.OpenEvent -> {
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.navToStart))
                }

                AppViewModel.UiEvent.CloseEvent -> {
                    findNavController().navigateSafely(ArgumentDirections(true, null))
                }

                AppViewModel.UiEvent.RetryEvent -> {
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.navToUpdateRequiredFragment))
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing intent or missing extra both pass 0L.
        viewModel.logExtraTime(intent?.getLongExtra("extra_time", 0L) ?: 0L)
    }

    override fun onStart() {
        super.onStart()
        findNavController().apply {
            addOnDestinationChangedListener(listener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        Logger.info("VPN Activity destroyed")
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart so the listener is not left attached while the activity is stopped.
        findNavController().removeOnDestinationChangedListener(listener)
    }
}
