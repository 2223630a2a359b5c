package com.syletro.genioroasters.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syletro.genioroasters.helpers.Log;

public class ImportDBHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 8;

    /**
     * Set this with setDatabaseName before the first getInstance. The name is read only when the
     * helper is built.
     */
    public static String DATABASE_NAME ="None";
    private static ImportDBHelper instance;
    private static String TAG = "ImportDBHelper";

    private ImportDBHelper(Context context) {
        // calls the default sqlite open helper passing the context (application, activity, etc...)
        super (context, DATABASE_NAME, null, DATABASE_VERSION);//cursor factory is null
        // Opening here makes an unreadable path fail inside getInstance itself. A file whose
        // stored version is higher than 8 fails here too, because SQLiteOpenHelper's default
        // downgrade handling throws.
        getReadableDatabase(); //triggers first db access
        Log.d(TAG,"ImportDBHelper: END");
    }

    // Singleton class: make sure only one instance of database is created in the context of your app
    public static synchronized ImportDBHelper getInstance (Context context){
        // Later calls ignore the context and any changed DATABASE_NAME until resetDBHelperInstance
        // runs.
        if (instance == null){
            instance = new ImportDBHelper(context);
        }
        return instance;
    }

    public static void setDatabaseName(String filePath){
        DATABASE_NAME = filePath;
    }

    public static void resetDBHelperInstance(){
        // The next getInstance builds a new helper using the current DATABASE_NAME.
        instance = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //Does not create new databases!!!

    }

    @Override
    //when version code is changed
    //DO NOTHING on upgrade for import db
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
