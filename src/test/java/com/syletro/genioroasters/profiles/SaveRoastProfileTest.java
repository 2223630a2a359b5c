/*
 * Drives one simulated roast through the save dialog, then checks the stored profile, the profile
 * list and the full-size image view. ProfileRuns.start connects the graph screen to a
 * SimulatedRoaster. ProfileRuns.roast runs a roast on it and returns the save dialog it leaves
 * open, and ProfileRuns.save fills in and submits that dialog. Stored values are read only after
 * reloadRoastProfileList_fromDB, so the assertions see what reached the database.
 */
package com.syletro.genioroasters.profiles;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.SaveProfileDialogFragment;
import com.syletro.genioroasters.Views.UpdateProfileDialogFragment;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Save the finished roast, the profile list and back, the whole image: one roast on the simulated roaster. */
@RunWith(RobolectricTestRunner.class)
public class SaveRoastProfileTest {

    @Test
    public void savedRoastIsListedAndShowsItsImage() {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = ProfileRuns.start(roaster);
        // Stores the origin that both saves below name, so the save dialog can offer "Guji".
        ProfileRuns.storeOrigin("Guji", "washed");
        SaveProfileDialogFragment save = ProfileRuns.roast(activity, roaster, 6);

        // An empty weight is refused and the dialog stays.
        ((EditText) save.getView().findViewById(R.id.greenWeightText)).setText("");
        // Validation runs on the click: an empty green weight gives the empty-field toast, and the
        // dialog is not dismissed.
        save.getView().findViewById(R.id.saveProfileBtn).performClick();
        assertEquals("Fields can't be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(save.getDialog().isShowing());
        // So is a weight that is no number.
        ((EditText) save.getView().findViewById(R.id.greenWeightText)).setText(".");
        ((EditText) save.getView().findViewById(R.id.roastedWeightText)).setText("10");
        // A lone "." is not empty, so it gets past the empty check but fails as a number, which
        // gives the second, different toast.
        save.getView().findViewById(R.id.saveProfileBtn).performClick();
        assertEquals("Please enter valid weights", ShadowToast.getTextOfLatestToast());
        assertTrue(save.getDialog().isShowing());

        // The last argument sets the favourite star. It is true here and false for the second
        // save, and the loop below relies on that difference.
        ProfileRuns.save(save, "12.5", "10.4", "first crack early", "Guji", true);
        assertNull("Save closes the dialog", ProfileRuns.find(activity, SaveProfileDialogFragment.class));
        // Reloads from the database so the checks read what was persisted, not the dialog's
        // in-memory profile.
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();
        assertEquals(1, RoastProfileList.getInstance().roastProfiles.size());
        RoastProfile saved = RoastProfileList.getInstance().roastProfiles.values().iterator().next();
        assertEquals(RoastProfileStateEnum.SAVED, saved.getRoastState());
        assertEquals(12.5, saved.getBeanGreenWeight(), 0.001);
        assertEquals(10.4, saved.getBeanRoastedWeight(), 0.001);
        assertEquals("first crack early", saved.getRoastNote());
        assertEquals("Guji", saved.getOriginName());
        assertTrue(saved.getIsFavorite());
        // A positive roast time is taken as evidence that the roast's points were stored with the
        // profile.
        assertTrue("the roast's points are stored", saved.getRoastTimeInSeconds() > 0);

        // The next dialog shows an empty star and saves it so.
        ProfileRuns.save(ProfileRuns.roast(activity, roaster, 3), "6", "5", "second", "Guji", false);
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();
        assertEquals(2, RoastProfileList.getInstance().roastProfiles.size());
        for (RoastProfile profile : RoastProfileList.getInstance().roastProfiles.values()) {
            // The note serves as the assert message. Only the "first crack early" profile may be a
            // favourite, so each profile's flag must equal whether its note matches.
            assertEquals(profile.getRoastNote(), profile.getRoastNote().equals("first crack early"), profile.getIsFavorite());
        }

        // The list shows the profile; the same menu item brings the graphs back.
        ProfileRuns.openList(activity);
        // Two rows, one for each saved profile.
        assertEquals(2, ProfileRuns.listView(activity).getAdapter().getCount());
        // The same menu item switches from the list back to the graphs, checked through the static
        // GraphsAttached flag and the graph container view.
        ProfileRuns.menu(activity, R.id.action_profile_screen_switch);
        assertTrue(GraphActivity.GraphsAttached);
        assertNotNull(activity.findViewById(R.id.graphContainerLinear));

        // The profile dialog's image opens the whole image; a tap closes it.
        ProfileRuns.openList(activity);
        UpdateProfileDialogFragment profile = ProfileRuns.openProfile(activity, 0);
        profile.getView().findViewById(R.id.profileShotID).performClick();
        ProfileRuns.idle();
        // The whole-image viewer is a plain Dialog, so it is found as the latest dialog rather
        // than through the fragment manager.
        Dialog whole = ShadowDialog.getLatestDialog();
        ImageView image = whole.findViewById(R.id.wholeImageID);
        assertNotNull("the whole image dialog shows", image);
        assertTrue(whole.isShowing());
        // A positive bitmap width shows that an image was actually set on the view, not just an
        // empty ImageView.
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
        // Tapping the image dismisses its own dialog.
        image.performClick();
        assertFalse(whole.isShowing());
        roaster.close();
    }
}
