package com.welderix.appsession;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags (e.g. PURCHASE_REMOVE_AD), kept in the app's SharedPreferences.
 */
public class appSession {

    private final SharedPreferences preferences;

    private appSession(Context context) {
        preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
    }

    public static appSession getInstance(Context context) {
        // A new wrapper is built on each call, but all of them share the "appSession" file, so
        // their values agree.
        return new appSession(context);
    }

    /** False when the flag was never stored. */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply saves in the background, and reads in this process see the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
