package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.NavigationExtensions

/** Navigates only if the current destination knows the action (see NavigationExtensions). */
fun NavController.navigateSafe(directions: NavDirections) = NavigationExtensions.navigate(this, directions)
