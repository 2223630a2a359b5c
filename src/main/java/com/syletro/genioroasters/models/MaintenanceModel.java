/*
 * Keeps a roaster's maintenance counters in static fields and copies each one into a key-value
 * preference store reached through SettingsData.getInstance(). refreshData loads the counters and
 * last-service date strings from that store. refreshMaximumValues loads the per-component
 * thresholds and uses a built-in default wherever the stored value is 0.
 * incrementAndSaveTotalRoastCounter adds one to the overall roast total and to the per-component
 * roast counts, and the incrementAndSave...IgnoreMessageCounter methods raise one component's
 * ignore counter. A clearAndSave... method zeroes one component tier's counters, subtracts its
 * ignore count from the overall total and stores the current date. The mutating methods write
 * changed values to the store as they go, and because the state is static, every instance and
 * every static caller shares the same numbers.
 */
package com.syletro.genioroasters.models;

import com.syletro.genioroasters.helpers.DateTimeHelper;
import com.syletro.genioroasters.helpers.Log;

import java.util.Date;

/**
 * Used both through instances, whose methods clear or raise counters, and statically for refresh,
 * the roast total and running time. Both paths read and write the same static fields, so
 * constructing a second instance gives no separate copy of the counters.
 */
public class MaintenanceModel {


    /**
     * Passed to Log.d by the clear methods for the cooling fan, rear bearings and chaff collector,
     * so their entries can be filtered together.
     */
    private static final String TAG = "MaintenanceModel";

    //Settings Values Keys
    public static final String COMMAND_CHIMNEY_MAJOR_MAX = "C";
    /**
     * Short, case-sensitive setting names, including the "C" entry above. The lowercase and
     * uppercase forms are different strings, for example "gc" and "GC", so any comparison against
     * them must keep case.
     */
    public static final String COMMAND_CHIMNEY_INSPECTION_MAX = "c";
    public static final String COMMAND_GAS_CHAMBER_MINOR_MAX = "gc";
    public static final String COMMAND_GAS_CHAMBER_MAJOR_MAX = "GC";
    public static final String COMMAND_COOLING_SECTION_MINOR_MAX = "cs";
    public static final String COMMAND_COOLING_SECTION_MAJOR_MAX = "CS";
    public static final String COMMAND_FRONT_BEARING_MINOR_MAX = "fb";
    public static final String COMMAND_FRONT_BEARING_MAJOR_MAX = "FB";
    public static final String COMMAND_REAR_BEARING_MINOR_MAX = "rb";
    public static final String COMMAND_REAR_BEARING_MAJOR_MAX = "RB";
    /**
     * The cooling fan and roasting fan have only an uppercase name here, and refreshMaximumValues
     * fixes their minor thresholds at 30 without reading a setting.
     */
    public static final String COMMAND_COOLING_FAN_MAJOR_MAX = "CF";
    public static final String COMMAND_ROASTING_FAN_MAJOR_MAX = "RF";
    public static final String COMMAND_FRONT_BEARING_INSPECTION_MAX = "fbi";
    public static final String COMMAND_REAR_BEARING_INSPECTION_MAX = "rbi";
    public static final String COMMAND_CHAFF_MAINTENANCE_MINOR_MAX = "cm";
    public static final String COMMAND_CHAFF_MAINTENANCE_MAJOR_MAX = "CM";



    //Shared Preference Keys[Last Service Dates]
    private static String LAST_CHAFF_COLLECTOR_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_CHAFF_COLLECTOR_SERVICE_DATE_MINOR";
    /**
     * Store keys for the last-service date strings. The string text identifies the stored value,
     * not the Java name. Renaming a constant is harmless, but editing a string leaves the old
     * entry behind, and the matching field then reads as if nothing had been saved.
     */
    private static String LAST_CHAFF_COLLECTOR_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_CHAFF_COLLECTOR_SERVICE_DATE_MAJOR";
    private static String LAST_CHAFF_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_CHAFF_SERVICE_DATE_MAJOR";
    private static String LAST_CHAFF_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_CHAFF_SERVICE_DATE_MINOR";
    private static String LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MINOR";
    private static String LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MAJOR";
    private static String LAST_REAR_GREASE_BEARING_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_REAR_GREASE_BEARING_SERVICE_DATE_MINOR";
    private static String LAST_REAR_GREASE_BEARING_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_REAR_GREASE_BEARING_SERVICE_DATE_MAJOR";
    private static String LAST_FRONT_GREASE_BEARING_SERVICE_DATE_INSPECTION = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_FRONT_GREASE_BEARING_SERVICE_DATE_INSPECTION";
    private static String LAST_REAR_GREASE_BEARING_SERVICE_DATE_INSPECTION = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_REAR_GREASE_BEARING_SERVICE_DATE_INSPECTION";
    private static String LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MINOR";
    private static String LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MAJOR";
    private static String LAST_COOLING_FAN_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_COOLING_FAN_SERVICE_DATE_MINOR";
    private static String LAST_COOLING_FAN_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_COOLING_FAN_SERVICE_DATE_MAJOR";
    private static String LAST_ROASTING_FAN_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_ROASTING_FAN_SERVICE_DATE_MINOR";
    private static String LAST_ROASTING_FAN_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_ROASTING_FAN_SERVICE_DATE_MAJOR";
    private static String LAST_FLUES_INSPECTION_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_FLUES_INSPECTION_SERVICE_DATE_MINOR";
    private static String LAST_FLUES_INSPECTION_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_FLUES_INSPECTION_SERVICE_DATE_MAJOR";
    private static String LAST_FLUES_INSPECTION_SERVICE_DATE_INSPECTION = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_FLUES_INSPECTION_SERVICE_DATE_INSPECTION";
    private static String LAST_GAS_CHAMBER_SERVICE_DATE_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_GAS_CHAMBER_SERVICE_DATE_MAJOR";
    private static String LAST_GAS_CHAMBER_SERVICE_DATE_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.LAST_GAS_CHAMBER_SERVICE_DATE_MINOR";

