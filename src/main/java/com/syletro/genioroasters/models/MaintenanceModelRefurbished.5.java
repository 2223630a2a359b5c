package com.syletro.genioroasters.models;

/**
 * Holds maintenance ignore-message counts and service intervals as static fields copied from
 * Android preferences through SettingsData. Every field stays at the Java default of 0 until the
 * matching refresh method runs, and there is no instance state.
 */
public class MaintenanceModelRefurbished
{

    //Ignore messages
    public static void refreshMaintenanceIgnoreMessagesData()
    {
        // Only the total passes an explicit default of 0 for a missing key. The per-item reads
        // below use the overload without a default.
        TOTAL_IGNORE_MESSAGES = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, 0);

        // The key strings carry the MaintenanceModel prefix, not this class's name. Editing any of
        // them points the read at a different stored entry, so values saved under the old key are
        // no longer found.
        IGNORE_MESSAGES_OF_CHAFF_BIN = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN");
        IGNORE_MESSAGES_OF_CHAFF_DRAWER = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER");
        IGNORE_MESSAGES_OF_ROAST_CHAMBER = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER");
        IGNORE_MESSAGES_OF_COOLING_SECTION = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION");
        IGNORE_MESSAGES_OF_EXTERIOR_CLEANING = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING");
        IGNORE_MESSAGES_OF_INTERIOR_CLEANING = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING");
        IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS");
        IGNORE_MESSAGES_OF_DRUM_GAP = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP");
        IGNORE_MESSAGES_OF_COOLING_BIN_HOLES = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES");
        // The key ends in SPRING while the field ends in SPRINGS. Stored values live under the key
        // exactly as written here.
        IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRINGS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING");
        IGNORE_MESSAGES_OF_TABLET_AND_APP = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP");
        IGNORE_MESSAGES_OF_GREASE_BEARINGS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS");
        IGNORE_MESSAGES_OF_SIGHT_GLASS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS");
        IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS");
        IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION");
        IGNORE_MESSAGES_OF_ROASTING_FAN = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN");
        IGNORE_MESSAGES_OF_COOLING_FAN = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN");
        IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE");
        IGNORE_MESSAGES_OF_TORQUE_ARM = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM");
        IGNORE_MESSAGES_OF_INTERNAL_PIPES = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES");
        IGNORE_MESSAGES_OF_EXTERNAL_PIPES = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES");
        IGNORE_MESSAGES_OF_GAS_BURNER = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER");
        IGNORE_MESSAGES_OF_DRUM = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM");
        IGNORE_MESSAGES_OF_AGITATOR_MOTOR = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR");
        // This field is AGITATOR_ASSEMBLY but the key reads MOTOR_ASSEMBLY. Matching the key to
        // the field name would stop previously stored values from loading.
        IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY");
        IGNORE_MESSAGES_OF_WIRE_INSPECTION = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION");
        IGNORE_MESSAGES_OF_CHAFF_CYCLONE = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE");
        IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS");
        IGNORE_MESSAGES_OF_GEAR_BOX_SEALS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS");
        IGNORE_MESSAGES_OF_BEARING = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING");
        IGNORE_MESSAGES_OF_CERAMIC_BLANKETS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS");
    }
    //Ignore messages
    public static String ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES";


    /**
     * These are in-memory copies only. Assigning one does not write back to preferences, and the
     * next refresh overwrites it.
     */
    public static int TOTAL_IGNORE_MESSAGES;
    public static int IGNORE_MESSAGES_OF_CHAFF_BIN;
    public static int IGNORE_MESSAGES_OF_CHAFF_DRAWER;
    public static int IGNORE_MESSAGES_OF_ROAST_CHAMBER;
    public static int IGNORE_MESSAGES_OF_COOLING_SECTION;
    public static int IGNORE_MESSAGES_OF_EXTERIOR_CLEANING;
    public static int IGNORE_MESSAGES_OF_INTERIOR_CLEANING;
    public static int IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS;
    public static int IGNORE_MESSAGES_OF_DRUM_GAP;
    public static int IGNORE_MESSAGES_OF_COOLING_BIN_HOLES;
    public static int IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRINGS;
    public static int IGNORE_MESSAGES_OF_TABLET_AND_APP;
    public static int IGNORE_MESSAGES_OF_GREASE_BEARINGS;
    public static int IGNORE_MESSAGES_OF_SIGHT_GLASS;
    public static int IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS;
    public static int IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION;
    public static int IGNORE_MESSAGES_OF_ROASTING_FAN;
    public static int IGNORE_MESSAGES_OF_COOLING_FAN;
    public static int IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE;
    public static int IGNORE_MESSAGES_OF_TORQUE_ARM;

    public static int IGNORE_MESSAGES_OF_INTERNAL_PIPES;
    public static int IGNORE_MESSAGES_OF_EXTERNAL_PIPES;
    public static int IGNORE_MESSAGES_OF_GAS_BURNER;
    public static int IGNORE_MESSAGES_OF_DRUM;
    public static int IGNORE_MESSAGES_OF_AGITATOR_MOTOR;
    public static int IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY;
    public static int IGNORE_MESSAGES_OF_WIRE_INSPECTION;

    public static int IGNORE_MESSAGES_OF_CHAFF_CYCLONE;
    public static int IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS;
    public static int IGNORE_MESSAGES_OF_GEAR_BOX_SEALS;
    public static int IGNORE_MESSAGES_OF_BEARING;
    public static int IGNORE_MESSAGES_OF_CERAMIC_BLANKETS;


    /**
     * Interval keys follow the same MaintenanceModel prefix. Like the ignore-message keys, they
     * are public and mutable, and an edit redirects the reads in refreshMaintenanceIntervalsData.
     */
    public static String ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL";
    /**
     * The field is AGITATOR_ASSEMBLY but the stored key is MOTOR_ASSEMBLY, the same as the
     * ignore-message key for this item.
     */
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_MOTOR_ASSEMBLY_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL";

    /**
     * These three are 0 until refreshMaintenanceIntervalsData has run at least once.
     */
    public static int AGITATOR_MOTOR_INTERVAL;
    public static int AGITATOR_ASSEMBLY_INTERVAL;
    public static int AGITATOR_SCRAPERS_INTERVAL;

    /**
     * Re-reads both life-span totals and every per-item interval from preferences into the static
     * fields. It does not touch the ignore-message counts, so those need their own refresh.
     */
    public static void refreshMaintenanceIntervalsData()
    {
        // The life-span values fall back to 0 when their key is absent. The intervals below use
        // the overload without a default.
        LIFE_SPAN_NUMBER_OF_ROASTS = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 0);
        LIFE_SPAN_RUNNING_TIME = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME, 0);

        CHAFF_BIN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL);
        CHAFF_DRAWER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL);
        ROAST_CHAMBER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL);
        COOLING_SECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL);
        EXTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL);
        INTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL);
        REFLECTIVE_COMPONENTS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL);
        DRUM_GAP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL);
        COOLING_BIN_HOLES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL);
        RETENSION_AGITATOR_SPRINGS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL);
        TABLET_AND_APP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL);
        GREASE_BEARINGS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL);
        SIGHT_GLASS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL);
        GAS_LEAKS_CHECKS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL);
        LOOSE_SCREW_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL);
        ROASTING_FAN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL);
        COOLING_FAN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL);
        CLEAN_HOOPER_GATE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL);
        TORQUE_ARM_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL);
        INTERNAL_PIPES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL);
        EXTERNAL_PIPES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL);
        GAS_BURNER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL);
        DRUM_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DRUM_INTERVAL);
        AGITATOR_MOTOR_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL);
        AGITATOR_ASSEMBLY_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL);
        WIRE_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL);
        CHAFF_CYCLONE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL);
        AGITATOR_SCRAPERS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL);
        GEAR_BOX_SEALS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL);
        BEARING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_BEARING_INTERVAL);
        CERAMIC_BLANKETS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL);
    }
    /**
     * Reads the stored total, subtracts, and writes the result back, with nothing held between the
     * read and the write. There is no lower bound: a stored 2 decremented by 3 is saved as -1. A
     * negative argument raises the total instead, so 4 decremented by -1 is saved as 5.
     */
    private void decrementFromTotalIgnoreMessages(int numberOfMessagesToDecrementBy)
    {
        // Only the preference is updated. TOTAL_IGNORE_MESSAGES keeps its old value until
        // refreshMaintenanceIgnoreMessagesData runs, so a stored 5 decremented by 2 saves 3 while
        // the field still reads 5.
        SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) - numberOfMessagesToDecrementBy);
    }

}
