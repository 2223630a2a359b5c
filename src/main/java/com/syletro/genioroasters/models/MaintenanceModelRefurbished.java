/*
 * Keeps the roaster's maintenance bookkeeping in Android preferences, reached through the
 * SettingsData singleton, and mirrors each stored value in a public static field. There are 31
 * maintenance items, and each has four stored values: a counter of roasts since the item was last
 * done, a done value read with a default, a count of ignored reminders and the date it was last
 * done. A finished roast goes through incrementNumberOfRoastsDone, which adds one to every
 * counter. An ignored reminder adds one to the item's ignore count and to a running total. Marking
 * an item done takes the item's ignore count off the total, zeroes its counter and ignore count,
 * and stamps today's date. The static fields are snapshots: they only pick up stored changes when
 * refreshMaintenanceData runs.
 */
package com.syletro.genioroasters.models;

import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.enums.MaintenanceNameLookup;
import com.syletro.genioroasters.helpers.EventsLogger;
import com.syletro.genioroasters.helpers.Log;
import java.util.Date;

/**
 * Holds shared key strings for maintenance items, plus three interval values. Every key begins
 * with "com.syletro.genioroasters.models.MaintenanceModel." rather than this class's name, so any
 * code using the same text reads and writes the same stored entry. Editing a key's text, even to
 * correct a spelling such as HOOPER or RETENSION, leaves values saved under the old text behind.
 */
public class MaintenanceModelRefurbished {
    /**
     * Roasts counted since the agitator assembly was last done. The value is copied from storage
     * by refreshMaintenanceIntervalsData and is 0 until that first runs. Code that writes to this
     * field does not change the stored counter.
     */
    public static int AGITATOR_ASSEMBLY_INTERVAL;
    /**
     * Static copy of the stored agitator scrapers counter. It is refreshed from
     * ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL and goes up by one per roast until the
     * scrapers are marked done.
     */
    public static int AGITATOR_SCRAPERS_INTERVAL;
    /**
     * Static copy of the stored agitator motor counter. incrementNumberOfRoastsDone raises the
     * stored value by one per roast, and performMaintenanceCleaningOperation sets it back to 0.
     */
    public static int AGITATOR_MOTOR_INTERVAL;

    /**
     * The stored key text names MOTOR_ASSEMBLY even though the constant says AGITATOR_ASSEMBLY.
     * Every read and write of the agitator assembly counter goes through this constant, so
     * changing the text would start a fresh counter at whatever SettingsData returns for an
     * unknown key. The field is not final, so code that assigns a new value to it at run time
     * redirects every later access.
     */
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_MOTOR_ASSEMBLY_INTERVAL";
    /**
     * Key for the agitator motor counter. incrementNumberOfRoastsDone reads and writes it once per
     * roast, and the AGITATOR_MOTOR arm of the cleaning switch sets it to 0.
     */
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL";
    /**
     * Key for the bearing counter. It is used in three places: the per-roast increment, the
     * refresh of BEARING_INTERVAL, and the BEARING arm that resets it to 0.
     */
    public static String ANDROID_PREFERENCE_KEY_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL";

    /**
     * Key for the chaff drawer counter. Like every counter key here, it holds a number of roasts
     * rather than a length of time: each call to incrementNumberOfRoastsDone adds exactly one.
     */
    public static String ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL";
    /**
     * The cleaning switch and the per-roast increment both reach this counter through the
     * constant, so the key text has only one copy in this file. The ignore and date keys for the
     * same item are written out as string literals elsewhere, and those literals must match the
     * constants they mirror.
     */
    public static String ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL";
    /**
     * Key for the drum gap counter. It shares the MaintenanceModel prefix with every other key, so
     * a separate class using the same text works on the same stored number.
     */
    public static String ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL";
    /**
     * Key for the drum counter. The DRUM arm of the cleaning switch sets it to 0, and each roast
     * raises it by one.
     */
    public static String ANDROID_PREFERENCE_KEY_DRUM_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL";
    /**
     * Key for the grease bearings counter. Its stored value is copied into
     * GREASE_BEARINGS_INTERVAL on each refresh.
     */
    public static String ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL =  "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL";

    /**
     * Key for the gas leak check counter. It is handled like the other counters: plus one per
     * roast, and 0 when the GAS_LEAKS_CHECKS item is marked done.
     */
    public static String ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL";
    /**
     * Key for the chaff bin counter. Its done value has the smallest default in the class, 4.
     */
    public static String ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL";
    /**
     * Key for the ceramic blankets counter. It is the last key bumped in
     * incrementNumberOfRoastsDone and the last one read in refreshMaintenanceIntervalsData.
     */
    public static String ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL";



