/*
 * Holds the column values of one row of the Origin SQLite table and moves them into and out of the
 * database. The public constants are the column names, so callers building ContentValues or SQL
 * conditions use the same names. Setters fill an instance, then storeOrigin,
 * persistOriginToExternalDB or updateOrigin copy its fields into a ContentValues keyed by those
 * constants. Static helpers insert, update and delete rows directly from values and conditions the
 * caller supplies. The constructor and most methods get their context from ContextSingleton, so it
 * must be set before an instance is built.
 */
package com.syletro.genioroasters.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.adapters.ExternalDatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;

import java.io.Serializable;

public class Origin implements Serializable {

    /**
     * Tag for every Log call here; as a non-static, non-transient field it is also written out
     * when an instance is serialized.
     */
    private String TAG = "Origin";

    public static final String ORIGIN_TABLE_NAME = "Origin";

    /**
     * Key column: updateOrigin matches rows on it, but deleteOrigin(int) spells out the table and
     * column names literally in its SQL, so renaming these constants would not change that
     * statement.
     */
    public static final String ORIGIN_ID = "OriginUID";
    public static final String ORIGIN_NAME = "OriginName";
    public static final String ORIGIN_NOTE = "OriginNote";
    public static final String ORIGIN_SUPPLIER = "OriginSupplier";
    public static final String ORIGIN_SUPPLIER_NAME = "OriginSupplierName";
    public static final String ORIGIN_STOCK_COUNT = "OriginStockCount";
    public static final String ORIGIN_LOCATION = "OriginLocation";
    public static final String ORIGIN_APPEARANCE = "OriginAppearance";
    public static final String ORIGIN_ALTITUDE = "OriginAltitude";
    public static final String ORIGIN_CERTIFICATION = "OriginCertification";
    public static final String ORIGIN_PROCESSING_METHOD = "OriginProcessingMethod";
    public static final String ORIGIN_HARVEST_DATE = "OriginHarvestDate";
    public static final String ORIGIN_VARIETAL = "OriginVarietal";
    public static final String ORIGIN_GRADE = "OriginGrade";
    public static final String ORIGIN_INFO = "OriginInfo";
    public static final String ORIGIN_COUNTRY = "OriginCountry";
    /**
     * Stored as an integer: every write puts 1 for true and 0 for false, and OriginList reads only
     * 1 back as true.
     */
    public static final String IS_ORIGIN_ACTIVE = "IsOriginActive";

    /**
     * Marked transient so serialization skips the database handle; a deserialized instance has a
     * null db, which the write methods tolerate because each reassigns it or uses a local handle
     * before writing.
     */
    transient SQLiteDatabase db;
    /**
     * Null until set or filled from an insert; after a failed insert it holds -1, the value
     * SQLiteDatabase.insert returns on error.
     */
    private Integer OriginID;
    private boolean isOriginActive;
    private String OriginName;
    private String OriginNote;
    private Integer OriginSupplier; // id
    private String OriginSupplierName;
    /**
     * Primitive, so a fresh instance reads 0.0 rather than null.
     */
    private double OriginStockCount;
    private String OriginLocation;
    private int OriginAppearance;
    private int OriginAltitude;
    private String OriginCertification;
    private String OriginProcessingMethod;
    private String OriginHarvestDate ;
    private String OriginVarietal;
    private String OriginGrade;
    private String OriginInfo;
    private String OriginCountry;

    public Integer getOriginID() {
        Log.d(TAG, "Returning Origin ID");
        return OriginID;
    }

    public boolean getIsOriginActive() {
        Log.d(TAG, "Returning IsOriginActive");
        return isOriginActive;
    }

    public String getOriginName() {
        Log.d(TAG, "Returning Origin Name");
        return OriginName;
    }

    public String getOriginNote() {
        Log.d(TAG, "Returning Origin Note");
        return OriginNote;
    }

    public Integer getOriginSupplier() {
        Log.d(TAG, "Returning Origin Supplier ID");
        return OriginSupplier;
    }

    /**
     * Boxes the primitive field, so the result is never null, e.g. an unset count comes back as
     * 0.0.
     */
    public Double getOriginStockCount() {
        Log.d(TAG, "Returning Origin stock Count");
        return OriginStockCount;
    }

    public String getOriginCountry() {
        Log.d(TAG, "Returning Origin Country");
        return OriginCountry;
    }

    public String getOriginInfo() {
        Log.d(TAG, "Returning Origin Info");
        return OriginInfo;
    }

    public String getOriginGrade() {
        Log.d(TAG, "Returning Origin Grade");
        return OriginGrade;
    }

    public String getOriginVarietal() {
        Log.d(TAG, "Returning Origin Varietal");
        return OriginVarietal;
    }

