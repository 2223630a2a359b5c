/*
 * Defines the app's SQLite roast database as one shared open helper, and adds copy-out, import and
 * formatting helpers. getInstance builds the helper once. Opening it calls onCreate for a new
 * file, or onUpgrade when DATABASE_VERSION is higher than the stored version. onUpgrade runs
 * version-specific ALTER steps and then calls onCreate, whose statements all use IF NOT EXISTS, so
 * any tables still missing are added. The static export methods copy the raw database file to a
 * user-picked document or to a timestamped private backup. importDatabase merges profiles from a
 * second database and records in public static fields whether exactly one profile was added. The
 * remaining static methods read cursor columns by name and format dates.
 */
package com.syletro.genioroasters.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateCodec;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ProfileExportHelper;
import com.syletro.genioroasters.models.ImportDBHelper;
import com.syletro.genioroasters.models.OriginList;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

public class DatabaseAdapter extends SQLiteOpenHelper {

    private static String TAG = DatabaseAdapter.class.getSimpleName();

    /**
     * Passed to the helper constructor and also used to find the database file on disk for both
     * exports. It is public, static and not final, so reassigning it before the first getInstance
     * changes which file is opened.
     */
    public static String DATABASE_NAME = "pro_roast.sqlite";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored and new numbers the next
     * time the database opens. onUpgrade has explicit steps only for targets 6 and 7.
     */
    public static final int DATABASE_VERSION = 7;

    //state of the last import when exactly one profile was added
    public static boolean isSingleProfileImport = false;
    /**
     * Row id of the profile added by the last import when exactly one was added. It stays 0
     * otherwise, because importDatabase resets it before importing.
     */
    public static int singleImportedProfileID = 0;
    /**
     * Profile looked up in the reloaded list for singleImportedProfileID. importDatabase resets it
     * to null before every import and sets it only when exactly one profile was added.
     */
    public static RoastProfile singleRoastProfile = null;


    //local db list of origins if import is used
    static OriginList localDbOriginList = new OriginList();

    /**
     * The single helper, created lazily by getInstance under the class lock and held for the life
     * of the process.
     */
    private static DatabaseAdapter instance = null;


    private File currentDirectory;

    /**
     * Private, so every caller has to go through getInstance and shares one helper.
     */
    private DatabaseAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs when the database file is first created, and again at the end of every onUpgrade.
     * Because each statement uses IF NOT EXISTS, a repeat call only adds missing tables. Each
     * create method catches its own failure, so one bad statement does not stop the later tables
     * from being created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            createRoastProfileTable(db);
            createRoastDataPointTable(db);
            createOriginTable(db);
            createRoastDataPointCommentTable(db);
            createOperatorTable(db);
            createMachineTable(db);
            createCustomerTable(db);
            createCuppingTable(db);
            createSupplierTable(db);
            createRoastedCoffeeBlendTable(db);
            createRoastedCoffeeBlendHasOriginTable(db);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Each branch runs its statements in order inside one try block. The first statement that
     * throws skips the rest of that branch and is only logged; the onCreate call below still runs.
     * For example, stored version 5 with target 7 takes the third branch, while stored version 4
     * with target 6 takes the first.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //do we need to upgrade?
        if (newVersion > oldVersion) {
            try {
                //Upgrade steps:
                if (newVersion == 6) {
                    // A target of 6 adds the two RoastProfile columns whatever the stored version
                    // is. A brand-new database gets these columns from the create statement and
                    // never comes through here.
                    db.execSQL("ALTER TABLE RoastProfile ADD COLUMN FinalBeanTemp NUMERIC");
                    db.execSQL("ALTER TABLE RoastProfile ADD COLUMN MaximumRor INTEGER");
                } else if (newVersion == 7 && oldVersion == 6){
                    db.execSQL("ALTER TABLE Origin ADD COLUMN OriginSupplierName TEXT");
                    db.execSQL("ALTER TABLE Origin ALTER COLUMN OriginSupplierName NUMERIC");
                    db.execSQL("ALTER TABLE Origin ALTER COLUMN OriginHarvestDate TEXT");
                } else if (newVersion == 7 && oldVersion <= 5){
                    db.execSQL("ALTER TABLE RoastProfile ADD COLUMN FinalBeanTemp NUMERIC");
                    db.execSQL("ALTER TABLE RoastProfile ADD COLUMN MaximumRor INTEGER");
                    db.execSQL("ALTER TABLE Origin ADD COLUMN OriginSupplierName TEXT");
                    db.execSQL("ALTER TABLE Origin ALTER COLUMN OriginSupplierName NUMERIC");
                    db.execSQL("ALTER TABLE Origin ALTER COLUMN OriginHarvestDate TEXT");
                }

            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }

        //create any tables that are still missing
        onCreate(db);
    }


