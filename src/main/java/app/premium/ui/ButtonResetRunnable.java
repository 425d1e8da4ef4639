/*
 * Runnable that hides one Button by setting it to INVISIBLE. Whichever caseIndex it was built
 * with, both branches do the same work and differ only in which fragment class's static field they
 * read first.
 */
package app.premium.ui;

import android.view.View;
import android.widget.Button;

import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment;
import com.alvonix.hellofirstgrade.premium.SeriesLetterPremiumFragment;

import util.Checks;

public final class ButtonResetRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 takes the first case, and every other value takes the default.
     */
    public final int caseIndex;

    public final Button button;

    public ButtonResetRunnable(Button button, int caseIndex) {
        this.caseIndex = caseIndex;

        this.button = button;
    }
@Override
    public final void run() {
         switch (caseIndex){
             case 0:
                 int i2 = JustSpellPremiumFragment.CLASS_INIT;
                 Checks.checkNotNullParameter("$el", button);
                 // Any Exception from setVisibility is caught and dropped, so the posted runnable
                 // never passes a failure back to its caller.
                 try {
                     // INVISIBLE rather than GONE, so the surrounding layout does not shift
                     // when the button disappears.
                     button.setVisibility(View.INVISIBLE);
                 } catch (Exception unused) {
                 }
                 break;
             default:
                 int i = SeriesLetterPremiumFragment.INITIAL_INDEX;
                 Checks.checkNotNullParameter("$el", button);
                 try {
                     button.setVisibility(View.INVISIBLE);
                 } catch (Exception unused) {
                 }
                 break;
         }

    }
}
