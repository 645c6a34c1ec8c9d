/*
 * Common abstract base extending the androidx ViewModel for the app's view models.
 */
package app.mvi;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