    public String getOriginProcessingMethod() {
        Log.d(TAG, "Returning Origin Processing Method");
        return OriginProcessingMethod;
    }

    public String getOriginHarvestDate() {
        Log.d(TAG, "Returning Origin Harvest Date");
        return OriginHarvestDate;
    }

    public String getOriginCertification() {
        Log.d(TAG, "Returning Origin Certification");
        return OriginCertification;
    }

    public int getOriginAltitude() {
        Log.d(TAG, "Returning Origin Altitude");
        return OriginAltitude;
    }

    public int getOriginAppearance() {
        Log.d(TAG, "Returning Origin Appearance");
        return OriginAppearance;
    }

    public String getOriginLocation() {
        Log.d(TAG, "Returning Origin Location");
        return OriginLocation;
    }

    public void setOriginID(Integer originID) {
        Log.d(TAG, "Setting the Origin ID");
        try {
            this.OriginID = originID;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin id: " + e.getMessage());
        }
    }

    public void setIsOriginActive(boolean isOriginActive) {
        Log.d(TAG, "Setting the Origin status");
        try {
            this.isOriginActive = isOriginActive;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin active: " + e.getMessage());
        }
    }

    public String getOriginSupplierName() {
        return OriginSupplierName;
    }

    public void setOriginSupplierName(String originSupplierName) {
        OriginSupplierName = originSupplierName;
    }

    public void setOriginName(String originName) {
        Log.d(TAG, "Setting the Origin Name");
        try {
            this.OriginName = originName;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin name: " + e.getMessage());
        }
    }

    public void setOriginNote(String originNote) {
        Log.d(TAG, "Setting the Origin Note");
        try {
            this.OriginNote = originNote;
        } catch (Exception e) {
            Log.e(TAG, "problem setting origin note: " + e.getMessage());
        }
    }

    public void setOriginSupplier(Integer originSupplier) {
        Log.d(TAG, "Setting the Origin Supplier");
        try {
            this.OriginSupplier = originSupplier;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin supplier: " + e.getMessage());
        }
    }

    /**
     * Unboxing a null argument throws NullPointerException inside the try; it is caught and
     * logged, and the previous count, 0.0 on a fresh instance, stays in place.
     */
    public void setOriginStockCount(Double originStockCount) {
        Log.d(TAG, "Setting the Origin Stock Count");
        try {
            this.OriginStockCount = originStockCount;
        } catch (Exception e) {
            Log.e(TAG, "problem setting origin stock count: " + e.getMessage());
        }
    }

    public void setOriginCountry(String originCountry) {
        Log.d(TAG, "Setting the Origin Country");
        try {
            this.OriginCountry = originCountry;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin country: " + e.getMessage());
        }
    }

    public void setOriginInfo(String originInfo) {
        Log.d(TAG, "Setting the Origin Info");
        try {
            this.OriginInfo = originInfo;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin info: " + e.getMessage());
        }
    }

    public void setOriginGrade(String originGrade) {
        Log.d(TAG, "Setting the Origin Grade");
        try {
            this.OriginGrade = originGrade;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin grade: " + e.getMessage());
        }
    }

    public void setOriginVarietal(String originVarietal) {
        Log.d(TAG, "Setting the Origin Varietal");
        try {
            this.OriginVarietal = originVarietal;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin varietal: " + e.getMessage());
        }
    }

    public void setOriginProcessingMethod(String originProcessingMethod) {
        Log.d(TAG, "Setting the Origin Processing Method");
        try {
            this.OriginProcessingMethod = originProcessingMethod;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin processing method: " + e.getMessage());
        }
    }

    public void setOriginHarvestDate(String originHarvestDate) {
        Log.d(TAG, "Setting the Origin Harvest Date");
        try {
            this.OriginHarvestDate = originHarvestDate;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting harvest date: " + e.getMessage());
        }
    }

    public void setOriginCertification(String originCertification) {
        Log.d(TAG, "Setting the Origin Certification");
        try {
            this.OriginCertification = originCertification;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin certification: " + e.getMessage());
        }
    }

    public void setOriginAltitude(int originAltitude) {
        Log.d(TAG, "Setting the Origin Altitude");
        try {
            this.OriginAltitude = originAltitude;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin altitude: " + e.getMessage());
        }
    }

    public void setOriginAppearance(int originAppearance) {
        Log.d(TAG, "Setting the Origin Appearance");
        try {
            this.OriginAppearance = originAppearance;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin appearance: " + e.getMessage());
        }
    }

    public void setOriginLocation(String originLocation) {
        Log.d(TAG, "Setting the Origin Location");
        try {
            this.OriginLocation = originLocation;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting origin location: " + e.getMessage());
        }
    }

