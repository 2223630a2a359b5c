/*
 * Copies roast profiles from the main app database into a separate SQLite export database, writes
 * that database out, and also loads a bundled default profile database into the main one. A single
 * export loads the profile into GraphData as a ghost profile, names the export, copies the origin,
 * then the profile and its data points, and then finalizes. A multi-profile export calls
 * initiateMultipleProfilesExportProcess once, then PrepareMultipleProfiles for each profile, then
 * FinalizeExportProfiles once. All state is static and shared: DatabaseName, exportedFile,
 * isExported, and the name fields on ExternalDatabaseAdapter and ImportDBHelper.
 */
package com.syletro.genioroasters.helpers;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.adapters.ExternalDatabaseAdapter;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.ImportDBHelper;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;
import com.syletro.genioroasters.models.RoastDataPointList;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileExportHelper {


    private static String TAG = "ProfileExportHelper";

    public static File exportedFile;
    private static String DatabaseName;
    public static boolean isExported;
    public static boolean isSharing;
    private static String defaultSqliteFileName = "default.sqlite";

    /**
     * ************************************************************************************************
     * Main Methods
     * ************************************************************************************************
     */

    public static void doDefaultProfileImport()
    {
        try
        {
            // The bundled asset is copied into the cache directory so that the importer can open
            // it by file path.
            File getDefaultRoastProfile = new File(ContextSingleton.getContext().getCacheDir(), defaultSqliteFileName);
            FileUtils.copyInputStreamToFile(ContextSingleton.getContext().getAssets().open(defaultSqliteFileName), getDefaultRoastProfile);
            Crashlytics.log(getDefaultRoastProfile.getAbsolutePath());
            // This must be set before importDatabase runs, because that is how the importer knows
            // which file to read; any failure is only logged to Crashlytics.
            ImportDBHelper.DATABASE_NAME = getDefaultRoastProfile.getAbsolutePath();
            DatabaseAdapter.importDatabase(); // imports default profile into main app databse
        }
        catch(Exception ex)
        {
            Crashlytics.logException(ex);
        }
    }

    /**
     * @param roastProfileID the selected profile id to be exported
     */
    public static void PrepareAndExportSingleProfile (int roastProfileID, Uri uri) {

        try {
            // Reset first, so isExported stays false unless exportProfile succeeds further down.
            isExported = false;
            RoastProfile roastProfile = RoastProfileList.getInstance().getRoastProfileByID(roastProfileID);

            // populate ghost profile details and datapoints
            GraphData.getInstance().loadRoastProfileAsGhostProfile(roastProfileID);
            // This fills the ghost data point list that is passed to persistMainDbDataToExternalDB
            // below, so it must run before that call.
            GraphData.getInstance().loadGhostProfileDataPointsForExport();

            // populate origin list to search
            GraphData.getInstance().loadOriginList();

            // The export name must be set before anything is written, because it also points
            // ExternalDatabaseAdapter at the working database file.
            setDbExportName("Roast_Profile.sqlite");
            // export profile origin to external export database
            int profileID = persistMainDBOriginDataToExternalDB(roastProfile);
            // The origin's ID from the export step replaces the profile's origin ID; it becomes 0
            // when no origin was found or the copy failed.
            roastProfile.setOriginID(profileID);
            // export roast profile & roast datapoint to external export database
            persistMainDbDataToExternalDB(roastProfile, GraphData.getInstance().getGhostRoastDataPoints());

            // export db
            FinalizeExportProfiles(uri);
            //make db writable after exporting and rename exported file name
            exportedFile.setWritable(true);
            exportedFile.renameTo(new File(ProfileExportHelper.DatabaseName));

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "error encountered while preparing profile export");
        }
    }

    /**
     * PrepareMultipleProfiles
     * @param roastProfile
     * @param roastDataPoints
     */
    public static void PrepareMultipleProfiles(RoastProfile roastProfile, RoastDataPointList roastDataPoints)
    {
        // Cleared for each profile, so callers see false until FinalizeExportProfiles ends the
        // batch with a successful exportProfile.
        isExported = false;

        int profileID = persistMainDBOriginDataToExternalDB(roastProfile);
        roastProfile.setOriginID(profileID);

        // export roast profile & roast datapoint to external export database
        persistMainDbDataToExternalDB(roastProfile, roastDataPoints);
    }

    /**
     * initiateMultipleProfilesExportProcess
     */
    public static void initiateMultipleProfilesExportProcess()
    {
        // This must come before the first PrepareMultipleProfiles call, so that every profile goes
        // into the same working database.
        setDbExportName("Multiple_Roast_Profiles.sqlite");
    }

    /**
     * FinalizeExportProfiles
     *
     * @param uri
     */
    public static void FinalizeExportProfiles(Uri uri)
    {
        // The File that exportProfile returns is discarded here; success shows only through
        // isExported.
        exportProfile(uri);

        exportedFile.setWritable(true);
        exportedFile.renameTo(new File(ProfileExportHelper.DatabaseName));
    }

    /**
     * Clears the exported profiles ghost profile datas.
     */
    public static void clearExportedProfilesData()
    {
        // Resets the ghost profile state that PrepareAndExportSingleProfile loaded into GraphData.
        GraphData.getInstance().GhostRoastProfileID = 0;
        GraphData.getInstance().selectedGhostRoastProfile = null;
        GraphData.getInstance().setGhostRoastPoints(null);
    }

    /**
     * ************************************************************************************************
     * Database Methods
     * ************************************************************************************************
     */

    public static void setDbExportName(String dbName){
        // create database name to be exported
        DatabaseName = "/proRoastProfiles/" +
                new SimpleDateFormat("yyyy-MM-dd hh-mm-ss").format(new Date())
                + dbName;
        // Whatever dbName is passed, the working database is always cacheDir/Roast_Profile.sqlite;
        // dbName only affects DatabaseName. The timestamp is joined straight to dbName and uses a
        // 12-hour hh field with no AM/PM marker, so two exports twelve hours apart produce the
        // same name.
        ExternalDatabaseAdapter.DATABASE_NAME = ContextSingleton.getContext().getCacheDir() + "/Roast_Profile.sqlite";

    }

    /**
     * Sets the name of the backed up database file
     */

    public static void getExportDbName(){
        // create database name to be exported
        String now = new SimpleDateFormat("yyyy-MM-dd hh-mm-ss").format(new Date());
        // On API 30 and later the backup name is a bare file name; earlier versions get a path
        // under /proRoastProfiles/.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            ExternalDatabaseAdapter.BACKED__DATABASE_NAME =
                    "single_profile_"+ now +" Roast_Profile.sqlite";
        }else {
            ExternalDatabaseAdapter.BACKED__DATABASE_NAME =
                    "/proRoastProfiles/" + now + " Roast_Profile.sqlite";
        }
    }

    /**
     * Export Database Methods
     */

    /**
     * @param roastProfile the object holding data for a roast profile
     * @return int origin id number
     */
    private static int persistMainDBOriginDataToExternalDB(RoastProfile roastProfile)
    {
        try
        {
            Origin origin;
            // The new instance is thrown away; the lookup below reads the static
            // OriginList.originList.
            new OriginList();
            // get selected origin
            origin = OriginList.originList.get(roastProfile.getOriginID());

            // A missing origin falls through to return 0, and so does any exception.
            if (origin != null)
            {
                Log.d(TAG, "Exporting origin: " + origin.getOriginName());
                origin.persistOriginToExternalDB();
                return origin.getOriginID();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @param roastProfile
     * @param rdpl - the list of RoastDataPoints associated with a RoastProfile
     */
    private static void persistMainDbDataToExternalDB(RoastProfile roastProfile, RoastDataPointList rdpl)
    {
        Log.d(TAG, "Exporting roast profile");
        // save roast profile and get its ID
        int savedRoastProfileID = RoastProfile.persist_CurrentRoastprofile_ToExternalDB(roastProfile);
        Log.d(TAG, "Exporting roast data points");
        // loop through each roast data point store ID and save all roast data points
        RoastDataPointList.persistRoastDataPointListToExternalDBFromMainDB(rdpl, savedRoastProfileID);
    }

    /**
     * Writes the external database out; on API 30+ it goes to the given uri
     * and no file is returned.
     */
    private static File exportProfile(Uri uri) {
        try{
            Log.d(TAG, "Exporting all data to external database");
            // On API 30 and later the database is written through the caller's uri and the cache,
            // which holds the working database, is cleared. Earlier versions write a file and
            // delete the temp folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                ExternalDatabaseAdapter.exportDatabaseMin30(uri);
                ExternalDatabaseAdapter.getInstance(ContextSingleton.getContext()).finalize();
                FileUtil.deleteCache(ContextSingleton.getContext());
                isExported = true;
                return null;
            } else {
                File databaseFile = ExternalDatabaseAdapter.exportDatabase();
                ExternalDatabaseAdapter.resetInstance();
                deleteTempFiles(Environment.getExternalStorageDirectory() + "/tempProRoastProfiles");
                isExported = true;
                return databaseFile;
            }
        } catch (Exception e) {
            Log.e(TAG, "error encountered while exporting a profile");
        }catch (Throwable e) {
            e.printStackTrace();
        }
        Log.d(TAG, "END:exportProfile");
        return null;
    }

    /**
     * Directory Methods
     */

    public static void createEmptyFolder(String dirName) {
        try{
            // The folder is created in the app-specific external Documents directory; mkdirs
            // returns false both when the folder already exists and when creation fails.
            File dir = new File(ContextSingleton.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), dirName); ;
            Log.d(TAG, "folder name - " + dir);
            boolean isDirectoryCreated = dir.mkdirs();
            Log.d(TAG, "folder exists not - " + isDirectoryCreated);
        }catch (Exception e){
            Log.e(TAG, "Error encountered while creating a directory");
            e.printStackTrace();
        }
        Log.d(TAG, "END: createRoastProfilesFolder");
    }

    /** deleteTempFiles
     * @param directoryPath
     */
    public static void deleteTempFiles(String directoryPath) {
        File file = new File(directoryPath);

        Log.d(TAG, "Deleting folder: " + directoryPath);

        if(file.exists()){
            Log.d(TAG, "File found");
            String dir = "rm -r " + directoryPath;
            Runtime runtime = Runtime.getRuntime();
            try {
                // exec starts an external rm process and returns without waiting for it, so the
                // folder may still exist when this method returns.
                runtime.exec(dir);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public static boolean isFileFormatSupported(File file) {

        Log.d(TAG, "FIle is " + file.getName());

        boolean isMatch = true;
        String filePath = file.getName();
        // The extension is the text after the last dot. For "a.b.SQLITE" that is "SQLITE", which
        // matches because case is ignored. A name with no dot gives lastIndexOf -1, so the whole
        // name is compared.
        String extension = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());

        if (!extension.equalsIgnoreCase("sqlite")) {
            isMatch = false;
        }

        return isMatch;
    }


}
