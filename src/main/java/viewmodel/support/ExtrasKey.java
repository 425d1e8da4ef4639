package viewmodel.support;

/** A key of the creation extras. */
public interface ExtrasKey<T> extends androidx.lifecycle.viewmodel.CreationExtras.Key<T> {
}
