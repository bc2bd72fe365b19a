package com.library.wallpaper.ui.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import ba.f_2;

import com.library.wallpaper.ui.list.ImageListFragment;

import ea.b_2;
import ea.c;
import ea.d_2;

import favoritesinjection.FavoritesFragmentInjector;

import x9.a_2;

/**
 * Same attach-time setup as the other fragment bases, placed above ImageListFragment so favorites
 * keeps the list behaviour.
 */
public abstract class Hilt_FavoritesFragment extends ImageListFragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that only one manager is ever published, because creation is double-checked under
   * componentManagerLock.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call wraps the context; after that componentContext stays fixed for the
      // life of this instance.
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  public final f_2 fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag was set, so code must not rely on getting a
    // context before onAttach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aa.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a repeat call from the second onAttach overload does nothing.
      injected = true;
      ((FavoritesFragmentInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) d_2.a(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment attached to a new activity would keep a stale wrapped context, so the
    // check fails here.
    boolean attachedToSameActivity = componentContext == null || f_2.d(componentContext) == activity;
    c.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through the component context, not the bare activity inflater.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
