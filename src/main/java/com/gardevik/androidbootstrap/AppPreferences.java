package com.gardevik.androidbootstrap;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in the default shared preferences that SharedPreferencesManager uses too.
 */
public class AppPreferences {

    public enum Key {
        IS_APP_ADS_FREE("IsAdsFree"),
        IS_IN_APP_DIALOG_SHOWN("IsInAppDialogShown");

        final String name;

        Key(String name) {
            this.name = name;
        }
    }

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public boolean getBoolean(Key key, boolean defaultValue) {
        return preferences.getBoolean(key.name, defaultValue);
    }

    public void put(Key key, boolean value) {
        preferences.edit().putBoolean(key.name, value).apply();
    }
}
