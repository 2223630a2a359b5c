/*
 * Models one sample taken during a roast (bean and environment temperatures, their rates of rise,
 * gas, fan and drum settings, elapsed seconds and owning profile) and stores it as a row of the
 * RoastDataPoint table. The constructor takes a writable database from the DatabaseAdapter
 * singleton, and storeRoastDataPoint inserts the instance's fields and writes the generated row id
 * back into RoastPointID. Static helpers copy a given point into the main database or into the
 * database of ExternalDatabaseAdapter, building the same column set with putRecordedDateTime.
 * Other methods delete a profile's rows. Most methods catch and log their own exceptions, so
 * callers get 0, -1 or an unchanged field rather than an exception.
 */
package com.syletro.genioroasters.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.adapters.ExternalDatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateCodec;
import com.syletro.genioroasters.helpers.Log;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

/**
 * RoastDataPoint class represents a point in time captured during a roast session
 */
public class RoastDataPoint implements Comparable<RoastDataPoint>, Serializable, Cloneable{

    //region Fields for the table name and field names
    private String TAG;
    /**
     * Table name used by every insert here; deleteRoastData spells the same name inline in its
     * SQL, so renaming the table means changing both.
     */
    public static final String ROAST_DATA_POINT_TABLE_NAME = "RoastDataPoint";

    /**
     * Column keys used when building ContentValues on insert and by RoastDataPointList when
     * reading rows back, so both sides rely on these exact strings; RoastPointID is never put on
     * insert, so its value comes from the database.
     */
    public static final String ROAST_POINT_ID = "RoastPointID";
    public static final String RECORDED_DATE_TIME = "RecordedDateTime";
    public static final String BEAN_TEMP_ROR = "BeanTempRoR";
    public static final String ENVIRONMENT_TEMP_ROR = "EnvironmentTempRoR";
    public static final String BEAN_TEMP_CELSIUS = "BeanTempCelsius";
    public static final String ENVIRONMENT_TEMP_CELSIUS = "EnvironmentTempCelsius";
    public static final String GAS_PERCENTAGE = "GasPercentage";
    public static final String FAN_HERTZ = "FanHertz";
    public static final String DRUM_HERTZ = "DrumHertz";
    /**
     * Holds "RoastProfileUID", the same column name that deleteRoastData and
     * RoastDataPointList.delete_DataPoints_From_DB write literally in their delete conditions.
     */
    public static final String ROAST_PROFILE_ID = "RoastProfileUID";
    public static final String ROAST_DATA_POINT_COMMENT_ID = "RoaastDataPointCommentUID";
    public static final String ROAST_TIME_IN_SECONDS = "RoastTimeInSeconds";

    /**
     * Taken from the shared DatabaseAdapter when the object is built, and taken again by
     * persistRoastDataPointToDB when missing after deserialization. It is not serialized.
     */
    transient SQLiteDatabase db;
    //endregion

    //region Fields for the class members

    private Integer RoastPointID=0;

    /**
     * When DateCodec.encode yields null for this value, putRecordedDateTime stores the column as
     * SQL NULL.
     */
    private Date RecordedDateTime;
    /**
     * Numeric fields start at 0.00 so a reading that was never set is inserted as 0; a setter
     * given null keeps null, and ContentValues then writes SQL NULL for that column.
     */
    private Double BeanTempRoR=0.00;
    private Double EnvironmentTempRoR=0.00;
    private Double BeanTempCelsius=0.00;
    private Double EnvironmentTempCelsius=0.00;
    private Double GasPercentage=0.00;
    private Double FanHertz=0.00;
    private Double DrumHertz=0.00;
    /**
     * Links the point to its roast profile; the delete helpers remove all points whose stored
     * value matches a profile id.
     */
    private Integer RoastProfileID=0;
    private Integer RoastPointCommentID =0;
    /**
     * Elapsed roast time in whole seconds; RoastDataPointList uses it as the map key, so two
     * points with the same second collapse into one entry there.
     */
    private Integer RoastTimeInSeconds=0;
    //endregion

    //Constructor
    public RoastDataPoint() {
        TAG = "RoastDataPoint";
        // Needs ContextSingleton to hold a context already, because every new point, including
        // each row read by RoastDataPointList, fetches the database here.
        db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
    }

    //region Fields for the class getters
    public Integer getRoastPointID() {
        Log.d (TAG, "Fetching the Roast Point");
        return RoastPointID;
    }

