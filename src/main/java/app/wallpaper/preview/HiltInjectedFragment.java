/*
 * Adds Hilt-style injection to WallpaperListFragment. On attach, the fragment wraps its base
 * context once through FragmentComponentManager. It then injects itself once, by casting the
 * lazily built generated component to ComponentInjector and passing itself as a
 * WallpaperPreviewFragment. The component manager is created under double-checked locking.
 * getContext and the layout inflater both hand out component-aware wrappers. The Activity overload
 * of onAttach also requires that a repeat attach targets the same activity.
 */
package app.wallpaper.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.category2.WallpaperListFragment;

import app.flags.FragmentFlags;
import app.hilt.support.GeneratedComponentHolder;
import app.hilt.support.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends WallpaperListFragment implements GeneratedComponentHolder {
  public ContextWrapper contextWrapper;
  public boolean contextInitialized = false;
  public final Object lock = new Object();
  /**
   * Volatile so that a manager created under the lock by one thread is fully visible to threads
   * that read it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set before the injector runs, so injection happens at most once even though both onAttach
   * overloads call injectIfNeeded.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Checked outside the lock to skip locking once the manager exists, and again inside it so
    // that racing first callers build only one manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override this.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Creates the context wrapper once, from the fragment's base context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      // If this flag comes back true, getContext keeps returning the wrapper even after the base
      // context turns null.
      contextInitialized = FragmentFlags.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInitialized) {
      // Return null if super.getContext() is also null, to not force the creation of the
      // contextWrapper unnecessarily.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory to Hilt's fragment factory as the factory it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ComponentInjector injector = ((ComponentInjector) generatedComponent());
      injector.injectWallpaperPreviewFragment((WallpaperPreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means no earlier attach and always passes; otherwise the wrapper's activity
    // must be the very same instance.
    boolean isValidContextWrapper =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        isValidContextWrapper,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
