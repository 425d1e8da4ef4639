/*
 * The calls that the service connector makes on the measurement service. Each call may throw
 * RemoteException.
 */
package app.items;

import android.os.RemoteException;

import java.util.List;

import r5.UserAttributeParcel;

/** The measurement service's remote interface. */
public interface MeasurementService {
    void logEvent(EventPayload event, ConditionalUserProperty metadata) throws RemoteException;

    void setUserAttribute(UserAttributeParcel attribute, ConditionalUserProperty metadata) throws RemoteException;

    void setConditionalUserProperty(UserPropertyEvent property, ConditionalUserProperty metadata) throws RemoteException;

    /**
     * These queries carry the app metadata, while fetchUserPropertiesForApp takes the app id
     * directly and no metadata.
     */
    List<UserAttributeParcel> fetchUserProperties(String origin, String name, boolean includeInternal, ConditionalUserProperty metadata) throws RemoteException;

    List<UserAttributeParcel> fetchUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
}
