/*
 * Imports finished roast profiles from a second SQLite database into the destination, with their
 * data points and origins, all inside one destination transaction. importProfiles first checks the
 * pair of databases. It then counts the content keys of every finished destination profile and
 * walks the source profiles in UID order. Each source profile whose key still has an unused match
 * is skipped, and the rest are inserted. readProfile normalizes each row into ContentValues and
 * records whether it can be matched, and Profile.key and canonical turn that into a string that
 * leaves out database IDs. Any exception during the import rolls the whole import back.
 */
package com.syletro.genioroasters.adapters;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.syletro.genioroasters.helpers.DateCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** Copies finished roast profiles from a separate database, skipping ones already present. */
public final class ProfileDatabaseImporter {
    /**
     * Column lists used by copyNumbers: the INTS lists go through integer(), which rejects
     * fractional values, and the REALS lists go through number().
     */
    private static final String[] PROFILE_INTS = {"RoastTimeInSeconds", "DevelopmentTime", "DrumMin",
            "DrumMax", "FanMin", "FanMax", "MaximumRor", "FirstCrackTime", "TurnPointTime"};
    private static final String[] PROFILE_REALS = {"DevelopmentPercentage", "PrimeTemp", "FinalBeanTemp",
            "FirstCrackTemp", "TurnPointTemp", "BeanGreenWeight", "BeanRoastedWeight"};
    private static final String[] POINT_INTS = {"RoastTimeInSeconds"};
    private static final String[] POINT_REALS = {"BeanTempRoR", "EnvironmentTempRoR", "BeanTempCelsius",
            "EnvironmentTempCelsius", "GasPercentage", "FanHertz", "DrumHertz"};

    private ProfileDatabaseImporter() {}

    /**
     * Opens the source read-only, so the import never writes to it.
     */
    public static SQLiteDatabase openSource(String sourcePath) {
        // Throw on corruption instead of letting the default handler delete the source file.
        return SQLiteDatabase.openDatabase(sourcePath, null, SQLiteDatabase.OPEN_READONLY,
                database -> {
                    throw new SQLiteDatabaseCorruptException("Import source is corrupt; original retained");
                });
    }

    public static Result importProfiles(SQLiteDatabase source, SQLiteDatabase destination) {
        // Being the same object, or having the same file path, means both handles share one file.
        // Two in-memory handles report the same path yet are separate databases, so that path is
        // exempt.
        if (source == destination || (source.getPath().equals(destination.getPath())
                && !":memory:".equals(source.getPath()))) {
            throw new IllegalArgumentException("Source must be separate from destination");
        }
        // Refuses a caller's open transaction, because the import begins and ends its own
        // transaction to cover all of its inserts.
        if (destination.inTransaction()) throw new IllegalStateException("Import owns its transaction");
        // quick_check returns the single row "ok" for a sound file. Any other first row, or no
        // row, rejects the source before anything is written.
        try (Cursor integrity = source.rawQuery("PRAGMA quick_check", null)) {
            if (!integrity.moveToFirst() || !"ok".equals(integrity.getString(0)))
                throw new IllegalArgumentException("Invalid import database");
        }
        Result result = new Result();
        destination.beginTransaction();
        try {
            // Multiset of destination keys, mapping each key to the number of identical finished
            // profiles. readProfiles drops malformed destination rows here, and profiles with a
            // null key are not counted.
            Map<String, Integer> existing = new HashMap<>();
            for (Profile profile : readProfiles(destination, false)) {
                String key = profile.key();
                if (key != null) existing.put(key, existing.containsKey(key) ? existing.get(key) + 1 : 1);
            }
            for (Profile profile : readProfiles(source, true)) {
                if (Thread.currentThread().isInterrupted()) throw new IllegalStateException("Import interrupted");
                String key = profile.key();
                // Each source profile uses up one matching destination copy, so duplicates balance
                // by count: with two identical copies in the destination and three in the source,
                // two are skipped and one is inserted. A null key never matches, so such profiles
                // are always inserted.
                int existingCount = key == null || !existing.containsKey(key) ? 0 : existing.get(key);
                if (existingCount > 0) {
                    existing.put(key, existingCount - 1);
                    result.skipped++;
                    continue;
                }
                // OriginID is set only now, after key() has been computed, so origin IDs never
                // affect matching; origins are matched by name and note instead.
                int originID = resolveOrigin(destination, profile);
                profile.values.put("OriginID", originID);
                long newID = destination.insertOrThrow("RoastProfile", null, profile.values);
                // The ID is later stored as an int in lastInsertedId, so a larger ID is refused
                // rather than truncated.
                if (newID > Integer.MAX_VALUE) throw new IllegalStateException("Profile ID overflow");
                for (ContentValues point : profile.points) {
                    if (Thread.currentThread().isInterrupted()) throw new IllegalStateException("Import interrupted");
                    // Points are linked to the newly inserted profile row, not to the source UID.
                    point.put("RoastProfileUID", newID);
                    destination.insertOrThrow("RoastDataPoint", null, point);
                }
                result.inserted++;
                result.lastInsertedId = (int) newID;
            }
            // Reached only when every profile and point was inserted. Otherwise endTransaction in
            // the finally block rolls back all inserts, including origins created by
            // resolveOrigin.
            destination.setTransactionSuccessful();
            return result;
        } finally { destination.endTransaction(); }
    }

