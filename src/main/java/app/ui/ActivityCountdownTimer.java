/*
 * Countdown bound to a MainActivity that ticks once a second. When it runs out, it marks the
 * activity paused and clears its timer-started flag. Ticks do nothing but a null check.
 */
package app.ui;

import android.os.CountDownTimer;

import com.alvonix.hellofirstgrade.MainActivity;

public final class ActivityCountdownTimer extends CountDownTimer {

    public final MainActivity activity;

    public ActivityCountdownTimer(long millisInFuture, MainActivity activity) {
        // 1000L is the tick interval, so onTick fires once per second.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        MainActivity activity = this.activity;
        activity.paused = true;
        activity.timerStarted = false;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.getClass();
    }
}
