/*
 * A runnable that opens the premium spelling screen from the level-select fragment, passing the
 * chosen level and the fragment's unlock state as navigation arguments.
 */
package runnables;

import android.os.Bundle;

import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.mid.JustSpellSelectLevelFragment;
import com.google.android.gms.internal.measurement.z5_2;

/** Opens the spelling game at a level, passing the level and the premium flag. */
public final class NavigateToLevelRunnable implements Runnable {
    public final int level;
    public final JustSpellSelectLevelFragment fragment;

    public NavigateToLevelRunnable(int level, JustSpellSelectLevelFragment fragment) {
        this.level = level;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle args = new Bundle();
        args.putInt("level", level);
        // isUnlocked is read when the runnable runs, not when it is built, so the flag matches the
        // fragment's state at navigation time.
        args.putBoolean("premium", fragment.isUnlocked);
        // Null navigation options means the action's own settings apply.
        z5_2.i(fragment).navigate(R.id.action_justSpellSelectLevelFragment_to_justSpellPremiumFragment, args, null);
    }
}
