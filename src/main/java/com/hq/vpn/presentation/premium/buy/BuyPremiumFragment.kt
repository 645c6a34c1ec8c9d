/*
 * Builds the premium purchase screen: a pager of feature pages, a pager of products, buttons and
 * an email form, all of which turn user input into PremiumAction intents for BuyPremiumViewModel.
 * onCreate creates the product pager adapter, registers the sign-in result launcher and stores a
 * Google sign-in client on premiumHost. onViewCreated then wires the views and starts two
 * collectors. One maps view-model state onto view visibility, and the other reacts to one-off
 * PurchaseVariant events. The adapter lives from onCreate until onDestroyView, and getAdapter
 * works only in that window.
 */
package com.hq.vpn.presentation.premium.buy

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import billing.purchase.BillingService as TrialAnalytics
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.ui2.ScreenHelpers
import com.hq.vpn.R
import bindings.PremiumFragmentBinding as BuyPremiumFragmentBinding
import javax.inject.Inject
import localization.LocalizedStringProvider
import models.Page
import premium.BackPressCallback
import premium.BaseBindingFragment
import premium.LeftIndicatorListener
import premium.PremiumAction
import premium.PremiumFeaturesAdapter
import premium.PremiumHost
import premium.PremiumPageListener
import premium.PremiumPagerAdapter
import premium.PurchaseVariant
import premium.RightIndicatorListener
import premium.SignInResultCallback
import premium.PremiumPurchases
import premium.collectEvents
import premium.collectViewState

/**
 * Binds through BuyPremiumFragmentBinding, whose bind function is handed to the base class as
 * bindingFactory.
 */
class BuyPremiumFragment : BaseBindingFragment<BuyPremiumFragmentBinding>(R.layout.buy_premium_fragment) {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    val viewModel: BuyPremiumViewModel by viewModels()

    @Inject
    lateinit var l10N: LocalizedStringProvider

    @Inject
    lateinit var trialAnalytics: TrialAnalytics

    /**
     * Holds the launcher and client set in onCreate, which the ShowGoogleSignIn event later uses
     * through signIn().
     */
    @JvmField
    val premiumHost = PremiumHost()

