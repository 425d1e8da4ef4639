/*
 * Handles a dialog button by the action code it was built with, not by the button index.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.alvonix.hellofirstgrade.MainActivity
import com.alvonix.hellofirstgrade.MainFragment
import com.alvonix.hellofirstgrade.R

class DialogClickListener(val fragment: MainFragment, val action: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            // Unpauses the activity and starts a 600000 ms (ten minute) countdown, keeping the
            // timer on the activity.
            0 -> {
                (fragment.activity as MainActivity).paused = false
                val activity = fragment.activity as MainActivity
                val timer = ActivityCountdownTimer(600000L, activity)
                activity.countdownTimer = timer.start()
                activity.timerStarted = true
            }
            1 -> {
                (fragment.activity as MainActivity).paused = false
                // Opens the app's store page with a view intent.
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.hellofirstgrade")
                }
                fragment.startActivity(intent)
            }
            2 -> {
                val preferences = fragment.requireActivity().getSharedPreferences(fragment.getString(R.string.tts_preferences), Context.MODE_PRIVATE)
                // A missing key counts from 0, so the first denial stores 1.
                val count = preferences.getInt(fragment.getString(R.string.tts_preferences_denied_numbers), 0)+1
                val editPreferences = preferences.edit()
                editPreferences.putInt(
                    fragment.getString(R.string.tts_preferences_denied_numbers),
                    count
                )
                // apply() writes to disk in the background without reporting failure.
                editPreferences.apply()
            }
            else -> {
                // Any code above 2 shows the bottom sheet.
                TtsBottomSheetFragment().show(fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
            }
        }
    }
}
