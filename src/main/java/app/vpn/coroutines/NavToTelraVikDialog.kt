/*
 * Navigation directions that open the dialog fragment through its action id, passing the error
 * type under the "type" key and defaulting to CantConnect.
 */
package app.vpn.coroutines

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.hq.vpn.R
import com.hq.vpn.model.ErrorType

data class NavToTelraVikDialog(val type : ErrorType = ErrorType.CantConnect) : NavDirections {

    override val actionId: Int get() = R.id.navToTelraVikDialogFragment
    /**
     * bundleOf throws at runtime if ErrorType is not a type a Bundle can store.
     */
    override val arguments: Bundle get() = bundleOf("type" to type)

    override fun toString(): String = "NavToTelraVikDialogFragment(type=$type)"
}
