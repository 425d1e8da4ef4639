package viewmodel.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * View-model creation extras kept in a map the package can read (lifecycle's own CreationExtras
 * keeps its map internal); it is a lifecycle CreationExtras, so factories can be given it.
 */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    @Override
    public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) {
        // A missing key gives null. A value of the wrong type fails at the caller's use, not here.
        @SuppressWarnings("unchecked")
        T value = (T) map.get(key);
        return value;
    }
}