    /**
     * Reads finished profiles (RoastStatusID 2) in UID order. With throwOnMalformed false, a row
     * that fails to parse is left out; with true, the first failure aborts the import.
     */
    private static List<Profile> readProfiles(SQLiteDatabase db, boolean throwOnMalformed) {
        List<Profile> profiles = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM RoastProfile WHERE RoastStatusID=2 ORDER BY RoastProfileUID", null)) {
            while (cursor.moveToNext()) {
                try { profiles.add(readProfile(db, cursor)); } catch (RuntimeException malformed) {
                    if (throwOnMalformed) throw malformed;
                }
            }
        }
        return profiles;
    }

    /**
     * Builds an ID-free copy of one profile row: RoastProfileUID and OriginID are not copied, and
     * matchable is cleared whenever a date or the origin cannot be compared reliably.
     */
    private static Profile readProfile(SQLiteDatabase db, Cursor c) {
        Profile profile = new Profile();
        profile.values.put("RoastNote", text(c, "RoastNote"));
        copyNumbers(c, profile.values, PROFILE_INTS, true);
        copyNumbers(c, profile.values, PROFILE_REALS, false);
        // A source without the RateOfRiseSetting column gets 0 here instead of failing in
        // getColumnIndexOrThrow.
        profile.values.put("RateOfRiseSetting", c.getColumnIndex("RateOfRiseSetting") < 0 ? 0 : integer(c, "RateOfRiseSetting"));
        // Any value other than 1 is stored as 0, and the status is forced to finished.
        profile.values.put("IsFavorite", integer(c, "IsFavorite") == 1 ? 1 : 0);
        profile.values.put("RoastStatusID", 2);
        String start = text(c, "StartDateTime"), end = text(c, "EndDateTime");
        Date startDate = DateCodec.decode(start), endDate = DateCodec.decode(end);
        // Dates are decoded and re-encoded, so keys compare the encoded form rather than the raw
        // source text.
        profile.values.put("StartDateTime", DateCodec.encode(DateCodec.preferStart(startDate, endDate)));
        profile.values.put("EndDateTime", DateCodec.encode(endDate));
        profile.matchable &= DateCodec.isUnambiguousForImport(start)
                && DateCodec.isUnambiguousForImport(end)
                && DateCodec.preferStart(startDate, endDate) != null;
        int originID = integer(c, "OriginID");
        // OriginID 0 means no origin. A nonzero ID with no row, or with a null name, makes the
        // profile unmatchable, and it is then imported with no origin.
        if (originID != 0) {
            try (Cursor origin = db.rawQuery("SELECT OriginName,OriginNote FROM Origin WHERE OriginUID=?", new String[]{Integer.toString(originID)})) {
                if (origin.moveToFirst() && !origin.isNull(0)) {
                    profile.originName = origin.getString(0);
                    profile.originNote = origin.getString(1);
                } else profile.matchable = false;
            }
        }
        try (Cursor point = db.rawQuery("SELECT * FROM RoastDataPoint WHERE RoastProfileUID=?", new String[]{Integer.toString(integer(c, "RoastProfileUID"))})) {
            while (point.moveToNext()) {
                ContentValues values = new ContentValues();
                copyNumbers(point, values, POINT_INTS, true);
                copyNumbers(point, values, POINT_REALS, false);
                String recorded = text(point, "RecordedDateTime");
                values.put("RecordedDateTime", DateCodec.encode(DateCodec.decode(recorded)));
                profile.matchable &= DateCodec.isUnambiguousForImport(recorded);
                profile.points.add(values);
            }
        }
        // Points are sorted by time, with ties broken by their canonical string, so the key does
        // not depend on the row order the query returned. RoastTimeInSeconds is always present
        // because copyNumbers stores it as an int.
        Collections.sort(profile.points, (a, b) -> {
            int byTime = Integer.compare(a.getAsInteger("RoastTimeInSeconds"), b.getAsInteger("RoastTimeInSeconds"));
            return byTime == 0 ? canonical(a).compareTo(canonical(b)) : byTime;
        });
        return profile;
    }

    private static int resolveOrigin(SQLiteDatabase db, Profile profile) {
        // Returns the first destination origin, lowest UID first, whose name and note are equal to
        // the profile's (a null note matches only a NULL column). Otherwise it inserts a new
        // inactive origin with zero stock. A new origin is visible to later profiles in the same
        // transaction, so it is reused rather than duplicated.
        if (profile.originName == null) return 0;
        try (Cursor cursor = db.rawQuery("SELECT OriginUID,OriginName,OriginNote FROM Origin ORDER BY OriginUID", null)) {
            while (cursor.moveToNext()) {
                if (profile.originName.equals(cursor.getString(1))
                        && (profile.originNote == null ? cursor.isNull(2) : profile.originNote.equals(cursor.getString(2))))
                    return cursor.getInt(0);
            }
        }
        ContentValues origin = new ContentValues();
        origin.put("OriginName", profile.originName); origin.put("OriginNote", profile.originNote);
        origin.put("OriginStockCount", 0); origin.putNull("OriginCountry"); origin.putNull("OriginInfo");
        origin.putNull("OriginGrade"); origin.putNull("OriginProcessingMethod");
        origin.putNull("OriginCertification"); origin.put("OriginAltitude", 0);
        origin.put("OriginAppearance", 0); origin.putNull("OriginVarietal");
        origin.putNull("OriginLocation"); origin.putNull("OriginSupplierName");
        origin.putNull("OriginHarvestDate"); origin.put("IsOriginActive", 0);
        long id = db.insertOrThrow("Origin", null, origin);
        if (id > Integer.MAX_VALUE) throw new IllegalStateException("Origin ID overflow");
        return (int) id;
    }

    private static void copyNumbers(Cursor c, ContentValues v, String[] columns, boolean integer) {
        for (String column : columns)
            if (integer) v.put(column, integer(c, column)); else v.put(column, number(c, column));
    }

    private static String text(Cursor c, String column) { return c.getString(c.getColumnIndexOrThrow(column)); }
    /**
     * NULL reads as 0. Other values are parsed from their text form: "12.5" gives 12.5, while
     * "abc", "NaN" or "Infinity" throw IllegalArgumentException, which makes the row malformed.
     */
    private static double number(Cursor c, String column) {
        int index = c.getColumnIndexOrThrow(column);
        if (c.isNull(index)) return 0d;
        try {
            double value = Double.parseDouble(c.getString(index));
            if (Double.isNaN(value) || Double.isInfinite(value))
                throw new IllegalArgumentException("Non-finite field: " + column);
            return value;
        } catch (NumberFormatException malformed) {
            throw new IllegalArgumentException("Invalid numeric field: " + column);
        }
    }
    private static int integer(Cursor c, String column) {
        double value = number(c, column);
        // Only whole numbers within int range pass: "3.0" gives 3, while "3.5" throws.
        if (value != Math.rint(value) || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE)
            throw new IllegalArgumentException("Invalid integer field: " + column);
        return (int) value;
    }

    private static final class Profile {
        ContentValues values = new ContentValues();
        List<ContentValues> points = new ArrayList<>();
        String originName, originNote;
        boolean matchable = true;
        /**
         * Null for profiles that cannot be matched or have no points, so these are never treated
         * as duplicates.
         */
        String key() {
            if (!matchable || points.isEmpty()) return null;
            StringBuilder key = new StringBuilder();
            append(key, originName); append(key, originNote); append(key, canonical(values));
            for (ContentValues point : points) append(key, canonical(point));
            return key.toString();
        }
    }

    /**
     * Keys are visited in sorted order and every number is written with Double.toHexString, so an
     * int 3 and a double 3.0 both become "0x1.8p1" and compare equal.
     */
    private static String canonical(ContentValues values) {
        StringBuilder value = new StringBuilder();
        for (String key : new TreeSet<>(values.keySet())) {
            append(value, key);
            Object entry = values.get(key);
            append(value, entry instanceof Number ? Double.toHexString(((Number) entry).doubleValue()) : entry == null ? null : entry.toString());
        }
        return value.toString();
    }
    private static void append(StringBuilder builder, String field) {
        // Length prefixes keep the joined fields unambiguous: "a","bc" gives "1:a2:bc" while
        // "ab","c" gives "2:ab1:c". A null field is written as "-1:".
        builder.append(field == null ? -1 : field.length()).append(':');
        if (field != null) builder.append(field);
    }

    public static final class Result {
        /**
         * lastInsertedId is the ID of the last profile inserted, and it stays 0 when every profile
         * was skipped.
         */
        public int inserted, skipped, lastInsertedId;
    }
}
