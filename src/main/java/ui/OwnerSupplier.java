package ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producer lambda of fragment-ktx's activityViewModels(); kind 2 (the only one the code makes)
 * gives the activity's default view-model creation extras.
 */
public final class OwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public OwnerSupplier(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Read on every call and never cached; requireActivity throws if the fragment is detached
        // at that moment.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
