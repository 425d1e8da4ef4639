package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.navigation.ScreenRouter;

/**
 * Stand-in for an R8-merged helper class of the Google Play services measurement library that the
 * code calls for the navigation lookup (NavHostFragment.findNavController).
 */
public final class z5_2 {
    private z5_2() {
    }

    public static ScreenRouter i(Fragment fragment) {
        return new ScreenRouter(NavHostFragment.findNavController(fragment));
    }

    /** The owner's view model that keeps its SavedStateHandles by key (SavedStateHandleSupport's). */
    public static SavedStateHandles k(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner.getViewModelStore(), SavedStateHandles.FACTORY).get(SavedStateHandles.class);
    }

    /**
     * Holds no map of handles, unlike androidx's SavedStateHandlesVM, which keeps each
     * SavedStateHandle by key.
     */
    public static final class SavedStateHandles extends ViewModel {
        static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SavedStateHandles();
            }
        };

    }
}
