package app.premium.ui;

import androidx.lifecycle.c1_2;

import core.ViewModelOwner;
import functions.NoArgFunction;
import jobcore.OwnerLookup;
import lambdas.LambdaBase;

/**
 * Supplies the view-model store of the resolved owner. Both switchId values behave the same way.
 */
public final class OwnerViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    public final int switchId;
    public final ViewModelOwner owner;

    public OwnerViewModelStoreProvider(ViewModelOwner viewModelOwner, int i) {
        super(0);
        this.switchId = i;
        this.owner = viewModelOwner;
    }

    public final c1_2 getViewModelStore() {
        switch (this.switchId) {
            case 0:
                // The owner is looked up on every call rather than stored, so the store always
                // comes from the current owner.
                return OwnerLookup.resolveOwner(this.owner).f();
            default:
                return OwnerLookup.resolveOwner(this.owner).f();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
