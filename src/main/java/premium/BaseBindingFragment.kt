/*
 * Gives BuyPremiumFragment its Hilt setup on top of BindingFragment. Either onAttach overload
 * first makes the context wrapper, then injects once through the fragment component, which
 * generatedComponent creates lazily under a lock. getContext and onGetLayoutInflater hand out the
 * wrapped context, and defaultViewModelProviderFactory lets Hilt view models be built.
 * BindingFragment gets its binding through bindingInflater, which returns bindingFactory.
 */
package premium

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.mvi.BindingFragment
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of BuyPremiumFragment: it owns the fragment component, wraps the context, gives the Hilt
 * view-model factory and injects the fragment once attached (PremiumFragmentBinder). The view
 * binding is built by [bindingFactory] from the inflated layout.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(layoutId: Int) : BindingFragment<VB>(layoutId),
    GeneratedComponentManager<Any> {

    abstract val bindingFactory: (View) -> VB

    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * True when Hilt's context fix is disabled for the base context; getContext then returns the
     * kept wrapper even once super.getContext() is null.
     */
    private var hasBaseContext = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has finished building.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    override fun bindingInflater(): Function1<View, VB> = bindingFactory

    override fun getContext(): Context? {
        // Null before the first attach, since hasBaseContext is still false at that point.
        if (super.getContext() == null && !hasBaseContext) return null
        ensureContextWrapper()
        return contextWrapper
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Fails when the fragment is re-attached to a different activity than the one its kept
        // wrapper belongs to.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone inflates views with a Hilt view context made from this inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Wraps the fragment's default factory so that view models with Hilt injection can be built,
     * with the default factory as the fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        // Non-null here: the block above sets it whenever it is null, and nothing resets it.
        return componentManager!!.generatedComponent()
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            // Made once; later calls keep the first wrapper, which the onAttach(Activity) check
            // compares with.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                as ViewComponentManager.FragmentContextWrapper
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /** Runs once per instance, on the first attach. */
    private fun inject() {
        if (!injected) {
            // Set before the bind so that a failing cast or injection is not repeated on a later
            // attach; any subclass other than BuyPremiumFragment fails the cast.
            injected = true
            (generatedComponent() as PremiumFragmentBinder).bind(this as BuyPremiumFragment)
        }
    }
}
