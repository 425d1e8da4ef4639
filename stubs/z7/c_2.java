package z7;

import app.items.TimeSource;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Crashlytics' SettingsJsonTransform: builds settings from a settings JSON. */
public interface c_2 {
    a_2 c(TimeSource source, JSONObject json) throws JSONException;
}
