/*
 * Lazily builds a single ServiceComponentManager for this FirebaseMessagingService and uses the
 * component it returns to inject the service's dependencies once, in onCreate, before the base
 * class sets up. The volatile componentManager field and componentLock together let concurrent
 * callers of getComponentManager share one manager.
 */
package com.example.apibackend.service;

import managers.ServiceComponentManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import internal.GeneratedComponentManager;
import internal.UnsafeCasts;

import di.ServiceInjector;

public abstract class Hilt_FCMService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_FCMService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject first so injected fields are set before super.onCreate and any later callbacks
        // run.
        this.inject();
        super.onCreate();
    }

    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Rechecked under the lock so a thread that waited here does not replace a manager
                // another thread just built.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so a second call returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((ServiceInjector) this.generatedComponent()).injectService((FCMService) UnsafeCasts.unsafeCast(this));
        }

    }
}
