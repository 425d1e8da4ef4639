package app.items;

import android.os.RemoteException;

import java.util.List;

import r5.y3_2;

/** The measurement service's remote interface (the code also names it {@code r5.f0_2}). */
public interface MeasurementService {
    void logEvent(EventPayload event, ConditionalUserProperty metadata) throws RemoteException;

    void setUserAttribute(y3_2 attribute, ConditionalUserProperty metadata) throws RemoteException;

    void setConditionalUserProperty(UserPropertyEvent property, ConditionalUserProperty metadata) throws RemoteException;

    List<y3_2> fetchUserProperties(String origin, String name, boolean includeInternal, ConditionalUserProperty metadata) throws RemoteException;

    List<y3_2> fetchUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
}
