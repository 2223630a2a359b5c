package com.syletro.genioroasters.models;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;
import com.syletro.genioroasters.helpers.EventsLogger;
import com.syletro.genioroasters.helpers.Log;

import java.util.Date;

/**
 * Resets per-item maintenance state and tracks the roaster's total running time, both stored as
 * Android preferences through SettingsData. Every preference key in this class keeps the
 * "MaintenanceModel" prefix. The key text is what is persisted, so any edit to a string leaves
 * values saved under the old text unreachable.
 */
public class MaintenanceModelRefurbished {
    /**
     * Preference key holding the count for the chaff bin interval. The count is set to 0 when the
     * chaff bin maintenance is marked done. The other INTERVAL keys below follow the same pattern
     * for their own items.
     */
    public static String ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL";

    public static String ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL";

    public static String ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL";
    /**
     * This key's stored text says MOTOR_ASSEMBLY even though the field says AGITATOR_ASSEMBLY. The
     * ignore-count and last-date keys in the AGITATOR_ASSEMBLY case use MOTOR_ASSEMBLY too. All
     * three must keep that text to match values already saved.
     */
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_MOTOR_ASSEMBLY_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DRUM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL";
    /**
     * Key under which LIFE_SPAN_RUNNING_TIME is saved as an integer number of seconds.
     */
    public static String ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME";

    /**
     * Total running time in seconds, held in a static field so every caller shares one value. It
     * is written back to ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME by
     * incrementAndSaveTotalRunningRoastAndPrimeTime.
     */
    public static int LIFE_SPAN_RUNNING_TIME;

    /*
    Perform the clean operation on the maintenance items record.
    */
    public void performMaintenanceCleaningOperation(MaintenanceNameLookup name) {
        // Logged before the switch, so it appears even when the switch throws.
        Log.d("MaintenanceModelRefurbished", "Maintenance Clean Operation");

        try {
            // Each case does the same four steps for one item, and their order matters. First the
            // item's ignore count is read and taken off the total. Then the interval and the
            // ignore count are both set to 0. Last, today's date is stored as the completion date.
            // A null name throws a NullPointerException here, which the catch below swallows, so
            // nothing is written or logged.
            switch (name) {
                case CHAFF_BIN:
                    // The ignore count must be read before the next lines reset it to 0. If the
                    // reset came first, the total would be reduced by 0 and the item's ignored
                    // messages would stay counted.
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN"));
                    // Setting the interval to 0 restarts this item's count from the moment
                    // maintenance is marked done.
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN", 0);
                    // The completion date is stored as text in the display format from
                    // DatabaseAdapter, using the device clock at the time of the call. Anything
                    // that reads it back must parse that same format.
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case EXTERIOR_CLEANING:
                    // Same pattern as CHAFF_BIN: take the ignore count off the total, zero the
                    // interval and the ignore count, then stamp the completion date. The cases
                    // below repeat it with their own keys.
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case INTERIOR_CLEANING:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                // Follows the CHAFF_BIN steps with the TABLET_AND_APP keys.
                case TABLET_AND_APP:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case ROAST_CHAMBER:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                // Follows the CHAFF_BIN steps with the GAS_LEAKS_CHECKS keys.
                case GAS_LEAKS_CHECKS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case SIGHT_GLASS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case LOOSE_SCREW_INSPECTION:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case ROASTING_FAN:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case COOLING_FAN:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case COOLING_SECTION:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case CLEAN_HOOPER_GATE:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case BEARING:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_BEARING_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case TORQUE_ARM:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case INTERNAL_PIPES:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case EXTERNAL_PIPES:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case GAS_BURNER:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case GREASE_BEARINGS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case DRUM:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DRUM_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case DRUM_GAP:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case AGITATOR_MOTOR:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case WIRE_INSPECTION:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case CHAFF_CYCLONE:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case CERAMIC_BLANKETS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case CHAFF_DRAWER:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                // Follows the CHAFF_BIN steps with the GEAR_BOX_SEALS keys.
                case GEAR_BOX_SEALS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case REFLECTIVE_COMPONENTS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                // The ignore-count key here ends in SPRING while the completion-date key ends in
                // SPRINGS. Each must keep its exact text to match what is already stored.
                case RETENSION_AGITATOR_SPRINGS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case AGITATOR_SCRAPERS:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                // This item's ignore-count and completion-date keys use the MOTOR_ASSEMBLY text.
                // That matches ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL.
                case AGITATOR_ASSEMBLY:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_MOTOR_ASSEMBLY", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case COOLING_BIN_HOLES:
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES"));
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES", 0);
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                // An enum value with no case here changes no preference. It still reaches the
                // event log below, because the log call sits after the switch.
                default:
                    break;
            }

            // Log the maintenance event.
            EventsLogger.logEvent("maintenance_activty", name.name());
        }
        catch (Exception ex) {
            // Any failure ends here, with the stack trace printed and nothing passed back to the
            // caller. The steps run one by one, so a failure partway leaves the earlier writes in
            // place. For example, the total may already be reduced while the interval is not yet
            // 0. The maintenance event is not logged in that case.
            ex.printStackTrace();
        }
    }

    /**
     * Adds one run's duration, in seconds, to LIFE_SPAN_RUNNING_TIME and saves the new total.
     * refreshMaintenanceData runs first, so the addition starts from whatever value that call
     * leaves in the static field, not from an older in-memory value.
     */
    public static void incrementAndSaveTotalRunningRoastAndPrimeTime(int roastRunningTimeInSeconds) {
        refreshMaintenanceData();
        // Plain int addition with no bounds check. For example, 3,600 stored plus a 720-second
        // roast gives 4,320. A negative argument lowers the total. Past 2,147,483,647 seconds,
        // which is about 68 years, the sum wraps around to a negative number.
        LIFE_SPAN_RUNNING_TIME += roastRunningTimeInSeconds;
        // Saved right away, so the total survives even if the app stops before anything else
        // persists it.
        SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME, LIFE_SPAN_RUNNING_TIME);

        // Called again after the save, so anything refreshMaintenanceData derives reflects the new
        // total.
        refreshMaintenanceData();
    }

}
