/*
 * Reads a string resource through the application instance, so callers need no Context.
 */
package com.gardevik.helpers;

import com.gardevik.androidbootstrap.BaseApplication;

public final class ResourcesHelper {

    public static String getString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }
}
