/*
 * Lists the entries of the ProRoastBackup folder on external storage into shared static fields
 * that other screens read. readFileList and RecursivelyReadFileList fill fileNames, and
 * setSelectedFileItem stores the chosen entry in selectedFile. setSelectedFileItem indexes a fresh
 * listFiles() of the top folder, not the fileNames array.
 */
package com.syletro.genioroasters.helpers;

import android.os.Environment;

import java.io.File;
import java.util.List;

public class CustomFileChooser {
    private static String TAG = "CustomFileChooser";
    static String profilesFolderName = "ProRoastBackup";
    public static File selectedFile = null;
    public static List<File> files;
    /**
     * Placeholder shown while nothing has been listed, and kept when the folder turns out to be
     * empty.
     */
    public static String[] fileNames = { "No Profile found"};

    public static int readFileList(){

       try{
           File directory = new File(Environment.getExternalStorageDirectory() + "/" + profilesFolderName);

           Log.d(TAG,"File path: "+directory.getPath());

           // An empty folder leaves fileNames unchanged. A missing folder makes list() return
           // null, so the catch path returns 0.
           if(directory.list().length > 0){
               fileNames = directory.list();
           }

           return directory.list().length;
       }catch (Exception e){
           e.printStackTrace();
       }

        return 0;
    }


    public static boolean isSelectedFileDirectory(){
       // Requires selectedFile to be set; setSelectedFileItem leaves it null for an out-of-range
       // position or an unreadable folder.
       return selectedFile.isDirectory();
    }

  public static int RecursivelyReadFileList(File directory) {
        Log.d(TAG,"File path: "+directory.getPath());
      fileNames= directory.list();

      Log.d(TAG,"length: "+directory.list().length);
        return directory.list().length;
    }

    public static void setSelectedFileItem(int position){
        File profilesFolder = new File(Environment.getExternalStorageDirectory() + "/" + profilesFolderName);
        File[] list = profilesFolder.listFiles();
        // A position outside 0..length-1, or a missing folder, clears the selection to null.
        selectedFile = (list != null && position >= 0 && position < list.length) ? list[position] : null;
    }

}
