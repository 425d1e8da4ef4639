/*
 * Declares a callback that takes a time, a Bundle and two strings.
 */
package r5;

import android.os.Bundle;

public interface OnEventListener {

    void onEvent(long time, Bundle bundle, String first, String second);
}
