/*
 * Gives PreviewFragment dependency injection from a fragment-scoped component. A lazily built
 * FragmentComponentManager supplies the component. On attach, the host context is wrapped once
 * into componentContext, and inject() then fills in the fragment's dependencies a single time.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * manager, so views and view models share the same scope.
 */
package com.library.wallpaper.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import previewinjection.PreviewFragmentComponent;

public abstract class Hilt_PreviewFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on first use by componentManagerInternal. It is volatile so that the unlocked null check
   * sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach or the first non-null getContext call and never cleared, so later
   * calls reuse the wrapper bound to the first host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_PreviewFragment() {
  }

  public Hilt_PreviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Until initializeComponentContext has run, disableGetContextFix is false, so a fragment with
    // no host returns null here. Once the flag reads true, the stored wrapper is returned even
    // after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context at the same moment the wrapper is made, so the flag only
      // affects later getContext calls.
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
    // Double-checked locking: the second check inside the lock stops two threads from each
    // building a manager.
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
    // componentContext is never reset, so attaching again to a different activity fails this check
    // instead of injecting against the old host.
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
    // super.onAttach(Context) can itself call onAttach(Activity), so inject is reached twice per
    // attach; this flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((PreviewFragmentComponent) generatedComponent()).injectPreviewFragment(UnsafeCasts.<com.library.wallpaper.ui.preview.PreviewFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment-scoped wrapper, so views inflated through it resolve their
    // context to this fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that the injection
    // factory does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
