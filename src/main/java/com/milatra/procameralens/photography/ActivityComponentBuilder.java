package com.milatra.procameralens.photography;

/**
 * The ActivityComponentBuilder that CameraAppComponent's builders implement: Hilt's own builder interface, so the Hilt
 * managers can build this app's components.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
