package com.milatra.procameralens.photography;

/**
 * The ViewModelComponentBuilder that CameraAppComponent's builders implement: Hilt's own builder interface, so the Hilt
 * managers can build this app's components.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
