/*
 * Formats times and dates for display, and decides whether a weekly task such as the database
 * backup is due from a timestamp stored in preferences.
 */
package com.syletro.genioroasters.helpers;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.SettingsData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeHelper {
    public static final String DD_MM_YY_HH_mm_FORMAT = "dd/MM/yy hh:mm:ss";
    private static String TAG = "DateTimeHelper";
    public static String convertTimeInSecondsToMinSecString(int seconds){
        try{
            // Integer division splits the seconds; for example, 125 gives 2 and 5, shown as
            // "02:05". Minutes above 99 keep all their digits.
            int min = seconds / 60;
            int sec = seconds % 60;
            return String.format("%02d:%02d",min, sec);
        }catch (Exception ex){
            Log.e(TAG,"Problem getting first crack time: "+ex.toString());
            ex.printStackTrace();
        }
        return "";
    }
    public static String dateFormatToDisplay(Date date, String pattern){
        // Uses the default locale, so month names follow the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String dateFormatToDisplay(Date date){
        SimpleDateFormat s = new SimpleDateFormat("dd MMM yyyy");
        return s.format(date);
    }

    public static String getSimpleFormattedDate(Date date){
        try{

            SimpleDateFormat s = new SimpleDateFormat("dd MMM yyyy @ HH:mm");
            // A null date gives an empty string instead of an exception.
            if (date != null){
                return s.format(date);
            }
        }catch (Exception ex){
            Log.e(TAG,"Problem getting simple formatted date: "+ex.toString());
            ex.printStackTrace();
        }

        return "";
    }

    public static double convertTimeInSecondsToGraphTime(int seconds){
        DecimalFormat df = new DecimalFormat("00.00");
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        // Converts plain minutes for the graph axis; for example, 90 seconds returns 1.5.
        return seconds / 60.0;
    }

    public static boolean checkIfUpdateTime(String timeStampKey){
        try {
            String lastDBBackupString = (SettingsData.getInstance()).fetchStringAndroidPreference(timeStampKey);

            // A missing timestamp means the task has never run, so it is due.
            if (lastDBBackupString == null) {
                return true;
            }
            Log.d(TAG,"last backup: "+lastDBBackupString);
            Date lastDBBackup = DatabaseAdapter.SQLitestringToDate(lastDBBackupString);
            long now = new Date().getTime();
            // 7 days × 24 h × 3600 s × 1000 ms = 604800000.
            long a_week_millis = 604800000;

            // Exactly one week counts as due. A timestamp that fails to parse throws into the
            // catch below, and the method then returns false.
            if (now - lastDBBackup.getTime() >= a_week_millis) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


}