    /**
     * Synchronized so that concurrent first calls build only one helper. The context is used only
     * on the very first call; later calls ignore their argument and return the original instance.
     */
    public static synchronized DatabaseAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAdapter(context);
        }

        return instance;
    }



    //Roast Profile Table is a table of users' available Roast Profiles
    private void createRoastProfileTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Roast Profile Table");

        try {
            // A new install runs only onCreate, so any column that onUpgrade adds also has to be
            // listed here, or new and upgraded databases will differ.
            db.execSQL("CREATE TABLE IF NOT EXISTS RoastProfile (" +
                    "RoastProfileUID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "OriginID INTEGER, " +
                    "OperatorID INTEGER, " +
                    "MachineID INTEGER, " +
                    "RoastNote TEXT, " +
                    "StartDateTime DATETIME, " +
                    "EndDateTime DATETIME, " +
                    "BeanGreenWeight NUMERIC, " +
                    "BeanRoastedWeight NUMERIC, " +
                    "IsFavorite INTEGER, " +
                    "RoastStatusID INTEGER, " +
                    "RoastTimeInSeconds INTEGER, " +
                    "DayTemperatureCelsius INTEGER, " +
                    "Humidity NUMERIC, " +
                    "MoistureContent NUMERIC, " +
                    "RoastColour NUMERIC, " +
                    "TurnPointTemp NUMERIC, " +
                    "TurnPointTime INTEGER, " +
                    "FirstCrackTemp NUMERIC, " +
                    "FirstCrackTime INTEGER, " +
                    "DevelopmentPercentage NUMERIC, " +
                    "PrimeTemp INTEGER, " +
                    "DrumMin INTEGER, " +
                    "DrumMax INTEGER, " +
                    "FanMin INTEGER, " +
                    "FanMax INTEGER, " +
                    "RateOfRiseSetting INTEGER, " +
                    "FinalBeanTemp NUMERIC, " +
                    "MaximumRor INTEGER, " +
                    "DevelopmentTime INTEGER" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        Log.d(TAG, "Roast Profile Table Created");
    }

    //Roast Data Point Table is a table of Data Points for each Roast Profile (individual roasts)
    private void createRoastDataPointTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Roast Data Point Table");

        try {

            // The UNIQUE constraint allows one point per second offset per profile. For example, a
            // second reading at 90 s for profile 12 is rejected, unless the insert that writes it
            // uses a conflict rule.
            db.execSQL("CREATE TABLE IF NOT EXISTS RoastDataPoint (" +
                    "RoastPointID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "RecordedDateTime DATETIME, " +
                    "RoastTimeInSeconds INTEGER, " +
                    "BeanTempRoR NUMERIC, " +
                    "EnvironmentTempRoR NUMERIC, " +
                    "BeanTempCelsius NUMERIC, " +
                    "EnvironmentTempCelsius NUMERIC, " +
                    "GasPercentage INTEGER, " +
                    "DrumHertz INTEGER, " +
                    "FanHertz INTEGER, " +
                    "RoastProfileUID INTEGER, " +
                    "CONSTRAINT data_point_index UNIQUE (RoastTimeInSeconds" +
                    ",RoastProfileUID)" +
                    ");");
        } catch (Exception e) {

            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Roast Data Point Table Created");
    }

    //Origin Table is used to store details of a certain origin
    private void createOriginTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Origin Table");

        try {

            // OriginSupplierName and OriginHarvestDate are declared here as TEXT, which is what
            // the version-7 upgrade sets up for older databases.
            db.execSQL("CREATE TABLE IF NOT EXISTS Origin (" +
                    "OriginUID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "OriginName TEXT, " +
                    "OriginNote TEXT, " +
                    "OriginStockCount NUMERIC, " +
                    "OriginCountry TEXT, " +
                    "OriginInfo TEXT, " +
                    "OriginGrade TEXT, " +
                    "OriginVarietal TEXT, " +
                    "OriginProcessingMethod TEXT, " +
                    "OriginHarvestDate TEXT, " +
                    "OriginCertification TEXT, " +
                    "OriginAltitude NUMERIC, " +
                    "OriginAppearance TEXT, " +
                    "OriginLocation TEXT, " +
                    "IsOriginActive INTEGER, " +
                    "OriginSupplierName TEXT, " +
                    "OriginSupplier INTEGER" +
                    ");");
        } catch (Exception e) {

            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Origin Table Created");
    }

    //Roast Data Table is a table of user entries that can be entered during the roast
    private void createRoastDataTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Roast Data Table");

        try {

            db.execSQL("CREATE TABLE IF NOT EXISTS RoastData (" +
                    "RoastDataId INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "RoastTimeInSeconds INTEGER, " +
                    "BeanCelsiusTemperature NUMERIC, " +
                    "BeanRateOfRise NUMERIC, " +
                    "EnvironmentCelsiusTemperature NUMERIC, " +
                    "EnvironmentRateOfRise NUMERIC, " +
                    "FanSpeedHertz INTEGER, " +
                    "DrumSpeedHertz INTEGER, " +
                    "FirstCrackTemperature NUMERIC, " +
                    "FirstCrackTimeIsSeconds INTEGER, " +
                    "DevelopmentTimeInSeconds INTEGER, " +
                    "DevelopmentPercentage NUMERIC, " +
                    "TurnPointCelsiusTemperature NUMERIC, " +
                    "FullGasPercentage INTEGER" +
                    ");");
        } catch (Exception e) {

            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Roast Data Table Created");
    }

    //Roast Data Point Comment Table is a table of user entries that can be entered during the roast
    private void createRoastDataPointCommentTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating Roast Data Point Comment Table");

        try {

            db.execSQL("CREATE TABLE IF NOT EXISTS RoastDataPointComment (" +
                    "RoastDataPointCommentID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "Comment TEXT" +
                    ");");
        } catch (Exception e) {

            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Roast Data Point Comment Table Created");
    }

    //Operator Table is used to store the user details for each important roast
    private void createOperatorTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Operator table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS Operator (" +
                    "OperatorID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "OperatorName TEXT, " +
                    "OperatorSurname TEXT, " +
                    "OperatorEmployeeCode TEXT" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Operator table created");
    }

    //Machine Table is used to store the different machine details of a user if they have more than one
    private void createMachineTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Machine table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS Machine (" +
                    "MachineID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "SerialNumber TEXT, " +
                    "Location TEXT, " +
                    "RoasterName TEXT, " +
                    "RoasterSize INTEGER" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Machine Table Created");
    }

    //Customer Table stores the customer information of the user
    private void createCustomerTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Customer table");
        try {
            // The table is named CustomerTableName, not Customer, so queries must use that exact
            // name.
            db.execSQL("CREATE TABLE IF NOT EXISTS CustomerTableName (" +
                    "CustomerID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "CustomerName TEXT, " +
                    "Address TEXT" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Customer Table Created");
    }

    //Cupping Table stores the cupping information of the coffee
    private void createCuppingTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Cupping table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS Cupping (" +
                    "CuppingUID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "Notes TEXT, " +
                    "OverallScore NUMERIC, " +
                    "Bitterness NUMERIC, " +
                    "Sweetness NUMERIC" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Cupping Table Created");
    }

    //Supplier Table stores the supplier information of each origin
    private void createSupplierTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Supplier table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS Supplier (" +
                    "SupplierID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "SupplierName TEXT, " +
                    "SupplierTel TEXT, " +
                    "SupplierAddress TEXT, " +
                    "SupplierBranch TEXT" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Supplier Table Created");
    }

    //Roasted Coffee Blend Table stores the roasted blend coffee information of the roaster
    private void createRoastedCoffeeBlendTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Roasted Coffee Blend table");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS RoastedCoffeeBlend (" +
                    "RoastedCoffeeID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "CustomerID INTEGER, " +
                    "Location TEXT" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Roasted Coffee Blend Table Created");
    }

    //Roasted Coffee Blend Has Origin Table stores the origins and weights included in a roasted blend
    private void createRoastedCoffeeBlendHasOriginTable(SQLiteDatabase db) {
        Log.d(TAG, "Creating the Roasted Coffee Blend table");
        try {
            // RoastedCoffeeID is the primary key here, so each id can appear on only one row of
            // this table, which gives one OriginID per id.
            db.execSQL("CREATE TABLE IF NOT EXISTS RoastedCoffeeBlendHasOrigin (" +
                    "RoastedCoffeeID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "OriginID INTEGER, " +
                    "OriginWeightIncluded NUMERIC" +
                    ");");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "Roasted Coffee Blend Has Origin Table Created");
    }

    //copies the current database to the file the user picked
    public static String exportDatabase(Uri usb_file_uri) {
        // Returns a message for the user. Missing-file and I/O failures become "Export failed".
        // Other runtime exceptions, such as a permission error from the content resolver,
        // propagate to the caller.
        Context applicationContext;
        String return_string = "";
        try {

            applicationContext = ContextSingleton.getContext();
            // Resolves the on-disk path of the app database, so the whole SQLite file is copied
            // byte for byte rather than exported row by row.
            String path = applicationContext.getDatabasePath(DATABASE_NAME).toString();
            File currentDB = new File(path);

            if (currentDB.exists()) {
                Log.d(TAG, "DB does exist...");

                // Try-with-resources closes dst, pf and src in reverse order of opening, even when
                // the copy throws.
                try (FileInputStream src = new FileInputStream(currentDB);
                     // Mode "wt" opens the picked document for writing, emptied first, through the content
                     // resolver, so the Uri must grant write access.
                     ParcelFileDescriptor pf =  ContextSingleton.getContext().getContentResolver().openFileDescriptor(usb_file_uri, "wt");
                     FileOutputStream dst = new FileOutputStream(pf.getFileDescriptor())) {

                    Log.d(TAG, "Do transfer..");
                    // Streams every byte from the database file into the picked document, in
                    // buffered chunks, until the end of the input.
                    IOUtils.copy(src, dst);
                }

                return_string = "Export Successful!";
                Log.d(TAG, return_string);
            } else {
                return_string = "App missing a database. Please restart the app or contact the service provider.";
                Log.d(TAG, "XXXXXXXXX [DBHelper]Current DB doesn't exist... ");
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return_string = "Export failed";
        } catch (IOException e) {
            e.printStackTrace();
            return_string = "Export failed";
        }
        return return_string;
    }

    //Overloaded export used for automatic backups into the app's private files.
    //The argument is not used. Returns the backup path, or null if it could not be built.
    public static String exportDatabase(String isAutomaticExport) {

        // Stays null only if something throws before the backup path is built. Once the path is
        // set it is returned even if the database is missing or the copy fails afterwards, so a
        // non-null result does not prove the file was written.
        String path = null;

        Log.d(TAG, "Exporting database");
        try {

            Log.d(TAG, "################################## DB BACKUP START #####################################");
            Context ctx = ContextSingleton.getContext();
            //Backup goes to files/automatic-backups/pro_roast_DATETIME.sqlite

            File privateBackupDir = new File(ctx.getFilesDir(), "automatic-backups");
            // mkdirs also creates missing parent directories. If it fails, the IOException goes to
            // the catch below and the method returns null.
            if (!privateBackupDir.exists() && !privateBackupDir.mkdirs()) {
                throw new IOException("Could not create private backup directory");
            }

            String automaticDBLocation = ctx.getDatabasePath(DATABASE_NAME).toString();
            File currentDB = new File(automaticDBLocation);

            Date currentTime = new Date();
            // Locale.US keeps the digits ASCII whatever the device locale. A backup taken at
            // 14:05:09 gets a name ending in _14-05-09.sqlite. Two backups within the same second
            // share a name, and the second one overwrites the first, because FileOutputStream
            // truncates.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
            String formatedDate = simpleDateFormat.format(currentTime);

            File privateBackupFile = new File(privateBackupDir, "pro_roast_" + formatedDate + ".sqlite");
            path = privateBackupFile.getAbsolutePath();

            // Assigned before the copy, so it also points at the planned file when the database is
            // missing and nothing gets written.
            ProfileExportHelper.exportedFile = privateBackupFile;

            if (currentDB.exists()) {
                FileInputStream inputStream = new FileInputStream(currentDB);
                try (
                        FileChannel src = inputStream.getChannel();
                        FileChannel dst = new FileOutputStream(privateBackupFile).getChannel()
                ) {
                    // Copies from position 0 up to the source size measured at the moment of the
                    // call.
                    dst.transferFrom(src, 0, src.size());
                }
                Log.d(TAG, "Private automatic backup complete");
            } else {
                Log.d(TAG, "Current DB does not exist; automatic backup skipped");
            }

        } catch (Exception e) {
            // Every failure is only logged. The caller sees it only through a null path, or not at
            // all if the path was already built.
            Log.e(TAG, "XXXXXXXXXXXX [DBHelper]Export failed:  - " + e.toString());
        }

        Log.d(TAG, "################################## DB BACKUP END #####################################");
        Log.d(TAG, "DB export complete");

        return path;
    }

    /**
     * Imports the profiles of the selected database into the app database
     * and reloads the profile list. Announces the profile by broadcast
     * when exactly one was added.
     */
    public static String importDatabase()  {
        // Cleared before anything else, so a failed or multi-profile import cannot leave the
        // previous import's single-profile data behind.
        isSingleProfileImport = false;
        singleImportedProfileID = 0;
        singleRoastProfile = null;

        ProfileDatabaseImporter.Result importResult;
        // The source database is closed by try-with-resources. The destination belongs to the
        // shared helper and stays open. Only RuntimeException is caught, and that path returns
        // early, so the profile list is not reloaded and the static fields stay cleared.
        try (SQLiteDatabase source = ProfileDatabaseImporter.openSource(ImportDBHelper.DATABASE_NAME)) {
            SQLiteDatabase destination = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            importResult = ProfileDatabaseImporter.importProfiles(source, destination);
        } catch (RuntimeException e) {
            Log.e(TAG, "Database import failed; transaction rolled back");
            return "Import failed. No profiles were added. Check the selected database.";
        }

        // Must run before the lookup below, so the in-memory list already contains the new rows
        // when getRoastProfileByID searches it.
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();

        //local db list of origins if import is used
        localDbOriginList = new OriginList();


        // For example, importing three profiles of which two already exist gives inserted 1 and
        // skipped 2. That is treated as a single-profile import, and the method returns "Import
        // complete: 1 added, 2 already present."
        if (importResult.inserted == 1) {
            singleImportedProfileID = importResult.lastInsertedId;
            singleRoastProfile = RoastProfileList.getInstance().getRoastProfileByID(importResult.lastInsertedId);
            isSingleProfileImport = true;
            Intent intent = new Intent("com.syletro.genioroasters.GenioInController.single_profile_import_action");
            // The static fields are set before sending, so a receiver that reads them sees this
            // import's values. setPackage limits delivery to receivers in this app's package.
            intent.setPackage("com.syletro.genioroasters");
            ContextSingleton.getContext().sendBroadcast(intent); //broadcast
        }

        return "Import complete: " + importResult.inserted + " added, " +
                importResult.skipped + " already present.";
    }

    // only logs for now
    private static void resetDB() {
       Log.d(TAG, "Resetting database to use imported db");
    }

    //======================= Helper functions =======================

    //on failure returns the looked-up column index
    public static int getInt(String columnString, Cursor rawCursor){
        // Looks up the column by name on every call, so the cursor must already be positioned on a
        // row.
        int columnIndex = 0;
        try {
            columnIndex = rawCursor.getColumnIndex(columnString);
            return rawCursor.getInt(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return columnIndex;
    }

    /**
     * Returns null both when the read throws and when the stored value is SQL NULL, so callers
     * cannot tell the two cases apart.
     */
    public static String getString(String columnString, Cursor rawCursor) {
        String returnString = null;
        try {
            returnString = rawCursor.getString(rawCursor.getColumnIndex(columnString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnString;
    }

    //on failure returns the looked-up column index
    public static Double getDouble(String columnString, Cursor rawCursor) {
        // Boxes the result as a Double. Like getInt, it looks up the column by name on each call
        // and needs a cursor positioned on a row.
        int columnIndex = 0;
        try {
            columnIndex = rawCursor.getColumnIndex(columnString);
            return rawCursor.getDouble(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (double) columnIndex;
    }

    /**
     * kk is the 1-24 hour field, so midnight prints as 24, and zzzz gives the full time zone name.
     */
    public static String dateFormat(){
        return "EEE MMM dd kk:mm:ss zzzz yyyy";
    }

    /**
     * Decoding and encoding rules live in DateCodec. These two methods only delegate to it, so the
     * stored text format is defined there.
     */
    public static Date SQLitestringToDate(String SQLiteDateTime){return DateCodec.decode(SQLiteDateTime);}

    public static String dateToSqliteDateString(Date date) {return DateCodec.encode(date);}


    /**
     * Builds a new SimpleDateFormat on each call, using the default locale, so month abbreviations
     * follow the device language. A null date gives "Date unavailable", whereas the date-only
     * variant returns null, so callers have to handle the two differently.
     */
    public static String dateToDisplayDateStringFormat(Date date) {
        String dateString;

        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatToDisplay());
        if(date != null) {
            dateString = dateFormat.format(date);
        } else {
            dateString = "Date unavailable";
        }
        return dateString;
    }

    public static String dateFormatToDisplayWithoutTime(){
        return "dd MMM yyyy";
    }

    /**
     * With pattern dd MMM yyyy, the 3rd of March shows as "03 Mar" followed by the year in the
     * default locale. A null date returns null instead of a placeholder.
     */
    public static String dateToDisplayDateStringFormatWithoutTime(Date date) {
        String dateString;

        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatToDisplayWithoutTime());
        if(date != null) {
            dateString = dateFormat.format(date);
        } else {
            dateString = null;
        }
        return dateString;
    }

    /**
     * HH is the 24-hour field, so 14:05 displays as 14:05.
     */
    public static String dateFormatToDisplay(){return "dd MMM yyyy @ HH:mm";}

    /**
     * close() shuts any database that the helper opened, then finalization continues in the
     * superclass.
     */
    @Override protected void finalize() throws Throwable {
        close();                 // close the open database
        super.finalize();
    }
}
