package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.garnolia.bename.App;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUtil {


    public static volatile UUID deviceUuid;

    /**
     * Settings.Secure returns null when no Android ID is set.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Computed once per process and persisted, so later launches reuse the stored value instead of
     * recomputing it.
     */
    public static UUID getDeviceUuid(Context context) {
        if (deviceUuid == null) {
            synchronized (DeviceUtil.class) {
                if (deviceUuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences("uuid.xml", Context.MODE_PRIVATE);
                    final String id = prefs.getString("uuid", null);

                    // A malformed stored string makes UUID.fromString throw.
                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        deviceUuid = UUID.fromString(id);

                    } else {

                        final String androidId = getAndroidId(App.getAppContext());

                        // Use the Android ID unless it's missing or the known broken value,
                        // in which case fall back on a random UUID
                        try {
                            // The same Android ID always yields the same name-based UUID; a
                            // missing ID or the listed value gets a random one instead.
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                deviceUuid = UUID.randomUUID();
                            }
                        } catch (UnsupportedEncodingException e) {
                            deviceUuid = UUID.randomUUID();
                        }

                        // Write the value out to the prefs file
                        prefs.edit().putString("uuid", deviceUuid.toString()).apply();
                    }
                }
            }
        }
        return deviceUuid;
    }
}
