package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import core.ItemEntry;

/** Kotlin's mapOf(vararg pairs) for the app's pairs: each entry's first maps to its second, in order. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map fromEntries(ItemEntry[] entries) {
        // Capacity is twice the entry count. A duplicate key keeps its first position but takes
        // the later value.
        Map map = new LinkedHashMap(entries.length * 2);
        for (ItemEntry entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }
}
