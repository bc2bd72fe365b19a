/*
 * Base activity that lazily builds an ActivityComponentManager and uses the component it supplies
 * to inject the WeldaRexMainActivity subclass. It also ties a saved-state holder to the activity
 * lifecycle. The constructor registers a context-available listener that calls inject, and inject
 * reaches the component through the double-checked componentManagerInternal. onCreate sets up the
 * holder after super.onCreate, but only when the application is itself a
 * GeneratedComponentManager, and onDestroy releases it if it was set.
 */
package com.example.photoanimatemodule;

import args.ActivityContextArgs;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import di.MainActivityComponent;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import com.module.librarybaseui.ui.BaseActivity;

import components.GeneratedComponentManager;
import components.ServiceInjectionHelper;

import viewmodel.FragmentViewModelFactories;

public abstract class Hilt_WeldaRexMainActivity<VB extends ViewBinding> extends
    BaseActivity<VB> implements GeneratedComponentManager {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so the unlocked null check in componentManagerInternal sees a fully constructed
   * manager; it is written only while holding componentManagerLock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject idempotent: once true, later context-available callbacks or direct calls skip the
   * component's inject.
   */
  private boolean injected = false;

  public Hilt_WeldaRexMainActivity(ActivityContextArgs contextArgs) {
    super(contextArgs);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred from the constructor to the moment the activity's context becomes
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // Skipped when the application is not a GeneratedComponentManager, so the holder stays null
      // and onDestroy releases nothing.
      savedStateHandleHolder = componentManagerInternal().savedStateHandleHolder();
      // Initializes with the default creation extras only when the holder reports that it still
      // needs it, so a holder that is already set up is left untouched.
      if (savedStateHandleHolder.needsInitialization()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the first check avoids the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the activity component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so view models for this activity are created through
    // FragmentViewModelFactories.
    return FragmentViewModelFactories.create(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection returns at
      // once.
      injected = true;
      ((MainActivityComponent) generatedComponent()).inject(ServiceInjectionHelper.<WeldaRexMainActivity>getComponentOwner(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped setup, so there is nothing to release.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.release();
    }
  }
}
