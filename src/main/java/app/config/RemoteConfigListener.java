/*
 * Hands one task's outcome to the held manager through two static calls. A success result is cast
 * to Boolean and passed to one of them, and a failure's exception is passed to the other.
 */
package app.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import listeners.FailureListener;
import listeners.SuccessListener;

// Forwards task results and failures to the RemoteConfigManager.
public final class RemoteConfigListener implements FailureListener, SuccessListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        RemoteConfigManager.a(manager, (Boolean) result);
    }

    @Override
    public final void onFailure(Exception ex) {
        RemoteConfigManager.b(manager, ex);
    }
}
