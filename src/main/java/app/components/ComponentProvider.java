package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component holder as the application and the activities implement it (the names
 * components.ComponentProvider and ui.GeneratedComponentProvider point here).
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
