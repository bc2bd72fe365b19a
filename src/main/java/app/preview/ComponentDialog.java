/*
 * Dialog fragment base that wraps its host context with a FragmentComponentManager context wrapper
 * and injects itself on first attach. Either onAttach overload builds the wrapper once through
 * initializeContext, then injectIfNeeded takes the component from the lazily created component
 * manager, casts it to WallpaperChooseInjector and passes this dialog, through Casts.identity, as
 * a WallpaperChooseDialog. getContext and onGetLayoutInflater both hand out wrapped contexts, and
 * the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.library.wallpaper.ui.preview.WallpaperChooseDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.flags.FragmentFlags;
import app.hilt.support.Casts;
import app.hilt.support.GeneratedComponentHolder;
import app.hilt.support.Preconditions;

public abstract class ComponentDialog
        extends DialogFragment implements GeneratedComponentHolder {
    /**
     * Volatile so the unlocked null test in getComponentManager sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock held only while the component manager is first created.
     */
    public final Object componentLock = new Object();
    /**
     * Set in initializeContext together with the wrapper; while false, getContext returns null
     * whenever the superclass has no context.
     */
    public boolean contextFixDisabled = false;

    /**
     * Keeps injection to a single run even when both onAttach overloads are called for one attach.
     */
    public boolean injectionDone = false;

    /**
     * Built once and then reused for every getContext call.
     */
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Before attach or after detach the superclass context is null; the null return happens
        // only when contextFixDisabled is false, otherwise the wrapper built earlier is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested by this dialog go through the
        // fragment factory of DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting, the same order as the Activity overload.
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Clones the inflater into a context created for this dialog.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the returned inflater get a context wrapper tied to this dialog
        // instead of the plain inflater context.
        return inflaterInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflaterInContext, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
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
     * Overridable creation hook; getComponentManager calls it at most once, under componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both even if
        // the host context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentFlags.isContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injectionDone) {
            // Set before injecting, so a re-entrant call or the second onAttach overload skips
            // injection; if injection throws, it is not attempted again.
            injectionDone = true;
            ((WallpaperChooseInjector) generatedComponent()).injectWallpaperChooseDialog((WallpaperChooseDialog) Casts.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper already exists for another activity: attached first to activity A,
        // a later onAttach(B) with B not A fails checkState with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

}
