/*
 * Holds the state of a sign-choosing screen: a list of sign options, whether the next button is
 * enabled and whether the account is premium. copy builds a new state, taking each field from the
 * source when its bit is set in the mask (1 signsList, 2 nextButtonEnabled, 4 premiumAccount).
 * getOptions, getCanContinue and isPremium expose the three fields to the state collector.
 */
package app.quiz;

import java.util.List;

import util.Checks;

import model.SignOption;

public final /* data */ class IxnevoSelectUiState {
    public final boolean nextButtonEnabled;
    public final boolean premiumAccount;
    public final List signsList;

    public IxnevoSelectUiState(List list, boolean z, boolean z2) {
        this.signsList = list;
        this.nextButtonEnabled = z;
        this.premiumAccount = z2;
    }

    /**
     * For example, mask 6 keeps the enabled and premium flags from the source and replaces only
     * the list with the argument.
     */
    public static IxnevoSelectUiState copy(IxnevoSelectUiState ixnevoSelectUiState, List list, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            list = ixnevoSelectUiState.signsList;
        }
        if ((i & 2) != 0) {
            z = ixnevoSelectUiState.nextButtonEnabled;
        }
        boolean z3 = z2;
        if ((i & 4) != 0) {
            z3 = ixnevoSelectUiState.premiumAccount;
        }
        ixnevoSelectUiState.getClass();
        // The list is checked after defaulting, so a null argument is accepted when bit 1 takes
        // the source's list.
        Checks.checkNotNullParameter("signsList", list);
        return new IxnevoSelectUiState(list, z, z3);
    }

    /** Kotlin's name for the defaulting copy (the same bitmask). */
    public static IxnevoSelectUiState copy$default(IxnevoSelectUiState ixnevoSelectUiState, List list, boolean z, boolean z2, int i) {
        return copy(ixnevoSelectUiState, list, z, z2, i);
    }

    // The names the state collector reads the state by.
    public final boolean isPremium() {
        return premiumAccount;
    }

    /**
     * Returns the raw list as List<SignOption> with an unchecked conversion, so the element types
     * are not verified here.
     */
    public final List<SignOption> getOptions() {
        return signsList;
    }

    public final boolean getCanContinue() {
        return nextButtonEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxnevoSelectUiState)) {
            return false;
        }
        IxnevoSelectUiState ixnevoSelectUiState = (IxnevoSelectUiState) obj;
        if (!Checks.areEqual(this.signsList, ixnevoSelectUiState.signsList)) {
            return false;
        }
        if (this.nextButtonEnabled != ixnevoSelectUiState.nextButtonEnabled) {
            return false;
        }
        return this.premiumAccount == ixnevoSelectUiState.premiumAccount;
    }

    public final int hashCode() {
        int signsListHash = this.signsList.hashCode();
        int nextButtonEnabledHash = Boolean.hashCode(this.nextButtonEnabled);
        // Combines the list, the enabled flag and the premium flag in that order with multiplier
        // 31, matching the equals order.
        return Boolean.hashCode(this.premiumAccount) + ((nextButtonEnabledHash + (signsListHash * 31)) * 31);
    }

    public final String toString() {
        return "IxnevoSelectUiState(signsList=" + this.signsList + ", nextButtonEnabled=" + this.nextButtonEnabled + ", premiumAccount=" + this.premiumAccount + ")";
    }
}