    /**
     * Key for the stored done value of the agitator assembly. Like its counter key, the text says
     * MOTOR_ASSEMBLY. The done keys are only read, in refreshMaintenanceStaticIntervalData with a
     * fallback number, and no method in this class writes them.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_ASSEMBLY_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_MOTOR_ASSEMBLY_INTERVAL";
    /**
     * Done-value key for the agitator motor. If nothing has stored a value under it,
     * refreshMaintenanceStaticIntervalData uses 120.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL";
    /**
     * Done-value key for the agitator scrapers. If nothing has stored a value under it, the
     * refresh uses 360.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL";
    /**
     * Done-value key for the drum. It falls back to 120 when absent.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GEAR_BOX_SEALS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GEAR_BOX_SEALS_INTERVAL";
    /**
     * Done-value key for the chaff cyclone. It falls back to 120 when absent.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL";
    /**
     * Done-value key for the chaff bin. It falls back to 4 when absent.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL";
    /**
     * Done-value key for the roasting fan. The roasting fan counter is kept in
     * ROASTING_FAN_INTERVAL, which is declared lower in the class.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_ROASTING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_ROASTING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_INTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_INTERIOR_CLEANING_INTERVAL";
    /**
     * Done-value key for the tablet-and-app item. It falls back to 60 when absent.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_TABLET_AND_APP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_TABLET_AND_APP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_LOOSE_SCREW_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_LOOSE_SCREW_INSPECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_WIRE_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_WIRE_INSPECTION_INTERVAL";
    /**
     * Done-value key for the agitator springs item, written with the plural SPRINGS like its
     * counter and date keys.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_REFLECTIVE_COMPONENTS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_REFLECTIVE_COMPONENTS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL";
    /**
     * Done-value key for the torque arm. It falls back to 120 when absent.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_TORQUE_ARM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_TORQUE_ARM_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL";
    /**
     * Done-value key for the internal pipes. It falls back to 120 when absent.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_INTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_INTERNAL_PIPES_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_DONE_ROAST_CHAMBER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_ROAST_CHAMBER_INTERVAL";
    /**
     * Done-value key for greasing the bearings. Its 120 fallback equals the initializer of
     * DONE_GREASE_BEARINGS_INTERVAL, so the field holds the same number before and after a refresh
     * when nothing is stored.
     */
    public static String ANDROID_PREFERENCE_KEY_DONE_GREASE_BEARINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_DONE_GREASE_BEARINGS_INTERVAL";

    /**
     * Key for the agitator assembly's ignored-reminder count, again with the MOTOR_ASSEMBLY text.
     * Unlike most keys above, the ignore keys are final, yet the methods below spell out their
     * text as literals rather than using these constants. A change here must therefore be repeated
     * in each literal.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS";
    /**
     * Ignore-count key for the bearing. Its stored count is added to by
     * incrementNumberOfIgnoreMessagesCount, and it is read, taken off the total and then zeroed by
     * the BEARING cleaning arm.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE";
    /**
     * Ignore-count key for the drum. Its stored count rises by one each time a drum reminder is
     * ignored.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN";
    /**
     * Ignore-count key for the gas leak checks. It keeps a per-item share of the running total
     * stored under ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION";
    /**
     * This key ends in the singular SPRING, while the counter, done and date keys for the same
     * item end in SPRINGS. Every literal that reads or writes this ignore count uses the singular
     * form, and they must keep using it to reach the same stored number.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES";
    /**
     * Ignore-count key for the cooling fan. It is zeroed whenever the cooling fan is marked done.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER";
    /**
     * Ignore-count key for the hopper gate item, spelled HOOPER like the rest of its keys.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS";
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS";
    /**
     * Ignore-count key for the reflective components. It is the last of this final group. The
     * three remaining ignore keys are declared further down.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS";

    /**
     * Last completion date of the reflective components, held as the text that
     * DatabaseAdapter.dateToDisplayDateStringFormat produced when the item was marked done. It is
     * loaded by refreshMaintenanceLastCompletedDateData and is null until then.
     */
    public static String LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS;
    public static String LAST_COMPLETED_DATE_OF_INTERNAL_PIPES;
    public static String LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES;
    /**
     * Date text for the last drum maintenance. The field is replaced wholesale on each refresh of
     * the completion dates.
     */
    public static String LAST_COMPLETED_DATE_OF_DRUM;
    public static String LAST_COMPLETED_DATE_OF_DRUM_GAP;
    public static String LAST_COMPLETED_DATE_OF_GREASE_BEARINGS;
    public static String LAST_COMPLETED_DATE_OF_GAS_BURNER;
    public static String LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE;
    /**
     * Date text for the agitator assembly. It is read from the stored key whose text names
     * MOTOR_ASSEMBLY.
     */
    public static String LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY;
    public static String LAST_COMPLETED_DATE_OF_COOLING_FAN;
    public static String LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR;
    public static String LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS;
    public static String LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE;
    /**
     * Date text for the last bearing maintenance, copied from storage and never formatted or
     * parsed in this class.
     */
    public static String LAST_COMPLETED_DATE_OF_BEARING;
    public static String LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS;
    public static String LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS;
    public static String LAST_COMPLETED_DATE_OF_COOLING_SECTION;
    public static String LAST_COMPLETED_DATE_OF_CHAFF_DRAWER;
    public static String LAST_COMPLETED_DATE_OF_CHAFF_BIN;
    public static String LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES;
    public static String LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS;
    /**
     * Date text for the agitator springs item, loaded from the SPRINGS (plural) date key.
     */
    public static String LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS;
    public static String LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION;
    public static String LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING;
    /**
     * Date text for exterior cleaning. This is the last of the first group. Six more date fields
     * for other items are declared below the counters.
     */
    public static String LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING;

