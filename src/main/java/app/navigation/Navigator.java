package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;


/**
 * Safe navigation under the name these callers use: see {@link NavigationExtensions#navigate}.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void navigate(NavController navController, NavDirections directions) {
        NavigationExtensions.navigate(navController, directions);
    }
}
