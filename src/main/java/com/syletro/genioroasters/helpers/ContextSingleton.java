package com.syletro.genioroasters.helpers;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own. GraphActivity.onCreate sets
 * it; getContext() returns null until then.
 */
public class ContextSingleton {

    private static ContextSingleton thisInstance;
    private static Context context;

    public static ContextSingleton getInstance() {
        if (thisInstance == null) {
            thisInstance = new ContextSingleton();
        }
        return thisInstance;
    }

    private ContextSingleton() {
        // Hidden Constructor to prevent multiple instances
    }

    public void setContext(Context context) {
        ContextSingleton.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
