/*
 * Declares accessors through which callers obtain the Android context, a logger, settings and two
 * further shared services.
 */
package app.items;

import android.content.Context;

public interface AppComponents {
    Context getContext();

    d5.l_2 getUtilities();

    LogLevelController getLogger();

    SettingsProvider getSettings();

    h5.a_2 getStore();
}
