package com.syletro.genioroasters.profiles;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.UpdateProfileDialogFragment;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Export one profile (Share, request 2029, and the Export button), export the whole database (request 2021),
 * import (request 1234) with its counts toast and the refusal of a foreign file; delete on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportImportProfileTest {

    @Test
    public void exportsImportAgainWithTheirOrigin() throws Exception {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = ProfileRuns.start(roaster);
        ProfileRuns.storeOrigin("Guji", "washed");
        ProfileRuns.save(ProfileRuns.roast(activity, roaster, 5), "12.5", "10.4", "guji lot", "Guji", false);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);

        // Share: the save-as picker (2029) gets a file; it holds the profile and its origin.
        ProfileRuns.openList(activity);
        UpdateProfileDialogFragment profile = ProfileRuns.openProfile(activity, 0);
        profile.getView().findViewById(R.id.shareProfileBtn).performClick();
        ProfileRuns.idle();
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        File shared = new File(dir, "shared.sqlite");
        ProfileRuns.answerPicker(activity, shared);
        assertEquals("Guji", exportedOrigin(shared));

        // Export button: the toast names the written file, which holds the profile and its origin.
        profile.getView().findViewById(R.id.exportProfileBtn).performClick();
        ProfileRuns.idle();
        String toast = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(toast, toast.startsWith("Exported to /"));
        File exported = new File(toast.substring("Exported to ".length()));
        assertEquals("Guji", exportedOrigin(exported));

        // The whole database goes to the picked file (request 2021).
        ProfileRuns.menu(activity, R.id.action_test);
        File whole = new File(dir, "whole.sqlite");
        ProfileRuns.answerPicker(activity, whole);
        assertEquals(whole.getPath(), ShadowToast.getTextOfLatestToast());

        // The whole-database export imports again; its profile is already present.
        assertEquals("Import complete: 0 added, 1 already present.", importFile(activity, whole));

        // On the way: the back key closes the confirmation and Delete asks again; delete the profile, then
        // import the shared file.
        profile = ProfileRuns.openProfile(activity, 0);
        touch(profile.getView().findViewById(R.id.deleteProfileBtn));
        ShadowDialog.getLatestDialog().cancel();
        touch(profile.getView().findViewById(R.id.deleteProfileBtn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtnID).performClick();
        ProfileRuns.idle();
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();
        assertTrue(RoastProfileList.getInstance().roastProfiles.isEmpty());
        assertEquals(0, ProfileRuns.listView(activity).getAdapter().getCount());

        assertEquals("Import complete: 1 added, 0 already present.", importFile(activity, shared));
        RoastProfile imported = RoastProfileList.getInstance().roastProfiles.values().iterator().next();
        assertEquals("Guji", imported.getOriginName());
        assertEquals(12.5, imported.getBeanGreenWeight(), 0.001);
        UpdateProfileDialogFragment opened = ProfileRuns.find(activity, UpdateProfileDialogFragment.class);
        assertNotNull("a single-profile import opens its profile", opened);
        assertEquals(imported.getRoastProfileUID(), UpdateProfileDialogFragment.selectedRoastProfileID);
        // The Export button's file holds the same profile as the shared one.
        assertEquals("Import complete: 0 added, 1 already present.", importFile(activity, exported));

        // A file that is not such a database is refused.
        File foreign = new File(dir, "notes.sqlite");
        try (FileWriter out = new FileWriter(foreign)) { out.write("not a database"); }
        assertEquals("The selected file is not a ProRoast database.", importFile(activity, foreign));
        roaster.close();
    }

    static String importFile(GraphActivity activity, File file) {
        ProfileRuns.menu(activity, R.id.import_db);
        ProfileRuns.answerPicker(activity, file);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ProfileRuns.idle();
    }

    /** The origin name the exported profile points at, read from the export file itself. */
    static String exportedOrigin(File file) {
        assertTrue(file + " written", file.length() > 0);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT o.OriginName FROM RoastProfile p LEFT JOIN Origin o ON o.OriginUID = p.OriginID", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
