/*
 * Abstract type joining Hilt's view-model component with the entry point that supplies view-model
 * factories; it defines none of their methods.
 */
package app.res;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseSettingsScreen
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
