package billingapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.measurement.BillingLogger;
import com.google.android.gms.internal.play_billing.p;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's BillingClientImpl as the code reaches into it (the library's R8-inlined
 * internal members). It is the one client type: the code's other names for it, billingclient.PlayBillingClient
 * (MainActivity) and i4.b_2 (BillingClickHandler), point here, and it carries each caller's name for
 * a member (the letter names are BillingClickHandler's). It talks to the store's billing service
 * ({@link InAppBillingService}) through the service connection, runs the store calls on its executor
 * and hands results to the main thread.
 */
public final class PlayBillingClient {
    public final Context context;
    /** The context, under BillingClickHandler's name. */
    public final Context e;
    public final String libraryVersion = "7.1.1";
    /** The library version, under BillingClickHandler's name. */
    public final String b = libraryVersion;

    /** The client's one logger, under MainActivity's name. */
    public final BillingLogger billingLogger = new BillingLogger();
    /** The same logger, under BillingManager's name. */
    public final BillingLogger logger = billingLogger;
    /** The same logger, under BillingClickHandler's name. */
    public final BillingLogger f = billingLogger;

    public final BillingBroadcastManager broadcastManager;
    /** The broadcast manager, under BillingClickHandler's name. */
    public final BillingBroadcastManager d;

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed (never reopened). */
    public volatile int clientState;
    public volatile BillingServiceConnection serviceConnection;
    public volatile InAppBillingService service;
    public volatile ExecutorService executorService;

    /** Features the connected store supports (set when the connection is set up). */
    public volatile boolean acknowledgeSupported;
    public volatile boolean productDetailsSupported;
    /** Product details supported (the same feature, as BillingClickHandler reads it). */
    public volatile boolean p_2;
    /** Subscriptions supported. */
    public volatile boolean i;
    /** Extra parameters for the buy intent supported. */
    public volatile boolean k;
    /** Offer tokens supported. */
    public volatile boolean m;
    /** The product's package name in the buy intent supported. */
    public volatile boolean n;
    /** Several products in one purchase supported. */
    public volatile boolean o;
    /** Pending purchases enabled by the app (the billing library requires it). */
    public final boolean l = true;
    /** Alternative billing enabled by the app (it is not). */
    public final boolean s = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The main-thread handler, under BillingClickHandler's name (see callbackHandler). */
    public final Handler c = mainHandler;

    public PlayBillingClient(Context context, PurchasesListener listener) {
        this.context = context.getApplicationContext();
        this.e = this.context;
        this.broadcastManager = new BillingBroadcastManager(this.context, listener);
        this.d = broadcastManager;
    }

    public boolean isReady() {
        return clientState == 2 && service != null && serviceConnection != null;
    }

    /** isReady, under BillingClickHandler's name. */
    public boolean a() {
        return isReady();
    }

    /** The main thread, where listeners get their results. */
    public Handler callbackHandler() {
        return mainHandler;
    }

    /** The result for a store call that could not be queued: disconnected, or else a service error. */
    public BillingResponse failureResult() {
        return clientState == 0 || clientState == 3 ? BillingResults.NOT_CONNECTED : BillingResults.SERVICE_ERROR;
    }

    /**
     * Runs the task on the client's executor; if it has not finished after 95% of timeoutMs it is
     * cancelled and onTimeout (if any) runs on the handler. Null when the task could not be queued.
     */
    public Future submit(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            if (executorService == null) {
                executorService = Executors.newFixedThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "PlayBillingLibrary");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            Future future = executorService.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    p.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception exception) {
            p.f("BillingClient", "Async task throws exception!", exception);
            return null;
        }
    }

    /** submit, under BillingClickHandler's name. */
    public Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMs, onTimeout, handler);
    }

    /** Hands a purchase-flow result with no purchases to the app's purchases listener. */
    public void c(BillingResponse result) {
        mainHandler.post(() -> broadcastManager.A.a.onPurchasesUpdated(result, null));
    }
}
