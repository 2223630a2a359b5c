/*
 * Loads all stored points of one roast profile into a LinkedHashMap keyed by elapsed seconds, and
 * provides static helpers that query, delete or copy such points. The one-argument constructor
 * runs the read at once, building a RoastDataPoint per row through its setters. The static
 * database handle is fetched when the class first loads, so ContextSingleton must have a context
 * before any use. The copy helpers send each map value through
 * RoastDataPoint.persistRoastDataPointToExternalDBFromMainDB, which also overwrites each point's
 * id.
 */
package com.syletro.genioroasters.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;

import java.util.Date;
import java.util.LinkedHashMap;

public class RoastDataPointList {

    private static String TAG = "RoastDataPointList";

    /**
     * Keyed by RoastTimeInSeconds in the order rows come back; a later row with the same second
     * replaces the earlier value without changing its position, so the size can be below the row
     * count.
     */
    public LinkedHashMap<Integer, RoastDataPoint> dataPoints;

    private int roastProfileID;
    /**
     * Shared by all instances and static methods; initialised once when the class loads.
     */
    static SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
    static int profileDataPointsOffset;
    /**
     * Counts every row visited, including those overwritten in the map, so it can exceed
     * dataPoints.size().
     */
    int counter = 0;

    /**
     * Starts with an empty map for callers that fill it themselves.
     */
    public RoastDataPointList() {
        dataPoints = new LinkedHashMap<>();
    }

    /**
     * After this, dataPoints is null if the query itself failed, or partly filled if a row failed
     * to read.
     */
    public RoastDataPointList(int roastProfileID) {
        this.roastProfileID = roastProfileID;
        //List of Data Points to plot into the Graph
        dataPoints = readRoastDataPointsFromDB(roastProfileID);
    }

    public static Cursor fetchDataCursor (String strSql , String[] params){
        // Appends only params[0] to strSql; the caller owns the returned cursor and must close it.
        String strQuery = strSql  + params[0];
        Log.d (TAG, "Running db query...");
        return db.rawQuery(strQuery,null);
    }



    //region ------------- PERSISTENCE RELATED METHODS BEGIN---------------------------
    /**
     * Read the roast data points for the selected profile from the database
     *
     * @param roastProfileID The profile of the dataPoints
     * @return A list of data points in the RoastDataPointList
     */
    private LinkedHashMap<Integer, RoastDataPoint> readRoastDataPointsFromDB(int roastProfileID) {
        // Stays null unless the query succeeds, so a failing rawQuery makes the method return null
        // rather than an empty map.
        LinkedHashMap<Integer, RoastDataPoint> dataPointList = null;
        Cursor pointCursor = null;
        Log.d(TAG, "Attempting to read all data points");
        try {
            // Read the data points from the database using the RoastProfileID
            String readPointsQuery = "SELECT * FROM " + RoastDataPoint.ROAST_DATA_POINT_TABLE_NAME
                    + " WHERE " + RoastDataPoint.ROAST_PROFILE_ID + "==" + roastProfileID;


            Log.d(TAG, "Running db query...");
            pointCursor = db.rawQuery(readPointsQuery, null);

            // And read the database fields
            dataPointList = new LinkedHashMap<Integer, RoastDataPoint>();

            if (pointCursor.moveToFirst()) {
                Log.d(TAG, "Iterating over db field");
                do {
                    Log.d(TAG, "Fetching row filed values");
                    int roastPointID = DatabaseAdapter.getInt(
                            RoastDataPoint.ROAST_POINT_ID, pointCursor);
                    Date recordedDateTime = DatabaseAdapter.SQLitestringToDate(
                            DatabaseAdapter.getString(RoastDataPoint.RECORDED_DATE_TIME, pointCursor));
                    Double beanTempRoR = DatabaseAdapter.getDouble(
                            RoastDataPoint.BEAN_TEMP_ROR, pointCursor);
                    Double environmentTempRoR = DatabaseAdapter.getDouble(
                            RoastDataPoint.ENVIRONMENT_TEMP_ROR, pointCursor);
                    Double beanTempCelsius = DatabaseAdapter.getDouble(
                            RoastDataPoint.BEAN_TEMP_CELSIUS, pointCursor);
                    Double environmentTempCelsius = DatabaseAdapter.getDouble(
                            RoastDataPoint.ENVIRONMENT_TEMP_CELSIUS, pointCursor);
                    double gasPercentage = DatabaseAdapter.getInt(
                            RoastDataPoint.GAS_PERCENTAGE, pointCursor);
                    double fanHertz = DatabaseAdapter.getInt(
                            RoastDataPoint.FAN_HERTZ, pointCursor);
                    double drumHertz = DatabaseAdapter.getInt(
                            RoastDataPoint.DRUM_HERTZ, pointCursor);
                    int roastProfile = DatabaseAdapter.getInt(
                            RoastDataPoint.ROAST_PROFILE_ID, pointCursor);
                    int roastTime =         DatabaseAdapter.getInt(
                            RoastDataPoint.ROAST_TIME_IN_SECONDS, pointCursor);

                    Log.d(TAG, "Setting attributes");
                    // Each new point also fetches the shared database in its constructor.
                    RoastDataPoint rdp = new RoastDataPoint();
                    // set its properties
                    rdp.setRoastPointID(roastPointID);
                    rdp.setRecordedDateTime(recordedDateTime);
                    rdp.setBeanTempRor(beanTempRoR);
                    rdp.setEnvironmentTempRoR(environmentTempRoR);
                    rdp.setBeanTempCelsius(beanTempCelsius);
                    rdp.setEnvironmentTempCelsius(environmentTempCelsius);
                    rdp.setGasPercentage(gasPercentage);
                    rdp.setFanHertz(fanHertz);
                    rdp.setDrumHertz(drumHertz);
                    rdp.setRoastProfileID(roastProfile);
                    rdp.setRoastTimeInSeconds(roastTime);

                        Log.d(TAG, "Attaching data to List");
                        // attach the point to the collection
                        dataPointList.put(roastTime, rdp);

                    counter++;
                }  while (pointCursor.moveToNext());
            }

            pointCursor.close();
            Log.d(TAG, "Total number of rows initially: " + pointCursor.getCount());
            Log.d(TAG, "Total number of rows read: " + counter);
            Log.d(TAG, "Read stream closed");
        }
        catch (Exception e){
            Log.e(TAG, "Problem fetching data points from db: " + e.getMessage());

        }
        finally {
            // Closes the cursor on the error path as well; Cursor.close is a no-op if it is
            // already closed.
            if (pointCursor != null) pointCursor.close();
        }
        return dataPointList;
    }

