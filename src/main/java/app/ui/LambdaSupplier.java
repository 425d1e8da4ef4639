package app.ui;

import app.functions.ValueSupplier;
import app.lambda.BaseLambda;

/**
 * Kind 0 yields the activity's j() result; any other kind yields f().
 */
public final class LambdaSupplier extends BaseLambda implements ValueSupplier {
    public final int kind;
    public final androidx.activity.n_2 owner;

    public LambdaSupplier(androidx.activity.n_2 activity, int kind) {
        super(0);
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.activity.n_2 activity = this.owner;
        switch (kind) {
            case 0:
                return activity.j();
            default:
                return activity.f();
        }
    }
}
