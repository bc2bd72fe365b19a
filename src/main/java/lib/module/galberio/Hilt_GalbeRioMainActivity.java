/*
 * Builds this activity's dependency component on first use and injects the activity into it once,
 * when the context becomes available. The component manager is created lazily under double-checked
 * locking, and generatedComponent, componentManager and inject all reach it through
 * activityComponentManager. In onCreate the same manager supplies a saved-state holder, which is
 * initialized from the default view-model creation extras if needed and released in onDestroy. The
 * default view-model factory is the superclass factory wrapped by FragmentViewModelFactories.
 */
package lib.module.galberio;

import args.ActivityContextArgs;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import com.module.librarybaseui.ui.BaseActivity;

import internal.GeneratedComponentManager;
import internal.ServiceInjectionHelper;

import di.GalbeRioMainActivityComponent;

import lifecycle.FragmentViewModelFactories;

/**
 * Base of GalbeRioMainActivity that builds its component and injects it. inject() casts the result
 * of getInjectableActivity to GalbeRioMainActivity, so that cast must hold for every subclass.
 */
public abstract class Hilt_GalbeRioMainActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in activityComponentManager sees a manager that was
     * fully built by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the component call, so repeated context-available callbacks or direct calls
     * inject only once per instance.
     */
    private boolean injected = false;

    public Hilt_GalbeRioMainActivity(ActivityContextArgs args) {
        super(args);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback rather than running in the constructor, where the
        // activity has no context attached yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GalbeRioMainActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager the holder stays null, and
        // onDestroy then skips release.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // A holder that already reports itself initialized is left as it is, so a second call
            // does not initialize it again.
            if (!savedStateHandleHolder.isInitialized()) {
                savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Public and non-final, so a subclass may supply another manager; activityComponentManager
     * calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager activityComponentManager() {
        // The lock is taken only while the field is still null, and the second check inside stops
        // two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GalbeRioMainActivityComponent) generatedComponent()).injectGalbeRioMainActivity(
                    (GalbeRioMainActivity) ServiceInjectionHelper.getInjectableActivity(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached the holder setup or the application check failed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.release();
        }
    }
}
