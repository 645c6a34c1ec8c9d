package startscreen

import app.ui.binding.StartFragmentBinding
import com.hq.vpn.presentation.start.StartFragment

/** The start screen's binding while its view exists; throws once the view is gone. */
fun StartFragment.requireBinding(): StartFragmentBinding =
    checkNotNull(binding) { "StartFragment binding is used outside its view's lifetime" }
