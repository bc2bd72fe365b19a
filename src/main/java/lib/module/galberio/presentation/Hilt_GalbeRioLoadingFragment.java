/*
 * Adds dependency-injection plumbing to a BackendResultFragment subclass. A lazily created
 * FragmentComponentManager supplies the component, and either onAttach overload wraps the host
 * context and injects the concrete GalbeRioLoadingFragment once. That wrapped context is what
 * getContext returns and what the layout inflater is cloned into, while the default view-model
 * factory is wrapped by FragmentViewModelFactories. The wrapper is cached and never cleared, so an
 * instance stays tied to the first activity it attaches to.
 */
package lib.module.galberio.presentation;

import args.ActivityContextArgs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import managers.FragmentComponentManager;

import com.example.apibackend.BackendResultFragment;

import viewmodel.FragmentViewModelFactories;
import internal.GeneratedComponentManager;
import internal.Preconditions;
import internal.ServiceInjectionHelper;
import di.GalbeRioLoadingFragmentComponent;
import contextfix.GetContextFixHelper;

public abstract class Hilt_GalbeRioLoadingFragment<VB extends ViewBinding> extends BackendResultFragment<VB> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published under the lock by one thread is seen fully built by
   * threads that read it outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so whichever runs second finds injection already done.
   */
  private boolean injected = false;

  public Hilt_GalbeRioLoadingFragment(ActivityContextArgs activityContextArgs) {
    super(activityContextArgs);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper only on the first call; it reads super.getContext(), so it must run after
   * super.onAttach has set the host.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFixHelper.shouldFixGetContext(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a detached fragment reports null; while
    // attached, the cached wrapper is returned instead of the raw host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant call does nothing and a failed injection
      // is not retried; the casts throw ClassCastException unless the component and this instance
      // have the expected concrete types.
      injected = true;
      ((GalbeRioLoadingFragmentComponent) generatedComponent()).injectGalbeRioLoadingFragment((GalbeRioLoadingFragment)ServiceInjectionHelper.getInjectionTarget(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the component-aware context rather than the plain host
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createLayoutInflaterContext(localInflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the unlocked check keeps later calls lock-free, and the second check
    // inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, because the cached
    // wrapper is never rebuilt for a new host.
    Preconditions.check(wrappedContext == null || FragmentComponentManager.getActivityFromContext(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
