package com.milatra.procameralens.photography;

/**
 * The ActivityRetainedComponentBuilder that CameraAppComponent's builders implement: Hilt's own builder interface, so the Hilt
 * managers can build this app's components.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
