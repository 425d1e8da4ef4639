package levels;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The navigation arguments of the JustSpell level screen (what Safe Args generates as
 * JustSpellSelectLevelFragmentArgs): {@code unlocked} is the {@code premium} flag the menu sends.
 */
public final class LevelSelectViewModel implements NavArgs {
    public final boolean unlocked;

    public LevelSelectViewModel(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public static LevelSelectViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(LevelSelectViewModel.class.getClassLoader());
        return new LevelSelectViewModel(bundle.containsKey("premium") && bundle.getBoolean("premium"));
    }
}
