/*
 * Base class for HomePagerFragment that mirrors the Hilt wiring of the other fragments through the
 * types f_2, b_2, a_2, d_2 and c. On attach it builds componentContext once with f_2.b, stores the
 * result of a_2.a, and injects the fragment once. Injection casts the generated component to
 * HomePagerFragmentInjector.
 */
package com.library.wallpaper.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ba.f_2;

import ea.b_2;
import ea.c;
import ea.d_2;

import homeinjection.HomePagerFragmentInjector;

import x9.a_2;

public abstract class Hilt_HomePagerFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Written only inside the synchronized block in fragmentComponentManager, after a second null
   * check.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_HomePagerFragment() {
  }

  public Hilt_HomePagerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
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

  /**
   * Public and not final, so a subclass can supply its own manager. Because
   * fragmentComponentManager is final and guarded, this is called at most once per instance.
   */
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the flag is false and there is no host context, the result is null. Because the flag is
    // read only in initializeComponentContext, it is always false before the first attach.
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
      // Set before the injection call, so either onAttach overload injects the fragment only on
      // the first attach.
      injected = true;
      ((HomePagerFragmentInjector) generatedComponent()).injectHomePagerFragment((HomePagerFragment) d_2.a(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is still null. Later attaches compare the
    // result of f_2.d on the stored wrapper with the new activity and pass that to c.c.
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
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
