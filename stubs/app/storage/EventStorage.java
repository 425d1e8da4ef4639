package app.storage;

/**
 * Stand-in for Crashlytics' BreadcrumbSource: where analytics breadcrumbs come from. The code uses
 * it only as a field type.
 */
public interface EventStorage {
}