    /**
     * Every construction opens a writable handle through DatabaseAdapter; OriginList builds one
     * instance per row it reads, so each row triggers this call.
     */
    public Origin(){

        db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();

    }


    /**
     * Acts on the argument, not on this instance; persistOriginToDB already catches its own
     * exceptions, so this outer catch only sees failures in the logging around it.
     */
    public void storeOrigin(Origin origin) {
        try {
            Log.d(TAG, "Persisting origin...");
            persistOriginToDB(origin);
            Log.d(TAG, "Origin persisted");
        } catch (Exception e) {
            Log.e(TAG, "Problem storing origin: " + e.getMessage());
        }

    }


    /**
     * Deletes every row matching condition, with each ? in it bound in order from arguments; a
     * null condition deletes all rows, as SQLiteDatabase.delete does.
     */
    public static void deleteOrigin(String condition, String[] arguments, Context context) {
        try {
            DatabaseAdapter db = DatabaseAdapter.getInstance(ContextSingleton.getContext());
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

            sqLiteDatabase.delete(ORIGIN_TABLE_NAME, condition, arguments);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inserts this instance's own fields into the database from ExternalDatabaseAdapter and stores
     * the new row ID in OriginID. Unlike persistOriginToDB, it writes no supplier name.
     */
    public void persistOriginToExternalDB(){

        Log.d(TAG, "Preparing to persist origin...");

        int originActive = 0;
        ContentValues values;
        try {

            // Leaves db pointing at the external database until another method reassigns it.
            db = ExternalDatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG,"Database Adapter created");

            // Converts the flag to the 1/0 integer form that IS_ORIGIN_ACTIVE expects.
            originActive = getIsOriginActive() ? 1 : 0;

            values = new ContentValues();
            values.put(ORIGIN_NAME, OriginName);
            values.put(ORIGIN_NOTE, OriginNote);
            values.put(ORIGIN_STOCK_COUNT, getOriginStockCount());
            values.put(ORIGIN_COUNTRY, getOriginCountry());
            values.put(ORIGIN_INFO, getOriginInfo());
            values.put(ORIGIN_GRADE, getOriginGrade());
            values.put(ORIGIN_PROCESSING_METHOD, getOriginProcessingMethod());
            values.put(ORIGIN_HARVEST_DATE, getOriginHarvestDate());
            values.put(ORIGIN_CERTIFICATION, getOriginCertification());
            values.put(ORIGIN_ALTITUDE, getOriginAltitude());
            values.put(ORIGIN_VARIETAL, getOriginVarietal());
            values.put(ORIGIN_APPEARANCE, getOriginAppearance());
            values.put(ORIGIN_LOCATION, getOriginLocation());
            values.put(IS_ORIGIN_ACTIVE, originActive);

            // insert returns a long row ID, or -1 on failure; the cast keeps -1 and truncates IDs
            // above Integer.MAX_VALUE.
            OriginID = (int) db.insert(ORIGIN_TABLE_NAME, null, values);
            Log.d(TAG,"Origin created");

        } catch (Exception e) {
            // Failures are logged at debug level and reported to Crashlytics; OriginID then keeps
            // its previous value.
            Log.d(TAG,"Problem found creating Database entry: " + e.getMessage());
            Crashlytics.logException(e);
        }
        Log.d(TAG,"Origin persisted");
    }

    /**
     * Same columns as persistOriginToExternalDB plus OriginSupplierName, but written to the DatabaseAdapter database. The
     * new ID lands on the origin argument rather than on this instance.
     */
    private void persistOriginToDB(Origin origin)
    {
        Log.d(TAG, "Preparing to persist origin...");

        int originActive = 0;
        ContentValues values;
        try {

            // Replaces any external handle left in db by persistOriginToExternalDB with the
            // DatabaseAdapter one.
            db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG,"Database Adapter created");

            originActive = origin.getIsOriginActive() ? 1 : 0;

            values = new ContentValues();
            values.put(ORIGIN_NAME, origin.OriginName);
            values.put(ORIGIN_NOTE, origin.OriginNote);
            values.put(ORIGIN_STOCK_COUNT, origin.getOriginStockCount());
            values.put(ORIGIN_COUNTRY, origin.getOriginCountry());
            values.put(ORIGIN_INFO, origin.getOriginInfo());
            values.put(ORIGIN_GRADE, origin.getOriginGrade());
            values.put(ORIGIN_PROCESSING_METHOD, origin.getOriginProcessingMethod());
            values.put(ORIGIN_CERTIFICATION, origin.getOriginCertification());
            values.put(ORIGIN_ALTITUDE, origin.getOriginAltitude());
            values.put(ORIGIN_APPEARANCE, origin.getOriginAppearance());
            values.put(ORIGIN_VARIETAL, origin.getOriginVarietal());
            values.put(ORIGIN_LOCATION, origin.getOriginLocation());
            values.put(ORIGIN_SUPPLIER_NAME, origin.getOriginSupplierName());
            values.put(ORIGIN_HARVEST_DATE, origin.getOriginHarvestDate());
            values.put(IS_ORIGIN_ACTIVE, originActive);

            origin.setOriginID((int) db.insert(ORIGIN_TABLE_NAME, null, values));
            Log.d(TAG,"Origin created");

        } catch (Exception e) {
            Log.d(TAG,"Problem found creating Database entry: " + e.getMessage());
            Crashlytics.logException(e);
        }
        Log.d(TAG,"Origin persisted");
    }

