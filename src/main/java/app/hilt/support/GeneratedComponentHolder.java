/*
 * Narrows Hilt's GeneratedComponentManager to Object components and exposes generatedComponent.
 */
package app.hilt.support;

public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object generatedComponent();
}
