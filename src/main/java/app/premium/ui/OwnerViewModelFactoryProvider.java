/*
 * Supplies the ViewModelProvider.Factory used to build a view model. It resolves a
 * ViewModelStoreOwner from the wrapped Lazy through OwnerLookup and uses that owner's default
 * factory, falling back to the hosting fragment's default factory. Both switchId branches run the
 * same steps. It pairs with OwnerCreationExtrasProvider and OwnerViewModelStoreProvider, which
 * resolve the same kind of Lazy for extras and store.
 */
package app.premium.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import jobcore.OwnerLookup;
import kotlin.jvm.internal.Lambda;
import util.Checks;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final int switchId;
    /**
     * The fragment is the fallback source of the factory and is read only when the resolved owner
     * offers none.
     */
    public final Fragment fragment;
    public final Lazy owner;

    /**
     * The constructor only stores the Lazy. The owner is resolved later, inside
     * getDefaultViewModelProviderFactory, so building this object does not touch the Lazy.
     */
    public OwnerViewModelFactoryProvider(Fragment fragment, Lazy viewModelOwner, int i) {
        super(0);
        this.switchId = i;
        this.fragment = fragment;
        this.owner = viewModelOwner;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.switchId) {
            case 0: {
                ViewModelStoreOwner storeOwner = OwnerLookup.resolveOwner(this.owner);
                HasDefaultViewModelProviderFactory defaultOwner = null;
                // Owners that are not HasDefaultViewModelProviderFactory leave defaultOwner null
                // and go straight to the fragment's factory.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                // An owner whose default factory is null also falls back to the fragment.
                if (defaultOwner != null && (factory = defaultOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                Checks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
                return factory;
            }
            default: {
                ViewModelStoreOwner storeOwner = OwnerLookup.resolveOwner(this.owner);
                HasDefaultViewModelProviderFactory defaultOwner = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                if (defaultOwner != null && (factory = defaultOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                Checks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
                return factory;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return getDefaultViewModelProviderFactory();
            default:
                return getDefaultViewModelProviderFactory();
        }
    }
}
