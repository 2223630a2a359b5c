package com.syletro.genioroasters.profiles;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.models.ImportDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the profile import (ProfileDatabaseImporter through DatabaseAdapter.importDatabase, as the import task
 * calls it): duplicates are counted, a profile differing in a reading or its origin's note is new, unfinished roasts
 * are not read, a new origin is created inactive, a file with a bad row or another schema adds nothing, and a database
 * of another app is refused. Each file is the app's whole-database export, changed as another phone's would be.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileImportRulesTest {
    private static final String FAILED = "Import failed. No profiles were added. Check the selected database.";
    private static final String ONLY_1 = "DELETE FROM RoastProfile WHERE RoastProfileUID<>1";
    private static final String[] COPY_1_AS_100 = {
            "CREATE TEMP TABLE p AS SELECT * FROM RoastProfile WHERE RoastProfileUID=1",
            "UPDATE p SET RoastProfileUID=100", "INSERT INTO RoastProfile SELECT * FROM p",
            "CREATE TEMP TABLE q AS SELECT * FROM RoastDataPoint WHERE RoastProfileUID=1",
            "UPDATE q SET RoastProfileUID=100, RoastPointID=RoastPointID+1000", "INSERT INTO RoastDataPoint SELECT * FROM q"};

    @Test
    public void importCountsCopiesAndAddsNothingFromAFileItRefuses() throws Exception {
        ContextSingleton.getInstance().setContext(RuntimeEnvironment.getApplication());
        ProfileRuns.storeRoast(new Date(), 5, ProfileRuns.storeOrigin("Guji", "washed"), 150, 160, 170);

        // Present copies are counted: two copies against the one present add one, under the present origin.
        assertEquals("Import complete: 1 added, 1 already present.", importFile(export("copies", COPY_1_AS_100)));
        assertEquals("1", query("SELECT COUNT(*) FROM Origin"));

        // One reading differs: new. The file's unfinished copy of it (status 1) is not read.
        assertEquals("Import complete: 1 added, 0 already present.", importFile(export("reading",
                ONLY_1, "UPDATE RoastDataPoint SET BeanTempCelsius=171 WHERE RoastProfileUID=1 AND RoastTimeInSeconds=2",
                COPY_1_AS_100, "UPDATE RoastProfile SET RoastStatusID=1 WHERE RoastProfileUID=100")));

        // Same origin name, another note: new, under a new origin that starts inactive with no stock.
        assertEquals("Import complete: 1 added, 0 already present.", importFile(export("note", ONLY_1,
                "INSERT INTO Origin (OriginName, OriginNote) VALUES ('Guji', 'natural')",
                "UPDATE RoastProfile SET OriginID=(SELECT MAX(OriginUID) FROM Origin)")));
        assertEquals("Guji natural 0 0", query("SELECT o.OriginName||' '||o.OriginNote||' '||o.IsOriginActive||' '||o.OriginStockCount"
                + " FROM RoastProfile p JOIN Origin o ON o.OriginUID=p.OriginID ORDER BY p.RoastProfileUID DESC LIMIT 1"));

        // A bad number in one row refuses the whole file, the good profile beside it too.
        assertEquals(FAILED, importFile(export("bad-row", ONLY_1, "UPDATE RoastProfile SET BeanGreenWeight=6",
                COPY_1_AS_100, "UPDATE RoastProfile SET BeanGreenWeight='six' WHERE RoastProfileUID=100")));
        // A file with the two tables' names but another schema adds nothing.
        assertEquals(FAILED, importFile(database("other-schema", "CREATE TABLE RoastProfile (id INTEGER, name TEXT)",
                "CREATE TABLE RoastDataPoint (id INTEGER)", "INSERT INTO RoastProfile VALUES (1, 'x')")));
        assertEquals("4", query("SELECT COUNT(*) FROM RoastProfile"));

        // The picker's file is another app's database: refused before any import.
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        assertEquals("The selected file is not a ProRoast database.",
                ExportImportProfileTest.importFile(activity, database("notes", "CREATE TABLE notes (id INTEGER, body TEXT)")));
    }

    /** The app's whole-database export to a picked file, then `changes` (SQL, or groups of it) run on the file. */
    private static File export(String name, Object... changes) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".sqlite");
        assertEquals("Export Successful!", DatabaseAdapter.exportDatabase(Uri.fromFile(file)));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (Object change : changes)
                for (String sql : change instanceof String[] ? (String[]) change : new String[]{(String) change}) db.execSQL(sql);
        }
        return file;
    }

    private static File database(String name, String... sql) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".sqlite");
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            for (String statement : sql) db.execSQL(statement);
        }
        return file;
    }

    /** As the import task does once the picked file passed the table check. */
    private static String importFile(File file) {
        ImportDBHelper.DATABASE_NAME = file.getPath();
        return DatabaseAdapter.importDatabase();
    }

    private static String query(String sql) {
        SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
