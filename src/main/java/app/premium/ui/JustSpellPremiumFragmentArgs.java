/*
 * Carries the level and premium flag for JustSpellPremiumFragment as a value object, read from a
 * navigation Bundle and compared by both fields.
 */
package app.premium.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.Checks;

public final class JustSpellPremiumFragmentArgs implements NavArgs {
    public final int level;
    public final boolean premium;

    public JustSpellPremiumFragmentArgs(int i, boolean z) {
        this.level = i;
        this.premium = z;
    }

    public static final JustSpellPremiumFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter("bundle", bundle);
        // The class loader is set on the Bundle before any value is read from it.
        bundle.setClassLoader(JustSpellPremiumFragmentArgs.class.getClassLoader());
        // A missing level key yields -1 and a missing premium key yields false, so an empty Bundle
        // gives level -1 and premium false.
        int i = bundle.containsKey("level") ? bundle.getInt("level") : -1;
        return new JustSpellPremiumFragmentArgs(i, bundle.containsKey("premium") ? bundle.getBoolean("premium") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JustSpellPremiumFragmentArgs)) {
            return false;
        }
        JustSpellPremiumFragmentArgs justSpellPremiumFragmentArgs = (JustSpellPremiumFragmentArgs) obj;
        return this.level == justSpellPremiumFragmentArgs.level && this.premium == justSpellPremiumFragmentArgs.premium;
    }

    @Override
    public final int hashCode() {
        // Combines level times 31 with the boolean hash; for level 2 and premium true this is 62 +
        // 1231 = 1293.
        return Boolean.hashCode(this.premium) + (Integer.hashCode(this.level) * 31);
    }

    @Override
    public final String toString() {
        return "JustSpellPremiumFragmentArgs(level=" + this.level + ", premium=" + this.premium + ")";
    }
}
