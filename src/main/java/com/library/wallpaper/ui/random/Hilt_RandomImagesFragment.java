/*
 * Adds component-based injection on top of ImageListFragment for RandomImagesFragment. A lazily
 * built FragmentComponentManager holds the component, and componentContext holds the wrapped host
 * context created on first attach. Both onAttach overloads initialize the wrapper and then call
 * inject(), which delegates once to injectRandomImagesFragment. No constructors are declared, so
 * only the superclass's no-argument constructor is used.
 */
package com.library.wallpaper.ui.random;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.library.wallpaper.ui.list.ImageListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import randominjection.RandomImagesComponent;

public abstract class Hilt_RandomImagesFragment extends ImageListFragment implements GeneratedComponentManager {
  /**
   * One manager per fragment instance, published through this volatile field after creation under
   * componentManagerLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // If the host is gone and the fix is still enabled, this returns null rather than a wrapper
    // around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call creates the wrapper. Any later host context is ignored, and
      // onAttach(Activity) checks for that case.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Example: two threads both see null, but only the first to take the lock creates the manager.
    // The second finds it set on re-check and returns the same instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // findActivity unwraps the stored wrapper back to its activity, which is then compared by
    // identity with the new host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Guards against the double call, since both onAttach overloads end in inject.
    if (!injected) {
      injected = true;
      ((RandomImagesComponent) generatedComponent()).injectRandomImagesFragment(UnsafeCasts.<com.library.wallpaper.ui.random.RandomImagesFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the scoped wrapper as their context, not the bare host.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to ImageListFragment's default factory for view models outside the injection
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