    // Android preferences keys
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS";
    /**
     * Date key for the internal pipes. It is written by the INTERNAL_PIPES cleaning arm with
     * today's display string and read back by refreshMaintenanceLastCompletedDateData.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES";
    /**
     * Date key for the drum. Both the writer and the reader use the same literal text rather than
     * this constant.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE";
    /**
     * Date key for the sight glass. Its static field, LAST_COMPLETED_DATE_OF_SIGHT_GLASS, is
     * declared in the later group of date fields.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS";
    /**
     * Date key for the agitator assembly, stored under MOTOR_ASSEMBLY text. The AGITATOR_ASSEMBLY
     * cleaning arm writes the identical literal.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_MOTOR_ASSEMBLY";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS";
    /**
     * Date key for the hopper gate item, kept in the same HOOPER spelling as its counter and
     * ignore keys.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS";
    /**
     * Date key for the tablet-and-app item. The TABLET_AND_APP cleaning arm writes the current
     * date under this text.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS";
    /**
     * Date key for the agitator springs item, in the plural SPRINGS form, unlike its ignore key.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION";
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING";
    /**
     * Date key for exterior cleaning. It is the last of the final date keys.
     */
    public static final String ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING";

    /**
     * Static copies of the per-item roast counters. Each field is 0 until
     * refreshMaintenanceIntervalsData runs, and each one later holds the number of roasts since
     * its item was last marked done.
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
    /**
     * Static copy of the hopper gate counter. It is loaded from
     * ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL.
     */
    public static int CLEAN_HOOPER_GATE_INTERVAL;
    public static int BEARING_INTERVAL;
    public static int CERAMIC_BLANKETS_INTERVAL;
    public static int COOLING_SECTION_INTERVAL;
    public static int CHAFF_DRAWER_INTERVAL;
    public static int CHAFF_BIN_INTERVAL;
    public static int COOLING_BIN_HOLES_INTERVAL;
    public static int GAS_LEAKS_CHECKS_INTERVAL;
    public static int INTERIOR_CLEANING_INTERVAL;
    /**
     * Static copy of the exterior cleaning counter. Right after the item is marked done, the
     * stored value is 0, but this field keeps its old number until the next refresh.
     */
    public static int EXTERIOR_CLEANING_INTERVAL;

    // Intervals applied once a maintenance task has been marked done
    public static int DONE_AGITATOR_ASSEMBLY_INTERVAL = 120;
    /**
     * The field initializers give these done values before any refresh.
     * refreshMaintenanceStaticIntervalData then reloads them with the same numbers as fallbacks,
     * so a key that has never been stored yields the value shown here. For example, with no stored
     * value the drum gap stays 60 after a refresh.
     */
    public static int DONE_AGITATOR_MOTOR_INTERVAL = 120;
    public static int DONE_AGITATOR_SCRAPERS_INTERVAL = 360;
    public static int DONE_BEARING_INTERVAL = 360;
    public static int DONE_CERAMIC_BLANKETS_INTERVAL = 360;
    /**
     * The chaff bin has the smallest done value, 4. Starting from a reset of its counter to 0,
     * four calls to incrementNumberOfRoastsDone bring the counter to 4.
     */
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
    /**
     * Three items use the largest default, 360: gear box seals, bearings and agitator scrapers.
     * The ceramic blankets also use 360.
     */
    public static int DONE_GEAR_BOX_SEALS_INTERVAL = 360;
    public static int DONE_GREASE_BEARINGS_INTERVAL = 120;
    public static int DONE_INTERIOR_CLEANING_INTERVAL = 60;
    public static int DONE_INTERNAL_PIPES_INTERVAL = 120;
    public static int DONE_LOOSE_SCREW_INSPECTION_INTERVAL = 120;
    public static int DONE_REFLECTIVE_COMPONENTS_INTERVAL = 60;
    public static int DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL = 60;
    public static int DONE_ROASTING_FAN_INTERVAL = 120;
    /**
     * The roast chamber, chaff drawer and cooling section share the next-smallest default, 20.
     */
    public static int DONE_ROAST_CHAMBER_INTERVAL = 20;
    public static int DONE_SIGHT_GLASS_INTERVAL = 120;
    public static int DONE_TABLET_AND_APP_INTERVAL = 60;
    public static int DONE_TORQUE_ARM_INTERVAL = 120;
    public static int DONE_WIRE_INSPECTION_INTERVAL = 120;

    /**
     * A fixed, final value. Unlike the done values above, it is not loaded from preferences.
     */
    public static final int AVERAGE_ROAST_RUNNING_TIME = 12;

