/*
 * Reads assets/config.properties once, in init, and publishes server_url in the static serverUrl,
 * which ApiClient reads when its requests run.
 */
package app.core.common.config;

import app.util.Logger;

import com.garnolia.bename.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the settings shipped in assets/config.properties. A JVM system property
 * "bename." + name overrides a setting of that name.
 */
public class AppConfigInitializer {
    public static String serverUrl;

    public static void init() {
        Properties settings = new Properties();
        // A missing or unreadable asset is only logged. Settings then stays empty, and serverUrl
        // comes from the system property alone or is null.
        try (InputStream in = App.getAppContext().getAssets().open("config.properties")) {
            settings.load(in);
        } catch (IOException e) {
            Logger.error("AppConfigInitializer", "no settings: " + e);
        }
        serverUrl = System.getProperty("bename.server_url", settings.getProperty("server_url"));
    }
}
