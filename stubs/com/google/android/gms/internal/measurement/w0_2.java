package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for play-services-measurement's remote event handler interface (not served here). */
public interface w0_2 {
    void y(long timestamp, Bundle params, String name, String origin) throws RemoteException;
}
