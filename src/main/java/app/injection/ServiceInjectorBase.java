/*
 * Abstract application-level component type: it injects the App object, provides the localizer,
 * and exposes Hilt's entry points for the fragment context flag and the retained component
 * builder.
 */
package app.injection;

import app.monetization.LocalizerProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceInjectorBase implements AppInjector, LocalizerProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