    //Shared Preference Keys[Main KEys]
    private static final String TOTAL_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.TOTAL_IGNORE_MESSAGES_VALUE";
    /**
     * Store keys for the counters, under the same rule that the string text is the persisted
     * identity. TOTAL_TOAST_COUNTER_VALUE backs totalRoastCounter in both refreshData and
     * incrementAndSaveTotalRoastCounter. The MINOR, MAJOR and INSPECTION suffixes give each tier
     * of a component its own stored entry.
     */
    private static final String TOTAL_TOAST_COUNTER_VALUE = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.TOTAL_TOAST_COUNTER_VALUE";
    private static final String TOTAL_RUNNING_ROAST_AND_PRIME = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.TOTAL_RUNNING_ROAST_AND_PRIME_VALUE";
    private static final String ROAST_COUNT_SINCE_CHAFF_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_CHAFF_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_CHAFF_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_CHAFF_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_INSPECTION = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_INSPECTION";
    private static final String ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_INSPECTION = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_INSPECTION";
    private static final String ROAST_COUNT_SINCE_FLUES_INSPECTED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_FLUES_INSPECTED_MAJOR";
    private static final String ROAST_COUNT_SINCE_FLUES_INSPECTED_INSPECTION = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_FLUES_INSPECTED_INSPECTION";
    private static final String ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MAJOR";
    private static final String ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MINOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MINOR";
    private static final String ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MAJOR = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MAJOR";
    /**
     * Keys for the per-component ignore counters. Each key is rewritten whenever its counter is
     * raised by an incrementAndSave method or reset to 0 by a clearAndSave method.
     */
    private static final String MINOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES";
    private static final String INSPECTION_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.INSPECTION_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES";
    private static final String INSPECTION_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.INSPECTION_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES";
    private static final String INSPECTION_FLUES_INSPECTION_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.INSPECTION_FLUES_INSPECTION_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES";
    private static final String MINOR_TOTAL_CHAFF_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MINOR_TOTAL_CHAFF_CLEANING_IGNORE_MESSAGES";
    private static final String MAJOR_TOTAL_CHAFF_CLEANING_IGNORE_MESSAGES = "com.syletro.genioroasters.Models.SettingsData.MaintenanceModel.MAJOR_TOTAL_CHAFF_CLEANING_IGNORE_MESSAGES";


    //Recommend number of Roasts Values (These will be changed according to SettingsData)
    public static final int AVERAGE_ROAST_RUNNING_TIME = 12;
    /**
     * Roast-count thresholds for each component and tier. Apart from the two fan minor values
     * initialised below, they start at 0 and stay there until refreshMaximumValues runs, so code
     * that reads them before that call sees 0.
     */
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_CHAFF_COLLECTOR_MINOR;
    public static  int RECOMMENDED_NUMBER_OF_ROAST_ON_CHAFF_COLLECTOR_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_FLUES_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_FLUES_INSPECTION;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_GAS_CHAMBER_MINOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_GAS_CHAMBER_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_VACUUM_COOLING_SECTION_MINOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_VACUUM_COOLING_SECTION_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_COOLING_FAN_MAJOR;
    /**
     * The initial 30 is also what refreshMaximumValues assigns on every call, so the store has no
     * way to change this threshold or the roasting fan one below.
     */
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_COOLING_FAN_MINOR = 30;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_ROASTING_FAN_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_ROASTING_FAN_MINOR = 30;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_FRONT_GREASE_BEARINGS_MINOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_REAR_GREASE_BEARINGS_MINOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_FRONT_GREASE_BEARINGS_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_REAR_GREASE_BEARINGS_MAJOR;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_FRONT_GREASE_BEARINGS_INSPECTION;
    public static int RECOMMENDED_NUMBER_OF_ROAST_ON_REAR_GREASE_BEARINGS_INSPECTION;

    //Actual Local Values to be Fetched from Shared Preferences
    public static int totalRoastCounter;
    /**
     * In-memory copies of stored counters. refreshData loads them and the mutating methods write
     * them back. Because they are static, a change made through any instance is seen by every
     * other instance and by the static methods.
     */
    public static int totalRunningRoastAndPrimeTime;
    public static int totalIgnoreMessages;
    public static int roastCountSinceChaffCollectorCleanedMajor;
    public static int roastCountSinceChaffCollectorCleanedMinor;
    public static int RoastCountSinceChaffCleanedMajor;
    public static int RoastCountSinceChaffCleanedMinor;
    public static int roastCountSinceFrontGreaseBearingsCleanedMinor;
    public static int roastCountSinceRearGreaseBearingsCleanedMinor;
    public static int roastCountSinceFrontGreaseBearingsCleanedMajor;
    public static int roastCountSinceRearGreaseBearingsCleanedMajor;
    public static int roastCountSinceFrontGreaseBearingsCleanedInspection;
    public static int roastCountSinceRearGreaseBearingsCleanedInspection;
    public static int roastCountSinceFluesInspection;
    public static int roastCountSinceFluesInspectionMajor;
    public static int roastCountSinceFluesInspectionMinor;
    public static int roastCountSinceGasChamberServicedMinor;
    public static int roastCountSinceGasChamberServicedMajor;
    public static int roastCountSinceVacuumCoolingSectionCleanedMajor;
    public static int roastCountSinceVacuumCoolingSectionCleanedMinor;
    public static int roastCountSinceRoastingFanCleanedMinor;
    public static int roastCountSinceRoastingFanCleanedMajor;
    public static int roastCountSinceCoolingFanCleanedMajor;
    public static int roastCountSinceCoolingFanCleanedMinor;
    /**
     * Per-component, per-tier ignore counters. The incrementAndSave...IgnoreMessageCounter methods
     * add one to these. The matching clearAndSave... method subtracts the value from
     * totalIgnoreMessages and then resets it to 0.
     */
    public static int totalChaffCollectorIgnoreMessagesCounterMinor;
    public static int totalChaffCollectorIgnoreMessagesCounterMajor;
    public static int totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor;
    public static int totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor;
    public static int totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor;
    public static int totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor;
    public static int totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection;
    public static int totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection;
    public static int totalFluesInspectionIgnoreMessagesCounterInspection;
    public static int totalFluesInspectionIgnoreMessagesCounterMinor;
    public static int totalFluesInspectionIgnoreMessagesCounterMajor;

    public static int totalGasChamberIgnoreMessagesCounterMinor;
    public static int totalGasChamberIgnoreMessagesCounterMajor;
    public static int totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor;
    public static int totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor;
    public static int totalCoolingFanIgnoreMessageCounterMajor;
    public static int totalCoolingFanIgnoreMessageCounterMinor;
    public static int totalRoastingFanIgnoreMessagesCounterMajor;
    public static int totalRoastingFanIgnoreMessagesCounterMinor;





