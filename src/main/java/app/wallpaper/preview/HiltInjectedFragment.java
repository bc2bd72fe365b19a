package app.wallpaper.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.category2.WallpaperListFragment;

import kp.f_2;

public abstract class HiltInjectedFragment extends WallpaperListFragment implements mp.b_2 {
  public ContextWrapper contextWrapper;
  public boolean contextInitialized = false;
  public final Object lock = new Object();
  public volatile f_2 componentManager;

  public boolean injected = false;

  @Override
  public final Object l() {
    return getComponentManager().l();
  }

  public final f_2 getComponentManager() {
    // Double-checked locking; volatile makes the fully built manager visible to other threads, so
    // only one is created.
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
  public f_2 createComponentManager() {
    return new f_2(this);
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
    // Built at most once; later attaches reuse the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = f_2.b(
              super.getContext(), this);
      contextInitialized = gp.a_2.a(super.getContext());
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
    return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNeeded() {
    // The flag is set before injecting, so the two onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ComponentInjector injector = ((ComponentInjector) l());
      // The result must be a WallpaperPreviewFragment, or this cast throws.
      injector.inject((WallpaperPreviewFragment) mp.d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone rather than the inflater from super.
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  /**
   * Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when no wrapper exists yet.
    boolean isValidContextWrapper =
        contextWrapper == null || f_2.d(contextWrapper) == activity;
    mp.c_2.c(
        isValidContextWrapper,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
