/*
 * Base fragment that wires Hilt dependency injection into its lifecycle. On attach it wraps the
 * host context in a component context once, then injects through the generated component. That
 * component's manager is created lazily under a lock. getContext and the layout inflater both hand
 * out wrapped contexts, so inflated views resolve against the fragment's component. Injection is
 * typed for HomePagerFragment, so the cast in injectIfNeeded requires this fragment to be one.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.flags.FragmentFlags;
import app.hilt.support.Casts;
import app.hilt.support.GeneratedComponentHolder;
import app.hilt.support.Preconditions;

import com.library.wallpaper.ui.home.HomePagerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    /**
     * Builds the wrapper only on the first call; later calls keep it even if the base context
     * changes, and contextReady records FragmentFlags.isContextFixDisabled for that first base
     * context.
     */
    private void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentFlags.isContextFixDisabled(super.getContext());
        }
    }

    public Context getContext() {
        // Before attach the base context is null; unless contextReady was set, this returns null
        // instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so when both onAttach overrides run during one attach,
        // injection happens once.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomePagerFragment((HomePagerFragment) Casts.identity(this));
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an existing wrapper was built from a different activity than the one now
        // attaching.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
