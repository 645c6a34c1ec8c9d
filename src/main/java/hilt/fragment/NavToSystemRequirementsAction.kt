/*
 * Turns a SystemRequirements value into navigation directions for the system requirements dialog,
 * building a fresh Bundle on every read of arguments, with the value stored under the key
 * "requirements".
 */
package hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hq.vpn.R
import com.hq.vpn.model.SystemRequirements
import java.io.Serializable

data class NavToSystemRequirementsAction(private val requirements: SystemRequirements) : NavDirections {

    override val actionId: Int = R.id.navToSystemRequirementsDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test is on the class, not the instance, so Parcelable is chosen when the
            // class implements both, and a class with neither throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(SystemRequirements::class.java)) {
                result.putParcelable("requirements", requirements as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SystemRequirements::class.java)) {
                result.putSerializable("requirements", requirements as Serializable)
            } else {
                throw UnsupportedOperationException(SystemRequirements::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "NavToSystemRequirementsDialogFragment(requirements=$requirements)"
}
