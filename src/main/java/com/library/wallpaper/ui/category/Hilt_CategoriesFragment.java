/*
 * Adds Hilt injection to a plain Fragment on behalf of CategoryFragment. On the first attach it
 * wraps the host context, reads a flag that changes what getContext returns, and injects the
 * fragment through a component from a lazily built FragmentComponentManager. The layout inflater
 * and the default ViewModel factory go through the same Hilt machinery. componentContext,
 * disableGetContextFix and injected are set on the first attach and kept for the life of the
 * instance, so injection runs only once.
 */
package com.library.wallpaper.ui.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import wallpaper.category.CategoryFragment;
import wallpaper.category.PreviewViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.flags.FragmentFlags;

public abstract class Hilt_CategoriesFragment extends Fragment implements GeneratedComponentManager {
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  /**
   * Built lazily under double-checked locking in fragmentComponentManager. It is volatile so that
   * a thread which sees it as non-null also sees a fully built object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CategoriesFragment() {
  }

  public Hilt_CategoriesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The body runs only while componentContext is null, so both the wrapper and the flag come from
   * the context of the first attach and are never refreshed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentFlags.isContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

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
    // Before the first attach the flag is still false, so a null host context gives null. Once the
    // flag has been read as true, the wrapper from the first attach is returned even when the
    // fragment currently has no host context.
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
      // The flag is set before the injection call, so a second attach through either onAttach
      // overload skips injection.
      injected = true;
      ((PreviewViewModel) generatedComponent()).injectCategoryFragment((CategoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An earlier wrapper must resolve to this same activity. Reattaching to a different one fails
    // the state check instead of keeping a stale context.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
