/*
 * Lazily created singleton that loads every saved roast profile from the SQLite RoastProfile table
 * into a map keyed by RoastProfileUID, in descending UID order. The constructor opens a writable
 * database through DatabaseAdapter and stores it in the static db field, which readProfilesFromDB
 * and getOriginName then use, so the instance must exist before either runs.
 * reloadRoastProfileList_fromDB swaps in a freshly read map and then calls
 * ProfilesSortingHelper.fetchRangesFromMemory. fetchDataCursor gives callers a raw cursor over the
 * same saved-profile query. The profileListUpdated flag is only set and read through its
 * accessors.
 */
package com.syletro.genioroasters.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateCodec;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ProfilesSortingHelper;

import java.util.Date;
import java.util.LinkedHashMap;

public class RoastProfileList {

    private static String TAG = "RoastProfileList";

    /**
     * Built on the first getInstance call and reused by every later call.
     */
    private static RoastProfileList instance = null;
    /**
     * Iteration order follows the query order, highest RoastProfileUID first. A reload replaces
     * the whole map, so a map obtained earlier from getRoastProfiles keeps the old contents.
     */
    public LinkedHashMap<Integer, RoastProfile> roastProfiles;
    /**
     * Static so the static getOriginName can query through it; assigned only in the constructor.
     */
    static SQLiteDatabase db;
    /**
     * False until setProfileListUpated is called.
     */
    private boolean profileListUpdated;

    private RoastProfileList() {
        // Must be assigned before readProfilesFromDB on the next line, which queries through db.
        db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
        roastProfiles = readProfilesFromDB();
    }

    public static RoastProfileList getInstance() {
        if (instance == null) {
            instance = new RoastProfileList();
        }
        return instance;
    }

    public void reloadRoastProfileList_fromDB() {
        Log.d(TAG, "reloadRoastProfileList_fromDB:START");
        Log.d(TAG, "Reloading roast profiles from DB to memory");
        // The new map is in place before ProfilesSortingHelper is called on the next line.
        roastProfiles = readProfilesFromDB();
        ProfilesSortingHelper.fetchRangesFromMemory();
        Log.d(TAG, "reloadRoastProfileList_fromDB:END");
    }

    /**
     * An id not in the map gives null from get, and the catch also returns null, so callers must
     * check for null.
     */
    public RoastProfile getRoastProfileByID(int id) {
        try {
            return roastProfiles.get(id);
        } catch (Exception e) {
            Log.e(TAG, "Problem reading profile item from app memory");
            return null;
        }
    }


    /**
     * The caller receives an open cursor and is responsible for closing it.
     */
    public static Cursor fetchDataCursor(String contraintOrders, String[] selectionArgs) {
        return readCursorProfilesFromDB();
    }

    private static Cursor readCursorProfilesFromDB() {

        Cursor cursor = null;
        Log.d(TAG, "Preparing to fetch the list of roast profiles");
        LinkedHashMap<Integer, RoastProfile> list = new LinkedHashMap<>();

        Log.d(TAG, "Fetching Database connection");
        // Keeps only rows whose RoastStatusID equals the int for SAVED; for example, if SAVED maps
        // to 2 the query becomes "...WHERE RoastStatusID=2 ORDER BY RoastProfileUID DESC".
        String query = "SELECT * FROM RoastProfile WHERE RoastStatusID=" + RoastProfileStateEnum.getStateIntFromEnum(RoastProfileStateEnum.SAVED);
        query = query + " ORDER BY RoastProfileUID DESC";

        // Fetches its own database handle rather than using the static db, so it works even before
        // the singleton is constructed.
        cursor = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase().rawQuery(query, null);

        return cursor;
    }

