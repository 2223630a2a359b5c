package com.syletro.genioroasters.models;

/**
 * Holds shared key strings for maintenance items, plus three interval values. Every key begins
 * with "com.syletro.genioroasters.models.MaintenanceModel." rather than this class's name, so any
 * code using the same text reads and writes the same stored entry. Editing a key's text, even to
 * correct a spelling such as HOOPER or RETENSION, leaves values saved under the old text behind.
 */
public class MaintenanceModelRefurbished {
    /**
     * These three ints are static and shared across the process. Nothing here assigns them, so
     * they read 0 until some caller sets them. Only the agitator items have an int field; the
     * other items exist here only as keys.
     */
    public static int AGITATOR_ASSEMBLY_INTERVAL;
    public static int AGITATOR_SCRAPERS_INTERVAL;
    public static int AGITATOR_MOTOR_INTERVAL;

    /**
     * The field says AGITATOR_ASSEMBLY, but the stored text ends in MOTOR_ASSEMBLY. Keep the text
     * as it is so values already saved under it are still found. Look the field up by its name,
     * not by the text.
     */
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_MOTOR_ASSEMBLY_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL";
    /**
     * The interval keys, like the done keys below, are non-final. Assigning a new string to one
     * sends every later read and write to a different entry.
     */
    public static String ANDROID_PREFERENCE_KEY_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL";

    /**
     * These keys belong to the same interval family as the block above, continuing the list. Each
     * text must stay distinct from every other key in the class, or two items will share one
     * stored value.
     */
    public static String ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DRUM_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL";

    /**
     * This block is still part of the interval family. The three families do not list the same
     * items. For example, ROASTING_FAN has done and ignore keys but no interval key here, and
     * BEARING has an interval key. Adding an item means adding a key to each family it is used
     * with.
     */
    public static String ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL";



    /**
     * Done keys form a separate family from the interval keys. They differ only by the DONE_
     * segment in the text. As with the interval key above, the text says MOTOR_ASSEMBLY while the
     * field says AGITATOR_ASSEMBLY. The text must match what was stored before.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_MOTOR_ASSEMBLY_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GEAR_BOX_SEALS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GEAR_BOX_SEALS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_ROASTING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_ROASTING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_INTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_INTERIOR_CLEANING_INTERVAL";
    /**
     * TABLET_AND_APP, WIRE_INSPECTION and TORQUE_ARM appear only in this done family. No interval
     * or ignore key exists for them in this class.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_TABLET_AND_APP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_TABLET_AND_APP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_LOOSE_SCREW_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_LOOSE_SCREW_INSPECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_WIRE_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_WIRE_INSPECTION_INTERVAL";
    /**
     * RETENSION is spelled this way in both the field name and the stored text. Changing either
     * one breaks the match with the ignore key for the same item and with values already saved.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_REFLECTIVE_COMPONENTS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_REFLECTIVE_COMPONENTS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_TORQUE_ARM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_TORQUE_ARM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_INTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_INTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_ROAST_CHAMBER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_ROAST_CHAMBER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GREASE_BEARINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GREASE_BEARINGS_INTERVAL";

    /**
     * Ignore keys are final, unlike the interval and done keys, so they cannot be reassigned at
     * run time. The text says MOTOR_ASSEMBLY while the field says AGITATOR_ASSEMBLY, matching the
     * other two families for this item.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION";
    /**
     * This key ends in AGITATOR_SPRING, singular, while the matching done key ends in
     * AGITATOR_SPRINGS. Code that pairs an item's keys by pattern must allow for the difference.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER";
    /**
     * HOOPER matches the spelling in the interval and done keys for this item. Keep all three
     * identical if keys are paired by name.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS";


}
