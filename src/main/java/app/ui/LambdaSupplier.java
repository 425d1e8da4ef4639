/*
 * Wraps an activity as a no-argument Kotlin function, so callers fetch its view-model factory or
 * store only when they invoke it, not when the supplier is built.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 yields the activity's default view-model factory; any other kind its view-model store.
 */
public final class LambdaSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity owner;

    public LambdaSupplier(ComponentActivity activity, int kind) {
        // The argument 0 declares arity zero, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity activity = this.owner;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getViewModelStore();
        }
    }
}
