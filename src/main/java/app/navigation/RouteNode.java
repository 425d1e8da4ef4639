package app.navigation;

import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;

/** A destination of the navigation graph, as ScreenRouter hands it out. */
public final class RouteNode {
    public final NavDestination destination;

    public RouteNode(NavDestination destination) {
        this.destination = destination;
    }

    public NavAction findAction(int actionId) {
        // Null when this destination has no action with that id.
        return destination.getAction(actionId);
    }
}