    override val bindingFactory: (View) -> BuyPremiumFragmentBinding = BuyPremiumFragmentBinding::bind

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Nullable so the adapter is not kept past onDestroyView; getAdapter throws while it is null.
     */
    private var pagerAdapter: PremiumPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter = PremiumPagerAdapter(l10N)
        // A non-null sign-in result is stored as the email before the retry, so the retried
        // purchase sees that email; a null result does nothing.
        val onResult: (String?) -> Unit = { authResult ->
            authResult?.let {
                viewModel.handleIntent(PremiumAction.EmailChanged(it))
                viewModel.handleIntent(PremiumAction.RetryPurchase.INSTANCE)
            }
        }
        // Result codes are ignored; only the string result drives any action.
        val onResultCode: (Int) -> Unit = { }
        // The AndroidX result API needs registration while the fragment is being created, which is
        // why this is done here rather than in onViewCreated.
        premiumHost.signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(onResultCode, onResult)
        )
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(requireActivity(), options)
        premiumHost.googleSignInClient = client
        // Signing out at once clears any cached Google account, so a later sign-in asks for an
        // account again.
        client.signOut()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = BackPressCallback(this)
        // Passing this as owner ties the callback to the fragment's lifecycle, so it is removed
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // The indicator count below comes from featuresAdapter.itemCount, so adding or removing a
        // page here changes the indicator as well.
        val pageList = listOf(
            Page(
                l10N.format2("premium_feature_2_title"),
                l10N.format2("premium_feature_2_highlight_title"),
                l10N.format2("premium_feature_2_text"),
                R.raw.lottie_premium_onboarding_2
            ),
            Page(
                l10N.format2("premium_feature_3_title"),
                l10N.format2("premium_feature_3_highlight_title"),
                l10N.format2("premium_feature_3_text"),
                R.raw.lottie_premium_onboarding_3
            ),
            Page(
                l10N.format2("premium_feature_4_title"),
                l10N.format2("premium_feature_4_highlight_title"),
                l10N.format2("premium_feature_4_text"),
                R.raw.lottie_premium_onboarding_4
            )
        )
        val featuresAdapter = PremiumFeaturesAdapter(pageList, l10N)

        with(binding) {
            // Clearing the image hides the toolbar's back icon, while system back goes to the
            // dispatcher callback above.
            vgBuyPremiumToolbar.backButton.setImageDrawable(null)
            vgBuyPremiumToolbar.titleText.text = l10N.format2("buy_premium_title")
            btnRestore.apply {
                // OR-ing keeps the paint flags already set and adds only the underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    viewModel.handleIntent(PremiumAction.RestoreClick.INSTANCE)
                }
            }
            btnBuy.setOnClickListener {
                viewModel.handleIntent(PremiumAction.OnOptionClick.INSTANCE)
            }

            btnSend.setOnClickListener {
                viewModel.handleIntent(PremiumAction.SendSubscription.INSTANCE)
            }

            vpPages.adapter = featuresAdapter
            vpPages.registerOnPageChangeCallback(LeftIndicatorListener(this))
            leftIndicator.count = featuresAdapter.itemCount
            vpProducts.registerOnPageChangeCallback(RightIndicatorListener(this))
            vpProducts.adapter = getAdapter()
            // Keeps up to two pages on each side laid out, so neighbouring products are ready when
            // the margin transformer positions them.
            vpProducts.offscreenPageLimit = 2
            val offsetPx = resources.getDimensionPixelOffset(R.dimen._6sdp)
            vpProducts.setPageTransformer(MarginPageTransformer(offsetPx))
            vpProducts.registerOnPageChangeCallback(PremiumPageListener(this@BuyPremiumFragment))
            // ViewPager2's first child is its internal RecyclerView; turning off overscroll there
            // removes the edge glow, and the cast fails if that child changes.
            vpProducts.getChildAt(0).let { it as RecyclerView }
                .overScrollMode = View.OVER_SCROLL_NEVER
            btnBuy.text = l10N.format2("premium_buy_code")
            btnRestore.text = l10N.format2("restore_purchase")
            tvEmailLabel.text = ScreenHelpers.html(l10N.format2("premium_email_text"))
            etEmail.hint = l10N.format2("premium_email_hint")
            btnSend.text = l10N.format2("send_subscription")
            btnGoogle.text = "Google"
            btnGoogle.setOnClickListener {
                viewModel.handleIntent(PremiumAction.OnGoogleClick.INSTANCE)
            }
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke sends the whole current text, and a null sequence is sent as
                    // an empty string.
                    viewModel.handleIntent(PremiumAction.EmailChanged(s?.toString() ?: ""))
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // launchWhenStarted pauses collection while the view is below STARTED, and the view
        // lifecycle scope ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                collectViewState(state)
                with(binding) {
                    pbBuying.visibility = if (state.isBuying) View.VISIBLE else View.GONE
                    pbLoading.visibility = if (state.isSending) View.VISIBLE else View.GONE
                    // Form mode and the feature pager are mutually exclusive: one is shown exactly
                    // when the other is gone.
                    groupForm.visibility = if (state.isFormMode) View.VISIBLE else View.GONE
                    vpPages.visibility = if (state.isFormMode) View.GONE else View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Sign-in requests open the Google flow, success finishes the whole host activity
            // rather than just this fragment, and every other event is handed to collectEvents.
            viewModel.events.collect { event ->
                when (event) {
                    is PurchaseVariant.ShowGoogleSignIn -> premiumHost.signIn()
                    is PurchaseVariant.Success -> requireActivity().finish()
                    else -> collectEvents(event)
                }
            }
        }
    }

    /** Play's purchase flow, as the buy action launches it. */
    val billingService: PremiumPurchases
        get() = PremiumPurchases(trialAnalytics)

    /** The localized texts, as the state collector reads them. */
    val strings: LocalizedStringProvider
        get() = l10N

    fun getAdapter(): PremiumPagerAdapter {
        // checkNotNull throws IllegalStateException when called before onCreate or after
        // onDestroyView.
        return checkNotNull(pagerAdapter)
    }
}
