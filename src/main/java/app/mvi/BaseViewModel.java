package app.mvi;

import androidx.lifecycle.d0_2;

/**
 * Shared root type for view models; declares no members itself.
 */
public abstract class BaseViewModel extends d0_2 {
}
