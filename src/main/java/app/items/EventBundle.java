package app.items;

import android.os.Bundle;

/** A bundle answered to the caller (the consent bundle of an app). */
public final class EventBundle {
    public final Bundle bundle;

    public EventBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
