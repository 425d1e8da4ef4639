package app.storage;

/**
 * Stand-in for Crashlytics' DisabledBreadcrumbSource: the breadcrumb source in use until analytics
 * is available, which supplies no breadcrumbs.
 */
public final class DefaultEventStorage implements EventStorage {
}
