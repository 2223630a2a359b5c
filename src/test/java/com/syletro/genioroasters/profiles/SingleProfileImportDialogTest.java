/*
 * Exports a saved profile and deletes it, then imports the exported file over the graph screen. It
 * checks that the profile dialog the import opens can delete, with a confirmation, and share. The
 * file path is taken from the export toast, so the import reads the very file the app wrote.
 * Deleting the profile first is what makes the import count one added and none already present.
 */
package com.syletro.genioroasters.profiles;

import android.app.Dialog;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.UpdateProfileDialogFragment;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Import, delete and share: the dialog a single-profile import opens over the graphs deletes and shares its profile. */
@RunWith(RobolectricTestRunner.class)
public class SingleProfileImportDialogTest {

    @Test
    public void deleteAndShareWorkInTheDialogOfAProfileImportedOverTheGraphs() {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = ProfileRuns.start(roaster);
        ProfileRuns.storeOrigin("Guji", "washed");
        // One short roast saved with fixed weights gives the single profile to export.
        ProfileRuns.save(ProfileRuns.roast(activity, roaster, 3), "5", "4.2", "lot", "Guji", false);

        // The Export button writes the profile's file; the profile is deleted, and the graphs come back.
        ProfileRuns.openList(activity);
        UpdateProfileDialogFragment profile = ProfileRuns.openProfile(activity, 0);
        profile.getView().findViewById(R.id.exportProfileBtn).performClick();
        ProfileRuns.idle();
        // The toast reads "Exported to " followed by the path, so stripping that prefix leaves the
        // file's path.
        File exported = new File(ShadowToast.getTextOfLatestToast().toString().substring("Exported to ".length()));
        // Delete is pressed through touch events and then confirmed with OK, so the database no
        // longer holds the profile.
        ExportImportProfileTest.touch(ProfileRuns.openProfile(activity, 0).getView().findViewById(R.id.deleteProfileBtn));
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtnID).performClick();
        ProfileRuns.menu(activity, R.id.action_profile_screen_switch);
        assertTrue(GraphActivity.GraphsAttached);

        // Because the original was deleted, the import adds one and finds none present.
        assertEquals("Import complete: 1 added, 0 already present.", ExportImportProfileTest.importFile(activity, exported));
        UpdateProfileDialogFragment imported = ProfileRuns.find(activity, UpdateProfileDialogFragment.class);
        assertNotNull("the import opens its profile", imported);

        ExportImportProfileTest.touch(imported.getView().findViewById(R.id.deleteProfileBtn));
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue("Delete asks for confirmation", confirmation.isShowing() && confirmation.findViewById(R.id.okBtnID) != null);
        // Cancel keeps the profile, so the same dialog stays usable for the share step.
        confirmation.findViewById(R.id.cancelBtnID).performClick();

        imported.getView().findViewById(R.id.shareProfileBtn).performClick();
        ProfileRuns.idle();
        // Share starts an activity for result; the test expects request code 2029 on it.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("Share opens the save-as picker", picker);
        assertEquals(2029, picker.requestCode);
        roaster.close();
    }
}
