package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.navigation.NavigationExtensions;

/**
 * Safe navigation under the name these callers use: see {@link NavigationExtensions#navigate}.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController navController, NavDirections directions) {
        NavigationExtensions.navigate(navController, directions);
    }
}
