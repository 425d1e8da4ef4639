package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * The fragments' navigation controller under the names the code calls it by (the other names,
 * NavigationController and f3's NavController, point here). It drives the real NavController of the
 * NavHostFragment that holds the fragment.
 */
public final class ScreenRouter {
    public final NavController controller;

    public ScreenRouter(NavController controller) {
        this.controller = controller;
    }

    public RouteNode currentDestination() {
        NavDestination destination = controller.getCurrentDestination();
        // Null before the controller has a current destination, so callers must check.
        return destination == null ? null : new RouteNode(destination);
    }

    /** True when the destination is on the back stack. */
    public boolean containsDestination(int destinationId) {
        // getBackStackEntry throws IllegalArgumentException for a destination not on the stack;
        // that is turned into false.
        try {
            controller.getBackStackEntry(destinationId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void navigate(int resId, Bundle args, NavOptions options) {
        controller.navigate(resId, args, options);
    }

    /**
     * The same as navigate with these arguments.
     */
    public void j(int resId, Bundle args, NavOptions options) {
        navigate(resId, args, options);
    }

    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    public boolean popBackStack() {
        // False when nothing was popped.
        return controller.popBackStack();
    }

    /**
     * goBack, navigateBack and m each pop exactly once.
     */
    public boolean goBack() {
        return popBackStack();
    }

    public boolean navigateBack() {
        return popBackStack();
    }

    public boolean m() {
        return popBackStack();
    }
}