    /**
     * Inserts caller-built values directly. It returns the new row ID, -1 when insert fails
     * without throwing, and 0 when an exception is thrown, so callers must treat both 0 and -1 as
     * failure.
     */
    public static int persistOrigin(ContentValues values, Context context)
    {
        long rowLast=-1;
        try {
            DatabaseAdapter db = DatabaseAdapter.getInstance(context);
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

            rowLast = sqLiteDatabase.insert(ORIGIN_TABLE_NAME, null, values);

        }catch(Exception e){
            e.printStackTrace();
            return 0;
        }
        return (int)rowLast;
    }

    /**
     * Removes the row whose OriginUID equals originID; when no row matches, nothing is deleted and
     * no error is raised.
     */
    public static void deleteOrigin(int originID) {

        try {
            DatabaseAdapter db = DatabaseAdapter.getInstance(ContextSingleton.getContext());
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

            // The SQL is built by string concatenation, e.g. 7 gives "delete from Origin where
            // OriginUID = 7".
            sqLiteDatabase.execSQL("delete from Origin where OriginUID = "+ originID);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies values to every row matching condition, with its ? placeholders bound from
     * arguments; the row count that update returns is discarded.
     */
    public static void updateOrigin(ContentValues values, String condition, String[] arguments, Context context) {

        try {
            DatabaseAdapter db = DatabaseAdapter.getInstance(context);
            SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
            sqLiteDatabase.update(ORIGIN_TABLE_NAME, values, condition, arguments);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the row whose OriginUID equals the argument's ID, using the same columns as
     * persistOriginToDB; this instance's own fields are not read.
     */
    public void updateOrigin (Origin origin)
    {

        Log.d(TAG, "Preparing to update origin");
        ContentValues values = new ContentValues();
        int originActive = 0;

        try {

            // A local handle that shadows the db field, so this method never changes the field.
            SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG, "Database created");

            originActive = origin.getIsOriginActive() ? 1 : 0;

            Log.d(TAG, "Adding data to update");

            values.put(ORIGIN_NAME, origin.getOriginName());
            values.put(ORIGIN_NOTE, origin.getOriginNote());
            values.put(ORIGIN_STOCK_COUNT, origin.getOriginStockCount());
            values.put(ORIGIN_COUNTRY, origin.getOriginCountry());
            values.put(ORIGIN_INFO, origin.getOriginInfo());
            values.put(ORIGIN_GRADE, origin.getOriginGrade());
            values.put(ORIGIN_PROCESSING_METHOD, origin.getOriginProcessingMethod());
            values.put(ORIGIN_HARVEST_DATE, origin.getOriginHarvestDate());
            values.put(ORIGIN_CERTIFICATION, origin.getOriginCertification());
            values.put(ORIGIN_ALTITUDE, origin.getOriginAltitude());
            values.put(ORIGIN_VARIETAL, origin.getOriginVarietal());
            values.put(ORIGIN_APPEARANCE, origin.getOriginAppearance());
            values.put(ORIGIN_LOCATION, origin.getOriginLocation());
            values.put(ORIGIN_SUPPLIER_NAME, origin.getOriginSupplierName());
            values.put(IS_ORIGIN_ACTIVE, originActive);


            Log.d(TAG, "Performing origin update");
            // String.valueOf receives the boxed ID, so a null ID becomes the text "null", matches
            // no row, and affected is 0.
            int affected = db.update(ORIGIN_TABLE_NAME, values, ORIGIN_ID + "=?", new String[]{String.valueOf(origin.getOriginID())});
            Log.d(TAG, affected + "Row(s) affected");
        } catch (Exception e) {
            Log.e(TAG, "Problem updating origin with ID " + origin.getOriginID() + ":" + e.toString());
            Crashlytics.logException(e);
        }

       Log.d(TAG, "Completed origin update");
    }

}