    /**
     * Builds a fresh map from the database. If an exception occurs partway, it is logged and the
     * profiles read up to that point are returned.
     */
    private LinkedHashMap<Integer, RoastProfile> readProfilesFromDB() {

        Cursor cursor = null;
        Log.d(TAG, "Preparing to fetch the list of roast profiles");
        LinkedHashMap<Integer, RoastProfile> list = new LinkedHashMap<>();

        try {
            Log.d(TAG, "Fetching Database connection");

            int roastStatusID = RoastProfileStateEnum.getStateIntFromEnum(RoastProfileStateEnum.SAVED);
            String query = "SELECT * FROM RoastProfile WHERE RoastStatusID=" + roastStatusID;
            query = query + " ORDER BY RoastProfileUID DESC";

            cursor = db.rawQuery(query, null);

            // An empty result makes moveToFirst return false, leaving the map empty.
            if (cursor.moveToFirst()) {
                do {
                    // Repeats the WHERE filter, so every row returned by the query passes this
                    // check.
                    if (DatabaseAdapter.getInt("RoastStatusID", cursor) == roastStatusID) {

                        int roastProfileID = DatabaseAdapter.getInt("RoastProfileUID", cursor);

                        Log.d(TAG, "RoastProfileID read from DB is:" + roastProfileID);

                        int originID = DatabaseAdapter.getInt("OriginID", cursor);
                        String roastNote = DatabaseAdapter.getString("RoastNote", cursor);
                        Date startDateTime = DatabaseAdapter.SQLitestringToDate(DatabaseAdapter.getString("StartDateTime", cursor));
                        Date endDateEndTime = DatabaseAdapter.SQLitestringToDate(DatabaseAdapter.getString("EndDateTime", cursor));
                        // The start date is replaced by what DateCodec.preferStart returns for the
                        // parsed start and end dates; the end date is stored as parsed.
                        startDateTime = DateCodec.preferStart(startDateTime, endDateEndTime);
                        double beanGreenWeight = DatabaseAdapter.getDouble("BeanGreenWeight", cursor);
                        double beanRoastedWeight = DatabaseAdapter.getDouble("BeanRoastedWeight", cursor);
                        int roastTimeInSeconds = DatabaseAdapter.getInt("RoastTimeInSeconds",cursor);
                        int developmentTime = DatabaseAdapter.getInt("DevelopmentTime",cursor);
                        Double developmentPercentage = DatabaseAdapter.getDouble("DevelopmentPercentage",cursor);
                        if( developmentPercentage != 0.0){

                        }
                        Double primeTemp = DatabaseAdapter.getDouble("PrimeTemp",cursor);
                        Log.d(TAG,"PrimeTemp read from DB is:" + primeTemp);
                        int drumMin = DatabaseAdapter.getInt("DrumMin",cursor);
                        int drumMax = DatabaseAdapter.getInt("DrumMax",cursor);
                        int fanMin = DatabaseAdapter.getInt("FanMin",cursor);
                        int fanMax = DatabaseAdapter.getInt("FanMax",cursor);
                        double finalBeanTemp = DatabaseAdapter.getDouble("FinalBeanTemp",cursor);
                        int maximumRor = DatabaseAdapter.getInt("MaximumRor",cursor);
                        int isFavorite = DatabaseAdapter.getInt("IsFavorite",cursor);
                        int roastStatusId = DatabaseAdapter.getInt("RoastStatusID",cursor);
                        int firstCrackTime = DatabaseAdapter.getInt("FirstCrackTime",cursor);
                        Double firstCrackTemp = DatabaseAdapter.getDouble("FirstCrackTemp",cursor);
                        int rateOfRiseSetting = DatabaseAdapter.getInt("RateOfRiseSetting",cursor);
                        Double turnPointTemp = DatabaseAdapter.getDouble("TurnPointTemp",cursor);
                        int turnPointTime = DatabaseAdapter.getInt("TurnPointTime",cursor);

                        Log.i(TAG,roastProfileID + " : mmmmmmmmm: " + firstCrackTime);

                        boolean isItMarkedFavorite;

                        // Only the exact value 1 marks a favourite; 0, 2 or any other stored value
                        // gives false.
                        if (isFavorite == 1) {
                            isItMarkedFavorite = true;
                        } else {
                            isItMarkedFavorite = false;
                        }

                        RoastProfile roastProfile = new RoastProfile();

                        roastProfile.setRoastProfileUID(roastProfileID);
                        roastProfile.setOriginID(originID);
                        roastProfile.setRoastNote(roastNote);
                        roastProfile.setStartDateTime(startDateTime);
                        roastProfile.setEndDateTime(endDateEndTime);
                        roastProfile.setBeanGreenWeight(beanGreenWeight);
                        roastProfile.setBeanRoastedWeight(beanRoastedWeight);

                        roastProfile.setRoastTimeInSeconds(roastTimeInSeconds);
                        //adding values for roast evaluation
                        roastProfile.setDevelopmentTimeInSeconds(developmentTime);
                        roastProfile.setDevelopmentPercentage(developmentPercentage);
                        // The stored status int is turned back into its enum via getStateFromInt.
                        roastProfile.setRoastStatusID(RoastProfileStateEnum.getStateFromInt(roastStatusId));
                        roastProfile.setFavorite(isItMarkedFavorite);

                        //adding prime temp and final temp values
                        roastProfile.setPrimeTemp(primeTemp);
                        roastProfile.setFinalTemp(finalBeanTemp);

                        roastProfile.setMaximumRor(maximumRor);

                        roastProfile.setDrumMin(drumMin);
                        roastProfile.setDrumMax(drumMax);
                        roastProfile.setFanMin(fanMin);
                        roastProfile.setFanMax(fanMax);

                        roastProfile.setFirstCrackTime(firstCrackTime);
                        roastProfile.setFirstCrackTemp(firstCrackTemp);

                        roastProfile.setRateOfRiseSetting(rateOfRiseSetting);

                        // Runs one extra Origin query per profile; the name is null when no Origin
                        // row matches.
                        String originName = getOriginName(originID);
                        roastProfile.setOriginName(originName);
                        roastProfile.setTurnPointTemp(turnPointTemp);
                        roastProfile.setTurnPointTime(turnPointTime);

                        // Keyed by UID; a repeated UID would overwrite the earlier entry but keep
                        // its original position in the iteration order.
                        list.put(roastProfileID, roastProfile);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem reading profile: " + e.getMessage());
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    /**
     * Looks up the OriginName for one OriginUID using the static db. If several rows match, the
     * loop leaves the last one's name; no match or a failed query leaves null.
     */
    private static String getOriginName(int originID) {
        Cursor cursor = null;
        String originName = null;
        Log.d(TAG, "Fetching Database connection");
        String query = "SELECT * FROM Origin WHERE OriginUID==" + originID;

        try {

            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {

                    originName = DatabaseAdapter.getString("OriginName", cursor);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem encountered trying to read origin name: " + e.getMessage());
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return originName;
    }

    public boolean isProfileListUpated() {
        return profileListUpdated;
    }

    /**
     * Nothing in this class reads the flag; it only stores the value set by callers.
     */
    public void setProfileListUpated(boolean profileListUpdated) {
        this.profileListUpdated = profileListUpdated;
    }

    /**
     * Returns the live map itself, so changes made by callers affect the singleton's data.
     */
    public LinkedHashMap<Integer, RoastProfile> getRoastProfiles() {
        return roastProfiles;
    }
}