    // Android Preferences Keys
    public static String ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL";
    /**
     * Key for the lifetime number of roasts. Only incrementNumberOfRoastsDone writes it, adding
     * one per call. refreshMaintenanceIntervalsData reads it with a fallback of 0.
     */
    public static String ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS";
    /**
     * Key for the lifetime running total that incrementAndSaveTotalRunningRoastAndPrimeTime grows
     * by the seconds passed to it. It is stored as an int, so its range ends at Integer.MAX_VALUE,
     * roughly 68 years of seconds.
     */
    public static String ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME";
    /**
     * Key for the wire inspection counter. It is bumped per roast and zeroed by the
     * WIRE_INSPECTION cleaning arm.
     */
    public static String ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL";
    /**
     * Key for the total number of ignored reminders across all items. Each ignore adds one here
     * and one to the item's own count. Marking an item done subtracts that item's count, which
     * keeps the total equal to the sum of the per-item counts as long as those two methods are the
     * only writers.
     */
    public static String ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES";
    /**
     * Key for the tablet-and-app counter. It is the first of a group of counter keys declared
     * apart from the ones at the top but used the same way.
     */
    public static String ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL";
    /**
     * Counter key for the agitator springs item, with plural SPRINGS like its done and date keys.
     */
    public static String ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL";
    /**
     * Counter key for the roast chamber. The ROAST_CHAMBER cleaning arm resets it, and
     * incrementNumberOfRoastsDone adds one per roast.
     */
    public static String ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL";
    public static String ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL";
    /**
     * Counter key for the reflective components. Its static copy, REFLECTIVE_COMPONENTS_INTERVAL,
     * starts at 0 by explicit initializer.
     */
    public static String ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL";

    // Android Preference Keys for the ignored-message counts of maintenance messages
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP";
    /**
     * Ignore-count key for the torque arm. The TORQUE_ARM arms of both switches use a literal copy
     * of this text.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM";
    /**
     * Ignore-count key for the wire inspection. It is read once per refresh into
     * IGNORE_MESSAGES_OF_WIRE_INSPECTION.
     */
    public static final String ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION = "com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION";

    /**
     * Static copies of each item's ignored-reminder count. They are filled by
     * refreshMaintenanceIgnoreMessagesData and are 0 before that. Changes made by
     * incrementNumberOfIgnoreMessagesCount or the cleaning switch show up here only after a
     * refresh.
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
    /**
     * Static copy of the agitator springs ignore count. It is loaded from the singular SPRING key.
     */
    public static int IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRINGS;
    public static int IGNORE_MESSAGES_OF_ROASTING_FAN;
    public static int IGNORE_MESSAGES_OF_ROAST_CHAMBER;
    public static int IGNORE_MESSAGES_OF_SIGHT_GLASS;
    public static int IGNORE_MESSAGES_OF_TABLET_AND_APP;
    public static int IGNORE_MESSAGES_OF_TORQUE_ARM;
    /**
     * The last of the 31 ignore-count copies, one for each maintenance item.
     */
    public static int IGNORE_MESSAGES_OF_WIRE_INSPECTION;

    /**
     * Log tag. Its text equals what MaintenanceModelRefurbished.class.getSimpleName() returns, so
     * log lines from both switch methods share one tag.
     */
    private static final String TAG = "MaintenanceModelRefurbished";
    /**
     * Lifetime roast count copied from storage. It is reset to the stored value, with fallback 0,
     * on every refresh.
     */
    public static int LIFE_SPAN_NUMBER_OF_ROASTS = 0;
    /**
     * Lifetime running total copied from storage. incrementAndSaveTotalRunningRoastAndPrimeTime
     * adds to this field directly and then writes it back.
     */
    public static int LIFE_SPAN_RUNNING_TIME = 0;
    /**
     * Static copy of the roast chamber counter. It starts at 0 and is reloaded by
     * refreshMaintenanceIntervalsData.
     */
    public static int ROAST_CHAMBER_INTERVAL = 0;
    public static int REFLECTIVE_COMPONENTS_INTERVAL = 0;
    /**
     * Static copy of the agitator springs counter. It is loaded from the plural SPRINGS key.
     */
    public static int RETENSION_AGITATOR_SPRINGS_INTERVAL = 0;
    /**
     * Static copy of the total ignored-reminder count. It is read with fallback 0 by
     * refreshMaintenanceIgnoreMessagesData.
     */
    public static int TOTAL_IGNORE_MESSAGES = 0;
    /**
     * Date fields for six items, declared apart from the main date group. They are loaded by the
     * same refresh method.
     */
    public static String LAST_COMPLETED_DATE_OF_ROASTING_FAN;
    public static String LAST_COMPLETED_DATE_OF_ROAST_CHAMBER;
    public static String LAST_COMPLETED_DATE_OF_SIGHT_GLASS;
    public static String LAST_COMPLETED_DATE_OF_TABLET_AND_APP;
    public static String LAST_COMPLETED_DATE_OF_TORQUE_ARM;
    public static String LAST_COMPLETED_DATE_OF_WIRE_INSPECTION;
    /**
     * Static counters for six items, declared apart from the main counter group. They are loaded
     * by the same refresh method as the others.
     */
    public static int ROASTING_FAN_INTERVAL;
    public static int LOOSE_SCREW_INSPECTION_INTERVAL;
    public static int SIGHT_GLASS_INTERVAL;
    public static int TABLET_AND_APP_INTERVAL;
    public static int TORQUE_ARM_INTERVAL;
    public static int WIRE_INSPECTION_INTERVAL;

    /**
     * Reloads all four groups of static copies from storage: counters and lifetime totals, ignore
     * counts, completion dates and done values. Each helper writes its own fields and reads its
     * own keys, so the four calls give the same result in any order. Callers that have just
     * changed stored values call this to bring the static fields up to date.
     */
    public static void refreshMaintenanceData() {
        // The counters and the two lifetime totals come first. Of the four helpers, only this one
        // touches LIFE_SPAN_NUMBER_OF_ROASTS and LIFE_SPAN_RUNNING_TIME.
        refreshMaintenanceIntervalsData();
        refreshMaintenanceIgnoreMessagesData();
        refreshMaintenanceLastCompletedDateData();
        // The done values are reloaded last. Each falls back to the same default as its field
        // initializer when nothing is stored.
        refreshMaintenanceStaticIntervalData();
    }

