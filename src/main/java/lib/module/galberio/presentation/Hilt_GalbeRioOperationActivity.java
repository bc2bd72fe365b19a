/*
 * Adds dependency-injection plumbing to a BaseActivity subclass. A lazily created
 * ActivityComponentManager supplies the component, which injects the concrete
 * GalbeRioOperationActivity as soon as a context becomes available. After the base onCreate, the
 * activity takes a SavedStateHandleHolder from that manager, and onDestroy clears it again. The
 * default view-model factory is wrapped by FragmentViewModelFactories.
 */
package lib.module.galberio.presentation;

import args.ActivityContextArgs;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import managers.SavedStateHandleHolder;

import com.module.librarybaseui.ui.BaseActivity;

import di.GalbeRioOperationActivityComponent;

import viewmodel.FragmentViewModelFactories;
import managers.ActivityComponentManager;
import internal.GeneratedComponentManager;
import internal.ServiceInjectionHelper;

public abstract class Hilt_GalbeRioOperationActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published under the lock is seen fully built by threads that read
   * it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run even if the context listener and a direct call both reach it.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_GalbeRioOperationActivity(ActivityContextArgs activityContextArgs) {
    super(activityContextArgs);
    _initHiltInternal();
  }

  /**
   * Registered in the constructor, before any context exists, so injection happens as soon as the
   * activity gets a context and subclasses never call inject themselves.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the Application implements GeneratedComponentManager;
    // otherwise it stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder is initialized with the creation extras, so a holder that is still
      // valid keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a failed injection is not retried; the casts throw
      // ClassCastException unless the component and this instance have the expected types.
      injected = true;
      ((GalbeRioOperationActivityComponent) generatedComponent()).injectGalbeRioOperationActivity((GalbeRioOperationActivity)ServiceInjectionHelper.getInjectionTarget(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the base onCreate so the holder is prepared once the activity is created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandleHolder skipped setup or onCreate never ran.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the second null check inside the lock stops two racing threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
