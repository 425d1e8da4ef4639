/*
 * Returns the ViewModelStore of the owner resolved from the wrapped Lazy through OwnerLookup, on
 * every invoke. Unlike the extras and factory providers it has no fallback, so the resolved owner
 * must be non-null or getViewModelStore throws.
 */
package app.premium.ui;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import jobcore.OwnerLookup;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final int switchId;
    public final Lazy owner;

    public OwnerViewModelStoreProvider(Lazy viewModelOwner, int i) {
        super(0);
        this.switchId = i;
        this.owner = viewModelOwner;
    }

    public final ViewModelStore getViewModelStore() {
        switch (this.switchId) {
            case 0:
                return OwnerLookup.resolveOwner(this.owner).getViewModelStore();
            default:
                return OwnerLookup.resolveOwner(this.owner).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // Both switchId values return the same store.
        switch (this.switchId) {
            case 0:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
