package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only if the current destination knows the action (see NavigationExtensions). */
fun NavController.navigateSafe(directions: NavDirections) = NavigationExtensions.navigate(this, directions)

/** The same safe navigation under the name other collectors use. */
fun NavController.navigateTo(directions: NavDirections) = NavigationExtensions.navigate(this, directions)
