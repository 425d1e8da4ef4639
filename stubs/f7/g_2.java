package f7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for FirebaseApp (Firebase is not served): the default app and the components registered
 * with it; {@link #b(Class)} looks one up by its class (null when none is registered).
 */
public final class g_2 {
    private static final g_2 DEFAULT_APP = new g_2();

    /**
     * Nothing fills this map, so b always gives null, whereas FirebaseApp returns registered
     * components.
     */
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static g_2 c() {
        return DEFAULT_APP;
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }
}
