/*
 * Serves as the app's home screen: it inflates its layout, wires the game, purchase, share and
 * speech buttons, and checks whether a Hebrew text-to-speech voice is available. Each view gets
 * its own TextToSpeech engine in onViewCreated, and onInit runs when that engine is ready. When a
 * Hebrew voice is found, onInit sets hebrewTtsAvailable, which the collector started in
 * onViewCreated uses to hide the speech button. onInit also stores the result in shared
 * preferences, and while the voice is missing it may offer the system speech settings, up to a
 * configured number of refusals.
 */
package com.alvonix.hellofirstgrade

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel

import databinding.MainBinding

import java.util.Locale

import kotlinx.coroutines.launch

import mainscreen.MainViewModel

import app.quiz.PurchaseViewModel
import app.ui.DialogClickListener
import app.ui.MainFragmentClickListener
import app.ui.createdLifecycleCollector
import app.ui.resumedLifecycleCollector

import util.ArrayUtils

class MainFragment : Fragment(), TextToSpeech.OnInitListener {
    private lateinit var textToSpeech: TextToSpeech
    val viewModel : MainViewModel by activityViewModels()
    private var _binding: MainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Read in onViewCreated together with the activity's paused flag; while it stays false the
     * rating dialog is never shown.
     */
    @JvmField
    var showDeniedPrompt = false
    /**
     * Scoped to the activity, so every fragment of that activity that asks for this type gets this
     * same instance; it receives the premium flag from isPurchased.
     */
    private val ixnevoViewModel : IxnevoViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = MainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old views be collected; binding throws from here on.
        _binding = null
        // Each view makes its own speech engine in onViewCreated, so this one is released here.
        textToSpeech.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ArrayUtils.getLogger().log("MainFragment_onViewCreated")
        // The engine starts up asynchronously and reports to onInit through this fragment as its
        // listener.
        textToSpeech = TextToSpeech(requireContext(), this)
        // The activity's billing view model starts its purchases query when first created.
        viewModel.billing = (activity as MainActivity).viewModel.value as PurchaseViewModel
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope
            .launch {
                // The button lets the user reach the speech settings, so it is shown only while no
                // Hebrew voice has been found.
                viewModel.hebrewTtsAvailable.collect { available ->
                    binding.ttsButton.visibility = if (available) View.GONE else View.VISIBLE
                }
            }
        viewLifecycleOwner.lifecycleScope
            .launch {
                // One purchase state drives both the premium flag and the purchase button, so the
                // two stay in step.
                viewModel.isPurchased.collect { purchased ->
                    ixnevoViewModel.setPremiumAccount(purchased)
                    binding.purchaseButton.visibility = if (purchased) View.GONE else View.VISIBLE
                }
            }
        viewLifecycleOwner.lifecycleScope.launch { createdLifecycleCollector(this@MainFragment) }
        viewLifecycleOwner.lifecycleScope.launch { resumedLifecycleCollector(this@MainFragment) }
        // Every button shares one listener class and gets a distinct code from 0 to 8, which
        // selects the action.
        binding.abcGameButton.setOnClickListener(MainFragmentClickListener(this, 3))
        binding.harizaGameButton.setOnClickListener(MainFragmentClickListener(this, 4))
        binding.justSpellGameButton.setOnClickListener(MainFragmentClickListener(this, 2))
        binding.letterStartBasketGameButton.setOnClickListener(MainFragmentClickListener(this, 5))
        binding.letterEndBasketGameButton.setOnClickListener(MainFragmentClickListener(this, 6))
        binding.ixnevoGameButton.setOnClickListener(MainFragmentClickListener(this, 1))
        binding.purchaseButton.setOnClickListener(MainFragmentClickListener(this, 7))
        binding.shareButton.setOnClickListener(MainFragmentClickListener(this, 8))
        binding.ttsButton.setOnClickListener(MainFragmentClickListener(this, 0))

