package d1;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.navigation.NavigationExtensions;

/**
 * Safe navigation under the name these callers use: see {@link NavigationExtensions#navigate}.
 */
public final class a_2 {
    private a_2() {
    }

    public static void p(NavController navController, NavDirections directions) {
        NavigationExtensions.navigate(navController, directions);
    }
}