    public Date getRecordedDateTime() {
        Log.d(TAG, "Fetching the Recorded Date Time");
        return RecordedDateTime;
    }

    public Double getBeanTempRor() {
        Log.d(TAG, "Fetching Bean Temp Rate of Rise");
        return BeanTempRoR;
    }

    public Double getEnvironmentTempRoR() {
        Log.d(TAG, "Fetching the Environment Temperature Rate of Rise");
        return EnvironmentTempRoR;
    }

    public Double getBeanTempCelsius() {
        Log.d(TAG, "Fetching the Bean Temperature Celsius value");
        return BeanTempCelsius;
    }

    public Double getEnvironmentTempCelsius() {
        Log.d(TAG, "Fetching the Environment Temperature Celsius");
        return EnvironmentTempCelsius;
    }

    public Double getGasPercentage() {
        // Unlike the other getters, the gas, fan and drum getters append the current value to the
        // log line.
        Log.d(TAG, "Fetching the Gas Percentage"
                + GasPercentage
        );
        return GasPercentage;
    }

    public Double getFanHertz() {
        Log.d(TAG, "Fetching the Fan Hertz"
                + FanHertz
        );
        return FanHertz;
    }

    public Double getDrumHertz() {
        Log.d(TAG, "Fetching the Drum Hertz"
                + DrumHertz
        );
        return DrumHertz;
    }

    public Integer getRoastProfileID() {
        Log.d(TAG, "Fetching the Roast Profile ID");
        return RoastProfileID;
    }

    public Integer getRoastTimeInSeconds() {
        return RoastTimeInSeconds;
    }

    /**
     * Converts seconds to fractional minutes by dividing by 60.0, e.g. 90 s gives 1.5 and 45 s
     * gives 0.75; a null RoastTimeInSeconds fails on unboxing, which is caught and returns 0.0.
     */
    public double getConvertedRoastTime(){

        DecimalFormat df = new DecimalFormat("00.00");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(otherSymbols);
        try {
            return RoastTimeInSeconds / 60.0;
        }
        catch (Exception e){
            Log.e(TAG, "Problem getting roast time: " + e.toString());
            e.printStackTrace();
            return 0.0;
        }
    }


