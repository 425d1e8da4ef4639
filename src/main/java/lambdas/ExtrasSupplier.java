/*
 * Supplies a view model's creation extras lazily. Each invoke() first asks the optional producer
 * and falls back to the activity's default extras when there is no producer or it returns null.
 */
package lambdas;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The creation extras of an activity's view model: the given producer's, else the activity's default. */
public final class ExtrasSupplier extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    public ExtrasSupplier(Function0 extrasProducer, int arity, ComponentActivity activity) {
        // Declares a Kotlin Lambda arity of zero, matching Function0's no-argument invoke().
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // A non-null producer result must be a CreationExtras, or the cast throws
        // ClassCastException.
        CreationExtras extras = extrasProducer == null ? null : (CreationExtras) extrasProducer.invoke();
        return extras == null ? activity.getDefaultViewModelCreationExtras() : extras;
    }
}
