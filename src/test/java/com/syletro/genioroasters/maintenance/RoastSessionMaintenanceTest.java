package com.syletro.genioroasters.maintenance;

import android.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.SaveProfileDialogFragment;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syletro.genioroasters.maintenance.MaintenanceApp.KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Maintenance counting and the automatic dialog, through roast sessions against the simulated roaster: a valid roast
 * (240 s, 25 degrees over the turning point) adds one to every roast count, the running-time meter adds time
 * while the machine is out of standby; saving the roast opens the maintenance dialog with the due tasks; Complete
 * takes a task off, Cancel ignores the rest. A later short roast (not counted) lists only what is still due.
 */
@RunWith(RobolectricTestRunner.class)
public class RoastSessionMaintenanceTest {

    private SimulatedRoaster roaster;

    @After
    public void close() {
        if (roaster != null) roaster.close();
    }

    @Test
    public void roastCountsAndAutomaticDialog() throws Exception {
        MaintenanceApp.prefs().edit()
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 10)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, 3)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL, 19)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, 7)
                .commit();
        roaster = SimulatedRoaster.bond();
        GraphActivity graph = MaintenanceApp.startApp();
        assertTrue(roaster.awaitReceived("cs180", 20000));

        // One valid roast.
        roaster.startRoast();
        long end = System.currentTimeMillis() + 200000;
        while (MaintenanceApp.prefs().getInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 0) < 11
                && System.currentTimeMillis() < end) {
            roaster.awaitLines(1, 2000);
        }
        int roastSeconds = roaster.roastSeconds();
        roaster.endRoast();
        roaster.awaitLines(2, 5000);
        MaintenanceApp.idle();
        assertEquals(11, pref(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS));
        assertEquals(4, pref(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL));
        assertEquals(8, pref(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL));
        int runningTime = pref(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME);
        assertTrue("running time " + runningTime, runningTime >= 100000);

        // Saving the roast opens the maintenance dialog by itself with the two due tasks.
        save(graph);
        DialogFragment dialog = MaintenanceApp.shownDialog(graph);
        assertNotNull(dialog);
        assertEquals(2, MaintenanceApp.taskList(dialog).getAdapter().getCount());
        View drawer = MaintenanceScreenTest.row(dialog, 1);
        drawer.findViewById(R.id.completeActionBtn).performClick();
        assertEquals(1, MaintenanceApp.taskList(dialog).getAdapter().getCount());
        dialog.getDialog().findViewById(R.id.cancelMaintenaceBtn).performClick();
        MaintenanceApp.idle();
        assertEquals(0, pref(KEY + "CHAFF_DRAWER_INTERVAL"));
        assertEquals(1, pref(KEY + "IGNORE_MESSAGES_OF_CHAFF_BIN"));
        assertEquals(0, pref(KEY + "IGNORE_MESSAGES_OF_CHAFF_DRAWER"));
        assertEquals(1, pref(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES));

        // A short roast is not counted; its save lists only the task still due.
        roaster.startRoast();
        roaster.awaitLines(10, 10000);
        roaster.endRoast();
        roaster.awaitLines(2, 5000);
        MaintenanceApp.idle();
        assertEquals(11, pref(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS));
        save(graph);
        dialog = MaintenanceApp.shownDialog(graph);
        assertNotNull(dialog);
        assertEquals(1, MaintenanceApp.taskList(dialog).getAdapter().getCount());
        assertEquals(com.syletro.genioroasters.enums.MaintenanceNameLookup.CHAFF_BIN, MaintenanceApp.taskList(dialog).getAdapter().getItem(0));
    }

    private static void save(GraphActivity graph) {
        DialogFragment save = MaintenanceApp.shownDialog(graph, SaveProfileDialogFragment.class);
        assertNotNull("save dialog", save);
        ((EditText) save.getDialog().findViewById(R.id.greenWeightText)).setText("1000");
        ((EditText) save.getDialog().findViewById(R.id.roastedWeightText)).setText("850");
        save.getDialog().findViewById(R.id.saveProfileBtn).performClick();
        MaintenanceApp.idle();
    }

    private static int pref(String key) {
        return MaintenanceApp.prefs().getInt(key, 0);
    }
}
