/*
 * Runs one shared SQLiteOpenHelper over a database whose file name comes from the static
 * DATABASE_NAME. It builds the roast profile, roast data point and origin tables the first time
 * that file is created. Two static export methods copy the live database file byte for byte: one
 * to a file named by BACKED__DATABASE_NAME in external storage, the other to a content Uri. Both
 * point ProfileExportHelper.exportedFile at the external storage path. DATABASE_NAME must be set
 * before the first getInstance, because the constructor reads it. resetInstance closes and drops
 * the helper, so the next getInstance builds a new one from the name in force then.
 */
package com.syletro.genioroasters.adapters;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ProfileExportHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.IOUtils;

public class ExternalDatabaseAdapter extends SQLiteOpenHelper {
    /**
     * Name of the backup file under the external storage directory. Both export methods read it,
     * and it is assigned outside this class.
     */
    public static String BACKED__DATABASE_NAME;
    /**
     * Read when the helper is constructed and read again by each export to find the live file
     * through getDatabasePath. Changing it after getInstance moves where exports read from, but
     * the open helper keeps its old file until resetInstance.
     */
    public static String DATABASE_NAME;
    private static ExternalDatabaseAdapter instance;
    // Logcat tag
    private static final String TAG = "ExternalDatabaseAdapter";
    /**
     * onUpgrade is empty, so raising this number on an existing database changes no tables. Only a
     * newly created file gets the create statements.
     */
    public static final int DATABASE_VERSION = 6;

    private ExternalDatabaseAdapter(Context data) {
        super(data, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The lock is the class object. Only the Context from the first call is kept, and later
     * arguments are ignored until the instance is cleared.
     */
    public static synchronized ExternalDatabaseAdapter getInstance(Context data)
    {
        if(instance == null)
        {
            instance = new ExternalDatabaseAdapter(data);
        }
        return instance;
    }

    /**
     * Requires an existing instance, or the first line throws NullPointerException.
     * getWritableDatabase opens the file, creating it through onCreate if it is missing, before
     * both closes run.
     */
    public static void resetInstance() {
        instance.getWritableDatabase().close();
        instance.close();
        instance = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onOpen(db);
        // Each create uses IF NOT EXISTS and catches its own exception. A failing statement is
        // only logged, and the later tables are still attempted.
        createRoastProfileTable(db);
        createRoastDataPointTable(db);
        createOriginTable(db);
    }

    private void createRoastProfileTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Roast Profile Table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS RoastProfile (RoastProfileUID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " OriginID INTEGER, OperatorID INTEGER, MachineID INTEGER, RoastNote TEXT, StartDateTime DATETIME," +
                    " EndDateTime DATETIME, BeanGreenWeight NUMERIC, BeanRoastedWeight NUMERIC, IsFavorite INTEGER," +
                    " RoastStatusID INTEGER, RoastTimeInSeconds INTEGER, DayTemperatureCelsius INTEGER, Humidity NUMERIC," +
                    " MoistureContent NUMERIC, RoastColour NUMERIC, TurnPointTemp NUMERIC, TurnPointTime INTEGER," +
                    " FirstCrackTemp NUMERIC, FirstCrackTime INTEGER, DevelopmentPercentage NUMERIC, PrimeTemp INTEGER," +
                    " DrumMin INTEGER, DrumMax INTEGER, FanMin INTEGER, FanMax INTEGER, RateOfRiseSetting INTEGER," +
                    " FinalBeanTemp NUMERIC, MaximumRor INTEGER, DevelopmentTime INTEGER);");
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        Log.d(TAG, "Roast Profile Table Created");
    }

    private void createRoastDataPointTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Roast Data Point Table");
        try {
            // The UNIQUE pair allows at most one point per second per profile. For example, a
            // second row at 120 s for profile 7 violates the constraint and the insert fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS RoastDataPoint (RoastPointID INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " RecordedDateTime DATETIME, RoastTimeInSeconds INTEGER, BeanTempRoR NUMERIC, EnvironmentTempRoR NUMERIC," +
                    " BeanTempCelsius NUMERIC, EnvironmentTempCelsius NUMERIC, GasPercentage INTEGER, DrumHertz INTEGER," +
                    " FanHertz INTEGER, RoastProfileUID INTEGER, CONSTRAINT data_point_index UNIQUE (RoastTimeInSeconds,RoastProfileUID));");
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        Log.d(TAG, "Roast Data Point Table Created");
    }

