// Stand-in for Crashlytics (com.crashlytics.android; not served by any registry), written from the app's calls.
package com.crashlytics.android;

import android.util.Log;

/**
 * Reports go to the device log only.
 */
public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
