/*
 * Reads and writes boolean flags in the default shared preferences through one process-wide
 * instance.
 */
package com.gardevik.managers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gardevik.androidbootstrap.BaseApplication;

/**
 * String-keyed access to the same default shared preferences that AppPreferences reads.
 */
public class SharedPreferencesManager {

    private static final SharedPreferencesManager manager = new SharedPreferencesManager();

    public static SharedPreferencesManager getInstance() {
        return manager;
    }

    /**
     * This lookup runs on every call rather than being cached, so the application instance must
     * exist before the first read.
     */
    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return preferences().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        // apply() writes to disk in the background, and the next read sees the new value at once.
        preferences().edit().putBoolean(key, value).apply();
    }
}
