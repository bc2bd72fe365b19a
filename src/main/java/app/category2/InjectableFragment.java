package app.category2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flags.FragmentFlags;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.support.Casts;
import app.hilt.support.GeneratedComponentHolder;
import app.hilt.support.Preconditions;

import com.library.wallpaper.ui.list.ImageCategoryFragment;

/**
 * An abstract {@code Fragment} whose component is created lazily and which injects itself
 * when attached.
 */
public abstract class InjectableFragment extends WallpaperListFragment implements
    GeneratedComponentHolder {

  // Set from FragmentFlags when the context wrapper is first created.
  public boolean contextFixEnabled = false;

  // A copy of the context wrapper to avoid repeated calculation.
  public ContextWrapper componentContext;

  // The lazily created component manager.
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards only the first creation of componentManager.
   */
  public final Object lock = new Object();

  /**
   * Makes inject() run at most once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns the component manager, creating it on first use.
  public final FragmentComponentManager componentManager() {
    // Needs double-check lock for thread safety.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Before attach, this returns null unless contextFixEnabled is set, so no wrapper is built
    // around a null context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // The wrapper and the flag are captured only once, from the first attached context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentFlags.isContextFixDisabled(super.getContext());
    }
  }

  // The inflater is cloned into a context that carries the fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity fails here, because the cached wrapper still refers to
    // the old one.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  public void inject() {
    // The flag is set before the call, so a re-entrant attach does not inject twice.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectImageCategoryFragment((ImageCategoryFragment) Casts.identity(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory rather than replacing it, so it can still serve as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
