package com.syletro.genioroasters.models;

/**
 * Maintenance state for a refurbished roaster. The ANDROID_PREFERENCE_KEY_* strings name persisted
 * integer counters in SettingsData. The public static fields below hold values that start at the
 * Java defaults and change only through the refresh methods or direct assignment.
 */
public class MaintenanceModelRefurbished {

    /**
     * The key text, not the constant name, is what locates a saved value, so changing any of these
     * strings orphans counts already stored under the old text. Renaming a constant is harmless as
     * long as its string stays the same.
     */
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_MOTOR_ASSEMBLY_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DRUM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL";

    private static final String TAG = "MaintenanceModelRefurbished";
    /**
     * These start at 0 and keep that value until something assigns them, so a read before the
     * first refreshMaintenanceData call sees 0.
     */
    public static int LIFE_SPAN_NUMBER_OF_ROASTS = 0;
    public static int LIFE_SPAN_RUNNING_TIME = 0;
    public static int ROAST_CHAMBER_INTERVAL = 0;
    public static int REFLECTIVE_COMPONENTS_INTERVAL = 0;
    public static int RETENSION_AGITATOR_SPRINGS_INTERVAL = 0;
    public static int TOTAL_IGNORE_MESSAGES = 0;
    /**
     * Static String fields default to null, so callers that read these before a refresh must
     * handle null.
     */
    public static String LAST_COMPLETED_DATE_OF_ROASTING_FAN;
    public static String LAST_COMPLETED_DATE_OF_ROAST_CHAMBER;
    public static String LAST_COMPLETED_DATE_OF_SIGHT_GLASS;
    public static String LAST_COMPLETED_DATE_OF_TABLET_AND_APP;
    public static String LAST_COMPLETED_DATE_OF_TORQUE_ARM;
    public static String LAST_COMPLETED_DATE_OF_WIRE_INSPECTION;
    /**
     * These have no initializer, so each is 0 until assigned, the same as the explicitly zeroed
     * fields above.
     */
    public static int ROASTING_FAN_INTERVAL;
    public static int LOOSE_SCREW_INSPECTION_INTERVAL;
    public static int SIGHT_GLASS_INTERVAL;
    public static int TABLET_AND_APP_INTERVAL;
    public static int TORQUE_ARM_INTERVAL;
    public static int WIRE_INSPECTION_INTERVAL;

    /**
     * Reloads all four groups in a fixed sequence. incrementNumberOfRoastsDone calls this after
     * its writes, so every finished roast triggers a full reload.
     */
    public static void refreshMaintenanceData() {
        refreshMaintenanceIntervalsData();
        refreshMaintenanceIgnoreMessagesData();
        refreshMaintenanceLastCompletedDateData();
        refreshMaintenanceStaticIntervalData();
    }

    // Counts one more finished roast and advances every roast-based maintenance interval by one
    public static void incrementNumberOfRoastsDone() {
        // Each write below is a separate fetch, add one and store. A counter near
        // Integer.MAX_VALUE would wrap to a negative value under Java int arithmetic. For example,
        // 2147483647 + 1 gives -2147483648.
        SettingsData settingsData = SettingsData.getInstance();
        // The lifetime roast total is bumped first, using the same fetch-plus-one pattern as the
        // interval counters that follow.
        settingsData.setIntegerAndroidPreference(
                MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS,
                ( settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS) + 1 )
        );
        // Every interval key in this list is raised by exactly one per roast, so the stored value
        // is a roast count that only grows here. A key left out of this list stops advancing with
        // roasts. A key listed twice would advance by two.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL)+1));
        // Roast chamber, reflective components, retension springs, tablet and app, sight glass,
        // loose screw, roasting fan, torque arm and wire inspection also have int fields in this
        // class. Those fields are not written here, so they only change when the refresh at the
        // end of this method runs.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL)+1));

        // This must stay after all the writes, so that whatever the refresh reads from preferences
        // already includes this roast. Moving it earlier would leave the static fields one roast
        // behind until the next call.
        refreshMaintenanceData();
    }

}
