package com.syletro.genioroasters.models;

/**
 * All state here is static, so it is shared by the whole process and by every instance, and
 * creating an object adds nothing. Fields live only in memory. Anything that has to survive a
 * restart must be written under its matching preference key.
 */
public class MaintenanceModelRefurbished {
    /**
     * These dates have no initial value, so each one is null until something assigns it. Code that
     * reads a date must cope with null.
     */
    public static String LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS;
    public static String LAST_COMPLETED_DATE_OF_INTERNAL_PIPES;
    public static String LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES;
    public static String LAST_COMPLETED_DATE_OF_DRUM;
    public static String LAST_COMPLETED_DATE_OF_DRUM_GAP;
    public static String LAST_COMPLETED_DATE_OF_GREASE_BEARINGS;
    public static String LAST_COMPLETED_DATE_OF_GAS_BURNER;
    public static String LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE;
    public static String LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY;
    public static String LAST_COMPLETED_DATE_OF_COOLING_FAN;
    public static String LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR;
    public static String LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS;
    public static String LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE;
    public static String LAST_COMPLETED_DATE_OF_BEARING;
    public static String LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS;
    public static String LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS;
    public static String LAST_COMPLETED_DATE_OF_COOLING_SECTION;
    public static String LAST_COMPLETED_DATE_OF_CHAFF_DRAWER;
    public static String LAST_COMPLETED_DATE_OF_CHAFF_BIN;
    public static String LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES;
    public static String LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS;
    public static String LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS;
    public static String LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION;
    public static String LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING;
    public static String LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING;

    // Android preferences keys
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS";
    /**
     * The stored key string ends in MOTOR_ASSEMBLY while the constant is named for the agitator
     * assembly. The string, not the constant name, decides which saved value is read. Renaming the
     * constant alone leaves storage untouched, but editing the string means dates saved under the
     * old string are no longer found.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_MOTOR_ASSEMBLY";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING";

    /**
     * With no initializer, each interval starts at 0. A read before any assignment gives 0, not a
     * usable interval.
     */
    public static int INTERNAL_PIPES_INTERVAL;
    public static int EXTERNAL_PIPES_INTERVAL;
    public static int DRUM_INTERVAL;
    public static int DRUM_GAP_INTERVAL;
    public static int GREASE_BEARINGS_INTERVAL;
    public static int GAS_BURNER_INTERVAL;
    public static int CHAFF_CYCLONE_INTERVAL;
    public static int COOLING_FAN_INTERVAL;
    public static int GEAR_BOX_SEALS_INTERVAL;
    public static int CLEAN_HOOPER_GATE_INTERVAL;
    public static int BEARING_INTERVAL;
    public static int CERAMIC_BLANKETS_INTERVAL;
    public static int COOLING_SECTION_INTERVAL;
    public static int CHAFF_DRAWER_INTERVAL;
    public static int CHAFF_BIN_INTERVAL;
    public static int COOLING_BIN_HOLES_INTERVAL;
    public static int GAS_LEAKS_CHECKS_INTERVAL;
    public static int INTERIOR_CLEANING_INTERVAL;
    public static int EXTERIOR_CLEANING_INTERVAL;

