/*
 * An immutable user attribute: three strings, a time and a value, with the first and third strings
 * and the value checked when it is built.
 */
package r5;

import util.ParcelUtils;

public final class UserAttribute {

    public final String a;
    public final String source;
    public final String name;
    public final long timestamp;
    public final Object value;

    /**
     * ParcelUtils throws if first or third is null or empty, or if value is null; second is not
     * checked and may be null.
     */
    public UserAttribute(String first, String second, String third, long time, Object value) {
        ParcelUtils.checkNotEmpty(first);
        ParcelUtils.checkNotEmpty(third);
        ParcelUtils.checkNotNull(value);
        this.a = first;
        this.source = second;
        this.name = third;
        this.timestamp = time;
        this.value = value;
    }
}
