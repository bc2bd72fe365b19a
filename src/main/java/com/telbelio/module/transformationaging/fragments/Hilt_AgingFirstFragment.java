/*
 * Adds Hilt injection support to AgingFirstFragment. On either onAttach it builds a context
 * wrapper that carries the fragment's component and then injects the fragment's members through
 * AgingFirstFragment_GeneratedInjector, once per instance. getComponentManager creates a single
 * FragmentComponentManager lazily with double-checked locking, and generatedComponent,
 * componentManager and inject all reach the component through it. getContext and
 * onGetLayoutInflater return the wrapper in place of the plain context, and view models are
 * created through a factory that Hilt wraps around the default one.
 */
package com.telbelio.module.transformationaging.fragments;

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

import di.AgingFirstFragment_GeneratedInjector;

public abstract class Hilt_AgingFirstFragment extends Fragment implements GeneratedComponentManager {

	/**
	 * Context wrapper that gives this fragment access to its component.
	 */
	private ContextWrapper componentContext;
	/**
	 * Read from the base context when the wrapper is first made; when true, getContext returns the
	 * wrapper even while the base context is null.
	 */
	private boolean disableGetContextFix;

	/**
	 * Lock used only by getComponentManager; componentManager is volatile so the unlocked first
	 * read sees a fully built manager.
	 */
	private final Object componentManagerLock = new Object();

	private volatile FragmentComponentManager componentManager;

	/**
	 * Set before injecting, so a repeated attach does not inject a second time.
	 */
	private boolean injected = false;

	public Hilt_AgingFirstFragment() {
	}

	public Hilt_AgingFirstFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedActivityContext = componentContext;
		// A second attach is accepted only when the existing wrapper belongs to the same activity;
		// otherwise checkState fails with the message below.
		Preconditions.checkState(
				wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		inject();
	}

	/**
	 * Injects this fragment once through its generated component.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			// The component must implement the injector interface, and the cast of this relies on
			// AgingFirstFragment being the concrete subclass.
			AgingFirstFragment_GeneratedInjector injector = ((AgingFirstFragment_GeneratedInjector) generatedComponent());
			AgingFirstFragment uncheckedView = ((AgingFirstFragment) UnsafeCasts.unsafeCast(this));
			injector.injectAgingFirstFragment(uncheckedView);
		}
	}

	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	/**
	 * Called at most once per instance, from inside the lock in getComponentManager.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}


	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clone the inflater onto a context wrapper that exposes this fragment's component.
		return localInflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(localInflater, (Fragment) this));
	}

	@Override
	public Context getContext() {
		// No context until the base context exists, unless the context fix is disabled.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			// Uses super.getContext, because this class's getContext calls back into this method.
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the fragment's own default factory to Hilt, which uses it as the delegate of the
		// factory it returns.
		return DefaultViewModelFactories.getFragmentFactory((Fragment) this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final FragmentComponentManager getComponentManager() {
		// Double-checked locking: the first null check avoids the lock once the manager exists,
		// and the second stops two threads that both saw null from each creating a manager.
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