    // Counts one more finished roast and advances every roast-based maintenance interval by one
    public static void incrementNumberOfRoastsDone() {
        // The singleton is fetched once and reused for all 64 reads and writes below.
        SettingsData settingsData = SettingsData.getInstance();
        // The lifetime roast count goes up by one. For example, a stored 41 becomes 42. It is read
        // with the one-argument overload, so the number used for a missing key is whatever
        // SettingsData returns by default.
        settingsData.setIntegerAndroidPreference(
                MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS,
                ( settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS) + 1 )
        );
        // Each counter is a separate read followed by a write of that value plus one. For example,
        // a chaff bin counter of 3 becomes 4. The 31 keys are updated one after another, so an
        // exception part-way through leaves the earlier keys raised and the later ones unchanged.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL)+1));
        // The roast chamber counter lives under a key declared in the later group, but it is
        // raised in the same way.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL)+1));
        // The agitator springs counter is reached through the plural SPRINGS key, the same one
        // that refreshMaintenanceIntervalsData reads.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_RETENSION_AGITATOR_SPRINGS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TABLET_AND_APP_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LOOSE_SCREW_INSPECTION_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_ROASTING_FAN_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_COOLING_FAN_INTERVAL)+1));
        // The hopper gate counter is reached through the HOOPER-spelled constant, the same one the
        // cleaning arm zeroes.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CLEAN_HOOPER_GATE_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TORQUE_ARM_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_INTERNAL_PIPES_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_EXTERNAL_PIPES_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_BURNER_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DRUM_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_MOTOR_INTERVAL)+1));
        // The agitator assembly counter is raised under its MOTOR_ASSEMBLY key text, which matches
        // the key that the AGITATOR_ASSEMBLY cleaning arm sets to 0.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL)+1));
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_BEARING_INTERVAL)+1));
        // The ceramic blankets counter is the 31st and last. It covers every item that has a
        // cleaning arm.
        settingsData.setIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL, (settingsData.fetchIntegerAndroidPreference(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL)+1));

        // The static copies are refreshed so that the new counts and lifetime total are visible at
        // once. Without this call, the fields would keep the values from the previous refresh.
        refreshMaintenanceData();
    }

    // Reloads the last completed dates of all maintenance tasks from the stored preferences
    public static void refreshMaintenanceLastCompletedDateData() {
        // Each date key is written out as a literal identical to its final constant. The fetched
        // text is stored in the field without being parsed, so any format change in
        // DatabaseAdapter shows up here unchanged.
        LAST_COMPLETED_DATE_OF_CHAFF_BIN =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN");
        LAST_COMPLETED_DATE_OF_CHAFF_DRAWER =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_DRAWER");
        LAST_COMPLETED_DATE_OF_ROAST_CHAMBER =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROAST_CHAMBER");
        LAST_COMPLETED_DATE_OF_COOLING_SECTION =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_SECTION");
        LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING");
        LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING");
        LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS");
        LAST_COMPLETED_DATE_OF_DRUM_GAP =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM_GAP");
        LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES");
        // This literal uses the plural SPRINGS date key, which is the same text the
        // RETENSION_AGITATOR_SPRINGS cleaning arm writes.
        LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS");
        LAST_COMPLETED_DATE_OF_TABLET_AND_APP =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TABLET_AND_APP");
        LAST_COMPLETED_DATE_OF_GREASE_BEARINGS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GREASE_BEARINGS");
        LAST_COMPLETED_DATE_OF_SIGHT_GLASS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_SIGHT_GLASS");
        LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS");
        LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION");
        LAST_COMPLETED_DATE_OF_ROASTING_FAN =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_ROASTING_FAN");
        LAST_COMPLETED_DATE_OF_COOLING_FAN =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_COOLING_FAN");
        LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE");
        LAST_COMPLETED_DATE_OF_TORQUE_ARM =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_TORQUE_ARM");
        LAST_COMPLETED_DATE_OF_INTERNAL_PIPES =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_INTERNAL_PIPES");
        LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES");
        LAST_COMPLETED_DATE_OF_GAS_BURNER =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GAS_BURNER");
        LAST_COMPLETED_DATE_OF_DRUM =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_DRUM");
        LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR");
        // The agitator assembly date is read from the MOTOR_ASSEMBLY key text, which matches the
        // literal the AGITATOR_ASSEMBLY cleaning arm writes.
        LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_MOTOR_ASSEMBLY");
        LAST_COMPLETED_DATE_OF_WIRE_INSPECTION =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_WIRE_INSPECTION");
        LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE");
        LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS");
        LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS");
        LAST_COMPLETED_DATE_OF_BEARING =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_BEARING");
        // The ceramic blankets date is the last of 31. It brings every date field up to date after
        // any cleaning operation.
        LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS =  SettingsData.getInstance().fetchStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS");
    }

    // Reloads the maintenance intervals from the stored preferences, falling back to the defaults
    public static void refreshMaintenanceStaticIntervalData() {
        // This uses the two-argument overload, so a key with no stored value yields 4. The
        // fallbacks match the field initializers, so a device with none of these keys stored keeps
        // the initial numbers.
        DONE_CHAFF_BIN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CHAFF_BIN_INTERVAL, 4);
        DONE_CHAFF_DRAWER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CHAFF_DRAWER_INTERVAL, 20);
        DONE_ROAST_CHAMBER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_ROAST_CHAMBER_INTERVAL, 20);
        DONE_COOLING_SECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_COOLING_SECTION_INTERVAL, 20);
        DONE_EXTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_EXTERIOR_CLEANING_INTERVAL, 60);
        DONE_INTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_INTERIOR_CLEANING_INTERVAL, 60);
        DONE_REFLECTIVE_COMPONENTS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_REFLECTIVE_COMPONENTS_INTERVAL, 60);
        DONE_DRUM_GAP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_DRUM_GAP_INTERVAL, 60);
        DONE_COOLING_BIN_HOLES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_COOLING_BIN_HOLES_INTERVAL, 60);
        DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL, 60);
        DONE_TABLET_AND_APP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_TABLET_AND_APP_INTERVAL, 60);
        // From here through the wire inspection and chaff cyclone, the fallback is 120.
        DONE_GREASE_BEARINGS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GREASE_BEARINGS_INTERVAL, 120);
        DONE_SIGHT_GLASS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL, 120);
        DONE_GAS_LEAKS_CHECKS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL, 120);
        DONE_LOOSE_SCREW_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_LOOSE_SCREW_INSPECTION_INTERVAL, 120);
        DONE_ROASTING_FAN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_ROASTING_FAN_INTERVAL, 120);
        DONE_COOLING_FAN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_COOLING_FAN_INTERVAL, 120);
        DONE_CLEAN_HOOPER_GATE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CLEAN_HOOPER_GATE_INTERVAL, 120);
        DONE_TORQUE_ARM_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_TORQUE_ARM_INTERVAL, 120);
        DONE_INTERNAL_PIPES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_INTERNAL_PIPES_INTERVAL, 120);
        DONE_EXTERNAL_PIPES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_EXTERNAL_PIPES_INTERVAL, 120);
        DONE_GAS_BURNER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GAS_BURNER_INTERVAL, 120);
        DONE_DRUM_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_DRUM_INTERVAL, 120);
        DONE_AGITATOR_MOTOR_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_AGITATOR_MOTOR_INTERVAL, 120);
        DONE_AGITATOR_ASSEMBLY_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_AGITATOR_ASSEMBLY_INTERVAL, 120);
        DONE_WIRE_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_WIRE_INSPECTION_INTERVAL, 120);
        DONE_CHAFF_CYCLONE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CHAFF_CYCLONE_INTERVAL, 120);
        // The last four done values fall back to 360, the largest default.
        DONE_AGITATOR_SCRAPERS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_AGITATOR_SCRAPERS_INTERVAL, 360);
        DONE_GEAR_BOX_SEALS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_GEAR_BOX_SEALS_INTERVAL, 360);
        DONE_BEARING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_BEARING_INTERVAL, 360);
        DONE_CERAMIC_BLANKETS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DONE_CERAMIC_BLANKETS_INTERVAL, 360);
    }


    //Ignore messages
    public static void refreshMaintenanceIgnoreMessagesData()
    {
        // The total ignore count is read with an explicit fallback of 0. The per-item counts below
        // use the one-argument overload.
        TOTAL_IGNORE_MESSAGES = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, 0);

        // The ignore keys appear here as string literals rather than through the constants. The
        // literal text must stay identical to the constants or to the text used in the two switch
        // methods, or the refresh will read a different stored entry.
        IGNORE_MESSAGES_OF_CHAFF_BIN = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN");
        IGNORE_MESSAGES_OF_CHAFF_DRAWER = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER");
        IGNORE_MESSAGES_OF_ROAST_CHAMBER = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER");
        IGNORE_MESSAGES_OF_COOLING_SECTION = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION");
        IGNORE_MESSAGES_OF_EXTERIOR_CLEANING = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING");
        IGNORE_MESSAGES_OF_INTERIOR_CLEANING = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING");
        IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS");
        IGNORE_MESSAGES_OF_DRUM_GAP = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP");
        IGNORE_MESSAGES_OF_COOLING_BIN_HOLES = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES");
        // The singular SPRING key is used here, the same text as in the ignore and cleaning arms
        // for this item.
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
        // The agitator assembly count is read from the MOTOR_ASSEMBLY ignore key text.
        IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY");
        IGNORE_MESSAGES_OF_WIRE_INSPECTION = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION");
        IGNORE_MESSAGES_OF_CHAFF_CYCLONE = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE");
        IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS");
        IGNORE_MESSAGES_OF_GEAR_BOX_SEALS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS");
        IGNORE_MESSAGES_OF_BEARING = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING");
        IGNORE_MESSAGES_OF_CERAMIC_BLANKETS = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS");
    }

    /**
     * Copies the two lifetime totals and the 31 roast counters from storage into the static
     * fields. It is called first by refreshMaintenanceData and does not change anything in
     * storage.
     */
    public static void refreshMaintenanceIntervalsData()
    {
        // Lifetime roast count, with fallback 0 when the key is absent.
        LIFE_SPAN_NUMBER_OF_ROASTS = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 0);
        // Lifetime running total. The same 0 fallback means that
        // incrementAndSaveTotalRunningRoastAndPrimeTime starts from 0 on a device that has never
        // stored it.
        LIFE_SPAN_RUNNING_TIME = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME, 0);

        // The counters use the one-argument overload. Each field receives the number of roasts
        // since its item was last reset, or the SettingsData default if it was never written.
        CHAFF_BIN_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL);
        CHAFF_DRAWER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_DRAWER_INTERVAL);
        ROAST_CHAMBER_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_ROAST_CHAMBER_INTERVAL);
        COOLING_SECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_SECTION_INTERVAL);
        EXTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_EXTERIOR_CLEANING_INTERVAL);
        INTERIOR_CLEANING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_INTERIOR_CLEANING_INTERVAL);
        REFLECTIVE_COMPONENTS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_REFLECTIVE_COMPONENTS_INTERVAL);
        DRUM_GAP_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_DRUM_GAP_INTERVAL);
        COOLING_BIN_HOLES_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_COOLING_BIN_HOLES_INTERVAL);
        // Reads the plural SPRINGS counter key, the same one that incrementNumberOfRoastsDone
        // raises.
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
        // Reads the agitator assembly counter stored under MOTOR_ASSEMBLY text.
        AGITATOR_ASSEMBLY_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_ASSEMBLY_INTERVAL);
        WIRE_INSPECTION_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_WIRE_INSPECTION_INTERVAL);
        CHAFF_CYCLONE_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_CYCLONE_INTERVAL);
        AGITATOR_SCRAPERS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL);
        GEAR_BOX_SEALS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL);
        BEARING_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_BEARING_INTERVAL);
        CERAMIC_BLANKETS_INTERVAL = SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CERAMIC_BLANKETS_INTERVAL);
    }
    /**
     * Takes a given amount off the stored total of ignored reminders. It is called only from
     * performMaintenanceCleaningOperation, before the item's own count is zeroed.
     */
    private void decrementFromTotalIgnoreMessages(int numberOfMessagesToDecrementBy)
    {
        // One read and one write. No clamp is applied, so the stored result is the plain
        // difference; for example, a total of 5 reduced by 2 stores 3.
        SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) - numberOfMessagesToDecrementBy);
    }

    /*
    Perform the clean operation on the maintenance items record.
    */
    public void performMaintenanceCleaningOperation(MaintenanceNameLookup name) {
        // Logs the tag text as a literal, which is the same as TAG.
        Log.d("MaintenanceModelRefurbished", "Maintenance Clean Operation");

        // The try covers every switch arm and the event log. Any exception is printed and then
        // swallowed, so writes already made in the arm stay stored, and the caller is not told of
        // the failure.
        try {
            // A null name throws NullPointerException here. The catch below absorbs it, so nothing
            // is written and no event is logged.
            switch (name) {
                // Every arm follows the same four steps in the same order. First, the item's
                // ignore count is taken off the total. Then the roast counter is set to 0, then
                // the ignore count is set to 0, and finally today's date text is stored. The first
                // step must come before the third, because it reads the count the third step
                // clears.
                case CHAFF_BIN:
                    // Worked example: with a total of 7 and a chaff bin count of 3, the total
                    // becomes 4, and the chaff bin count then goes to 0.
                    decrementFromTotalIgnoreMessages(SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN"));
                    // Zeroing the counter restarts the roast count for this item.
                    // incrementNumberOfRoastsDone raises it again by one per roast.
                    SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, 0);
                    SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN", 0);
                    // new Date() is the device's current time when the arm runs. DatabaseAdapter
                    // turns it into the display text that refreshMaintenanceLastCompletedDateData
                    // later copies into the static field.
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_LAST_COMPLETED_DATE_OF_CHAFF_BIN", DatabaseAdapter.dateToDisplayDateStringFormat(new Date()));
                    break;
                case EXTERIOR_CLEANING:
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
                // The tablet-and-app item is marked done like the rest. Its keys come from the
                // later-declared group, but the four steps are the same.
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
                // The hopper gate arm uses the constant for the counter and HOOPER-spelled
                // literals for the ignore and date keys.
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
                // Drum arm. Only drum keys are touched, and the DRUM_GAP item has its own separate
                // arm below.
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
                // This arm mixes spellings on purpose: the ignore literal uses SPRING, and the
                // counter constant and date literal use SPRINGS. Each spelling matches the one its
                // other readers and writers use.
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
                // The agitator assembly arm works entirely with MOTOR_ASSEMBLY key text, for the
                // counter, the ignore count and the date alike.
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
                // An enum constant without its own arm writes nothing here, but it still reaches
                // the event log below.
                default:
                    break;
            }

            // Log the maintenance event.
            EventsLogger.logEvent("maintenance_activty", name.name());
        }
        catch (Exception ex) {
            // The stack trace is printed, and the method then returns normally. None of the static
            // fields are refreshed on either path.
            ex.printStackTrace();
        }
    }

    /**
     * Adds one roast's running time, in seconds, to the stored lifetime total. The refresh first
     * makes sure the addition starts from the stored value and not from a static copy that may be
     * out of date.
     */
    public static void incrementAndSaveTotalRunningRoastAndPrimeTime(int roastRunningTimeInSeconds) {
        // This call loads LIFE_SPAN_RUNNING_TIME, along with every other static field, from
        // storage.
        refreshMaintenanceData();
        // Worked example: a stored 3600 plus a 720-second roast gives 4320. The sum is an int, so
        // it wraps past Integer.MAX_VALUE.
        LIFE_SPAN_RUNNING_TIME += roastRunningTimeInSeconds;
        // Stores the new total under the lifetime running-time key. Without this write, the next
        // refresh would restore the old number.
        SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_LIFE_SPAN_RUNNING_TIME, LIFE_SPAN_RUNNING_TIME);

        // The second refresh reloads all static fields again after the write. It leaves
        // LIFE_SPAN_RUNNING_TIME at the value just stored.
        refreshMaintenanceData();
    }
	
	
	
	/**
	 * Records one ignored reminder for the given item by raising both the overall total and that
	 * item's own count. Unlike performMaintenanceCleaningOperation, it has no try/catch and does
	 * not log an event.
	 */
	public void incrementNumberOfIgnoreMessagesCount(MaintenanceNameLookup maintenanceNameLookup) {
        // Uses the class's simple name as the tag, which is the same text as TAG. The message text
        // is the same as the one the cleaning method logs.
        Log.d(MaintenanceModelRefurbished.class.getSimpleName(), "Maintenance Clean Operation");
        // Each case bumps the overall ignore counter and the counter of the given maintenance item
        switch (maintenanceNameLookup) {
            // A null argument makes the switch throw NullPointerException to the caller, because
            // this method has no catch.
            case CHAFF_BIN:
                // The total is raised before the item's count. If the second write fails, the
                // total stays one higher than the sum of the per-item counts.
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                // Worked example: a chaff bin count of 2 becomes 3, and the total goes up by one
                // in the previous step. The static copies keep their old values until
                // refreshMaintenanceIgnoreMessagesData runs.
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_BIN") + 1);
                break;
            case CHAFF_DRAWER:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_DRAWER") + 1);
                break;
            case ROAST_CHAMBER:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROAST_CHAMBER") + 1);
                break;
            case COOLING_SECTION:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_SECTION") + 1);
                break;
            case EXTERIOR_CLEANING:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERIOR_CLEANING") + 1);
                break;
            case INTERIOR_CLEANING:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERIOR_CLEANING") + 1);
                break;
            case REFLECTIVE_COMPONENTS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS") + 1);
                break;
            case DRUM_GAP:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM_GAP") + 1);
                break;
            case COOLING_BIN_HOLES:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_BIN_HOLES") + 1);
                break;
            // Uses the singular SPRING ignore key, which is the same text the cleaning arm
            // subtracts and zeroes.
            case RETENSION_AGITATOR_SPRINGS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRING") + 1);
                break;
            case TABLET_AND_APP:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TABLET_AND_APP") + 1);
                break;
            case GREASE_BEARINGS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GREASE_BEARINGS") + 1);
                break;
            case SIGHT_GLASS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_SIGHT_GLASS") + 1);
                break;
            case GAS_LEAKS_CHECKS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS") + 1);
                break;
            case LOOSE_SCREW_INSPECTION:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION") + 1);
                break;
            case ROASTING_FAN:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_ROASTING_FAN") + 1);
                break;
            case COOLING_FAN:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_COOLING_FAN") + 1);
                break;
            case CLEAN_HOOPER_GATE:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE") + 1);
                break;
            case TORQUE_ARM:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_TORQUE_ARM") + 1);
                break;
            case INTERNAL_PIPES:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_INTERNAL_PIPES") + 1);
                break;
            case EXTERNAL_PIPES:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_EXTERNAL_PIPES") + 1);
                break;
            case GAS_BURNER:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GAS_BURNER") + 1);
                break;
            case DRUM:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_DRUM") + 1);
                break;
            case AGITATOR_MOTOR:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_MOTOR") + 1);
                break;
            // Raises the count stored under the MOTOR_ASSEMBLY ignore key, which is the text the
            // AGITATOR_ASSEMBLY cleaning arm later clears.
            case AGITATOR_ASSEMBLY:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_MOTOR_ASSEMBLY") + 1);
                break;
            case WIRE_INSPECTION:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_WIRE_INSPECTION") + 1);
                break;
            case CHAFF_CYCLONE:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CHAFF_CYCLONE") + 1);
                break;
            case AGITATOR_SCRAPERS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS") + 1);
                break;
            case GEAR_BOX_SEALS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_GEAR_BOX_SEALS") + 1);
                break;
            case BEARING:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_BEARING") + 1);
                break;
            case CERAMIC_BLANKETS:
                SettingsData.getInstance().setIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, SettingsData.getInstance().fetchIntegerAndroidPreference(ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES) + 1);
                SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS", SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.models.MaintenanceModel.ANDROID_PREFERENCE_KEY_IGNORE_MESSAGES_OF_CERAMIC_BLANKETS") + 1);
                break;
            // An item without an arm changes neither the total nor any per-item count.
            default:
                break;
        }
    }
}
