/*
 * Routes a tap on the level screen by its fixed code: 0 pops the navigation back stack, and any
 * other code goes to the fragment's delayed navigation.
 */
package levels;

import android.view.View;

import com.alvonix.hellofirstgrade.mid.JustSpellSelectLevelFragment;
import com.google.android.gms.internal.measurement.z5_2;

/** The level screen's buttons: code 0 goes back, 1 to 3 open those levels, 4 the beach level. */
public final class LevelClickListener implements View.OnClickListener {
    public final int code;
    public final JustSpellSelectLevelFragment fragment;

    public LevelClickListener(int code, JustSpellSelectLevelFragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            // Calls popBackStack on the object that z5_2.i returns for the fragment.
            z5_2.i(fragment).popBackStack();
        } else {
            // Every nonzero code reaches navigateToLevelDelayed as given, including codes outside
            // 1 to 4.
            fragment.navigateToLevelDelayed(code);
        }
    }
}
