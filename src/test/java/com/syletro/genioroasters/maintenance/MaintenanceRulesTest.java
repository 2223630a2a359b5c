package com.syletro.genioroasters.maintenance;

import android.content.SharedPreferences;

import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The rules the maintenance jobs rest on, for each of the 31 tasks: a task is due once its roast count reaches
 * its limit; Ignore adds one to the task's count and to the total; Complete takes the task's ignores off the
 * total, zeroes its count and ignores and stamps its date.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceRulesTest {

    private static final MaintenanceNameLookup[] TASKS = MaintenanceNameLookup.values();

    @Before
    public void appContext() {
        // As GraphActivity.onCreate does at the app's start.
        ContextSingleton.getInstance().setContext(RuntimeEnvironment.getApplication());
        MaintenanceModelRefurbished.refreshMaintenanceData();
    }

    @Test
    public void taskIsDueWhenItsCountReachesItsLimit() throws Exception {
        storeCounts(-1);
        MaintenancePresenterRefurbished.checkMachineCleannessAndPresentMaintenanceDialog();
        assertEquals(new ArrayList<MaintenanceNameLookup>(), MaintenancePresenterRefurbished.requiredMaintenanceTasks);

        storeCounts(0);
        MaintenancePresenterRefurbished.checkMachineCleannessAndPresentMaintenanceDialog();
        assertEquals(Arrays.asList(TASKS), MaintenancePresenterRefurbished.requiredMaintenanceTasks);
    }

    @Test
    public void ignoreAndCompleteArithmetic() throws Exception {
        MaintenanceModelRefurbished model = new MaintenanceModelRefurbished();
        storeCounts(0);
        for (MaintenanceNameLookup task : TASKS) {
            model.incrementNumberOfIgnoreMessagesCount(task);
        }
        model.incrementNumberOfIgnoreMessagesCount(MaintenanceNameLookup.DRUM);
        MaintenanceModelRefurbished.refreshMaintenanceData();
        assertEquals(TASKS.length + 1, MaintenanceModelRefurbished.TOTAL_IGNORE_MESSAGES);
        for (MaintenanceNameLookup task : TASKS) {
            assertEquals(task.name(), task == MaintenanceNameLookup.DRUM ? 2 : 1, staticInt("IGNORE_MESSAGES_OF_" + task));
        }

        int total = TASKS.length + 1;
        for (MaintenanceNameLookup task : TASKS) {
            model.performMaintenanceCleaningOperation(task);
            total -= task == MaintenanceNameLookup.DRUM ? 2 : 1;
            MaintenanceModelRefurbished.refreshMaintenanceData();
            assertEquals(task.name(), total, MaintenanceModelRefurbished.TOTAL_IGNORE_MESSAGES);
            assertEquals(task.name(), 0, staticInt(task + "_INTERVAL"));
            assertEquals(task.name(), 0, staticInt("IGNORE_MESSAGES_OF_" + task));
            assertNotNull(task.name(), MaintenanceModelRefurbished.class.getField("LAST_COMPLETED_DATE_OF_" + task).get(null));
        }
    }

    /** Stores each task's roast count as its limit plus the offset, as the app's preferences hold them. */
    private static void storeCounts(int offset) throws Exception {
        SharedPreferences.Editor editor = MaintenanceApp.prefs().edit();
        for (MaintenanceNameLookup task : TASKS) {
            String key = (String) MaintenanceModelRefurbished.class.getField("ANDROID_PREFERENCE_KEY_" + task + "_INTERVAL").get(null);
            editor.putInt(key, staticInt("DONE_" + task + "_INTERVAL") + offset);
        }
        editor.commit();
        MaintenanceModelRefurbished.refreshMaintenanceData();
    }

    private static int staticInt(String field) throws Exception {
        return MaintenanceModelRefurbished.class.getField(field).getInt(null);
    }
}
