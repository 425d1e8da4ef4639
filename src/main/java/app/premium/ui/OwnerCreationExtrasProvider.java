/*
 * Supplies CreationExtras for view-model creation when invoked as a zero-argument function. It
 * resolves a ViewModelStoreOwner from the wrapped Lazy through OwnerLookup and returns that
 * owner's default extras. Either switchId value runs the same code.
 */
package app.premium.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import jobcore.OwnerLookup;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final int switchId;
    public final Lazy owner;

    public OwnerCreationExtrasProvider(Lazy viewModelOwner, int i) {
        super(0);
        this.switchId = i;
        this.owner = viewModelOwner;
    }

    public final CreationExtras getCreationExtras() {
        switch (this.switchId) {
            case 0: {
                ViewModelStoreOwner storeOwner = OwnerLookup.resolveOwner(this.owner);
                HasDefaultViewModelProviderFactory defaultOwner = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                // Owners that do not implement HasDefaultViewModelProviderFactory get
                // CreationExtras.Empty instead of null.
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner storeOwner = OwnerLookup.resolveOwner(this.owner);
                HasDefaultViewModelProviderFactory defaultOwner = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
