package app.tunneling

import app.ui.binding.TunnelingFragmentBinding
import com.hq.vpn.presentation.tunneling.TunnelingFragment

// The view names UiStateCollectContinuation uses for the fields of TunnelingFragmentBinding.
internal val TunnelingFragmentBinding.modeAll get() = tvGlobalMode
internal val TunnelingFragmentBinding.modeCustom get() = tvCustomMode
internal val TunnelingFragmentBinding.selectAll get() = tvSelectAll

/** The Java static TunnelingFragment.requireAdapter, as the Kotlin continuations call it. */
internal fun TunnelingFragment.requireAdapter(): TunnelingAdapter = TunnelingFragment.requireAdapter(this)
internal val TunnelingFragmentBinding.selectedCount get() = tvCounter
