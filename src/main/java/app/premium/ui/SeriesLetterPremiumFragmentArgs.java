/*
 * Holds the single boolean navigation argument premium for SeriesLetterPremiumFragment and
 * rebuilds it from a Bundle.
 */
package app.premium.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import util.Checks;

public final class SeriesLetterPremiumFragmentArgs implements NavArgs {
    public final boolean premium;

    public SeriesLetterPremiumFragmentArgs(boolean premium) {
        this.premium = premium;
    }

    public static final SeriesLetterPremiumFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter("bundle", bundle);
        // The class loader is set before reading. A bundle without the premium key yields false
        // instead of an error.
        bundle.setClassLoader(SeriesLetterPremiumFragmentArgs.class.getClassLoader());
        return new SeriesLetterPremiumFragmentArgs(bundle.containsKey("premium") ? bundle.getBoolean("premium") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesLetterPremiumFragmentArgs)) {
            return false;
        }
        // Equality and hashCode both depend only on premium, so two instances with the same flag
        // work as the same map key.
        return this.premium == ((SeriesLetterPremiumFragmentArgs) obj).premium;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.premium);
    }

    @Override
    public final String toString() {
        return "SeriesLetterPremiumFragmentArgs(premium=" + this.premium + ")";
    }
}
