/*
 * Performs one of several deferred jobs, chosen by kind. Kinds 0 and 1 start an EventManager's
 * core and then either load a bundle for a property name or query storage by a key. Kind 2 returns
 * an app instance id only when consent allows it. Kind 3 and kinds above 4 go to
 * handleCrashReports, which either sends or deletes cached crash reports, or else passes the work
 * to t7.q_2.
 */
package app.items;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import util.ParcelUtils;

public final class DelayedTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                EventManager eventManager = (EventManager) this.target;
                // The core is started before any of its fields is read; case 1 also requires
                // storage to be initialized before it queries.
                eventManager.core.ensureStarted();
                String name = ((ConditionalUserProperty) this.argument).name;
                Bundle bundle = eventManager.core.loadBundle(name);
                return new EventBundle(bundle);
            case 1:
                EventManager manager = (EventManager) this.target;
                manager.core.ensureStarted();
                StorageBackend storage = manager.core.storage;
                AnalyticsCore.requireInitialized(storage);
                return storage.queryByKey((String) this.argument);
            case 2:
                AnalyticsCore analyticsCore = (AnalyticsCore) this.target;
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) this.argument;
                String appName = conditionalUserProperty.name;
                ParcelUtils.checkNotNull(appName);
                // Both the consent stored for the name and the consent parsed from appInstanceId2
                // must allow analytics storage; if either refuses, the denial is logged and null
                // is returned.
                if (analyticsCore.getConsentFor(appName).isAnalyticsStorageAllowed()
                        && ConsentUtils.parse(conditionalUserProperty.appInstanceId2).isAnalyticsStorageAllowed()) {
                    return analyticsCore.getAppRecord(conditionalUserProperty).getAppInstanceId();
                }
                analyticsCore.getLogger().statusLog.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 3:
                return handleCrashReports();
            case 4:
                // Boolean.FALSE is always passed here, and the caller receives null.
                t7.n_2.a((t7.n_2) this.target, (String) this.argument, Boolean.FALSE);
                return null;
            // Kinds 5 and above, and negative kinds, land here. handleCrashReports then takes its
            // non-3 branch, which casts target to t7.q_2 and argument to v7.b0_2.
            default:
                return handleCrashReports();
        }
    }

    public final v5.p handleCrashReports() {
        v5.p task;
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 3:
                // The argument decides the path: true sends the cached reports, false deletes
                // them.
                Boolean shouldSend = (Boolean) argument;
                if (shouldSend.booleanValue()) {
                    // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so each message appears only
                    // when that tag is enabled at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    t7.t_2 dataCollection = ((t7.n_2) ((s4.e_2) target).A).b;
                    if (!shouldSend.booleanValue()) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    dataCollection.f.c(null);
                    Executor executor = (Executor) ((t7.n_2) ((s4.e_2) target).A).e.y;
                    // The send path returns the task built by j on the core's executor, so sending
                    // continues there rather than on the caller's thread.
                    task = ((v5.g_2) ((s4.e_2) target).z).j(executor, new s4.e_2(this, executor, 25));
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    t7.n_2 crashlyticsCore = (t7.n_2) ((s4.e_2) target).A;
                    t7.h_2 fileFilter = t7.n_2.r;
                    // Only files that match the core's filter r are removed, and the results of
                    // delete are ignored, so a file that cannot be deleted stays without any
                    // error.
                    for (File file : (List<File>) x7.b_2.s(((File) crashlyticsCore.g.b).listFiles(fileFilter))) {
                        file.delete();
                    }
                    x7.b_2 store = ((x7.a_2) ((t7.n_2) ((s4.e_2) target).A).m.b).b;
                    // Each of the store's three directories is listed and passed on in turn.
                    x7.a_2.a(x7.b_2.s(((File) store.d).listFiles()));
                    x7.a_2.a(x7.b_2.s(((File) store.e).listFiles()));
                    x7.a_2.a(x7.b_2.s(((File) store.f).listFiles()));
                    ((t7.n_2) ((s4.e_2) target).A).q.c(null);
                    // By this point every deletion has run on the calling thread, and the returned
                    // task carries a null result.
                    task = v5.g_2.forResult(null);
                }
                return task;
            default:
                return t7.q_2.a((t7.q_2) target, (v7.b0_2) argument);
        }
    }
}
