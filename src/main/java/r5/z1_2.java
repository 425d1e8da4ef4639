package r5;

import android.os.Bundle;

/**
 * Callback taking a timestamp, a bundle and two strings.
 */
public interface z1_2 {

    void a(long time, Bundle bundle, String first, String second);
}
