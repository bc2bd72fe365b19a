/*
 * Hilt base for ImageCategoryFragment, layered over ImageListFragment. It lazily creates an f_2
 * manager, wraps the host context once via f_2.b on first attach, and injects through
 * ImageCategoryFragmentInjector only once. getContext and the layout inflater return wrapped
 * contexts, and the default ViewModel factory comes from aa.a_2.b.
 */
package com.library.wallpaper.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import ba.f_2;

import ea.b_2;
import ea.d_2;

import x9.a_2;

public abstract class Hilt_ImageCategoryFragment extends ImageListFragment implements b_2 {
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Guarded by the null check, so the wrapper and disableGetContextFix keep the values computed on
   * the first attach.
   */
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

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Until a first attach stores the flag as true, a missing host context makes this return null
    // rather than a wrapper.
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
      // Set first, so the repeated onAttach calls from both overloads inject only once.
      injected = true;
      ((ImageCategoryFragmentInjector) generatedComponent()).injectImageCategoryFragment((ImageCategoryFragment) d_2.a(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must resolve to the same activity via f_2.d; otherwise ea.c.c receives false
    // along with the message.
    boolean attachedToSameActivity = componentContext == null || f_2.d(componentContext) == activity;
    ea.c.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
