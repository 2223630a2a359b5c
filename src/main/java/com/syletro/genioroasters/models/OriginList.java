/*
 * Loads every row of the Origin table into Origin objects and keeps them in one static,
 * insertion-ordered map keyed by ID that all callers share. Constructing an OriginList or calling
 * getOriginList runs readOriginsFromDB, which walks a cursor over the whole table and puts each
 * row into that map. fetchDataCursor is a separate static helper that runs a caller-built query
 * with one bound argument and returns the open cursor.
 */
package com.syletro.genioroasters.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;

import java.util.LinkedHashMap;

public class OriginList {

    private static final String TAG = "OriginList";

    /**
     * Shared by all instances. Reads add and replace entries but never remove them, so rows
     * deleted from the table stay here until the map is replaced.
     */
    public static LinkedHashMap<Integer, Origin> originList = new LinkedHashMap<>();

    /**
     * Replaces the shared map reference; later reads fill the new map.
     */
    public static void setOriginList(LinkedHashMap<Integer, Origin> originList) {
        OriginList.originList = originList;
    }



    /**
     * Constructing an instance refreshes the shared map as a side effect.
     */
    public OriginList(){
        getOriginList();
    }



    /**
     * Refreshes the shared map from the database and returns that same static map, not a copy.
     */
    public LinkedHashMap<Integer, Origin> getOriginList() {
        Log.d(TAG, "Fetching the list of origins");
        try {
            readOriginsFromDB();
        } catch (Exception e) {
            Log.e(TAG, "Problem getting origins list: " + e.getMessage());
        }
        Log.d(TAG, "Origin retrieved");
        return originList;
    }

    /**
     * The query is projection with "?" appended, e.g. "SELECT * FROM Origin WHERE OriginUID = "
     * becomes "... OriginUID = ?" bound to selectionArgs[0]. Only the first argument is used, an
     * empty array throws ArrayIndexOutOfBoundsException, and the caller must close the returned
     * cursor.
     */
    public static Cursor fetchDataCursor(String projection, String[] selectionArgs) {

        SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();

        String query=projection + "?";

        Log.d(TAG,"Running db query...");
        return  db.rawQuery(query, new String[]{selectionArgs[0]});
    }

    private void readOriginsFromDB()
    {
        Log.d(TAG, "Attempting to read all origins");
        Cursor cursor = null;
        try {

            Log.d(TAG,"Running db query...");
            cursor = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase().rawQuery("SELECT * FROM " + Origin.ORIGIN_TABLE_NAME, null);

            // moveToFirst is false on an empty table, so the map is left untouched.
            if (cursor.moveToFirst()){

                int originID;
                String originName;
                String originNote;
                String originSupplierName;
                Double  originStockCount;
                String originCountry;
                String originInfo;
                String originGrade;
                String originVarietal;
                String processingMethod;
                String harvestDate;
                String originCertification;
                int originAltitude;
                int originAppearance;
                String originLocation;
                boolean isOriginActive;



                Log.d(TAG,"Iterating over db field");
                do{

                    Log.d(TAG,"Fetching row filed values");
                     // The ID becomes the map key, so a row with an ID already present replaces
                     // that entry while keeping its original position in the LinkedHashMap.
                     originID = DatabaseAdapter.getInt(Origin.ORIGIN_ID, cursor);
                     originName = DatabaseAdapter.getString(Origin.ORIGIN_NAME, cursor);
                     originNote = DatabaseAdapter.getString(Origin.ORIGIN_NOTE, cursor);
                    // The stored flag maps to a boolean: 1 becomes true, while 0 or any other
                    // value becomes false.
                    int originActive = DatabaseAdapter.getInt(Origin.IS_ORIGIN_ACTIVE, cursor);
                    originCountry  =  DatabaseAdapter.getString(Origin.ORIGIN_COUNTRY, cursor);
                    originInfo  =  DatabaseAdapter.getString(Origin.ORIGIN_INFO, cursor);
                    originGrade  =  DatabaseAdapter.getString(Origin.ORIGIN_GRADE, cursor);
                    originVarietal  =  DatabaseAdapter.getString(Origin.ORIGIN_VARIETAL, cursor);
                    originStockCount  =  DatabaseAdapter.getDouble(Origin.ORIGIN_STOCK_COUNT, cursor);
                    // A missing stock count aborts the read
                    originStockCount.doubleValue();
                    processingMethod = DatabaseAdapter.getString(Origin.ORIGIN_PROCESSING_METHOD, cursor);
                    originCertification = DatabaseAdapter.getString(Origin.ORIGIN_CERTIFICATION, cursor);
                    originAltitude = DatabaseAdapter.getInt(Origin.ORIGIN_ALTITUDE, cursor);
                    originAppearance = DatabaseAdapter.getInt(Origin.ORIGIN_APPEARANCE, cursor);
                    originLocation = DatabaseAdapter.getString(Origin.ORIGIN_LOCATION, cursor);
                    originSupplierName = DatabaseAdapter.getString(Origin.ORIGIN_SUPPLIER_NAME, cursor);

                    // A null harvest-date column leaves harvestDate null; otherwise the stored
                    // text is used.
                    if(DatabaseAdapter.getString(Origin.ORIGIN_HARVEST_DATE, cursor) != null)
                    {
                        harvestDate = DatabaseAdapter.getString(Origin.ORIGIN_HARVEST_DATE, cursor);
                    }else {
                        harvestDate = null;
                    }

                    //Set boolean from the stored int flag
                    isOriginActive = (originActive == 1);
                    
                    Log.d(TAG,"Setting attributes");
                    // Each row creates its own Origin, whose constructor opens a writable database
                    // handle.
                    Origin origin = new Origin();
                    origin.setOriginID(originID);
                    origin.setOriginName(originName);
                    origin.setOriginNote(originNote);
                    origin.setOriginHarvestDate(harvestDate);
                    origin.setIsOriginActive(isOriginActive);
                    origin.setOriginInfo(originInfo);
                    origin.setOriginStockCount(originStockCount);
                    origin.setOriginGrade(originGrade);
                    origin.setOriginVarietal(originVarietal);
                    origin.setOriginProcessingMethod(processingMethod);
                    origin.setOriginCertification(originCertification);
                    origin.setOriginAltitude(originAltitude);
                    origin.setOriginAppearance(originAppearance);
                    origin.setOriginLocation(originLocation);
                    origin.setOriginSupplierName(originSupplierName);
                    origin.setOriginCountry(originCountry);


                    Log.d(TAG,"Attaching data to List");
                    // Rows put before a failing row stay in the map; the exception skips every row
                    // after it.
                    originList.put(originID, origin);
                } while (cursor.moveToNext() && cursor.getPosition() < cursor.getCount());
            }
            // Reached only when no exception occurs; the catch closes the cursor on the failure
            // path.
            cursor.close();
            Log.d(TAG,"Read stream closed");

        }catch(Exception e){
            Log.e(TAG,"Error reading origins from db: " + e.getMessage());
            Crashlytics.logException(e);
            if (cursor != null) cursor.close();
        }
        Log.d(TAG, "Origins read");
    }
}
