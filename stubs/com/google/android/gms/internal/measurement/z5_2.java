package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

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
}
