/*
 * Subclass of App that writes an Android ID into secure settings before App's own startup runs.
 */
package com.garnolia.bename;

import android.provider.Settings;

/**
 * The app as a phone runs it: a phone always has an Android ID, which Robolectric's device lacks
 * until it is set, so it is set before App starts.
 */
public class DeviceApp extends App {
    @Override
    public void onCreate() {
        // Must come before super.onCreate so that App's startup reads this ID.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f2d1c0a9b8e7d6c");
        super.onCreate();
    }
}