    //Simply fetch data for last Service times
    public static String lastChaffCollectorServiceDateMinor = "Never Serviced";
    /**
     * Display text for last service dates. The initial "Never Serviced" lasts only until
     * refreshData, which replaces each field it loads with whatever the store returns for that
     * key. The clear methods store a newly formatted date without assigning these fields, so the
     * new date appears here only after the next refreshData.
     */
    public static String lastChaffCollectorServiceDateMajor = "Never Serviced";
    public static String lastChaffServiceDateMinor = "Never Serviced";
    public static String lastChaffServiceDateMajor = "Never Serviced";
    public static String lastFrontGreaseBearingServiceDateMinor = "Never Serviced";
    public static String lastRearGreaseBearingServiceDateMinor = "Never Serviced";
    public static String lastFrontGreaseBearingServiceDateMajor = "Never Serviced";
    public static String lastRearGreaseBearingServiceDateMajor = "Never Serviced";
    public static String lastFrontGreaseBearingsServiceDateInspection = "Never Serviced";
    public static String lastRearGreaseBearingsServiceDateInspection = "Never Serviced";
    public static String lastVacuumCoolingSectionServiceDateMinor = "Never Serviced";
    public static String lastVacuumCoolingSectionServiceDateMajor = "Never Serviced";
    public static String lastCoolingFanServiceDateMinor = "Never Serviced";
    public static String lastCoolingFanServiceDateMajor = "Never Serviced";
    public static String lastRoastingFanServiceDateMinor = "Never Serviced";
    public static String lastRoastingFanServiceDateMajor = "Never Serviced";
    public static String lastFluesInspectionServiceDateMinor = "Never Serviced";
    public static String lastFluesInspectionServiceDateMajor = "Never Serviced";
    public static String lastFluesInspectionServiceDateInspection = "Never Serviced";
    public static String lastGasChamberServiceDateMinor = "Never Serviced";
    public static String lastGasChamberServiceDateMajor = "Never Serviced";


    /**
     * Reloads every counter and date field from the store through refreshData, overwriting the
     * shared in-memory values for all instances. Thresholds are not reloaded here, so
     * refreshMaximumValues must be called separately before they hold configured values.
     */
    public MaintenanceModel() {
        refreshData();
    }

    /**
     * Selects the tier that a method acts on. Two-tier methods test only for minor and send
     * everything else, inspection and null included, to the major branch. The bearing methods send
     * anything that is neither minor nor major to the inspection branch. The flues methods test
     * each value explicitly and do nothing for null.
     */
    public enum MajorORMinor {minor, major, inspection};


