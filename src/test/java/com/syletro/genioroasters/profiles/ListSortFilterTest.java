/*
 * Drives the profile list through its own screens: two short roasts on the simulated roaster are
 * saved, the newer one is edited in its dialog, and then each sort button and each filter dialog
 * is used, with the list checked after every step by reading the notes of its rows in order. The
 * activity field, set at the start of the test, is shared by the click, dateRange and notes
 * helpers, so they only work after it is assigned. Every helper idles the main looper so that
 * posted work has run before the list is read.
 */
package com.syletro.genioroasters.profiles;

import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.Switch;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.UpdateProfileDialogFragment;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;

/** Update a profile, the six sorts, the favourites, origin, date-range and green-weight filters. */
@RunWith(RobolectricTestRunner.class)
public class ListSortFilterTest {
    /**
     * Null until the test assigns it; the helpers read it, so they must not run before that.
     */
    private GraphActivity activity;

    @Test
    public void updatedProfilesSortAndFilter() {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        activity = ProfileRuns.start(roaster);
        ProfileRuns.storeOrigin("Guji", "washed");
        ProfileRuns.storeOrigin("Yirga", "natural");
        ProfileRuns.save(ProfileRuns.roast(activity, roaster, 3), "5", "4.2", "first", "Guji", false);
        // Green weights 5 and 3 and the same origin here; the later update changes the second
        // profile's weight, origin and star, so the sorts and filters below can tell the two
        // apart.
        ProfileRuns.save(ProfileRuns.roast(activity, roaster, 3), "3", "2.5", "second", "Guji", false);

        // Open the second roast and update weights, note, origin and star.
        ProfileRuns.openList(activity);
        // Row 0 is the second save, which becomes profile ID 2 below.
        UpdateProfileDialogFragment update = ProfileRuns.openProfile(activity, 0); // newest first
        ((EditText) update.getView().findViewById(R.id.greenWeightText)).setText("9");
        ((EditText) update.getView().findViewById(R.id.roastedWeightText)).setText("7.5");
        ((EditText) update.getView().findViewById(R.id.txtNoteField)).setText("updated");
        // If no spinner item equals the name, the selection stays as it was.
        ProfileRuns.select((Spinner) update.getView().findViewById(R.id.originListView), "Yirga");
        update.getView().findViewById(R.id.favProfileBtn).performClick();
        update.getView().findViewById(R.id.saveProfileBtn).performClick();
        ProfileRuns.idle();
        RoastProfileList.getInstance().reloadRoastProfileList_fromDB();
        // Reloaded from the database, so the checks see what was stored, not the dialog's copy.
        RoastProfile second = RoastProfileList.getInstance().getRoastProfileByID(2);
        assertEquals(9, second.getBeanGreenWeight(), 0.001);
        assertEquals(7.5, second.getBeanRoastedWeight(), 0.001);
        assertEquals("updated", second.getRoastNote());
        assertEquals("Yirga", second.getOriginName());
        assertTrue(second.getIsFavorite());
        assertEquals("the list shows the update", Arrays.asList("updated", "first"), notes());

        // Each sort button orders the list.
        click(R.id.ascDateBtnID);
        assertEquals(Arrays.asList("first", "updated"), notes());
        click(R.id.descDateBtnID);
        assertEquals(Arrays.asList("updated", "first"), notes());
        // Keys after the update: first is 5 kg and Guji, updated is 9 kg and Yirga, so every
        // ascending sort puts first on top.
        click(R.id.ascBatchSizeBtnID);
        assertEquals(Arrays.asList("first", "updated"), notes());
        click(R.id.descBatchSizeBtnID);
        assertEquals(Arrays.asList("updated", "first"), notes());
        click(R.id.ascOriginBtnID);
        assertEquals(Arrays.asList("first", "updated"), notes());
        click(R.id.descOriginBtnID);
        assertEquals(Arrays.asList("updated", "first"), notes());

        // The favourites switch.
        Switch favourites = activity.findViewById(R.id.favToggleswitch);
        // Only the updated profile was starred, by the click before Save.
        favourites.setChecked(true);
        assertEquals(Arrays.asList("updated"), notes());
        favourites.setChecked(false);
        assertEquals(2, notes().size());

        // Origin filter: tick Yirga, OK; then Remove.
        click(R.id.filterByOriginID);
        AlertDialog origins = (AlertDialog) ShadowDialog.getLatestDialog();
        // The index is found by item text, and it is reused for the second origin dialog, which
        // therefore must list the origins in the same order.
        int yirga = Arrays.asList(adapterItems(origins.getListView().getAdapter())).indexOf("Yirga");
        origins.getListView().performItemClick(origins.getListView(), yirga, yirga);
        origins.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ProfileRuns.idle();
        assertEquals(Arrays.asList("updated"), notes());
        click(R.id.filterByOriginID);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ProfileRuns.idle();
        assertEquals(2, notes().size());

        // Date range: a one-day range of today keeps today's roasts, yesterday keeps none.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Both roasts ran today, so a one-day range of today keeps both and yesterday keeps
        // neither.
        assertEquals(2, dateRange(CalendarDay.today()).size());
        assertEquals(0, dateRange(CalendarDay.from(yesterday)).size());
        click(R.id.filterByDateID);
        ShadowDialog.getLatestDialog().findViewById(R.id.calendarDialogCancelBtnID).performClick();
        ProfileRuns.idle();
        assertEquals(2, notes().size());

        // Green weight: raise the minimum above the lighter batch.
        click(R.id.filterByBatchSizeID);
        Dialog weights = ShadowDialog.getLatestDialog();
        // One press must lift the minimum above 5 while keeping 9, or the assertion below fails.
        weights.findViewById(R.id.incrementMinNumBtnID).performClick();
        weights.findViewById(R.id.okBtnID).performClick();
        ProfileRuns.idle();
        assertEquals(Arrays.asList("updated"), notes());
        click(R.id.filterByBatchSizeID);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtnID).performClick();
        ProfileRuns.idle();
        assertEquals(2, notes().size());

