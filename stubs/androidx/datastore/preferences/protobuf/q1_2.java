package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import app.items.BundleWrapper;

/**
 * Stand-in for the measurement event-params key iterator that R8 placed in this package (it is not
 * part of DataStore): it walks the keys of the wrapped bundle and cannot remove them.
 */
public final class q1_2 implements Iterator<String> {
    private final Iterator<String> keys;

    public q1_2(BundleWrapper params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
