/*
 * Gives FavoritesFragment its Hilt wiring on top of WallpaperListFragment. The first attach wraps
 * the host context and records the context-fix flag. It then casts the lazily created component to
 * ProcessViewModel and injects the fragment through injectFavoritesFragment. getContext, the
 * layout inflater and the default ViewModel factory all return Hilt-aware versions built from the
 * same manager and wrapper.
 */
package com.library.wallpaper.ui.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.category2.WallpaperListFragment;
import app.favorites.FavoritesFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.favorites.ProcessViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.flags.FragmentFlags;

public abstract class Hilt_FavoritesFragment extends WallpaperListFragment implements GeneratedComponentManager {
  /**
   * Null until the first attach, then fixed. It is returned by getContext and checked against the
   * activity on a repeat attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFlags.isContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The field is checked once without the lock and again inside it. Concurrent first calls
   * therefore create only one manager, and later calls skip synchronization.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // This returns null only while the flag is false. After a first attach that read the flag as
    // true, the stored wrapper is returned even if the host context has gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marking the fragment first means an exception during injection is not retried on a later
      // attach.
      injected = true;
      ((ProcessViewModel) generatedComponent()).injectFavoritesFragment((FavoritesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null componentContext means this is the first attach and always passes. Otherwise the
    // wrapped activity must be this one, or checkState throws.
    boolean attachedToSameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a context wrapper built from it and this fragment, so views
    // inflated for this fragment get a context tied to it.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
