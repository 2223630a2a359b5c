/*
 * Checks the Origins screen opened from the graph screen's toolbar: adding, editing with a harvest
 * date, deleting behind a confirmation, saving state while a dialog is open, and row recycling.
 * Each test resets static app state through ScreenRun.freshProcess before opening, so the list
 * starts empty. The helpers drive the screen's own buttons and list rows, and find the origin
 * dialog as a DialogFragment with an empty tag. pickerNames reads names through a new OriginList
 * rather than the screen, so each test checks both the list view and the model the profile pickers
 * use.
 */
package com.syletro.genioroasters.settings;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.OriginSettingsActivity;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The origins jobs, each from the app's start: the graph screen's toolbar opens Origins. */
@RunWith(RobolectricTestRunner.class)
public class OriginsScreenTest {

    /**
     * Kept so a test can drive the lifecycle itself (pause, save state, stop).
     */
    private ActivityController<OriginSettingsActivity> origins;
    private OriginSettingsActivity screen;

    @Before
    public void openOrigins() {
        // Static singletons survive between tests in one class; resetting them gives each test an
        // empty origin list.
        ScreenRun.freshProcess();
        origins = ScreenRun.openFromGraph(OriginSettingsActivity.class, R.id.action_origins_settings);
        screen = origins.get();
    }

    private ListView list() {
        return screen.findViewById(R.id.originListView);
    }

