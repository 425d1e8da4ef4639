/*
 * Copies another extras map into this one, then lets keys be read and written. The int constructor
 * ignores its argument and starts from EmptyExtras.
 */
package viewmodel.support;

public final class MutableExtras extends CreationExtras {
    // Starts from the empty extras.
    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(CreationExtras initialExtras) {
        super();
        this.map.putAll(initialExtras.map);
    }

    public final Object getExtra(ExtrasKey key) {
        return this.map.get(key);
    }

    public final void putExtra(ExtrasKey key, Object extra) {
        this.map.put(key, extra);
    }
}
