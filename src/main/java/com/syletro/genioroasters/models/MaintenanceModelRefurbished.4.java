package com.syletro.genioroasters.models;

/**
 * Holds the maintenance preference keys and the cached intervals and last completed dates as
 * static state. Every refresh call overwrites these fields in place, so all readers see the
 * reloaded values at once.
 */
public class MaintenanceModelRefurbished {

    //
    //  KEYS USED BY ANDROID
    //

    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL";
    /**
     * Each key's string is the preference name the value is stored under. All of them keep the
     * MaintenanceModel prefix rather than this class's name. Changing a string leaves values
     * already saved under the old name unread, so the refresh falls back to its default.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL";
    // Stored under the MOTOR_ASSEMBLY key name
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_MOTOR_ASSEMBLY_INTERVAL";
    /**
     * Unlike the key above, this one and the remaining keys keep names that match their field
     * names.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL";

    /**
     * This starts at 120, the same value refreshMaintenanceStaticIntervalData falls back to for
     * this key. When nothing is stored, the interval is therefore the same before and after a
     * refresh.
     */
    public static int DONE_AGITATOR_ASSEMBLY_INTERVAL = 120;
    /**
     * Like the assembly interval, this starts at 120 and matches its refresh fallback.
     */
    public static int DONE_AGITATOR_MOTOR_INTERVAL = 120;

    // Reloads the last completed dates of all maintenance tasks from the stored preferences
    public static void refreshMaintenanceLastCompletedDateData() {
        // These keys are written inline rather than taken from constants. Each string must match,
        // character for character, the name the date was saved under, or the field picks up
        // whatever an unknown key returns instead of the saved date.
        LAST_COMPLETED_DATE_OF_CHAFF_BIN =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN");
        LAST_COMPLETED_DATE_OF_CHAFF_DRAWER =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER");
        LAST_COMPLETED_DATE_OF_ROAST_CHAMBER =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER");
        LAST_COMPLETED_DATE_OF_COOLING_SECTION =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION");
        LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING");
        LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING");
        LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS");
        LAST_COMPLETED_DATE_OF_DRUM_GAP =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP");
        LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES");
        // RETENSION is spelled this way in the stored key name. It has to stay as it is to keep
        // finding saved dates.
        LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS");
        LAST_COMPLETED_DATE_OF_TABLET_AND_APP =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP");
        LAST_COMPLETED_DATE_OF_GREASE_BEARINGS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS");
        LAST_COMPLETED_DATE_OF_SIGHT_GLASS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS");
        LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS");
        LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION");
        LAST_COMPLETED_DATE_OF_ROASTING_FAN =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN");
        LAST_COMPLETED_DATE_OF_COOLING_FAN =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN");
        // HOOPER is spelled this way in the key name that dates are stored under. Correcting it
        // would orphan existing values.
        LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE");
        LAST_COMPLETED_DATE_OF_TORQUE_ARM =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM");
        LAST_COMPLETED_DATE_OF_INTERNAL_PIPES =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES");
        LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES");
        LAST_COMPLETED_DATE_OF_GAS_BURNER =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER");
        LAST_COMPLETED_DATE_OF_DRUM =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM");
        LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR");
        // The agitator assembly date is read from the MOTOR_ASSEMBLY name, matching the naming of
        // the assembly interval key. Renaming it to AGITATOR_ASSEMBLY would lose previously stored
        // dates.
        LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_MOTOR_ASSEMBLY");
        LAST_COMPLETED_DATE_OF_WIRE_INSPECTION =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION");
        LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE");
        LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS");
        LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS");
        LAST_COMPLETED_DATE_OF_BEARING =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING");
        LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS");
    }

    // Reloads the maintenance intervals from the stored preferences, falling back to the defaults
    public static void refreshMaintenanceStaticIntervalData() {
        // The second argument is the fallback used when no value is stored. The defaults fall into
        // tiers: 4 for the chaff bin, then 20, 60, 120, and 360 for the longest tasks.
        DONE_CHAFF_BIN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL, 4);
        DONE_CHAFF_DRAWER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL, 20);
        // This and several lines below use key constants not declared among the keys above. The
        // value comes from wherever those constants are defined.
        DONE_ROAST_CHAMBER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_ROAST_CHAMBER_INTERVAL, 20);
        DONE_COOLING_SECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL, 20);
        DONE_EXTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL, 60);
        DONE_INTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_INTERIOR_CLEANING_INTERVAL, 60);
        DONE_REFLECTIVE_COMPONENTS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_REFLECTIVE_COMPONENTS_INTERVAL, 60);
        DONE_DRUM_GAP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL, 60);
        DONE_COOLING_BIN_HOLES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL, 60);
        DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL, 60);
        DONE_TABLET_AND_APP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_TABLET_AND_APP_INTERVAL, 60);
        DONE_GREASE_BEARINGS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GREASE_BEARINGS_INTERVAL, 120);
        DONE_SIGHT_GLASS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL, 120);
        DONE_GAS_LEAKS_CHECKS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL, 120);
        DONE_LOOSE_SCREW_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_LOOSE_SCREW_INSPECTION_INTERVAL, 120);
        DONE_ROASTING_FAN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_ROASTING_FAN_INTERVAL, 120);
        DONE_COOLING_FAN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL, 120);
        // The HOOPER spelling comes from the key constant and must match how the interval was
        // saved.
        DONE_CLEAN_HOOPER_GATE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL, 120);
        DONE_TORQUE_ARM_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_TORQUE_ARM_INTERVAL, 120);
        DONE_INTERNAL_PIPES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_INTERNAL_PIPES_INTERVAL, 120);
        DONE_EXTERNAL_PIPES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL, 120);
        DONE_GAS_BURNER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL, 120);
        DONE_DRUM_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL, 120);
        // This overwrites the field initialised to 120 above. With no stored value it stays 120.
        DONE_AGITATOR_MOTOR_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL, 120);
        // This reads the key declared with the MOTOR_ASSEMBLY name, so the interval and the last
        // completed date for the agitator assembly both live under MOTOR_ASSEMBLY names.
        DONE_AGITATOR_ASSEMBLY_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_AGITATOR_ASSEMBLY_INTERVAL, 120);
        DONE_WIRE_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_WIRE_INSPECTION_INTERVAL, 120);
        DONE_CHAFF_CYCLONE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL, 120);
        // The scrapers, gear box seals, bearing and ceramic blankets share the longest default of
        // 360, three times the 120 tier above.
        DONE_AGITATOR_SCRAPERS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL, 360);
        DONE_GEAR_BOX_SEALS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GEAR_BOX_SEALS_INTERVAL, 360);
        DONE_BEARING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL, 360);
        DONE_CERAMIC_BLANKETS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL, 360);
    }

}
