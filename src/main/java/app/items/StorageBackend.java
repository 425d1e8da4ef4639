package app.items;

import java.util.ArrayList;
import java.util.List;

import base.HostedComponent;

/**
 * The measurement store: conditional user properties and user properties per app, each row under
 * its origin and name. A null origin or name in a query matches any.
 */
public final class StorageBackend extends HostedComponent {
    private static final class Row {
        final String appId;
        final String origin;
        final String name;
        final Object value;
        final boolean conditional;

        Row(String appId, String origin, String name, Object value, boolean conditional) {
            this.appId = appId;
            this.origin = origin;
            this.name = name;
            this.value = value;
            this.conditional = conditional;
        }
    }

    private final List<Row> rows = new ArrayList<>();

    public StorageBackend() {
        super(null);
    }

    /** Conditional user properties. */
    public Object queryRecords(String appId, String origin, String name) {
        return query(appId, origin, name, true);
    }

    /** User properties. */
    public Object queryProperties(String appId, String origin, String name) {
        return query(appId, origin, name, false);
    }

    /** Every user property of the app. */
    public Object queryByKey(String appId) {
        return query(appId, null, null, false);
    }

    /**
     * Synchronized on this component. Always returns a new list, empty when nothing matches.
     */
    private synchronized List<Object> query(String appId, String origin, String name, boolean conditional) {
        List<Object> result = new ArrayList<>();
        for (Row row : rows) {
            // appId must match exactly, unlike origin and name. A null appId argument matches
            // nothing, and a row with a null appId throws NullPointerException.
            if (row.conditional == conditional && row.appId.equals(appId)
                    && (origin == null || origin.equals(row.origin))
                    && (name == null || name.equals(row.name))) {
                // Only values come back, in insertion order; origin and name are not returned.
                result.add(row.value);
            }
        }
        return result;
    }
}
