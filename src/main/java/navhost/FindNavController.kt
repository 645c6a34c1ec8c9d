package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hq.vpn.R

/**
 * The NavController of the activity's navigation host (R.id.navHostFragment). Read through the
 * host fragment, so it works from onCreate on, where Activity.findNavController(id) does not.
 */
fun FragmentActivity.findNavController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
