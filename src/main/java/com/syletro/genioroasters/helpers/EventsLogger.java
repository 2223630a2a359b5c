/*
 * Holds the event names the app reports and writes each event to the Android log at info level
 * under a single tag. Nothing is sent elsewhere, and initializeEventsLogger only records one debug
 * line. Callers pass one of the constants, optionally with a value, to logEvent.
 */
package com.syletro.genioroasters.helpers;

public class EventsLogger {

    /**
     * These strings are exactly what appears in the log, so renaming one changes the logged text
     * for that event.
     */
    public static final String APP_STARTED = "custom_app_opened";
    public static final String APP_DATA_CLEARANCE = "clear_app_data";
    public static final String DEBUG_MODE_ENTERED = "debug_mode_entered";
    public static final String PROFILE_MODE_ENTERED = "profile_mode";
    public static final String ROAST_STARTED = "roasted_started";
    public static final String ROAST_ENDED = "roasted_ended";
    public static final String ROAST_DETECTED = "roast_detected";
    public static final String MAINTENANCE_TASK_PERFORMANCE = "maintenance_activty";
    public static final String MAINTENANCE_REPORT_DOWNlOAD = "maintenance_download";
    public static final String MAINTENANCE_IGNORE = "maintenance_ignore";
    public static final String PROFILE_EDIT_ACTION = "profile_edit";

    private static final String  TAG = "ProRoastEvents";

    public static void initializeEventsLogger(){
        android.util.Log.d(TAG,"Event logger initialized");
    }

    /**
     * The value is appended after a colon; for example, ROAST_STARTED with "12" logs
     * "roasted_started: 12".
     */
    public static void logEvent(String eventString, String value){
        try {
            android.util.Log.i(TAG,eventString+": "+value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(String eventString){
        try {
            android.util.Log.i(TAG,eventString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
