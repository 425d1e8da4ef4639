/*
 * Function that casts an EventEntry input and returns its eventName.
 */
package app.items;

import java.util.function.Function;

public final class EventNameExtractor implements Function {
    @Override
    public final Object apply(Object entry) {
        return ((EventEntry) entry).eventName;
    }
}
