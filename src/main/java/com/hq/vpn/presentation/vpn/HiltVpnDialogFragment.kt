package com.hq.vpn.presentation.vpn

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt plumbing shared by the VPN screen's dialogs and its report (in the style of the app's other
 * Hilt bases): the fragment component, its context wrapper, the one injection once attached, and
 * the view-model factory of the graph. Added to a container (the report), it shows as a page.
 */
abstract class HiltVpnDialogFragment(layoutId: Int = 0) : DialogFragment(layoutId), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false

    /** Injects this fragment from its component (the graph's injector for this screen). */
    protected abstract fun inject(component: Any)

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