    // Intervals applied once a maintenance task has been marked done
    public static int DONE_AGITATOR_ASSEMBLY_INTERVAL = 120;
    /**
     * These values are not final, so the numbers written here are only starting values. An
     * assignment anywhere replaces a value for every reader until the process restarts. The list
     * runs in alphabetical order of task name, so a new task belongs at its sorted place.
     */
    public static int DONE_AGITATOR_MOTOR_INTERVAL = 120;
    public static int DONE_AGITATOR_SCRAPERS_INTERVAL = 360;
    public static int DONE_BEARING_INTERVAL = 360;
    public static int DONE_CERAMIC_BLANKETS_INTERVAL = 360;
    public static int DONE_CHAFF_BIN_INTERVAL = 4;
    public static int DONE_CHAFF_CYCLONE_INTERVAL = 120;
    public static int DONE_CHAFF_DRAWER_INTERVAL = 20;
    public static int DONE_CLEAN_HOOPER_GATE_INTERVAL = 120;
    public static int DONE_COOLING_BIN_HOLES_INTERVAL = 60;
    public static int DONE_COOLING_FAN_INTERVAL = 120;
    public static int DONE_COOLING_SECTION_INTERVAL = 20;
    public static int DONE_DRUM_GAP_INTERVAL = 60;
    public static int DONE_DRUM_INTERVAL = 120;
    public static int DONE_EXTERIOR_CLEANING_INTERVAL = 60;
    public static int DONE_EXTERNAL_PIPES_INTERVAL = 120;
    public static int DONE_GAS_BURNER_INTERVAL = 120;
    public static int DONE_GAS_LEAKS_CHECKS_INTERVAL = 120;
    public static int DONE_GEAR_BOX_SEALS_INTERVAL = 360;
    public static int DONE_GREASE_BEARINGS_INTERVAL = 120;
    public static int DONE_INTERIOR_CLEANING_INTERVAL = 60;
    public static int DONE_INTERNAL_PIPES_INTERVAL = 120;
    public static int DONE_LOOSE_SCREW_INSPECTION_INTERVAL = 120;
    public static int DONE_REFLECTIVE_COMPONENTS_INTERVAL = 60;
    public static int DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL = 60;
    public static int DONE_ROASTING_FAN_INTERVAL = 120;
    public static int DONE_ROAST_CHAMBER_INTERVAL = 20;
    public static int DONE_SIGHT_GLASS_INTERVAL = 120;
    public static int DONE_TABLET_AND_APP_INTERVAL = 60;
    public static int DONE_TORQUE_ARM_INTERVAL = 120;
    public static int DONE_WIRE_INSPECTION_INTERVAL = 120;

    /**
     * This is final with a constant initializer, so it is a compile-time constant and gets copied
     * into the classes that use it. Changing the number takes effect there only once those classes
     * are rebuilt.
     */
    public static final int AVERAGE_ROAST_RUNNING_TIME = 12;

    // Android Preferences Keys
    public static String ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS";
    public static String ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME";
    public static String ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES";
    public static String ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL";

    // Android Preference Keys for the ignored-message counts of maintenance messages
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION";

    /**
     * Each counter starts at 0 and is held only in memory. Of these tasks, only the tablet and
     * app, the torque arm and the wire inspection have a per-task ignore key above.
     */
    public static int IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY;
    public static int IGNORE_MESSAGES_OF_AGITATOR_MOTOR;
    public static int IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS;
    public static int IGNORE_MESSAGES_OF_BEARING;
    public static int IGNORE_MESSAGES_OF_CERAMIC_BLANKETS;
    public static int IGNORE_MESSAGES_OF_CHAFF_BIN;
    public static int IGNORE_MESSAGES_OF_CHAFF_CYCLONE;
    public static int IGNORE_MESSAGES_OF_CHAFF_DRAWER;
    public static int IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE;
    public static int IGNORE_MESSAGES_OF_COOLING_BIN_HOLES;
    public static int IGNORE_MESSAGES_OF_COOLING_FAN;
    public static int IGNORE_MESSAGES_OF_COOLING_SECTION;
    public static int IGNORE_MESSAGES_OF_DRUM;
    public static int IGNORE_MESSAGES_OF_DRUM_GAP;
    public static int IGNORE_MESSAGES_OF_EXTERIOR_CLEANING;
    public static int IGNORE_MESSAGES_OF_EXTERNAL_PIPES;
    public static int IGNORE_MESSAGES_OF_GAS_BURNER;
    public static int IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS;
    public static int IGNORE_MESSAGES_OF_GEAR_BOX_SEALS;
    public static int IGNORE_MESSAGES_OF_GREASE_BEARINGS;
    public static int IGNORE_MESSAGES_OF_INTERIOR_CLEANING;
    public static int IGNORE_MESSAGES_OF_INTERNAL_PIPES;
    public static int IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION;
    public static int IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS;
    public static int IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRINGS;
    public static int IGNORE_MESSAGES_OF_ROASTING_FAN;
    public static int IGNORE_MESSAGES_OF_ROAST_CHAMBER;
    public static int IGNORE_MESSAGES_OF_SIGHT_GLASS;
    public static int IGNORE_MESSAGES_OF_TABLET_AND_APP;
    public static int IGNORE_MESSAGES_OF_TORQUE_ARM;
    public static int IGNORE_MESSAGES_OF_WIRE_INSPECTION;
}
