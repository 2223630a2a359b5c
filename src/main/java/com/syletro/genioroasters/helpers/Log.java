package com.syletro.genioroasters.helpers;

import com.syletro.genioroasters.Debugging.DebuggingHelper;
import com.syletro.genioroasters.models.AppSettingsData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's own logger. Every call forwards to android.util.Log; a null message (callers pass
 * e.getMessage()) is written as "null" instead of throwing.
 */
public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    /**
     * Writes DebuggingHelper.debugLogData to log.txt in the app cache dir (a FileProvider
     * cache-path) and returns that file.
     */
    public static File exportDebugLogFile() throws IOException {
        File logFile = new File(ContextSingleton.getContext().getCacheDir(), AppSettingsData.DEBUG_LOG_FILE_NAME);
        FileOutputStream out = new FileOutputStream(logFile);
        try {
            out.write(DebuggingHelper.debugLogData.getBytes());
        } finally {
            out.close();
        }
        return logFile;
    }
}