        // A profile deleted while a filter is on stays gone: the filter works on the reloaded list.
        click(R.id.filterByOriginID);
        origins = (AlertDialog) ShadowDialog.getLatestDialog();
        origins.getListView().performItemClick(origins.getListView(), yirga, yirga);
        origins.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ProfileRuns.idle();
        // With the Yirga filter on, row 0 is the only listed profile; the empty list afterwards
        // shows that the filter ran on the reloaded list.
        ExportImportProfileTest.touch(ProfileRuns.openProfile(activity, 0).getView().findViewById(R.id.deleteProfileBtn));
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtnID).performClick();
        ProfileRuns.idle();
        assertEquals(new ArrayList<String>(), notes());
        roaster.close();
    }

    /**
     * Leaves the date filter on; the caller clears it with the dialog's Cancel button.
     */
    private List<String> dateRange(CalendarDay day) {
        click(R.id.filterByDateID);
        Dialog dates = ShadowDialog.getLatestDialog();
        ((MaterialCalendarView) dates.findViewById(R.id.calendarView)).selectRange(day, day);
        dates.findViewById(R.id.calendarDialogOkBtnID).performClick();
        ProfileRuns.idle();
        return notes();
    }

    private void click(int id) {
        // Idling after the click lets the list refresh before the caller reads it.
        activity.findViewById(id).performClick();
        ProfileRuns.idle();
    }

    private static String[] adapterItems(ListAdapter adapter) {
        String[] items = new String[adapter.getCount()];
        // String.valueOf turns a null item into the text "null" instead of throwing.
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(adapter.getItem(i));
        return items;
    }

    /** The notes of the listed profiles, top to bottom. */
    private List<String> notes() {
        ListAdapter adapter = ProfileRuns.listView(activity).getAdapter();
        List<String> notes = new ArrayList<>();
        // Each adapter item is cast to RoastProfile, so a row holding anything else throws here.
        for (int i = 0; i < adapter.getCount(); i++) notes.add(((RoastProfile) adapter.getItem(i)).getRoastNote());
        return notes;
    }
}
