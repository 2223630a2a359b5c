/*
 * Checks how the maintenance screen shows seeded preferences and how it marks a task done, under
 * Robolectric. Text views, seek bar ranges and bar drawables must reflect the few tasks stored
 * before the screen opens. A task's settings button opens a dialog whose row holds help and
 * complete buttons. Help must start a browser view intent, and complete must close the dialog and
 * refresh that row and the ignore total. The roast-session test reuses the row helper.
 */
package com.syletro.genioroasters.maintenance;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.MaintenanceActivity;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import static com.syletro.genioroasters.maintenance.MaintenanceApp.KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The task list and life-span card, marking a task done, the help page: the maintenance screen reached from the
 * graph screen's toolbar menu, over the counts a previous run of the app stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceScreenTest {

    @Test
    public void taskListHelpAndMarkDone() {
        // Tasks not stored here read as zero, which is why the loose-screw ignore count is
        // expected as 0.
        MaintenanceApp.prefs().edit()
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 57)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME, 5400000)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, 5)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, 4)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL, 15)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, 50)
                .putInt(KEY + "IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS", 2)
                .putString(KEY + "LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS", "03 Mar 2024 @ 10:15")
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL, 10)
                .commit();

        MaintenanceActivity screen = MaintenanceApp.openMaintenance(MaintenanceApp.startApp());

        // The life-span card and the rows: count against limit, bar, colour band, date, ignore count.
        assertEquals("57", text(screen, R.id.totalRoastsTxtID));
        // The stored 5,400,000 shows as 1.50, which matches a millisecond total divided by
        // 3,600,000 and printed with two decimals.
        assertEquals("1.50", text(screen, R.id.runningRoastTimeTxtID));
        assertEquals("Running Time(Hours)", text(screen, R.id.runningRoastTimeLabelID));
        assertEquals("5", text(screen, R.id.ignoredMessagesTextID));
        assertEquals("4/4", text(screen, R.id.regularChaffBinRangeTextID));
        assertEquals("50/120", text(screen, R.id.sixMonthlyGasLeaksChecksRangeTextID));
        assertEquals("03 Mar 2024 @ 10:15", text(screen, R.id.gasLeaksChecksLastCompletionDateID));
        assertEquals("2", text(screen, R.id.gasLeaksChecksLastIgnoreCountID));
        assertEquals("10/120", text(screen, R.id.sixMonthlyLooseScrewInspectionRangeTextID));
        assertEquals("0", text(screen, R.id.looseScrewInspectionLastIgnoreCountID));
        SeekBar gasLeaksBar = screen.findViewById(R.id.sixMonthlyGasLeaksChecksSkbID);
        // The bar is scaled by 12: a limit of 120 gives a maximum of 1440, and a count of 50 gives
        // a progress of 600.
        assertEquals(12 * 120, gasLeaksBar.getMax());
        assertEquals(12 * 50, gasLeaksBar.getProgress());
        // Bands follow count against limit: 50 of 120 gives the medium drawable, 10 of 120 the
        // plain one, and 4 of 4 the high one, as does 15 for the chaff drawer.
        assertEquals(R.drawable.maintenance_seekbar_medium_drawable, band(gasLeaksBar));
        assertEquals(R.drawable.maintenance_seekbar_drawable, band(screen.findViewById(R.id.sixMonthlyLooseScrewInspectionSkbID)));
        assertEquals(R.drawable.maintenance_seekbar_high_drawable, band(screen.findViewById(R.id.regularChaffDrawerSkbID)));
        assertEquals(R.drawable.maintenance_seekbar_high_drawable, band(screen.findViewById(R.id.regularChaffBinSkbID)));

        // The row's settings button opens the task's dialog; its help button opens the section's page.
        screen.findViewById(R.id.sixMonthlyGasLeaksChecksSettingBtnID).performClick();
        DialogFragment dialog = MaintenanceApp.shownDialog(screen);
        assertNotNull(dialog);
        // Row 0 holds the gas-leak task whose settings button was clicked.
        View row = row(dialog, 0);
        assertEquals("Gas Leak Checks", ((TextView) row.findViewById(R.id.maintenanceTaskTitle)).getText().toString());
        row.findViewById(R.id.helpActionBtn).performClick();
        // The browser intent is read from the application's shadow, not the activity's.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://roasters.example/6-monthly-maintenance/", browser.getDataString());

        // Complete zeroes the count and the ignores, takes them off the total and stamps today.
        String today = DatabaseAdapter.dateToDisplayDateStringFormat(new Date()).substring(0, 11);
        row.findViewById(R.id.completeActionBtn).performClick();
        // Runs the work the click queued on the main looper before any views are read.
        MaintenanceApp.idle();
        assertEquals(null, MaintenanceApp.shownDialog(screen));
        assertEquals("0/120", text(screen, R.id.sixMonthlyGasLeaksChecksRangeTextID));
        assertEquals("0", text(screen, R.id.gasLeaksChecksLastIgnoreCountID));
        // Only the first 11 characters are compared, the date part such as "03 Mar 2024", so the
        // stamped time of day does not matter.
        assertTrue(text(screen, R.id.gasLeaksChecksLastCompletionDateID).startsWith(today));
        // The total drops from 5 by the task's 2 ignores, leaving 3.
        assertEquals("3", text(screen, R.id.ignoredMessagesTextID));
        // The other 6-monthly row keeps its 10/120.
        assertEquals("10/120", text(screen, R.id.sixMonthlyLooseScrewInspectionRangeTextID));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int band(SeekBar bar) {
        // Returns the resource id the progress drawable was inflated from, so the band can be
        // compared with R.drawable ids.
        return shadowOf(bar.getProgressDrawable()).getCreatedFromResId();
    }

    static View row(DialogFragment dialog, int position) {
        ListView list = MaintenanceApp.taskList(dialog);
        // Builds the row straight from the adapter with no view to recycle, so the row exists
        // whether or not the list has laid it out.
        return list.getAdapter().getView(position, null, list);
    }
}