    /**
     * Deletes the data points of a roast given its roastProfileId
     * @param roastProfileId
     */
    public void deleteRoastData(int roastProfileId){
        // Ignores this instance's own fields and opens its own database handle; the int parameter
        // is appended to the SQL as a number, and any SQL error is printed and swallowed.
        try {
            SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            String deleteItem = "delete from RoastDataPoint where RoastProfileUID = " + roastProfileId;
            db.execSQL(deleteItem);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    //endregion


    public double getBeanTemp(int units) {
        // Rounds BeanTempCelsius to one decimal by formatting and parsing back, e.g. 201.26
        // becomes "201.3" and then 201.3, and 5.2 becomes "005.2", which still parses to 5.2.
        // Units 0 and 1 both give this rounded Celsius value; any other unit gives 0.
        try {

            Double beanTemp = BeanTempCelsius;
            DecimalFormat df = new DecimalFormat("000.0");
                    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
                    // Forcing '.' as the decimal separator keeps the formatted text readable by
                    // Double.parseDouble in locales that use a comma.
                    otherSymbols.setDecimalSeparator('.');
                    df.setDecimalFormatSymbols(otherSymbols);
            switch (units) {
                case 0:{
                    return Double.parseDouble(df.format(beanTemp));
                }

                case 1:
                {
                    return Double.parseDouble(df.format( beanTemp));
                }
                default:
                    return 0;
            }
        }
        catch (Exception e){
            // On a formatting or parsing failure the raw, unrounded Celsius value is returned
            // instead.
            double beanTem = BeanTempCelsius;
            Log.e(TAG, "Problem getting beanTemp: " + e.getMessage());
            e.printStackTrace();
            return beanTem;
        }
    }
    /**
     * Same rounding as getBeanTemp applied to EnvironmentTempCelsius: units 0 or 1 give the value
     * rounded to one decimal with a '.' separator, other units give 0, and a failure returns the
     * raw value.
     */
    public double getEnvironmentTemp(int units) {
        try {
            Double environmentTemp = EnvironmentTempCelsius;
            DecimalFormat df = new DecimalFormat("000.0");
                    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
                    otherSymbols.setDecimalSeparator('.');
                    df.setDecimalFormatSymbols(otherSymbols);
            switch (units) {
                case 0:{
                    return Double.parseDouble(df.format( environmentTemp));
                }
                case 1:{
                    return Double.parseDouble(df.format( EnvironmentTempCelsius.doubleValue()));
                }
                default:
                    return 0;
            }
        }
        catch (Exception e){
            double environTemp = EnvironmentTempCelsius;
            Log.e(TAG, "Problem getting environmentTemp: " + e.toString());
            e.printStackTrace();
            return environTemp;
        }
    }

    //region Fields for the class setters

    public void setRoastTimeInSeconds(Integer roastTimeInSeconds){
        // Changing this after the point was loaded into a RoastDataPointList does not move it to
        // another key in that list's map.
        this.RoastTimeInSeconds = roastTimeInSeconds;
    }

    /**
     * Setters store the argument as given, including null; a plain field assignment cannot throw,
     * so their catch blocks log nothing in practice.
     */
    public void setRoastPointID(Integer roastPointID) {
        Log.d(TAG, "Setting the roast data point ID");
        try {
            this.RoastPointID = roastPointID;
        }catch (Exception e){
            Log.d(TAG, "Problem setting roast point id: " + e.getMessage());
        }
        Log.d(TAG, "Roast Data Point ID set");

    }

    public void setRecordedDateTime(Date recordedDateTime) {
        Log.d(TAG, "Setting the Recorded Date Time");
        try {
            this.RecordedDateTime = recordedDateTime;
        }catch(Exception e){
            Log.e(TAG, "Problem setting recorded dateTime: " + e.getMessage());
        }
        Log.d(TAG, "Recorded Date Time set");

    }

    public void setBeanTempRor(Double beanTempRor) {
        Log.d(TAG, "Setting the Bean Temp Rate of Rise");
        try{
            this.BeanTempRoR = beanTempRor;
        }
        catch(Exception e){
            Log.e(TAG, "Problem setting bean temperature RoR: " + e.getMessage());
        }
        Log.d (TAG, "Bean Temp Rate of Rise set");
    }

    public void setEnvironmentTempRoR(Double environmentTempRoR) {
        Log.d(TAG, "Setting the Environment Temp Rate of Rise");
        try{
            this.EnvironmentTempRoR = environmentTempRoR;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting environment temp ror: " + e.getMessage());
        }
        Log.d (TAG, "Environment Temp Rate of Rise set");
    }

    public void setBeanTempCelsius(Double beanTempCelsius) {
        Log.d(TAG, "Setting Bean Temperature Celsius");
        try {
            this.BeanTempCelsius = beanTempCelsius;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting bean temperature: " + e.getMessage());
        }
        Log.d (TAG, "Bean Temperature Celsius Set");
    }

    public void setEnvironmentTempCelsius(Double environmentTempCelsius) {
        Log.d(TAG, "Setting the Environment Temperature Celsius");
        try
        {
            this.EnvironmentTempCelsius = environmentTempCelsius;
        }
        catch(Exception e){
            Log.e(TAG, "Problem setting environment temperature:" + e.getMessage());
        }
        Log.d (TAG, "Environment Temperature Celsius set");
    }

    public void setGasPercentage(Double gasPercentage) {
        Log.d(TAG, "Setting Gas Percentage");
        try {
            this.GasPercentage = gasPercentage;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting gas percentage: " + e.getMessage());
        }
        Log.d (TAG, "Gas Percentage set");
    }

    public void setFanHertz(Double fanHertz) {
        try
        {
            this.FanHertz = fanHertz;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting fan hertz: "+e.getMessage());
        }
    }

    public void setDrumHertz(Double drumHertz) {
        Log.d(TAG, "Setting the Drum Hertz");
        try
        {
            this.DrumHertz = drumHertz;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting drum hertz: " + e.getMessage());
        }
        Log.d (TAG, "Drum Hertz Set");
    }

    public void setRoastProfileID(Integer roastProfileID) {
        try
        {
            this.RoastProfileID = roastProfileID;
        }
        catch (Exception e){
            Log.e(TAG, "Problem setting roast profile: " + e.getMessage());
        }
    }
    //endregion

    //region Persistence methods with local DB

    public void storeRoastDataPoint(){
        // Public entry to persistence; afterwards getRoastPointID returns the new row id, or -1
        // when SQLiteDatabase.insert fails, or its old value if an exception was caught first.
        Log.d(TAG, "Persist process started");
        try
        {
            persistRoastDataPointToDB();
        }
        catch (Exception e){
            Log.e(TAG, "Problem storing items to the db: " + e.getMessage());
        }
    }

    /**
     * DELETE ALL DATA POINTS OF A PROFILE FROM A DATABASE
     * @param strSql
     * @param params
     * @param context
     */
    public static void deleteRoastDataPoint(String strSql, String[] params, Context context){
        // Appends only params[0] to strSql, so strSql must end just before the value, e.g. "delete
        // from RoastDataPoint where RoastProfileUID = " with {"7"}; an empty array throws, and
        // that is printed and swallowed.
        try {
            SQLiteDatabase db = DatabaseAdapter.getInstance(context).getWritableDatabase();
            String deleteItem = strSql + params[0];
            db.execSQL(deleteItem);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Persists the roast data point to the database
     */
    private void persistRoastDataPointToDB() {
        try
        {
            Log.d(TAG, "Setting the values to be inserted into the db");
            // Builds one row from this instance; RoastPointID is left out so the database assigns
            // the row id.
            ContentValues values = new ContentValues();
            //Put the values into the ContentValues
            putRecordedDateTime(values, this.RecordedDateTime); // dateTime
            values.put(BEAN_TEMP_ROR, this.BeanTempRoR); // beanTempRoR
            values.put(ENVIRONMENT_TEMP_ROR, this.EnvironmentTempRoR); // environmentTempRoR
            values.put(BEAN_TEMP_CELSIUS, this.BeanTempCelsius); // beanTempCelsius
            values.put(ENVIRONMENT_TEMP_CELSIUS, this.EnvironmentTempCelsius); // environmentTempCelsius
            values.put(GAS_PERCENTAGE, this.GasPercentage); // gasPercentage
            values.put(FAN_HERTZ, this.FanHertz); // FanHertz
            values.put(DRUM_HERTZ, this.DrumHertz); // DrumHertz
            values.put(ROAST_PROFILE_ID, this.RoastProfileID); // RoastProfileID
            values.put(ROAST_TIME_IN_SECONDS, this.RoastTimeInSeconds);
            Log.d(TAG, "Inserting values into db");
            //Insert values
            if (db == null) {
                db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            }
            // insert returns the new row id or -1 on failure, narrowed to int and stored as this
            // point's id.
            this.RoastPointID = (int) db.insert(ROAST_DATA_POINT_TABLE_NAME, null, values);
        }
        catch (Exception e){
            Log.e(TAG, "Problem persisting roast data point to db: " + e.getMessage());
            // Besides logging, the exception is reported to Crashlytics, and the point's id keeps
            // its earlier value.
            Crashlytics.logException(e);
        }
    }
    //endregion

    //region Persistence methods with external DB
    @Override
    public Object clone() {
        try {
            // Shallow copy through Object.clone: the copy shares the same Date instance and
            // database handle as the original. Since the class implements Cloneable the catch
            // branch does not run.
            return (RoastDataPoint) super.clone();
        } catch (CloneNotSupportedException e){
            e.printStackTrace();
            return null;
        }
    }

    public  static void updateRoastDataPoint (ContentValues values,String strFilter , String[] strParams, Context context){
    }

    /**
     * Inserts caller-built values into the main database and returns the row id;
     * SQLiteDatabase.insert gives -1 on failure, and a caught exception leaves the initial 0.
     */
    public static int persistRoastDataPoint (ContentValues values,Context context){
        long RoastDataIndex = 0;

        try {
            RoastDataIndex = DatabaseAdapter
                    .getInstance(context)
                    .getWritableDatabase()
                    .insert(ROAST_DATA_POINT_TABLE_NAME, null, values);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return (int)RoastDataIndex;
    }

    /**
     * Persists the Roast data point to the main database
     * @param roastDataPoint Data point on the Roast
     * @return The RoastPointID/0
     */
    public static int persistRoastDataPointToDBFromExternalDB(RoastDataPoint roastDataPoint){
        // Copies the given point into the main database with the same columns as
        // persistRoastDataPointToDB, using a fresh handle rather than the point's own db field.
        SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();

        int res = 0;
        try
        {
            Log.d(ROAST_DATA_POINT_TABLE_NAME, "Setting the values to be inserted into the db");
            ContentValues values = new ContentValues();
            //Put the values into the ContentValues
            putRecordedDateTime(values, roastDataPoint.RecordedDateTime); // dateTime
            values.put(BEAN_TEMP_ROR, roastDataPoint.BeanTempRoR); // beanTempRoR
            values.put(ENVIRONMENT_TEMP_ROR, roastDataPoint.EnvironmentTempRoR); // environmentTempRoR
            values.put(BEAN_TEMP_CELSIUS, roastDataPoint.BeanTempCelsius); // beanTempCelsius
            values.put(ENVIRONMENT_TEMP_CELSIUS, roastDataPoint.EnvironmentTempCelsius); // environmentTempCelsius
            values.put(GAS_PERCENTAGE, roastDataPoint.GasPercentage); // gasPercentage
            values.put(FAN_HERTZ, roastDataPoint.FanHertz); // FanHertz
            values.put(DRUM_HERTZ, roastDataPoint.DrumHertz); // DrumHertz
            values.put(ROAST_PROFILE_ID, roastDataPoint.RoastProfileID); // RoastProfileID
            values.put(ROAST_TIME_IN_SECONDS, roastDataPoint.RoastTimeInSeconds);
            Log.d(ROAST_DATA_POINT_TABLE_NAME, "Inserting values into db");
            //Insert values
            res = (int) db.insert(ROAST_DATA_POINT_TABLE_NAME, null, values);
            // The point's id is overwritten with the main database's row id, so afterwards the
            // object refers to that row, not to the row it was read from.
            roastDataPoint.RoastPointID = res;
            return res;

        }
        catch (Exception e){
            Log.e(ROAST_DATA_POINT_TABLE_NAME, e.toString());
            Crashlytics.logException(e);
        }
        return res;
    }

    /**
     * Persists the Roast data point to the provided external database
     * @param roastDataPoint Data point on the Roast
     * @return The RoastPointID/0
     */
    public static int persistRoastDataPointToExternalDBFromMainDB(RoastDataPoint roastDataPoint){
        // Mirror of persistRoastDataPointToDBFromExternalDB in the other direction: the same
        // columns are inserted into the database of ExternalDatabaseAdapter.
        SQLiteDatabase db = ExternalDatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();

        int res = 0;
        try
        {
            Log.d(ROAST_DATA_POINT_TABLE_NAME, "Setting the values to be inserted into the db");
            ContentValues values = new ContentValues();
            //Put the values into the ContentValues
            putRecordedDateTime(values, roastDataPoint.RecordedDateTime); // dateTime
            values.put(BEAN_TEMP_ROR, roastDataPoint.BeanTempRoR); // beanTempRoR
            values.put(ENVIRONMENT_TEMP_ROR, roastDataPoint.EnvironmentTempRoR); // environmentTempRoR
            values.put(BEAN_TEMP_CELSIUS, roastDataPoint.BeanTempCelsius); // beanTempCelsius
            values.put(ENVIRONMENT_TEMP_CELSIUS, roastDataPoint.EnvironmentTempCelsius); // environmentTempCelsius
            values.put(GAS_PERCENTAGE, roastDataPoint.GasPercentage); // gasPercentage
            values.put(FAN_HERTZ, roastDataPoint.FanHertz); // FanHertz
            values.put(DRUM_HERTZ, roastDataPoint.DrumHertz); // DrumHertz
            values.put(ROAST_PROFILE_ID, roastDataPoint.RoastProfileID); // RoastProfileID
            values.put(ROAST_TIME_IN_SECONDS, roastDataPoint.RoastTimeInSeconds);
            Log.d(ROAST_DATA_POINT_TABLE_NAME, "Inserting values into db");
            //Insert values
            res = (int) db.insert(ROAST_DATA_POINT_TABLE_NAME, null, values);
            // The passed point now carries the external row id, which matters if the same object
            // is later written anywhere else.
            roastDataPoint.RoastPointID = res;
            return res;

        }
        catch (Exception e){
            Log.e(ROAST_DATA_POINT_TABLE_NAME, e.toString());
            Crashlytics.logException(e);
        }
        return res;
    }
    //endregion

    //region Persistence related methods
    /**
     * Encodes the date and puts it into the content values
     * @param values
     */
    private static void putRecordedDateTime(ContentValues values, Date recordedDate) {
        // putNull is used so the column is written as an explicit NULL instead of being left out
        // of the ContentValues.
        String s = DateCodec.encode(recordedDate);
        if(s == null) {
            values.putNull(RECORDED_DATE_TIME);
        }
        else {
            values.put(RECORDED_DATE_TIME, s);
        }
    }
    //endregion

    /**
     * All data points compare as equal
     * @param rdp
     * @return
     */
    @Override
    public int compareTo(RoastDataPoint rdp) {

        // Because every pair compares as 0, a stable sort such as Collections.sort leaves the
        // points in their existing order.
        return 0;
    }



}
