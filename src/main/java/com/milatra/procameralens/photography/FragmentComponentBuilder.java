package com.milatra.procameralens.photography;

/**
 * The FragmentComponentBuilder that CameraAppComponent's builders implement: Hilt's own builder interface, so the Hilt
 * managers can build this app's components.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
