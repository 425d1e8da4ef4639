/*
 * Robolectric tests of the menu's side features. The Hebrew-voice check stores a status in the TTS
 * preferences, shows the TTS button and status view, and offers a delayed dialog until the user
 * has refused it enough times. Other tests cover the menu's engine being shut down when leaving,
 * the help sheet's intents, the rating prompt shown to premium users after the timer, and the
 * share intent. launchAndInitTts starts the activity and fires the engine's onInit itself, because
 * the shadow engine does not.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.billing.PlayStoreDevice;
import app.quiz.PurchaseViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Locale;

/** From the menu: the Hebrew-voice check and TTS help, the rating prompt, sharing. */
@RunWith(RobolectricTestRunner.class)
public class MenuHelpTest {
    private MainActivity activity;

    private void launchAndInitTts() {
        activity = AppStartTest.launch();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
    }

    private SharedPreferences ttsPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.tts_preferences), Context.MODE_PRIVATE);
    }

    private void idle(long millis) {
        // Same effect as JustSpellGameTest.idle, done through the main looper's shadow with a
        // Duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void missingHebrewVoiceStoresStatusAndOffersTheDialogUntilRefusedEnough() {
        launchAndInitTts();
        // With no Hebrew voice available the stored status is 2; the default of -1 shows whether
        // the key was never written.
        assertEquals(2, ttsPreferences(activity).getInt(activity.getString(R.string.tts_preferences_first_time_install_status_supported), -1));
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("TTS_HEBREW_SUPPORT_FIRST_TIME_NOT_OK"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tts_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.status_view).getVisibility());
        // The voice dialog is posted with a delay; 4000 ms covers it.
        idle(4000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ttsPreferences(activity).getInt(activity.getString(R.string.tts_preferences_denied_numbers), 0));

        // Refused max_denied_tts_numbers times: the next start shows no dialog.
        ttsPreferences(activity).edit().putInt(activity.getString(R.string.tts_preferences_denied_numbers), 3).commit();
        // Resetting clears the last dialog, so a null result below means no new dialog was shown.
        ShadowDialog.reset();
        launchAndInitTts();
        idle(4000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingTheMenuReleasesItsSpeechEngineAndAClosedAppShowsNoVoiceDialog() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        TextToSpeech menuSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(menuSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AppStartTest.click(activity, R.id.abc_game_button);
        // Leaving the menu for a game shuts down the menu's engine.
        assertTrue(shadowOf(menuSpeech).isShutdown());
        app.pause().stop().destroy();
        idle(4000);
        // The dialog is posted with a delay; once the activity is destroyed, that delayed dialog
        // must not appear.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void hebrewVoiceHidesTheTtsButtonAndLogsTheSwitch() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A stored status of 2 plus an available he-IL voice makes the check see a change, so it
        // writes status 1 and logs the switch.
        ttsPreferences(context).edit().putInt(context.getString(R.string.tts_preferences_first_time_install_status_supported), 2).commit();
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("he-IL"));
        launchAndInitTts();
        assertEquals(1, ttsPreferences(activity).getInt(activity.getString(R.string.tts_preferences_first_time_install_status_supported), -1));
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("TTS_HEBREW_SUPPORT_SWITCHED_TO_OK"));
        assertEquals(View.GONE, activity.findViewById(R.id.tts_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.status_view).getVisibility());
    }

    @Test
    public void ttsButtonShowsTheSheetWhoseButtonsOpenInstallAndSettings() {
        activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.tts_button);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertNotNull(sheet);
        View sheetView = sheet.requireView();
        sheetView.findViewById(R.id.tts_install_button).performClick();
        // The install button starts its activity for a result with the INSTALL_TTS_DATA action,
        // and the engine button does the same with the settings action.
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        sheetView.findViewById(R.id.tts_select_engine_button).performClick();
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("TTS_Bottom_Sheet_Engine_changed"));
        sheetView.findViewById(R.id.tts_image_view).performClick();
        // The image opens the voice's store page with a plain start, not a start for a result.
        assertEquals("market://details?id=com.google.android.tts", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumUserBackOnTheMenuAfterTheTimerIsAskedToRate() {
        PlayStoreDevice.install().recordPurchase("fullaccessgametest");
        activity = AppStartTest.launch();
        // The method reference works as the wait condition: it waits until premiumState holds
        // true.
        PlayStoreDevice.waitUntil(((PurchaseViewModel) activity.viewModel.getValue()).premiumState::getValue);
        // Advancing 180000 ms (three minutes) lets the timer run out, which sets the activity's
        // paused flag.
        idle(180000);
        assertTrue(activity.paused);
        AppStartTest.click(activity, R.id.abc_game_button);
        // Returning to the menu while paused is what brings up the rating dialog.
        AppStartTest.navHost(activity).getNavController().popBackStack();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // The neutral button clears paused and starts the timer again.
        assertFalse(activity.paused);
        assertTrue(activity.timerStarted);
    }

    @Test
    public void shareSendsTheIconThroughTheFileProvider() {
        activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri icon = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The icon is shared as a content URI from the app's FileProvider, not as a file path.
        assertEquals("content://com.example.hellofirstgrade.fileprovider/files/icon.png", icon.toString());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.hellofirstgrade"));
    }
}
