package levels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The navigation arguments of the JustSpell level screen (what Safe Args generates as
 * JustSpellSelectLevelFragmentArgs): {@code unlocked} is the {@code premium} flag the menu sends.
 */
public final class JustSpellSelectLevelFragmentArgs implements NavArgs {
    public final boolean unlocked;

    public JustSpellSelectLevelFragmentArgs(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public static JustSpellSelectLevelFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can unparcel its contents.
        bundle.setClassLoader(JustSpellSelectLevelFragmentArgs.class.getClassLoader());
        // A missing "premium" key reads as false, and the levels are then locked.
        return new JustSpellSelectLevelFragmentArgs(bundle.containsKey("premium") && bundle.getBoolean("premium"));
    }
}
