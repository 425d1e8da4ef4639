/*
 * Provides a static reader that drains an HTTP connection's response into a byte array, and an
 * instance check for whether an active network is connected.
 */
package app.items;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkUtils extends ContextHolder {
    protected NetworkUtils() {
        super(null);
    }

    /**
     * The reader copies 1024 bytes at a time until a read returns no bytes (normally -1 at end of
     * stream). The stream is closed in finally even if reading throws, and IOExceptions from
     * getInputStream or read propagate; the connection itself is not disconnected.
     */
    public static byte[] readResponseBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    return output.toByteArray();
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    @Override
    public final boolean isFallbackAllowed() {
        return false;
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        NetworkInfo info = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null. In that case, or when the call throws
        // SecurityException (for example without network-state permission), info stays null and
        // the method reports not connected.
        if (connectivityManager != null) {
            try {
                info = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // treated as not connected
            }
        }
        // Having an active network is not enough: it must also report isConnected.
        return info != null && info.isConnected();
    }
}