    private void createOriginTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Origin Table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS Origin (OriginUID INTEGER PRIMARY KEY AUTOINCREMENT, OriginName TEXT," +
                    " OriginNote TEXT, OriginStockCount NUMERIC, OriginCountry TEXT, OriginInfo TEXT, OriginGrade TEXT," +
                    " OriginVarietal TEXT, OriginProcessingMethod TEXT, OriginHarvestDate DATETIME, OriginCertification TEXT," +
                    " OriginAltitude TEXT, OriginAppearance TEXT, OriginLocation TEXT, IsOriginActive INTEGER, OriginSupplier INTEGER);");
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        Log.d(TAG, "Origin Table Created");
    }
    /**
     * Empty, so a version bump neither alters nor recreates any table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns null on every path; callers find the backup only through
     * ProfileExportHelper.exportedFile. Every exception, including I/O failures, is caught and
     * logged, so callers get no error signal.
     */
    public static File exportDatabase() {
        Log.d(TAG, "Exporting database");
        try {
            Log.d(TAG, "################################## DB BACKUP START #####################################");
            Log.d(TAG, "Getting SD external storage directory...");
            File sdDirectory = Environment.getExternalStorageDirectory();
            Log.d(TAG, "Getting data directory...");
            File dataDirectory = Environment.getDataDirectory();
            Log.d(TAG, "Checking if we can write...");
            // If external storage is not writable, nothing is copied and exportedFile is left
            // unchanged.
            if (sdDirectory.canWrite()) {

                Log.d(TAG, "Setting DB path...");
                Context cont = ContextSingleton.getContext();

                // DB File
                Log.d(TAG, "Creating currentDB file...");
                String fileString = cont.getDatabasePath(DATABASE_NAME).toString();
                File currentDB = new File(fileString);

                // Backup File
                Log.d(TAG, "Creating backup file...");
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("_yyyy-MM-dd_HH_mm_ss");

                String backupDBName = BACKED__DATABASE_NAME;
                Log.d(TAG, "Creating backup file: " + backupDBName);
                // Assigned before the existence check, so a missing database still leaves
                // exportedFile pointing at a path that was not written.
                ProfileExportHelper.exportedFile = new File(sdDirectory, backupDBName);
                Log.d(TAG, "Check if DB exists 5...");
                if (currentDB.exists()) {
                    Log.d(TAG, "DB does exist...");
                    // Opening the output stream truncates any earlier backup. Try-with-resources
                    // closes both channels even if the transfer throws.
                    try (FileChannel src = new FileInputStream(currentDB).getChannel();
                         FileChannel dst = new FileOutputStream(ProfileExportHelper.exportedFile).getChannel()) {
                        Log.d(TAG, "Do transfer..");
                        // Copies from position 0 for src.size() bytes, so the whole file is copied
                        // in one call.
                        dst.transferFrom(src, 0, src.size());
                        Log.d(TAG, "Close files...");
                    }
                    Log.d(TAG, "Export Successful!");
                } else {
                    Log.d(TAG, "XXXXXXXXX [DBHelper]Current DB doesn't exist... ");
                }
            } else {
                Log.d(TAG, "XXXXXXXXX [DBHelper]Don't have permission to write to SD.");
            }
        } catch (Exception e) {
            Log.e(TAG, "XXXXXXXXXXXX [DBHelper]Export failed:  - " + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, "################################## DB BACKUP END #####################################");
        Log.d(TAG, "DB export complete");
        return null;
    }

    /**
     * Writes the database bytes to a caller-chosen content Uri opened in "wt" mode. exportedFile is
     * still pointed at the external storage path, even though the bytes go to the Uri. Always
     * returns null, and failures are only logged.
     */
    public static File exportDatabaseMin30(Uri uri) {
        try {
            Log.d(TAG, "################################## DB BACKUP START #####################################");
            Log.d(TAG, "Getting SD external storage directory...");
            File sdDirectory = Environment.getExternalStorageDirectory();
            Context cont = ContextSingleton.getContext();
            String fileString = cont.getDatabasePath(DATABASE_NAME).toString();
            File currentDB = new File(fileString);
            String backupDBName = BACKED__DATABASE_NAME;
            Log.d(TAG, "Creating backup file: " + backupDBName);
            ProfileExportHelper.exportedFile = new File(sdDirectory, backupDBName);
            Log.d(TAG, "Check if DB exists 5...");
            if (currentDB.exists()) {
                Log.d(TAG, "DB does exist...");
                // Resources close in reverse order: out, then the descriptor, then in. Mode "wt"
                // truncates whatever the Uri already held before writing.
                try (FileInputStream in = new FileInputStream(currentDB);
                     ParcelFileDescriptor pfd = cont.getContentResolver().
                             openFileDescriptor(uri, "wt");
                     FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor())) {
                    // Streams the whole file through a buffer until end of input.
                    IOUtils.copy(in, out);
                }
                Log.d(TAG, "Export Successful!");
            } else {
                Log.d(TAG, "XXXXXXXXX [DBHelper]Current DB doesn't exist... ");
            }
        } catch (Exception e) {
            Log.e(TAG, "XXXXXXXXXXXX [DBHelper]Export failed:  - " + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, "################################## DB BACKUP END #####################################");
        return null;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Also clears the shared instance when it is this helper, so the next getInstance builds a new helper.
     */
    public void finalize() throws Throwable
    {
        this.close();
        super.finalize();
        // Locks the same class object as the synchronized getInstance, so clearing the field
        // cannot interleave with a concurrent getInstance call.
        synchronized (ExternalDatabaseAdapter.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

}
