/*
 * Calls SettingsData and SettingsPresenter directly, without any screen. It covers
 * prime-temperature storage and its cap, the unit codes that switch the hidden gas and fan units,
 * and the maintenance report settings. Before each test, static state is reset, the application
 * context is set on ContextSingleton, and settings are reloaded from Android preferences, so every
 * test starts from the stored defaults.
 */
package com.syletro.genioroasters.settings;

import com.syletro.genioroasters.Presenters.SettingsPresenter;
import com.syletro.genioroasters.enums.TempType;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.SettingsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the settings jobs rest on, through SettingsPresenter and SettingsData as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    private SettingsData settings;
    private final SettingsPresenter presenter = new SettingsPresenter();

    @Before
    public void freshSettings() {
        ScreenRun.freshProcess();
        // The context is set before the settings instance is fetched and reloaded from Android
        // preferences.
        ContextSingleton.getInstance().setContext(RuntimeEnvironment.getApplication());
        settings = SettingsData.getInstance();
        settings.reloadSettingsValuesFromAndroidPreferences();
    }

    @Test
    public void primeTemperatureIsKeptInCelsiusAndCappedAt240OnlyInCelsius() {
        // In Celsius, 250 is above the cap, so both the presenter and the stored field read 240.
        settings.setPrimeTemperature("250");
        assertEquals(240.0, presenter.presentPrimeTemperatureValue(), 0.0);
        assertEquals(240.0, settings.PRIME_TEMPERATURE, 0.0);

        settings.setTemperatureUnit(TempType.FAHRENHEIT_LABEL);
        settings.setPrimeTemperature("482");                  // °F, stored as 250 °C
        // The cap does not apply in Fahrenheit: 482 °F converts to 250 °C and is kept as it is.
        assertEquals(250.0, settings.PRIME_TEMPERATURE, 0.0);
        assertEquals(250.0, presenter.presentPrimeTemperatureValue(), 0.0);
    }

    @Test
    public void unitCodesSwitchTheFirstUnitNamedAndSetOrClearItsFlag() {
        // A string with several codes applies only the first unit it names. Here gm111 switches
        // gas to mbar and sets its flag, while fp111 is ignored and the fan stays at fh111.
        SettingsPresenter.accessStringAndSetContentInAndroidPreferences("gm111 fp111");
        assertEquals("gm111", settings.GAS_FLOW_UNIT_COMMAND);
        assertEquals("fh111", settings.FAN_SPEED_UNIT_COMMAND);
        assertEquals(1, settings.fetchIntegerAndroidPreference(SettingsData.IS_MBAR_GAS_UNIT_ACTIVATED));

        SettingsPresenter.accessStringAndSetContentInAndroidPreferences("fp111");
        // fp111 followed by fp000 turns the fan unit on and off again; gm000 returns gas to gp111,
        // so both flags end at 0.
        SettingsPresenter.accessStringAndSetContentInAndroidPreferences("fp000");
        SettingsPresenter.accessStringAndSetContentInAndroidPreferences("gm000");
        assertEquals("gp111", settings.GAS_FLOW_UNIT_COMMAND);
        assertEquals("fh111", settings.FAN_SPEED_UNIT_COMMAND);
        assertEquals(0, settings.fetchIntegerAndroidPreference(SettingsData.IS_MBAR_GAS_UNIT_ACTIVATED));
        assertEquals(0, settings.fetchIntegerAndroidPreference(SettingsData.IS_PA_FAN_UNIT_ACTIVATED));

        // A string that names no unit code leaves the units as they were.
        SettingsPresenter.accessStringAndSetContentInAndroidPreferences("xp");
        assertEquals("gp111", settings.GAS_FLOW_UNIT_COMMAND);
    }

    // Gap: the weekly report switch, its address and the machine serial are read back from where they are stored.
    @Test
    public void maintenanceReportSettingsAreReadBack() {
        // Passing 1 turns weekly reporting on; 0 turns it off below.
        presenter.toggleWeeklyMaintenanceReporting(1);
        assertTrue(SettingsPresenter.isWeeklyReportingOn());

        assertTrue(presenter.saveEmailAddress("roastery@example.com"));
        // An invalid address returns false and does not replace the stored one.
        assertFalse(presenter.saveEmailAddress("not an address"));
        assertEquals("roastery@example.com", settings.MAINTENANCE_EMAIL_ADDRESS);

        // The serial ends up in the static AppSettingsData field.
        presenter.saveMachineSerialNo("GR-1042");
        assertEquals("GR-1042", AppSettingsData.MACHINE_SERIAL_NO);

        presenter.toggleWeeklyMaintenanceReporting(0);
        assertFalse(SettingsPresenter.isWeeklyReportingOn());
    }
}
