package jobcore;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/** fragment-ktx's {@code viewModels()} owner lookup: the store owner its lazy holds. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static ViewModelStoreOwner resolveOwner(Lazy<?> owner) {
        // Reading the lazy's value creates the owner on first call. A value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) owner.getValue();
    }
}