        // Ask the user to rate the app when both flags are set.
        if ((activity as MainActivity).paused && showDeniedPrompt) {
            // A custom view carries the dialog's heading in the app font; the builder's message
            // appears below it.
            val dialogText = TextView(context).apply {
                gravity = Gravity.START
                text = "אהבתם את האפליקציה?"
                typeface = ResourcesCompat.getFont(requireContext(), R.font.gan)

                setPadding(40,40,60,40)
            }
            MaterialAlertDialogBuilder(requireContext()).apply {
                setView(dialogText)
                setMessage("נשמח אם תדרגו אותנו!")
                setNeutralButton("בפעם אחרת", DialogClickListener(this@MainFragment, 0))
                setPositiveButton("כן!", DialogClickListener(this@MainFragment, 1))
            }.show()
        }

    }

    /**
     * The negative button goes through DialogClickListener code 2. The positive button sends an
     * intent with the system text-to-speech settings action.
     */
    fun showTtsDialog() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered)
            .setTitle(resources.getString(R.string.tts_title))
            .setMessage(resources.getString(R.string.tts_description))
            .setNegativeButton(resources.getString(R.string.tts_cancel), DialogClickListener(this, 2))
            .setPositiveButton(resources.getString(R.string.tts_ok)) { dialog, which -> startActivity(Intent("com.android.settings.TTS_SETTINGS")) }
            .show()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.forLanguageTag("he-IL"))
            val langAvailable = textToSpeech.isLanguageAvailable(Locale.forLanguageTag("he-IL"))
            // isLanguageAvailable returns negative codes when the language is missing or
            // unsupported, and zero or more when some variant is available.
            val isLanguageAvailable = langAvailable >= 0
            // The engine may finish starting after the fragment has been detached, so the method
            // stops there.
            val context = context ?: return
            val sharedPref: SharedPreferences? = context.getSharedPreferences(
                resources.getString(R.string.tts_preferences), Context.MODE_PRIVATE)
            // -1 means no result has been stored yet. The stored value is 1 when Hebrew was
            // available and 2 when it was missing on the first check.
            val languageSupportStatus = sharedPref?.getInt(context.resources.getString(R.string.tts_preferences_first_time_install_status_supported), -1)
            if (!isLanguageAvailable) {
                val deniedCount = sharedPref?.getInt(context.resources.getString(R.string.tts_preferences_denied_numbers), 0) ?: 0
                // Only the first check writes 2. Later misses leave the stored value as it is.
                if (languageSupportStatus == -1) {
                    ArrayUtils.getLogger().log("TTS_HEBREW_SUPPORT_FIRST_TIME_NOT_OK")
                    if (sharedPref != null) {
                        with(sharedPref.edit()) {
                            val key = resources.getString(R.string.tts_preferences_first_time_install_status_supported)
                            putInt(key, 2)
                            apply()
                        }
                    }
                    // Status 2: no Hebrew voice was available on the first check.
                }
                // The dialog's "later" button raises the denied count (DialogClickListener 2).
                if (deniedCount < resources.getInteger(R.integer.max_denied_tts_numbers)) {
                    // The dialog is shown after a 4000 ms delay on the main looper, unless the
                    // fragment has been detached by then.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (isAdded) showTtsDialog()
                        },
                        4000L
                    )
                }
            } else {
                // This assignment makes the collector in onViewCreated hide the speech button.
                viewModel.hebrewTtsAvailable.value = true
                // Status 1: a Hebrew voice is available.
                if (languageSupportStatus == -1) {
                    ArrayUtils.getLogger().log("TTS_HEBREW_SUPPORT_FIRST_TIME_OK")
                } else if (languageSupportStatus == 2) {
                    ArrayUtils.getLogger().log("TTS_HEBREW_SUPPORT_SWITCHED_TO_OK")
                    // A Hebrew voice was missing before and is available now.
                }
                // Writes 1 on every successful check, so a stored 2 is overwritten. For example:
                // stored -1 with no voice becomes 2, and the dialog appears after 4 s while the
                // denied count is below the maximum. On a later launch with the voice installed,
                // the value 2 logs the switch and is replaced by 1.
                if (sharedPref != null) {
                    with(sharedPref.edit()) {
                        val key = resources.getString(R.string.tts_preferences_first_time_install_status_supported)
                        putInt(key, 1)
                        apply()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0
    }
}
