package app.premium.ui;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.i_2;

import core.ViewModelOwner;
import functions.NoArgFunction;
import jobcore.OwnerLookup;
import lambdas.LambdaBase;
import viewmodel.support.EmptyViewModelExtras;
import viewmodel.support.ViewModelExtras;

/**
 * Supplies creation extras for view-model creation. Both switchId values behave the same way.
 */
public final class OwnerCreationExtrasProvider extends LambdaBase implements NoArgFunction {
    public final int switchId;
    public final ViewModelOwner owner;

    public OwnerCreationExtrasProvider(ViewModelOwner viewModelOwner, int i) {
        super(0);
        this.switchId = i;
        this.owner = viewModelOwner;
    }

    public final ViewModelExtras getCreationExtras() {
        switch (this.switchId) {
            case 0: {
                d1_2 storeOwner = OwnerLookup.resolveOwner(this.owner);
                i_2 defaultOwner = null;
                // Owners that are not i_2 provide no default extras; in that case
                // EmptyViewModelExtras is returned instead of null.
                if (storeOwner instanceof i_2) {
                    defaultOwner = (i_2) storeOwner;
                }
                return defaultOwner != null ? defaultOwner.a() : EmptyViewModelExtras.INSTANCE;
            }
            default: {
                d1_2 storeOwner = OwnerLookup.resolveOwner(this.owner);
                i_2 defaultOwner = null;
                if (storeOwner instanceof i_2) {
                    defaultOwner = (i_2) storeOwner;
                }
                return defaultOwner != null ? defaultOwner.a() : EmptyViewModelExtras.INSTANCE;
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
