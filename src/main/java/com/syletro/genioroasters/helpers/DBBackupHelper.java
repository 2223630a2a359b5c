/*
 * Keeps a weekly database backup and trims temporary profile files, but only while the machine is
 * idle. RefreshBackups gates on machine state, and checkAndCreateDbBackup also skips the backup
 * while a ghost roast profile is selected. DateTimeHelper.checkIfUpdateTime reads the stored
 * timestamp to decide whether a backup is due. When it is due, the generated backup folder is
 * emptied, or created, before the database is exported into it. The export's returned string and
 * the new timestamp are then stored in preferences.
 */
package com.syletro.genioroasters.helpers;

import android.os.Environment;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.SettingsData;

import java.io.File;
import java.util.Date;

public class DBBackupHelper {
    public static boolean isDBImporting = false;
    private static String DATABASE_BACKUP_NAME;
    private static  String lastDBBackupTimeStamp;
    public static String GENERATED_FOLDER_NAME = "ueydh_8e7d";
    private static final String TAG = "DBBackupHelper";

    public static void RefreshBackups(){
        // Only standby and prime count as idle, so no file work runs during a roast.
        if(MachineState.getMachineStateEnum() == MachineStateEnum.STANDBY_STATE ||
                MachineState.getMachineStateEnum() == MachineStateEnum.PRIME_STATE){

            checkAndCreateDbBackup();
            cleanTemporaryFiles();
        }
    }

    private static void checkAndCreateDbBackup(){
        try {

           // A ghost profile counts as in use if either its ID is non-zero or a profile object is
           // set.
           if(GraphData.getInstance().GhostRoastProfileID == 0
                    && GraphData.getInstance().selectedGhostRoastProfile ==  null){
                // This key must match the one written in createNewBackupCopy. checkIfUpdateTime
                // returns true when nothing is stored yet, so the first refresh always backs up.
                if(DateTimeHelper.checkIfUpdateTime("com.syletro.genioroasters.Models.SettingsData.db_last_backup_time_stamp_key")){
                    // Clearing first leaves the folder with only the new export. If the export
                    // throws, the timestamp is not rewritten, so the next refresh tries again.
                    removeOldDBBackupCopy();
                    createNewBackupCopy();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static boolean removeOldDBBackupCopy(){
        Log.d("DBBackupHelper","removeOldDBBackupCopy:START");
        try {
            File generatedFullDbBackupFolder = new File(Environment.getExternalStorageDirectory() + "/ProRoastBackup/" + GENERATED_FOLDER_NAME);
            Log.d("DBBackupHelper","Seeking Path: "+generatedFullDbBackupFolder.getAbsolutePath());
            if(generatedFullDbBackupFolder.exists()){
                Log.d("DBBackupHelper","Folder found. Attempt to delete folder content");
                File[] files = generatedFullDbBackupFolder.listFiles();
                // Only direct children are deleted. File.delete returns false without throwing on
                // a non-empty subfolder, so such a subfolder stays.
                for(File file : files){
                    file.delete();
                }
            }else{
                // Creates the folder on first run so the export has a target directory.
                ProfileExportHelper.createEmptyFolder("ProRoastBackup/"+GENERATED_FOLDER_NAME);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("DBBackupHelper","removeOldDBBackupCopy:END");
        return true;
    }


    private static void cleanTemporaryFiles(){
        try {
            Log.d("DBBackupHelper","cleanTemporaryFiles: START");
            File tempProfileFolder = new File (Environment.getExternalStorageDirectory() + "/proRoastProfiles/Temp_files");
            if(tempProfileFolder.exists()){
                // Acts only once 10 or more entries pile up, and then deletes them all. For
                // example, 9 files are kept and 10 are all removed.
                if(tempProfileFolder.listFiles().length >= 10){
                    File[] files= tempProfileFolder.listFiles();
                    for (File file: files) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean createNewBackupCopy(){
        try {
            // This path is relative to the external storage root and is the same folder that
            // removeOldDBBackupCopy empties.
            DATABASE_BACKUP_NAME  = "/ProRoastBackup/" + GENERATED_FOLDER_NAME + "/DB_BACKUP";
            String b64Str = DatabaseAdapter.exportDatabase(DATABASE_BACKUP_NAME);
            // Stored in SQLite date-string form, because checkIfUpdateTime parses it back with
            // DatabaseAdapter.SQLitestringToDate.
            String last_backup_time_stamp = DatabaseAdapter.dateToSqliteDateString(new Date());
            (SettingsData.getInstance()).setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.db_last_backup_time_stamp_key", last_backup_time_stamp);
            (SettingsData.getInstance()).setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.db_last_backup_name_stamp_key", b64Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
