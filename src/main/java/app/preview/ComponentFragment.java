/*
 * Fragment base that builds one context wrapper per instance and resolves its dependencies through
 * a lazily created FragmentComponentManager. onAttach, in either overload, first calls
 * initializeContext and then injectIfNeeded, which casts the component to PreviewFragmentInjector.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through wrapped
 * contexts or factories instead of the plain ones from the superclass. The wrapper, the context
 * flag and the injection flag are each set once and never reset.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.library.wallpaper.ui.preview.PreviewFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.flags.FragmentFlags;
import app.hilt.support.Casts;
import app.hilt.support.GeneratedComponentHolder;
import app.hilt.support.Preconditions;

/**
 * Fragment base that wraps its context and injects the {@link PreviewFragment} on first attach.
 */
public abstract class ComponentFragment extends Fragment
        implements GeneratedComponentHolder {
    /**
     * Created by initializeContext and reused for all later getContext calls.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in getComponentManager sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Read from FragmentFlags together with the wrapper; when false, getContext returns null while
     * the superclass context is null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injectionDone = false;

    private void initializeContext() {
        // Only the first call with the wrapper still null builds it and reads the flag; the
        // wrapper keeps pointing at the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentFlags.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A missing superclass context means the fragment is not attached; the wrapper is returned
        // anyway only when contextFixDisabled is true.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through the fragment factory of
        // DefaultViewModelFactories, wrapping the superclass default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The returned component is the one injectIfNeeded casts to PreviewFragmentInjector.
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, injection second, matching the Activity overload below.
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Clones the inflater into a context created for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterInContext = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper tied to this fragment, so inflated views
        // see it instead of the plain inflater context.
        return inflaterInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflaterInContext, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second test stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creation hook that getComponentManager calls at most once under componentLock; subclasses
     * may override it.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injectionDone) {
            // Flag set before the call, so re-entry or a second attach skips injection, and a
            // failed injection is not retried.
            injectionDone = true;
            ((PreviewFragmentInjector) generatedComponent()).injectPreviewFragment((PreviewFragment) Casts.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // With a wrapper already built, the new activity must be the one it resolves to; for
        // example a first attach to activity A followed by onAttach(B) fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
