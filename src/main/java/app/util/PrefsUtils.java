/*
 * Reads and writes strings and ints in the app's private preferences file, "bename_prefs".
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnolia.bename.App;

/**
 * The app's own preferences file.
 */
public class PrefsUtils {

    public static SharedPreferences getPrefs() {
        // Looked up again on every call through the app context.
        return App.getAppContext().getSharedPreferences("bename_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        getPrefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // Like putString, the write to disk happens in the background.
        getPrefs().edit().putInt(key, value).apply();
    }
}
