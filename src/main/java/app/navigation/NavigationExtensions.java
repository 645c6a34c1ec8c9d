package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * Navigates only when the current destination (or a graph above it) holds the action, so a double
 * tap or an event arriving after the screen has already moved on does not crash with an unknown
 * action.
 */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    public static void navigate(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getAction(directions.getActionId()) == null) {
            return;
        }
        navController.navigate(directions);
    }
}
