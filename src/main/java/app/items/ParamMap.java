/*
 * Pairs a name with a parameter map; the one-argument constructor leaves params null until set.
 */
package app.items;

import java.util.HashMap;
import java.util.Map;

public final class ParamMap {

    public final String name;

    public Map params;

    public ParamMap(String name) {
        this.name = name;
    }

    public ParamMap(String name, HashMap params) {
        this.name = name;
        this.params = params;
    }
}
