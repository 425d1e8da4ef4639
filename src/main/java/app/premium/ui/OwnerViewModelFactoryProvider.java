package app.premium.ui;

import androidx.fragment.app.z_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.z0_2;

import core.ViewModelOwner;
import functions.NoArgFunction;
import jobcore.OwnerLookup;
import lambdas.LambdaBase;
import util.Checks;

/**
 * Supplies the view-model factory. It prefers the resolved owner's default factory and falls back
 * to the fragment's own. Both switchId values behave the same way.
 */
public final class OwnerViewModelFactoryProvider extends LambdaBase implements NoArgFunction {
    public final int switchId;
    public final z_2 fragment;
    public final ViewModelOwner owner;

    public OwnerViewModelFactoryProvider(z_2 fragment, ViewModelOwner viewModelOwner, int i) {
        super(0);
        this.switchId = i;
        this.fragment = fragment;
        this.owner = viewModelOwner;
    }

    public final z0_2 getDefaultViewModelProviderFactory() {
        switch (this.switchId) {
            case 0: {
                d1_2 storeOwner = OwnerLookup.resolveOwner(this.owner);
                i_2 defaultOwner = null;
                if (storeOwner instanceof i_2) {
                    defaultOwner = (i_2) storeOwner;
                }
                z0_2 factory;
                // An i_2 owner whose j() returns null also falls back to the fragment.
                if (defaultOwner != null && (factory = defaultOwner.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                // The fragment's factory must not be null; otherwise this check throws.
                Checks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
                return factory;
            }
            default: {
                d1_2 storeOwner = OwnerLookup.resolveOwner(this.owner);
                i_2 defaultOwner = null;
                if (storeOwner instanceof i_2) {
                    defaultOwner = (i_2) storeOwner;
                }
                z0_2 factory;
                if (defaultOwner != null && (factory = defaultOwner.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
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