    /**
     * Reads each threshold through SettingsData and treats a stored 0 as unset, replacing it with
     * the default written inline. Each line calls fetchIntegerAndroidPreference twice for the same
     * key, once for the test and once for the value, so a nonzero result comes from the second
     * read.
     */
    public static void refreshMaximumValues(){
        // Example: a stored 0 gives 5, and a stored 40 gives 40. A negative stored value is not 0,
        // so it is kept as it is.
        RECOMMENDED_NUMBER_OF_ROAST_ON_CHAFF_COLLECTOR_MINOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHAFF_MAINTENANCE_MINOR_MAX_KEY) == 0 ?   5: SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHAFF_MAINTENANCE_MINOR_MAX_KEY) ;
        RECOMMENDED_NUMBER_OF_ROAST_ON_CHAFF_COLLECTOR_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHAFF_MAINTENANCE_MAJOR_MAX_KEY) == 0 ?   1500: SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHAFF_MAINTENANCE_MAJOR_MAX_KEY);
        RECOMMENDED_NUMBER_OF_ROAST_ON_FLUES_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHIMNEY_MAJOR_MAX_KEY) == 0 ? 1500 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHIMNEY_MAJOR_MAX_KEY) ;
        // Defaults in this method by tier: inspection is 750 for flues and 250 for bearings; minor
        // is 5, 250 or 750 depending on the component; major is 1500, or 3000 for the bearings.
        RECOMMENDED_NUMBER_OF_ROAST_ON_FLUES_INSPECTION = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHIMNEY_INSPECTION_KEY) == 0 ? 750 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.CHIMNEY_INSPECTION_KEY);
        RECOMMENDED_NUMBER_OF_ROAST_ON_GAS_CHAMBER_MINOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.GAS_CHAMBER_MINOR_MAX_KEY) == 0 ? 750 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.GAS_CHAMBER_MINOR_MAX_KEY) ;
        RECOMMENDED_NUMBER_OF_ROAST_ON_GAS_CHAMBER_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.GAS_CHAMBER_MAJOR_MAX_KEY) == 0 ? 1500 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.GAS_CHAMBER_MAJOR_MAX_KEY) ;
        RECOMMENDED_NUMBER_OF_ROAST_ON_VACUUM_COOLING_SECTION_MINOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.COOLING_SECTION_MINOR_MAX_KEY) == 0 ? 250 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.COOLING_SECTION_MINOR_MAX_KEY) ;
        RECOMMENDED_NUMBER_OF_ROAST_ON_VACUUM_COOLING_SECTION_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.COOLING_SECTION_MAJOR_MAX_KEY) == 0 ? 1500 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.COOLING_SECTION_MAJOR_MAX_KEY)  ;
        RECOMMENDED_NUMBER_OF_ROAST_ON_COOLING_FAN_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.COOLING_FAN_MAJOR_MAX_KEY) == 0 ? 1500 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.COOLING_FAN_MAJOR_MAX_KEY);
        RECOMMENDED_NUMBER_OF_ROAST_ON_ROASTING_FAN_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.ROASTING_FAN_MAJOR_MAX_KEY) == 0 ? 1500 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.ROASTING_FAN_MAJOR_MAX_KEY);
        // Assigned directly rather than read from settings, so any in-memory change to either fan
        // minor threshold is reset to 30 on each refresh.
        RECOMMENDED_NUMBER_OF_ROAST_ON_COOLING_FAN_MINOR = 30;
        RECOMMENDED_NUMBER_OF_ROAST_ON_ROASTING_FAN_MINOR = 30;
        RECOMMENDED_NUMBER_OF_ROAST_ON_FRONT_GREASE_BEARINGS_MINOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.FRONT_BEARING_MINOR_MAX_KEY) == 0 ? 750 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.FRONT_BEARING_MINOR_MAX_KEY);
        RECOMMENDED_NUMBER_OF_ROAST_ON_REAR_GREASE_BEARINGS_MINOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.REAR_BEARING_MINOR_MAX_KEY) == 0 ? 750 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.REAR_BEARING_MINOR_MAX_KEY);
        // The bearing major thresholds default to 3000, twice the 1500 used for the other major
        // tiers.
        RECOMMENDED_NUMBER_OF_ROAST_ON_FRONT_GREASE_BEARINGS_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.FRONT_BEARING_MAJOR_MAX_KEY) == 0 ? 3000 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.FRONT_BEARING_MAJOR_MAX_KEY);
        RECOMMENDED_NUMBER_OF_ROAST_ON_REAR_GREASE_BEARINGS_MAJOR = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.REAR_BEARING_MAJOR_MAX_KEY) == 0 ? 3000 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.REAR_BEARING_MAJOR_MAX_KEY);
        // Both bearing inspection thresholds default to 250, the lowest default outside the chaff
        // collector minor tier's 5.
        RECOMMENDED_NUMBER_OF_ROAST_ON_FRONT_GREASE_BEARINGS_INSPECTION = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.FRONT_BEARING_INSPECTION_MAX_KEY) == 0 ? 250 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.FRONT_BEARING_INSPECTION_MAX_KEY);
        RECOMMENDED_NUMBER_OF_ROAST_ON_REAR_GREASE_BEARINGS_INSPECTION = SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.REAR_BEARING_INSPECTION_MAX_KEY) == 0 ? 250 : SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.REAR_BEARING_INSPECTION_MAX_KEY);
    }



    /**
     * Each field gets a direct read of its own key. The reads are independent, so their order does
     * not matter. Any in-memory value that was changed but not written to the store is replaced by
     * the stored one.
     */
    public static void refreshData(){
        // Reads the same key that incrementAndSaveTotalRoastCounter writes, so a reload returns
        // the last saved total.
        totalRoastCounter = SettingsData.getInstance().fetchIntegerAndroidPreference(TOTAL_TOAST_COUNTER_VALUE);
        totalRunningRoastAndPrimeTime = SettingsData.getInstance().fetchIntegerAndroidPreference(TOTAL_RUNNING_ROAST_AND_PRIME);
        totalIgnoreMessages = SettingsData.getInstance().fetchIntegerAndroidPreference(TOTAL_IGNORE_MESSAGES);
        roastCountSinceChaffCollectorCleanedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MINOR);
        roastCountSinceChaffCollectorCleanedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MAJOR);
        roastCountSinceFrontGreaseBearingsCleanedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MINOR);
        roastCountSinceRearGreaseBearingsCleanedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MINOR);
        roastCountSinceFrontGreaseBearingsCleanedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MAJOR);
        roastCountSinceRearGreaseBearingsCleanedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MAJOR);
        roastCountSinceFrontGreaseBearingsCleanedInspection = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_INSPECTION);
        roastCountSinceRearGreaseBearingsCleanedInspection = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_INSPECTION);
        // roastCountSinceFluesInspection pairs with the key ending INSPECTED_INSPECTION, and
        // roastCountSinceFluesInspectionMajor pairs with INSPECTED_MAJOR. The same pairing is used
        // where these counts are saved.
        roastCountSinceFluesInspection = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_FLUES_INSPECTED_INSPECTION);
        roastCountSinceFluesInspectionMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_FLUES_INSPECTED_MAJOR);
        roastCountSinceGasChamberServicedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MINOR);
        roastCountSinceGasChamberServicedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MAJOR);
        roastCountSinceVacuumCoolingSectionCleanedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MINOR);
        roastCountSinceVacuumCoolingSectionCleanedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MAJOR);
        roastCountSinceCoolingFanCleanedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MINOR);
        roastCountSinceCoolingFanCleanedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MAJOR);
        roastCountSinceRoastingFanCleanedMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MINOR);
        roastCountSinceRoastingFanCleanedMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MAJOR);
        totalChaffCollectorIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES);
        totalChaffCollectorIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES);
        totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES);
        totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES);
        totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES);
        totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES);
        totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection = SettingsData.getInstance().fetchIntegerAndroidPreference(INSPECTION_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES);
        totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection = SettingsData.getInstance().fetchIntegerAndroidPreference(INSPECTION_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES);
        totalFluesInspectionIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES);
        totalFluesInspectionIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES);
        totalFluesInspectionIgnoreMessagesCounterInspection = SettingsData.getInstance().fetchIntegerAndroidPreference(INSPECTION_FLUES_INSPECTION_IGNORE_MESSAGES);
        totalGasChamberIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES);
        totalGasChamberIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES);
        totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES);
        totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES);
        totalCoolingFanIgnoreMessageCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES);
        totalCoolingFanIgnoreMessageCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES);
        totalRoastingFanIgnoreMessagesCounterMinor = SettingsData.getInstance().fetchIntegerAndroidPreference(MINOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES);
        totalRoastingFanIgnoreMessagesCounterMajor = SettingsData.getInstance().fetchIntegerAndroidPreference(MAJOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES);
        // Date strings are read exactly as stored, which is the text
        // DateTimeHelper.dateFormatToDisplay produced when a clear method wrote them. This class
        // never parses them back into a Date.
        lastChaffCollectorServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_CHAFF_COLLECTOR_SERVICE_DATE_MINOR);
        lastChaffCollectorServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_CHAFF_COLLECTOR_SERVICE_DATE_MAJOR);
        lastFrontGreaseBearingServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MINOR);
        lastFrontGreaseBearingServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MAJOR);
        lastRearGreaseBearingServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_REAR_GREASE_BEARING_SERVICE_DATE_MINOR);
        lastRearGreaseBearingServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_REAR_GREASE_BEARING_SERVICE_DATE_MAJOR);
        lastRearGreaseBearingsServiceDateInspection = SettingsData.getInstance().fetchStringAndroidPreference(LAST_REAR_GREASE_BEARING_SERVICE_DATE_INSPECTION);
        lastFrontGreaseBearingsServiceDateInspection = SettingsData.getInstance().fetchStringAndroidPreference(LAST_FRONT_GREASE_BEARING_SERVICE_DATE_INSPECTION);
        lastVacuumCoolingSectionServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MINOR);
        lastVacuumCoolingSectionServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MAJOR);
        lastCoolingFanServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_COOLING_FAN_SERVICE_DATE_MINOR);
        lastCoolingFanServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_COOLING_FAN_SERVICE_DATE_MAJOR);
        lastRoastingFanServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_ROASTING_FAN_SERVICE_DATE_MINOR);
        lastRoastingFanServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_ROASTING_FAN_SERVICE_DATE_MAJOR);
        lastGasChamberServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_GAS_CHAMBER_SERVICE_DATE_MINOR);
        lastGasChamberServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_GAS_CHAMBER_SERVICE_DATE_MAJOR);
        lastFluesInspectionServiceDateMinor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_FLUES_INSPECTION_SERVICE_DATE_MINOR);
        lastFluesInspectionServiceDateMajor = SettingsData.getInstance().fetchStringAndroidPreference(LAST_FLUES_INSPECTION_SERVICE_DATE_MAJOR);
        lastFluesInspectionServiceDateInspection = SettingsData.getInstance().fetchStringAndroidPreference(LAST_FLUES_INSPECTION_SERVICE_DATE_INSPECTION);
    }

    /**
     * Returns the shared static total, so every instance reports the same count. The value
     * reflects the store only after refreshData has run.
     */
    public int getTotalStaticRoastCounter() {
        return totalRoastCounter;
    }

    public int getTotalStaticRunningRoastAndprimeTime() {
        return totalStaticRunningRoastAndprimeTime;
    }

    private int totalStaticRoastCounter;
    private int totalStaticRunningRoastAndprimeTime;

    public void incrementAndSaveRoastCountSinceFluesInspection(){

    }

    public void incrementAndSaveRoastCountSinceVacuumCoolingSectionCleaned(){

    }

    public void incrementAndSaveRoastCountSinceChaffCleaned(){

    }


    public void incrementAndSaveRoastCountSinceGreaseCleaned(){

    }

    /**
     * Subtracts and saves at once, with no lower bound: subtracting 5 from a total of 2 stores -3.
     * Passing 0 still rewrites the unchanged value.
     */
    public void updateTotalIgnoreMessagesBySubtracting(int countToSubtract){
        totalIgnoreMessages = totalIgnoreMessages - countToSubtract;
        SettingsData.getInstance().setIntegerAndroidPreference(TOTAL_IGNORE_MESSAGES , totalIgnoreMessages);
    }


    /**
     * For minor, zeroes the minor roast and ignore counters, saves both and stores the current
     * date under the minor date key. Every other value, including inspection and null, takes the
     * major branch and does the same with the major keys.
     */
    public void clearAndSaveVacuumCoolingSectionIgnoreCounter(MajorORMinor majorORMinor){
       if (majorORMinor == MajorORMinor.minor){
           // Must run before the counter is zeroed below, because it subtracts the counter's
           // current value. With a total of 9 and a minor ignore counter of 4 the total becomes 5;
           // zeroing first would subtract 0 and leave 9.
           updateTotalIgnoreMessagesBySubtracting(totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor);
           roastCountSinceVacuumCoolingSectionCleanedMinor = 0;
           totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor = 0;
           // new Date() is the current device time. It is formatted for display and stored as a
           // string, not as a timestamp.
           SettingsData.getInstance().setStringAndroidPreference(LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
           // Persists the zeroes so that a later refreshData or a restart does not bring back the
           // old counts.
           SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES,totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor);
           SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MINOR,roastCountSinceVacuumCoolingSectionCleanedMinor);
       }else {
           updateTotalIgnoreMessagesBySubtracting(totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor);
           roastCountSinceVacuumCoolingSectionCleanedMajor = 0;
           totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor = 0;
           SettingsData.getInstance().setStringAndroidPreference(LAST_VACUUM_COOLING_SECTION_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
           SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES,totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor);
           SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MAJOR,roastCountSinceVacuumCoolingSectionCleanedMajor);
       }
        
    }

    /**
     * Logs on entry, then follows the same two-tier pattern. Anything other than minor, including
     * inspection and null, clears the major tier.
     */
    public void clearAndSaveCoolingFanIgnoreCounter(MajorORMinor majorORMinor){
        Log.d(TAG,"clearAndSaveCoolingFanIgnoreCounter");
        if (majorORMinor == MajorORMinor.minor){
            // Subtracts the minor counter's value while it still holds it; the assignment two
            // lines below sets it to 0.
            updateTotalIgnoreMessagesBySubtracting(totalCoolingFanIgnoreMessageCounterMinor);
            roastCountSinceCoolingFanCleanedMinor = 0;
            totalCoolingFanIgnoreMessageCounterMinor = 0 ;
            SettingsData.getInstance().setStringAndroidPreference(LAST_COOLING_FAN_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES,totalCoolingFanIgnoreMessageCounterMinor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MINOR,roastCountSinceCoolingFanCleanedMinor);

        }else{
            // Major branch. With a total of 6 and a major ignore counter of 6, the total drops to
            // 0 and both major counters are stored as 0.
            updateTotalIgnoreMessagesBySubtracting(totalCoolingFanIgnoreMessageCounterMajor);
            roastCountSinceCoolingFanCleanedMajor = 0;
            totalCoolingFanIgnoreMessageCounterMajor = 0 ;
            SettingsData.getInstance().setStringAndroidPreference(LAST_COOLING_FAN_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES,totalCoolingFanIgnoreMessageCounterMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MAJOR,roastCountSinceCoolingFanCleanedMajor);
        }
    }

    /**
     * Same steps as the other clear methods, but it writes the roast count before the ignore
     * counter. They are separate keys, so swapping those two writes has no effect.
     */
    public void clearAndSaveGasChamberIgnoreCounter(MajorORMinor majorORMinor){

        if (majorORMinor == MajorORMinor.minor){
            // Runs before totalGasChamberIgnoreMessagesCounterMinor is set to 0 on the next line;
            // reversing the two lines would subtract nothing from the total.
            updateTotalIgnoreMessagesBySubtracting(totalGasChamberIgnoreMessagesCounterMinor);
            totalGasChamberIgnoreMessagesCounterMinor = 0;
            roastCountSinceGasChamberServicedMinor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_GAS_CHAMBER_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MINOR,roastCountSinceGasChamberServicedMinor);
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES,totalGasChamberIgnoreMessagesCounterMinor);
        }else{
            updateTotalIgnoreMessagesBySubtracting(totalGasChamberIgnoreMessagesCounterMajor);
            totalGasChamberIgnoreMessagesCounterMajor = 0;
            roastCountSinceGasChamberServicedMajor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_GAS_CHAMBER_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MAJOR,roastCountSinceGasChamberServicedMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES,totalGasChamberIgnoreMessagesCounterMajor);
        }
    }

    /**
     * Two-tier clear for the roasting fan. Minor resets the minor keys; any other value, including
     * inspection and null, resets the major keys.
     */
    public void clearAndSaveRoastingFanIgnoreCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            // Reduces the overall total by the ignore count the roasting fan minor tier has built
            // up since its last clear.
            updateTotalIgnoreMessagesBySubtracting(totalRoastingFanIgnoreMessagesCounterMinor);
            roastCountSinceRoastingFanCleanedMinor = 0;
            totalRoastingFanIgnoreMessagesCounterMinor = 0 ;
            SettingsData.getInstance().setStringAndroidPreference(LAST_ROASTING_FAN_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES,totalRoastingFanIgnoreMessagesCounterMinor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MINOR,roastCountSinceRoastingFanCleanedMinor);
        }else {
            updateTotalIgnoreMessagesBySubtracting(totalRoastingFanIgnoreMessagesCounterMajor);
            roastCountSinceRoastingFanCleanedMajor = 0;
            totalRoastingFanIgnoreMessagesCounterMajor = 0 ;
            SettingsData.getInstance().setStringAndroidPreference(LAST_ROASTING_FAN_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES,totalRoastingFanIgnoreMessagesCounterMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MAJOR,roastCountSinceRoastingFanCleanedMajor);


        }
    }


    /**
     * Uses three separate if tests instead of else branches, so at most one branch runs for a
     * given value and none runs for null.
     */
    public void clearAndSaveFluesInspectionIgnoreCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            updateTotalIgnoreMessagesBySubtracting(totalFluesInspectionIgnoreMessagesCounterMinor);
            roastCountSinceFluesInspectionMinor = 0;
            totalFluesInspectionIgnoreMessagesCounterMinor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_FLUES_INSPECTION_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES,totalFluesInspectionIgnoreMessagesCounterMinor);
        }
        if (majorORMinor == MajorORMinor.major) {
            // The major branch stores the major date and saves both the ignore counter and the
            // roast count, the latter under ROAST_COUNT_SINCE_FLUES_INSPECTED_MAJOR.
            updateTotalIgnoreMessagesBySubtracting(totalFluesInspectionIgnoreMessagesCounterMajor);
            roastCountSinceFluesInspectionMajor = 0;
            totalFluesInspectionIgnoreMessagesCounterMajor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_FLUES_INSPECTION_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES,totalFluesInspectionIgnoreMessagesCounterMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FLUES_INSPECTED_MAJOR,roastCountSinceFluesInspectionMajor);
        }
        if (majorORMinor == MajorORMinor.inspection) {
            // The inspection branch pairs roastCountSinceFluesInspection with the
            // INSPECTED_INSPECTION key, the same pairing that refreshData and
            // incrementAndSaveTotalRoastCounter use.
            updateTotalIgnoreMessagesBySubtracting(totalFluesInspectionIgnoreMessagesCounterInspection);
            roastCountSinceFluesInspection = 0;
            totalFluesInspectionIgnoreMessagesCounterInspection = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_FLUES_INSPECTION_SERVICE_DATE_INSPECTION , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(INSPECTION_FLUES_INSPECTION_IGNORE_MESSAGES,totalFluesInspectionIgnoreMessagesCounterInspection);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FLUES_INSPECTED_INSPECTION,roastCountSinceFluesInspection);
        }
    }

    /**
     * Three tiers through if / else if / else. The final else handles inspection and also null, so
     * a null argument clears the inspection tier.
     */
    public void clearAndSaveFrontGreaseBearingCleaningIgnoreCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            // Subtracts before zeroing. A front bearing minor ignore counter of 2 against a total
            // of 7 leaves 5.
            updateTotalIgnoreMessagesBySubtracting(totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor);
            roastCountSinceFrontGreaseBearingsCleanedMinor = 0;
            totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MINOR , roastCountSinceFrontGreaseBearingsCleanedMinor);

        }else if (majorORMinor == MajorORMinor.major){
            updateTotalIgnoreMessagesBySubtracting(totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor);
            roastCountSinceFrontGreaseBearingsCleanedMajor = 0;
            totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_FRONT_GREASE_BEARING_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MAJOR , roastCountSinceFrontGreaseBearingsCleanedMajor);
        }else {
            // Reached for inspection or null. The inspection ignore count is removed from the
            // overall total just as the other tiers' counts are.
            updateTotalIgnoreMessagesBySubtracting(totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection);
            roastCountSinceFrontGreaseBearingsCleanedInspection = 0;
            totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_FRONT_GREASE_BEARING_SERVICE_DATE_INSPECTION , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(INSPECTION_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_INSPECTION , roastCountSinceFrontGreaseBearingsCleanedInspection);
        }
    }


    /**
     * Logs on entry, then follows the same three-tier shape as the front bearing method, with null
     * going to the inspection branch.
     */
    public void clearAndSaveRearGreaseBearingCleaningIgnoreCounter(MajorORMinor majorORMinor){
        Log.d(TAG,"clearAndSaveRearGreaseBearingCleaningIgnoreCounter");
        if (majorORMinor == MajorORMinor.minor){
            updateTotalIgnoreMessagesBySubtracting(totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor);
            roastCountSinceRearGreaseBearingsCleanedMinor = 0;
            totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_REAR_GREASE_BEARING_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES,totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MINOR,roastCountSinceRearGreaseBearingsCleanedMinor);
        }else if (majorORMinor == MajorORMinor.major) {
            updateTotalIgnoreMessagesBySubtracting(totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor);
            roastCountSinceRearGreaseBearingsCleanedMajor = 0;
            totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_REAR_GREASE_BEARING_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES,totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MAJOR,totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor);
        }else {
            // Inspection branch. It zeroes the inspection roast and ignore counters and saves both
            // under the rear bearing INSPECTION keys.
            updateTotalIgnoreMessagesBySubtracting(totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection);
            roastCountSinceRearGreaseBearingsCleanedInspection = 0;
            totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_REAR_GREASE_BEARING_SERVICE_DATE_INSPECTION , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(INSPECTION_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES,totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_INSPECTION,roastCountSinceRearGreaseBearingsCleanedInspection);
        }
    }

    /**
     * Logs a START entry, then clears one of two tiers. Inspection and null take the major branch.
     */
    public void clearAndSaveChaffCollectorIgnoreCounter(MajorORMinor majorORMinor){
        Log.d(TAG,"clearAndSaveChaffCollectorIgnoreCounter:START");
        if (majorORMinor == MajorORMinor.minor){
            // Subtracts the collector's minor ignore count first. With a total of 3 that is all
            // chaff collector minor, the total becomes 0.
            updateTotalIgnoreMessagesBySubtracting(totalChaffCollectorIgnoreMessagesCounterMinor);
            roastCountSinceChaffCollectorCleanedMinor = 0;
            totalChaffCollectorIgnoreMessagesCounterMinor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_CHAFF_COLLECTOR_SERVICE_DATE_MINOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES,totalChaffCollectorIgnoreMessagesCounterMinor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MINOR,roastCountSinceChaffCollectorCleanedMinor);
        }else {
            updateTotalIgnoreMessagesBySubtracting(totalChaffCollectorIgnoreMessagesCounterMajor);
            roastCountSinceChaffCollectorCleanedMajor = 0;
            totalChaffCollectorIgnoreMessagesCounterMajor = 0;
            SettingsData.getInstance().setStringAndroidPreference(LAST_CHAFF_COLLECTOR_SERVICE_DATE_MAJOR , DateTimeHelper.dateFormatToDisplay(new Date()));
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES,totalChaffCollectorIgnoreMessagesCounterMajor);
            SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MAJOR,roastCountSinceChaffCollectorCleanedMajor);
        }

    }

    /**
     * Static, so it can be called without an instance. It adds one to the in-memory counters and
     * overwrites the store, so refreshData must have run first. If the store holds 41 but memory
     * still holds 0, this saves 1 and the 41 is replaced.
     */
    public static void incrementAndSaveTotalRoastCounter(){
        // The tier counters rise together, but each restarts only when its own tier is cleared.
        // After clearing just the gas chamber minor tier, its count grows 0, 1, 2 while the gas
        // chamber major count keeps climbing from where it was.
        totalRoastCounter = totalRoastCounter + 1;
        roastCountSinceChaffCollectorCleanedMajor = roastCountSinceChaffCollectorCleanedMajor + 1;
        roastCountSinceChaffCollectorCleanedMinor = roastCountSinceChaffCollectorCleanedMinor + 1;
        roastCountSinceFluesInspectionMinor = roastCountSinceFluesInspectionMinor + 1;
        roastCountSinceFluesInspectionMajor = roastCountSinceFluesInspectionMajor + 1;
        roastCountSinceFluesInspection = roastCountSinceFluesInspection + 1;
        roastCountSinceGasChamberServicedMinor = roastCountSinceGasChamberServicedMinor + 1;
        roastCountSinceGasChamberServicedMajor = roastCountSinceGasChamberServicedMajor + 1;
        roastCountSinceFrontGreaseBearingsCleanedMinor = roastCountSinceFrontGreaseBearingsCleanedMinor + 1;
        roastCountSinceRearGreaseBearingsCleanedMinor = roastCountSinceRearGreaseBearingsCleanedMinor + 1;
        roastCountSinceFrontGreaseBearingsCleanedMajor = roastCountSinceFrontGreaseBearingsCleanedMajor + 1;
        roastCountSinceRearGreaseBearingsCleanedMajor = roastCountSinceRearGreaseBearingsCleanedMajor + 1;
        roastCountSinceFrontGreaseBearingsCleanedInspection = roastCountSinceFrontGreaseBearingsCleanedInspection + 1;
        roastCountSinceRearGreaseBearingsCleanedInspection = roastCountSinceRearGreaseBearingsCleanedInspection + 1;
        roastCountSinceVacuumCoolingSectionCleanedMinor = roastCountSinceVacuumCoolingSectionCleanedMinor + 1;
        roastCountSinceVacuumCoolingSectionCleanedMajor = roastCountSinceVacuumCoolingSectionCleanedMajor + 1;
        roastCountSinceCoolingFanCleanedMajor = roastCountSinceCoolingFanCleanedMajor + 1;
        roastCountSinceCoolingFanCleanedMinor = roastCountSinceCoolingFanCleanedMinor + 1;
        roastCountSinceRoastingFanCleanedMajor = roastCountSinceRoastingFanCleanedMajor + 1;
        roastCountSinceRoastingFanCleanedMinor = roastCountSinceRoastingFanCleanedMinor + 1;
        // The saved counters use the same keys that refreshData reads, so a reload returns the
        // numbers written here.
        SettingsData.getInstance().setIntegerAndroidPreference(TOTAL_TOAST_COUNTER_VALUE , totalRoastCounter);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MINOR,roastCountSinceChaffCollectorCleanedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_CHAFF_COLLECTOR_CLEANED_MAJOR,roastCountSinceChaffCollectorCleanedMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FLUES_INSPECTED_MAJOR,roastCountSinceFluesInspectionMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FLUES_INSPECTED_INSPECTION,roastCountSinceFluesInspection);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MAJOR,roastCountSinceGasChamberServicedMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_GAS_CHAMBER_CLEANED_MINOR,roastCountSinceGasChamberServicedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MINOR,roastCountSinceFrontGreaseBearingsCleanedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MINOR,roastCountSinceRearGreaseBearingsCleanedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_MAJOR,roastCountSinceFrontGreaseBearingsCleanedMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_MAJOR,roastCountSinceRearGreaseBearingsCleanedMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_FRONT_GREASE_BEARINGS_CLEANED_INSPECTION,roastCountSinceFrontGreaseBearingsCleanedInspection);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_REAR_GREASE_BEARINGS_CLEANED_INSPECTION,roastCountSinceRearGreaseBearingsCleanedInspection);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MINOR,roastCountSinceCoolingFanCleanedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_COOLING_FAN_CLEANED_MAJOR,roastCountSinceCoolingFanCleanedMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MINOR,roastCountSinceRoastingFanCleanedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_ROASTING_FAN_CLEANED_MAJOR,roastCountSinceRoastingFanCleanedMajor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MINOR,roastCountSinceVacuumCoolingSectionCleanedMinor);
        SettingsData.getInstance().setIntegerAndroidPreference(ROAST_COUNT_SINCE_VACUUM_COOLING_SECTION_CLEANED_MAJOR,roastCountSinceVacuumCoolingSectionCleanedMajor);

    }

    /**
     * Adds one to the roasting fan minor or major ignore counter and saves it; inspection and null
     * count toward major. totalIgnoreMessages is not touched here;
     * incrementAndSaveToTalIgnoreMessageCounter raises it.
     */
    public void incrementAndSaveRoastingIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalRoastingFanIgnoreMessagesCounterMinor = totalRoastingFanIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES , totalRoastingFanIgnoreMessagesCounterMinor );
        }else {
            totalRoastingFanIgnoreMessagesCounterMajor = totalRoastingFanIgnoreMessagesCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_ROASTING_FAN_CLEANING_IGNORE_MESSAGES , totalRoastingFanIgnoreMessagesCounterMajor );
        }
    }

    /**
     * Two-tier increment for the gas chamber. Any value other than minor, including inspection and
     * null, raises the major counter, which clearAndSaveGasChamberIgnoreCounter later subtracts
     * from the total.
     */
    public void incrementAndSaveGasChamberIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalGasChamberIgnoreMessagesCounterMinor = totalGasChamberIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES , totalGasChamberIgnoreMessagesCounterMinor);
        }else {
            totalGasChamberIgnoreMessagesCounterMajor = totalGasChamberIgnoreMessagesCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_GAS_CHAMBER_IGNORE_MESSAGES , totalGasChamberIgnoreMessagesCounterMajor);
        }
    }

    /**
     * Raises the cooling fan minor counter for minor and the major counter for anything else. The
     * saved keys are the ones clearAndSaveCoolingFanIgnoreCounter resets.
     */
    public void incrementAndSaveCoolingFanIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalCoolingFanIgnoreMessageCounterMinor = totalCoolingFanIgnoreMessageCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES , totalCoolingFanIgnoreMessageCounterMinor);
        }else
        {
            totalCoolingFanIgnoreMessageCounterMajor = totalCoolingFanIgnoreMessageCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_COOLING_FAN_CLEANING_IGNORE_MESSAGES , totalCoolingFanIgnoreMessageCounterMajor);

        }
    }

    /**
     * Two-tier increment for the vacuum cooling section, in the same minor-or-else shape as the
     * matching clear method.
     */
    public void incrementAndSaveVacuumCoolingSectionCleanedIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor = totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES , totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMinor);
        }else {
            totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor = totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_VACUUM_COOLING_SECTION_CLEANING_IGNORE_MESSAGES , totalVacuumCoolingSectionCleaningIgnoreMessagesCounterMajor);

        }
    }

    /**
     * Tests each tier explicitly, so minor, major and inspection each raise their own counter and
     * null changes nothing.
     */
    public void incrementAndSaveFluesInspectionIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor) {
            totalFluesInspectionIgnoreMessagesCounterMinor = totalFluesInspectionIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES, totalFluesInspectionIgnoreMessagesCounterMinor);
        }else if (majorORMinor == MajorORMinor.major) {
            totalFluesInspectionIgnoreMessagesCounterMajor = totalFluesInspectionIgnoreMessagesCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_FLUES_INSPECTION_IGNORE_MESSAGES, totalFluesInspectionIgnoreMessagesCounterMajor);
        }else if (majorORMinor == MajorORMinor.inspection) {
            totalFluesInspectionIgnoreMessagesCounterInspection = totalFluesInspectionIgnoreMessagesCounterInspection + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(INSPECTION_FLUES_INSPECTION_IGNORE_MESSAGES , totalFluesInspectionIgnoreMessagesCounterInspection);
        }
    }

    /**
     * Three-tier increment for the front bearings. The final else raises the inspection counter
     * for inspection and also for null.
     */
    public void incrementAndSaveFrontGreaseCleanedIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor = totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMinor);
        }else if (majorORMinor == MajorORMinor.major){
            totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor = totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalFrontGreaseBearingsCleaningIgnoreMessagesCounterMajor) ;

        }else {
            totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection = totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(INSPECTION_FRONT_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalFrontGreaseBearingsCleaningIgnoreMessagesCounterInspection);
        }
    }

    /**
     * Rear bearing counterpart of the front bearing increment, with the same null-to-inspection
     * behaviour.
     */
    public void incrementAndSaveRearGreaseCleanedIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor = totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalRearGreaseBearingsCleaningIgnoreMessagesCounterMinor);
        }else if (majorORMinor == MajorORMinor.major){
            totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor = totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor + 1 ;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalRearGreaseBearingsCleaningIgnoreMessagesCounterMajor);
        }else {
            totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection = totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(INSPECTION_REAR_GREASE_BEARINGS_CLEANING_IGNORE_MESSAGES , totalRearGreaseBearingsCleaningIgnoreMessagesCounterInspection);
        }
    }

    /**
     * Total across all components. The clear methods subtract one component's counter from this
     * total, so it equals the sum of the per-component counters only if each per-component
     * increment is paired with one call here. Two gas chamber minor increments paired with two
     * calls here give a total of 2, and clearing the gas chamber minor tier brings it back to 0.
     */
    public void incrementAndSaveToTalIgnoreMessageCounter(){
        totalIgnoreMessages = totalIgnoreMessages + 1;
        SettingsData.getInstance().setIntegerAndroidPreference(TOTAL_IGNORE_MESSAGES , totalIgnoreMessages);
    }

    /**
     * Static. It adds time to the running total and saves it, and a negative argument lowers the
     * total. It has the same precondition as the roast counter: without an earlier refreshData,
     * the addition starts from 0 and replaces the stored total.
     */
    public static void incrementAndSaveTotalRunningRoastAndPrimeTime(int time){
        totalRunningRoastAndPrimeTime = totalRunningRoastAndPrimeTime + time;
        SettingsData.getInstance().setIntegerAndroidPreference(TOTAL_RUNNING_ROAST_AND_PRIME , totalRunningRoastAndPrimeTime);
    }

    /**
     * Writes the chaff collector ignore keys, the same ones
     * clearAndSaveChaffCollectorIgnoreCounter subtracts and resets. Inspection and null count
     * toward major.
     */
    public void incrementAndSaveChaffCleanedIgnoreMessageCounter(MajorORMinor majorORMinor){
        if (majorORMinor == MajorORMinor.minor){
            totalChaffCollectorIgnoreMessagesCounterMinor = totalChaffCollectorIgnoreMessagesCounterMinor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MINOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES,totalChaffCollectorIgnoreMessagesCounterMinor);
        }else {
            totalChaffCollectorIgnoreMessagesCounterMajor = totalChaffCollectorIgnoreMessagesCounterMajor + 1;
            SettingsData.getInstance().setIntegerAndroidPreference(MAJOR_TOTAL_CHAFF_COLLECTOR_IGNORE_MESSAGES,totalChaffCollectorIgnoreMessagesCounterMajor);
        }
    }






}