    //endregion ------------- PERSISTENCE RELATED METHODS END---------------------------


    public static int delete_DataPoints_From_DB(int profileID){
        Log.d(TAG, "delete_DataPoints_From_DB:START");
        int deleted;
        try {
            DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(ContextSingleton.getContext());
            SQLiteDatabase db = databaseAdapter.getWritableDatabase();
            Log.d(TAG, "Database created");
            Log.d(TAG,"RoastProfileUID to delete: " + profileID);
            // Parameterised delete by profile id; returns the number of rows removed, or 0 when an
            // exception is caught.
            deleted = db.delete(RoastDataPoint.ROAST_DATA_POINT_TABLE_NAME, "RoastProfileUID = ?", new String[]{String.valueOf(profileID)});
        }catch(Exception e){
            Log.e(TAG, "Problem deleting RoastProfile from database: " + e.toString());
            e.printStackTrace();
            deleted = 0;
        }
        Log.d(TAG, "delete_DataPoints_From_DB:END");
        return deleted;
    }


    public static void persistRoastDataPointListToExternalDBFromMainDB (RoastDataPointList roastDataPointList) {
        Log.d(TAG, "END: persistRoastDataPointListToExternalDBFromMainDB");
        // dataPoints must be non-null; each point's RoastPointID is replaced by its external row
        // id as it is copied.
        for (RoastDataPoint roastDataPoint : roastDataPointList.dataPoints.values()) {
            RoastDataPoint.persistRoastDataPointToExternalDBFromMainDB(roastDataPoint);
        }
        Log.d(TAG, "END: persistRoastDataPointListToExternalDBFromMainDB");
    }

    /**
     * Persists every data point of the list to the external database under the given profile ID
     * @param roastDataPointList
     * @param profileID
     */
    public static void persistRoastDataPointListToExternalDBFromMainDB (RoastDataPointList roastDataPointList , int profileID) {
        Log.d(TAG, "END: persistRoastDataPointListToExternalDBFromMainDB");
        for (RoastDataPoint roastDataPoint : roastDataPointList.dataPoints.values()) {
            // Changes the profile id on the in-memory points, so the list keeps the new profile id
            // after the copy.
            roastDataPoint.setRoastProfileID(profileID);
            RoastDataPoint.persistRoastDataPointToExternalDBFromMainDB(roastDataPoint);
        }
        Log.d(TAG, "END: persistRoastDataPointListToExternalDBFromMainDB");
    }


}
