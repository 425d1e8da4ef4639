package com.alvonix.hellofirstgrade.premium;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alvonix.hellofirstgrade.R;

/** The navigation actions of the spelling game (what Safe Args generates from the graph). */
public final class JustSpellPremiumFragmentDirections {
    private JustSpellPremiumFragmentDirections() {
    }

    /** The end of a free round: on to the screen that offers the full version. */
    public static NavDirections actionSpellGamePremiumFragmentToGameSelectionFragment() {
        // The action id leads to billingFragment. Navigating throws unless this action is
        // reachable from the current destination.
        return new ActionOnlyNavDirections(R.id.action_justSpellPremiumFragment_to_billingFragment);
    }
}
