/*
 * Wraps a nav graph action id as NavDirections; instances with equal ids compare equal and hash
 * alike.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions for an action of the nav graph that carries no arguments.
 */
public final class NavAction implements NavDirections {
    public final int actionId;

    public NavAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new empty Bundle on each call, so no caller sees another caller's changes.
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        // Only the id is compared; an object of any other class, even with the same id, is not
        // equal.
        return other instanceof NavAction && (((NavAction) other).actionId == actionId);
    }

    @Override
    public int hashCode() {
        // Returning the id keeps the hash consistent with equals.
        return actionId;
    }
}
