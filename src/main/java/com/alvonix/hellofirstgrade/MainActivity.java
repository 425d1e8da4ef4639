/*
 * Runs the activity_main screen and ties its lifecycle to a PurchaseViewModel and that model's
 * billing client. onCreate may copy a premium test flag from the launching intent into static
 * fields, in debuggable builds only. It then writes the bundled icon to icon.png in app storage
 * and starts a three-minute ActivityCountdownTimer once per instance. onResume draws the window
 * edge to edge and applies an insets controller chosen by SDK level. onDestroy cancels the timer,
 * then shuts down the billing client's service connection, receivers and executor step by step,
 * and sets clientState to 3 even if that teardown throws.
 */
package com.alvonix.hellofirstgrade;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelLazy;

import app.billing.BillingManager;

import billingapi.BillingServiceConnection;
import billingapi.PlayBillingClient;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.play_billing.p;

import app.common.FeatureModeHolder;

import insets.InsetsControllerApi20;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import lambdas.ExtrasSupplier;

import kotlin.jvm.internal.Reflection;

import app.ui.ActivityCountdownTimer;
import app.components.ComponentProvider;
import app.ui.BottomSheetHost;
import app.ui.HiltBaseActivity;
import app.ui.LambdaSupplier;

import util.ArrayUtils;
import util.Checks;

import app.quiz.PurchaseViewModel;

public final class MainActivity extends HiltBaseActivity implements ComponentProvider, BottomSheetHost {
    /**
     * Resolved lazily: the constructor only wires the suppliers, and the PurchaseViewModel itself
     * is created on the first getValue call, which in this class happens in onDestroy.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {

        LambdaSupplier viewModelOwner = new LambdaSupplier(this, 0);
        // Building the lazy holder in the constructor is safe before onCreate because nothing is
        // resolved until getValue runs, by which time the activity is attached.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class),
                new LambdaSupplier(this, 1),
                viewModelOwner,
                new ExtrasSupplier(null, 1, this));
    }
    /**
     * Static, so the values outlive this instance and are read from other classes, such as
     * BillingFragment. They are only ever set, never cleared, in the code here, so a later
     * non-test launch in the same process keeps them.
     */
    public static boolean hasPremiumTestExtra;
    /**
     * Stays false when the extra is present but not a boolean, because getBooleanExtra then
     * returns the default.
     */
    public static boolean premiumTestValue;
    /**
     * Guards against starting a second timer on the same instance; a recreated activity is a new
     * instance, so it starts its own timer.
     */
    public boolean timerStarted;
    public boolean paused;
    // The running rating timer; cancelled in onDestroy, so a destroyed activity's timer does not
    // run on.
    public CountDownTimer countdownTimer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);


        ArrayUtils.getLogger().log("MainActivity_onCreate");

        // FLAG_DEBUGGABLE is clear in release builds, so premium_user_test is ignored there.
        boolean debuggable = (this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable && this.getIntent().hasExtra("premium_user_test")) {
            hasPremiumTestExtra = true;
            premiumTestValue = this.getIntent().getBooleanExtra("premium_user_test", false);
        }
        // Removing the extra changes the held intent, so later getIntent() reads in this activity
        // no longer see collapse_key.
        if (this.getIntent().hasExtra("collapse_key")) {
            this.getIntent().removeExtra("collapse_key");
        }

        Bitmap largenotificationBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon);
        File filesDir = this.getFilesDir();
        Checks.checkExpressionNotNull("getFilesDir(...)", filesDir);
        // FileOutputStream truncates by default, so each launch overwrites the previous icon.png
        // instead of appending to it.
        File imagePath = new File(filesDir, "icon.png");

        // Any failure while writing is swallowed, so a missing icon.png never blocks startup; the
        // stream is closed either way.
        try (OutputStream fos = new FileOutputStream(imagePath)) {

            // PNG is lossless, so the quality value 100 is ignored. If decodeResource returned
            // null, this call throws and the catch below absorbs it.
            largenotificationBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
        }


        if (!this.timerStarted) {
            // 180000 ms is 3 minutes; start() returns the timer itself, so the field holds the
            // running instance.
            countdownTimer = (new ActivityCountdownTimer(180000L, this)).start();
            this.timerStarted = true;
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // countdownTimer is assigned only in onCreate, so this call relies on onCreate having run
        // on this instance.
        countdownTimer.cancel();
        // google billing
        BillingManager billingManager = ((PurchaseViewModel) this.viewModel.getValue()).billingManager;
        // getClass() throws NullPointerException when billingManager is null, so it acts as a
        // non-null check before the field reads below.
        billingManager.getClass();
        Log.i("haha", "Terminating connection");
        PlayBillingClient billingClient = billingManager.billingClient;
        billingClient.billingLogger.logEvent(u4_2.t(12));

        try {
            if (billingClient.broadcastManager != null) {
                billingClient.broadcastManager.destroy();
            }

            if (billingClient.serviceConnection != null) {
                BillingServiceConnection serviceConnection = billingClient.serviceConnection;
                // The listener is cleared and disconnected is set under serviceConnection.lock, so
                // both change together for any code that takes the same lock.
                synchronized (serviceConnection.lock) {
                    serviceConnection.listener = null;
                    serviceConnection.disconnected = true;
                }
            }

            // Unbinds only when there is both a connection and a bound service. Nulling
            // serviceConnection afterwards makes a repeated teardown skip this block.
            if (billingClient.serviceConnection != null && billingClient.service != null) {
                p.d("BillingClient", "Unbinding from service.");
                billingClient.context.unbindService(billingClient.serviceConnection);
                billingClient.serviceConnection = null;
            }

            // Cleared even when no unbind happened, so the client never keeps a service reference
            // past this point.
            billingClient.service = null;
            ExecutorService executorService = billingClient.executorService;
            if (executorService != null) {
                // shutdownNow interrupts running tasks and drops queued ones; the field is nulled
                // so a second teardown skips this.
                executorService.shutdownNow();
                billingClient.executorService = null;
            }
        } catch (Exception e) {
            p.f("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            billingClient.clientState = 3;
        }
        //end of google billing
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With decor fitting disabled, content is laid out behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        FeatureModeHolder ops;
        // API 30 and up, API 26 to 29, and older versions each get their own controller class. All
        // are used through FeatureModeHolder, and clearState then onDetached are called in that
        // order on every resume.
        if (sdkInt >= 30) {
            ops = new InsetsControllerApi30(window, keyboardController);
        } else if (sdkInt >= 26) {
            ops = new InsetsControllerApi26(window, keyboardController);
        } else {
            ops = new InsetsControllerApi20(window, keyboardController);
        }

        ops.clearState();
        ops.onDetached();
    }


}
