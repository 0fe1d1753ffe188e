/*
 * Reads and writes the app's boolean settings in the default shared preferences. Callers name a
 * setting through the Key enum, and the enum maps it to the string that is stored on disk.
 */
package com.gardevik.androidbootstrap;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in the default shared preferences that SharedPreferencesManager uses too.
 */
public class AppPreferences {

    /**
     * The stored name is the string each constant carries, not the constant's name. Renaming a
     * constant keeps existing values, but changing its string loses them.
     */
    public enum Key {
        IS_APP_ADS_FREE("IsAdsFree"),
        IS_IN_APP_DIALOG_SHOWN("IsInAppDialogShown");

        final String key;

        Key(String key) {
            this.key = key;
        }
    }

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Creates a new wrapper on each call. All wrappers read the same default preferences, so a
     * value put through one is seen by the others.
     */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public boolean getBoolean(Key key, boolean defaultValue) {
        return preferences.getBoolean(key.key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getBoolean right after this returns the new value.
     */
    public void put(Key key, boolean value) {
        preferences.edit().putBoolean(key.key, value).apply();
    }
}
