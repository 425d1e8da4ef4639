package s4;

import app.items.DelayedTask;

/**
 * Stand-in for a Crashlytics lambda that R8 merged into one class (Crashlytics is not served here):
 * it carries two captured values {@code z} and {@code A} and a kind. As the target of a
 * send-or-delete step, {@code z} is the settings task and {@code A} the crash controller; kind 25 is
 * the continuation that sends the cached reports once settings are there.
 */
public final class e_2 implements v5.SuccessContinuation<Object, Object> {
    public final Object z;
    public final Object A;
    public final int kind;

    public e_2(Object z, Object A, int kind) {
        this.z = z;
        this.A = A;
        this.kind = kind;
    }

    /**
     * Kind 25: there is no report uploader in this build, so the cached reports are handed to none;
     * the controller's unsent-reports task is completed.
     */
    @Override
    public v5.p<Object> then(Object settings) {
        if (kind != 25) {
            throw new IllegalStateException("No continuation of kind " + kind);
        }
        t7.n_2 controller = (t7.n_2) ((e_2) ((DelayedTask) z).target).A;
        controller.q.c(null);
        return v5.g_2.forResult(null);
    }
}
