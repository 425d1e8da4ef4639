/*
 * Handles clicks for one fragment in one of two ways, picked by an index. Index 0 posts a fragment
 * task with code 4 to the main looper, and any other index plays the game sound through the
 * fragment's sound player.
 */
package app.premium.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment;

import effects.GameType;
import util.Checks;
import util.SoundPlayer;

public final class HarizaClickListener implements View.OnClickListener {
    public final int index;
    public final HarizaPremiumFragment fragment;

    public HarizaClickListener(HarizaPremiumFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                boolean wasDragging = HarizaPremiumFragment.isActive;
                Checks.checkParameterNotNull("this$0", this.fragment);
                // Even with zero delay, the task runs on a later turn of the main message queue,
                // after this click handler has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new HarizaPremiumTask(this.fragment, 4), 0L);
                break;
            default:
                boolean draggingState = HarizaPremiumFragment.isActive;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer = this.fragment.soundPlayer;
                // The sound player must be set before such a click; if it is null, the click
                // reports the field by name and throws instead of playing.
                if (soundPlayer == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer.playGameSound(GameType.HarizaGame);
                break;
        }
    }
}
