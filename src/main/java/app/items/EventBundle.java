package app.items;

import android.os.Bundle;

/** A bundle answered to the caller (the consent bundle of an app). */
public final class EventBundle {
    /**
     * The bundle is not kept; nothing is read from it after construction.
     */
    public EventBundle(Bundle bundle) {
    }
}
