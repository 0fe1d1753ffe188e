// Stand-in for Crashlytics Answers (not served here / an analytics service): logs event names locally, no network.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final String TAG = "Answers";
    private static Answers instance;

    public static Answers getInstance() {
        if (instance == null) {
            instance = new Answers();
        }
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.d(TAG, event.getEventName());
    }
}
