/*
 * Base activity that injects its AgingMainActivity subclass through a lazily built
 * ActivityComponentHolder. Both constructors register a context-available listener that calls
 * inject(), which casts the holder's component to AgingMainActivityInjector and injects at most
 * once. The same holder also supplies generatedComponent() and, in onCreate, a StateHandleHolder
 * that gets the default view-model creation extras and is cleared in onDestroy. The default
 * view-model factory is wrapped by FragmentViewModelFactories.
 */
package com.telbelio.module.transformationaging;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.FragmentViewModelFactories;

import managers.ActivityComponentHolder;
import managers.StateHandleHolder;

import components.ComponentProvider;
import components.ServiceInjectionHelper;

import injection.AgingMainActivityInjector;

public abstract class Hilt_AgingMainActivity extends AppCompatActivity implements ComponentProvider {
  /**
   * Volatile so that the unlocked null check in getComponentManagerInternal sees a fully built
   * holder once another thread has published it.
   */
  private volatile ActivityComponentHolder componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays null when the application is not a ComponentProvider, which is why onDestroy checks it
   * before clearing.
   */
  private StateHandleHolder savedStateHandleHolder;

  public Hilt_AgingMainActivity() {
    _initHiltInternal();
  }

  public Hilt_AgingMainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection is hooked up whichever one runs; the listener fires
   * once the activity has a context, before onCreate reaches initSavedStateHandleHolder.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag is set before injecting, so any second call does nothing, including one made from
    // inside the injection.
    if (!injected) {
      injected = true;
      ((AgingMainActivityInjector) generatedComponent())
          .injectAgingMainActivity((AgingMainActivity) ServiceInjectionHelper.cast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof ComponentProvider) {
      savedStateHandleHolder = getComponentManagerInternal().getStateHandleHolder();
      if (savedStateHandleHolder.needsExtras()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clear the saved state handles, if there is one.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public ComponentProvider componentManager() {
    return getComponentManagerInternal();
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final ActivityComponentHolder getComponentManagerInternal() {
    // The first check skips locking once the holder exists; the second check, under the lock,
    // stops two racing threads from each creating a holder.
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
   * Creates the ComponentManager to be used by this Activity.
   */
  public ActivityComponentHolder createComponentManager() {
    return new ActivityComponentHolder(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
