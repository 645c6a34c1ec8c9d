/*
 * Forwards each animation frame's value to the fragment's connection progress view.
 */
package app.vpn.coroutines

import android.animation.ValueAnimator
import binding.VpnFragmentBinding as VpnBinding
import com.hq.vpn.presentation.vpn.VpnFragment

internal class ProgressAnimationListener(
    private val fragment: VpnFragment,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = fragment.binding!! as VpnBinding
        // The animator must produce Float values, and the fragment's binding must still exist, or
        // this line throws.
        binding.connectionProgressView.setProgress(animation.animatedValue as Float)
    }

}