    /** The names the list shows, row by row. */
    private List<String> shownNames() {
        ListView list = list();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView builds a fresh row for each position, so reading names
            // does not depend on what the ListView has laid out.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.originName)).getText().toString());
        }
        return names;
    }

    /** The names the profile screens' origin pickers are built from. */
    private static List<String> pickerNames() {
        List<String> names = new ArrayList<>();
        // Reads through a fresh OriginList instead of the screen, so an addition only shows here
        // if it reached that shared model.
        for (Origin origin : new OriginList().getOriginList().values()) {
            names.add(origin.getOriginName());
        }
        return names;
    }

    private Dialog originDialog() {
        // Idles first so the fragment shown by the preceding click has been committed before the
        // lookup.
        ScreenRun.idle();
        // The origin dialog fragment carries an empty tag; null means no origin dialog is showing.
        DialogFragment fragment = (DialogFragment) screen.getFragmentManager().findFragmentByTag("");
        return fragment == null ? null : fragment.getDialog();
    }

    private Dialog addOrigin(String name) {
        screen.findViewById(R.id.btnAddOrigin).performClick();
        // The dialog is returned even if the save is refused, so a caller can check whether it is
        // still showing.
        Dialog dialog = originDialog();
        ((EditText) dialog.findViewById(R.id.txtOriginName)).setText(name);
        dialog.findViewById(R.id.saveOriginBtn).performClick();
        ScreenRun.idle();
        return dialog;
    }

    private Dialog openRow(int position) {
        ListView list = list();
        // The position is passed both as the position and as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return originDialog();
    }

    @Test
    public void addedOriginsAreListedAndOfferedToTheProfilePickers() {
        assertEquals(0, list().getAdapter().getCount());

        // An empty name is refused with a toast and the dialog stays open; Back then closes it.
        Dialog refused = addOrigin("");
        assertEquals("Fields can't be empty!", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isShowing());
        refused.findViewById(R.id.backOriginBtn).performClick();

        // A valid name saves and dismisses the dialog.
        assertFalse(addOrigin("Yirgacheffe").isShowing());
        addOrigin("Huila");
        assertEquals(2, list().getAdapter().getCount());
        assertTrue(shownNames().contains("Yirgacheffe") && shownNames().contains("Huila"));
        // Confirms the new origin also reached the model the profile pickers are built from.
        assertTrue(pickerNames().contains("Huila"));
    }

    @Test
    public void editingAnOriginWithAHarvestDateUpdatesTheList() {
        addOrigin("Huila");
        Dialog edit = openRow(0);
        EditText name = edit.findViewById(R.id.txtOriginName);
        assertEquals("Huila", name.getText().toString());
        name.setText("Huila Washed");

        EditText harvest = edit.findViewById(R.id.harvestDateValueID);
        // Focusing the harvest field opens the calendar dialog; requestFocus returns true only if
        // the field took focus.
        assertTrue(harvest.requestFocus());
        ScreenRun.idle();
        Dialog calendar = ShadowDialog.getLatestDialog();
        MaterialCalendarView picker = calendar.findViewById(R.id.calendarView);
        Calendar day = Calendar.getInstance();
        day.set(2017, Calendar.MARCH, 14);
        picker.setSelectedDate(CalendarDay.from(day));
        calendar.findViewById(R.id.calendarDialogOkBtnID).performClick();
        // The expected text comes from the same DatabaseAdapter formatter, so the check does not
        // depend on the display format.
        String shownDate = DatabaseAdapter.dateToDisplayDateStringFormatWithoutTime(day.getTime());
        assertFalse(calendar.isShowing());
        assertEquals(shownDate, harvest.getText().toString());

        edit.findViewById(R.id.saveOriginBtn).performClick();
        ScreenRun.idle();
        // Edited in place: the list still has one row, now under the new name.
        assertEquals("[Huila Washed]", shownNames().toString());
        View row = list().getAdapter().getView(0, null, list());
        assertEquals(shownDate, ((TextView) row.findViewById(R.id.dateTimeAdded)).getText().toString());
        assertTrue(pickerNames().contains("Huila Washed"));
    }

    @Test
    public void deletingAnOriginAsksFirst() {
        addOrigin("Huila");
        addOrigin("Sidamo");

        openRow(0).findViewById(R.id.deleteOriginBtn).performClick();
        ScreenRun.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Cancel leaves both origins in place.
        confirm.findViewById(R.id.cancelBtnID).performClick();
        assertEquals(2, list().getAdapter().getCount());

        openRow(0).findViewById(R.id.deleteOriginBtn).performClick();
        ScreenRun.idle();
        confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.okBtnID).performClick();
        // Polls for at most five seconds, idling the main looper so the background deletion's
        // result can be posted and the confirmation can close.
        long end = System.currentTimeMillis() + 5000;
        while (confirm.isShowing() && System.currentTimeMillis() < end) {   // the deletion runs in the background
            ScreenRun.idle();
            SystemClock.sleep(20);
        }
        // Row 0 is Huila, the first one added, so only Sidamo remains in both the list and the
        // pickers.
        assertEquals("[Sidamo]", shownNames().toString());
        assertEquals("[Sidamo]", pickerNames().toString());
    }

    // Check: the screen is stopped while the edit dialog is open; the system parcels the saved state.
    @Test
    public void stoppingWithTheEditDialogOpenSavesItsState() {
        addOrigin("Huila");
        assertNotNull(openRow(0));
        Bundle saved = new Bundle();
        // Pauses, saves instance state into the bundle, then stops, all while the edit dialog is
        // open.
        origins.pause().saveInstanceState(saved).stop();
        Parcel parcel = Parcel.obtain();
        // Writing the bundle into a Parcel forces every saved value to be parcelable; the test
        // passes as long as this does not throw.
        saved.writeToParcel(parcel, 0);
        parcel.recycle();
    }

    // Check: a recycled row shows the date of the origin it now holds.
    @Test
    public void aRecycledRowDropsThePreviousHarvestDate() {
        addOrigin("Dated");
        Dialog edit = openRow(0);
        ((EditText) edit.findViewById(R.id.harvestDateValueID)).setText("14/03/2017");
        // The date was typed straight into the field, bypassing the calendar, before saving.
        edit.findViewById(R.id.saveOriginBtn).performClick();
        ScreenRun.idle();
        addOrigin("Undated");

        ListView list = list();
        // The order of the two rows is not assumed; the dated row's index is looked up instead.
        int dated = shownNames().indexOf("Dated");
        View row = list.getAdapter().getView(dated, null, list);
        assertEquals("14/03/2017", ((TextView) row.findViewById(R.id.dateTimeAdded)).getText().toString());
        // Reuses the dated row as convertView for the only other index (1 - dated). A row that
        // kept its old date would then fail the empty-date check.
        row = list.getAdapter().getView(1 - dated, row, list);
        assertEquals("Undated", ((TextView) row.findViewById(R.id.originName)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.dateTimeAdded)).getText().toString());
    }
}
