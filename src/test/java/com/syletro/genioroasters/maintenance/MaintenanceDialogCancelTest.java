package com.syletro.genioroasters.maintenance;

import android.app.DialogFragment;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.Views.MaintenanceActivity;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syletro.genioroasters.maintenance.MaintenanceApp.KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The ignore rule of the dialog's Cancel: it counts an ignore only for the automatic dialog. After the automatic
 * dialog was closed with Back, a task's own (manual) dialog cancels without counting.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDialogCancelTest {

    @Test
    public void manualCancelAfterAutomaticDialogClosedWithBack() {
        MaintenanceApp.prefs().edit()
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, 4)
                .commit();
        MaintenanceActivity screen = MaintenanceApp.openMaintenance(MaintenanceApp.startApp());

        // The call a saved roast makes: the chaff bin is due, so the automatic dialog opens.
        MaintenancePresenterRefurbished.checkMachineMaintenanceManually();
        DialogFragment automatic = MaintenanceApp.shownDialog(screen);
        assertNotNull(automatic);
        automatic.getDialog().onBackPressed();
        assertNull(MaintenanceApp.shownDialog(screen));

        screen.findViewById(R.id.sixMonthlyGasLeaksChecksSettingBtnID).performClick();
        DialogFragment manual = MaintenanceApp.shownDialog(screen);
        manual.getDialog().findViewById(R.id.cancelMaintenaceBtn).performClick();
        MaintenanceApp.idle();
        assertEquals(0, MaintenanceApp.prefs().getInt(KEY + "IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS", 0));
        assertEquals(0, MaintenanceApp.prefs().getInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, 0));
    }
}
