/*
 * Application base class that creates the application component on first request and injects the
 * application once, at the start of onCreate. The component supplier builds it with
 * CameraAppComponent's builder and an ApplicationContextModule that wraps this application, and
 * ApplicationComponentManager holds the result.
 */
package com.milatra.procameralens.photography;

import android.app.Application;

import app.hilt.support.Casts;
import app.hilt.support.GeneratedComponentHolder;
import app.res.CameraAppListener;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_CameraApp extends Application implements GeneratedComponentHolder {

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Runs when the manager is first asked for the component; only the context module is
              // supplied, so the database and network modules take their defaults.
              return CameraAppComponent.builder().appModule(new ApplicationContextModule(Hilt_CameraApp.this)).build();
            }
          });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public void inject() {
    // The flag makes repeat calls do nothing, so the application is bound only once.
    if (!injected) {
      injected = true;
      ((CameraAppListener) generatedComponent())
          .bindCameraApp((CameraApp) Casts.identity(this));
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate, so it is done as soon as a subclass calls
    // super.onCreate().
    inject();
    super.onCreate();
  }
}
