/*
 * Abstract activity component type that joins Hilt's ActivityComponent with AppActivity injection
 * and the entry points for ViewModel factories and fragment builders; ActivityComponentImpl
 * extends it.
 */
package app.injection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent, ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
