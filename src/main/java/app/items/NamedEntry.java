/*
 * Named constant, built through NamedEnum with a name and ordinal, that also carries an index and
 * an attributes object.
 */
package app.items;

import com.google.android.gms.internal.measurement.c6_2;

public final class NamedEntry extends NamedEnum {
    public final int index;
    public final c6_2 attributes;

    public NamedEntry(ParentBuilder parent, String str, int i, c6_2 loggableAttrs, int paramIndex) {
        super(str, i);
        this.index = paramIndex;
        this.attributes = loggableAttrs;
    }
}
