/*
 * Keeps the roaster app's user settings as one shared, process-wide object whose public fields
 * mirror values kept in a single private Android SharedPreferences file.
 * reloadSettingsValuesFromAndroidPreferences copies every known key into those fields, falling
 * back to built-in defaults when a key is missing. Each typed setter writes one key with commit()
 * and then reloads the whole set, so the fields track storage after every write. Generic fetch and
 * set methods read or write any key in the same file, including keys that the reload never reads.
 * Some values are stored as text and parsed back, and others are stored as native ints, floats or
 * booleans, so each key must always be written with the same type.
 */
package com.syletro.genioroasters.models;

import android.app.Activity;
import android.content.SharedPreferences;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.enums.GraphConfig;
import com.syletro.genioroasters.enums.TempType;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.TemperatureConverter;

/**
 * Reached only through getInstance, because the constructor is private. Callers read the public
 * fields directly and change them through the setters, which persist the value before refreshing
 * the fields.
 */
public class SettingsData {

    /**
     * Name of the SharedPreferences file that every method opens in private mode. Renaming it
     * points all reads at an empty file, and every field then falls back to its default.
     */
    public static final String APP_PREFERENCE_ID = "com.syletro.genioroasters.Models.SettingsData.preferences";
    /**
     * Created lazily by getInstance on first use and kept for the life of the process.
     */
    private static SettingsData settingsDataInstance;
    private String TAG = "SettingsData";
    /**
     * These first-time flags are not read by the reload. Callers reach them through the generic
     * fetch and set methods, which accept any key.
     */
    public static final String FIRST_TIME_GRAPH_SCREEN_LOAD = "com.syletro.genioroasters.Models.SettingsData.first_time_graph_screen_load";
    public static final String FIRST_TIME_PROFILE_SCREEN_LOAD = "com.syletro.genioroasters.Models.SettingsData.first_time_profile_screen_load";
    public static final String FIRST_TIME_ORIGINS_SCREEN_LOAD = "com.syletro.genioroasters.Models.SettingsData.first_time_origins_screen_load";
    public static final String FIRST_TIME_SETTINGS_SCREEEN_LOAD = "com.syletro.genioroasters.Models.SettingsData.first_time_settings_screeen_load";
    public static final String FIRST_TIME_MAINTENANCE_SCREEN_LOAD = "com.syletro.genioroasters.Models.SettingsData.FIRST_TIME_MAINTENANCE_SCREEN_LOAD";
    /**
     * Several key strings name an older package segment. They are storage identifiers, so changing
     * any one of them orphans the value already saved under it and brings back the default.
     */
    public static final String PRIME_TEMPERATURE_KEY = "com.syletro.genioroasters.Models.SettingsData.prime_temperature";
    public static final String TEMPERATURE_UNIT_KEY = "com.syletro.genioroasters.Models.SettingsData.temperature_unit";
    public static final String RATE_OF_RISE_KEY = "com.syletro.genioroasters.Models.SettingsData.rate_of_rise";
    public static final String DRUM_SPEED_MIN_KEY = "com.syletro.genioroasters.Models.SettingsData.drum_speed_min";
    public static final String DRUM_SPEED_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.drum_speed_max";
    public static final String FAN_SPEED_MIN_KEY = "com.syletro.genioroasters.Models.SettingsData.fan_speed_min";
    public static final String FAN_SPEED_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.fan_speed_max";
    public static final String ETHERNET_IP_KEY = "com.syletro.genioroasters.Models.SettingsData.ethernet_ip";
    public static final String GATEWAY_KEY = "com.syletro.genioroasters.Models.SettingsData.gateway";
    public static final String DHCP_KEY = "com.syletro.genioroasters.Models.SettingsData.dhcp";
    public static final String FIRST_CRACK_TIME_IN_SECONDS_KEY = "com.syletro.genioroasters.Models.SettingsData.first_crack_time_in_seconds";
    public static final String FIRST_CRACK_TEMP_KEY = "com.syletro.genioroasters.Models.SettingsData.first_crack_temp";
    /**
     * The X-axis, roast-graph and control-range keys are stored as native ints through putInt.
     * Reading one of them with getString, or writing it with a different type, makes the reload
     * throw.
     */
    public static final String X_GENERAL_AXIS_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.x_general_axis_min_range";
    public static final String X_GENERAL_AXIS_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.x_general_axis_max_range";
    public static final String ROAST_GRAPH_TEMPERATURE_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.roast_graph_temperature_min_range";
    public static final String ROAST_GRAPH_TEMPERATURE_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.roast_graph_temperature_max_range";
    public static final String ROAST_GRAPH_ROR_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.roast_graph_ror_min_range";
    public static final String ROAST_GRAPH_ROR_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.roast_graph_ror_max_range";
    /**
     * Keys from here down to the graph-flag keys, apart from the gas-range and graph-flag keys,
     * are not read by the reload. Only the generic accessors touch them.
     */
    public static final String DB_LAST_BACKUP_NAME_STAMP_KEY = "com.syletro.genioroasters.Models.SettingsData.db_last_backup_name_stamp_key";
    public static final String DB_LAST_BACKUP_TIME_STAMP_KEY = "com.syletro.genioroasters.Models.SettingsData.db_last_backup_time_stamp_key";
    public static final String GAS_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.gas_max_range_key";
    public static final String GAS_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.gas_min_range_key";
    public static final String CONTROLS_FAN_SPEED_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.controls_fan_speed_max_range_key";
    public static final String CONTROLS_FAN_SPEED_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.controls_fan_speed_min_range_key";
    public static final String CONTROLS_GRAPH_SPEED_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.controls_graph_speed_max_range_key";
    public static final String CONTROLS_GRAPH_SPEED_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.controls_graph_speed_min_range_key";
    /**
     * Unlike most keys, these are static but not final. Assigning a new string changes which
     * stored entry the drum-range setters and the reload use, for the rest of the process.
     */
    public static String CONTROLS_DRUM_SPEED_MAX_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.controls_drum_speed_max_range_key";
    public static String CONTROLS_DRUM_SPEED_MIN_RANGE_KEY = "com.syletro.genioroasters.Models.SettingsData.controls_drum_speed_min_range_key";
    public static final String LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY = "com.syletro.genioroasters.Models.SettingsData.LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY";
    public static final String LAST_ONLINE_BACKUP_DATE_KEY = "com.syletro.genioroasters.Models.SettingsData.last_online_backup_date";
    public static final String SELECTED_STATIC_GRAPH_COLOR = "com.syletro.genioroasters.Models.SettingsData.selected_static_graph_color";
    /**
     * Built by appending a suffix to the file name, unlike the keys above. The full string is what
     * is stored, so the form must not change.
     */
    public static final String NEW_INSTALLATION_KEY = APP_PREFERENCE_ID + ".new_installation";
    public static final String GRAPH_CIRCLES_ENABLED_KEY = "com.syletro.genioroasters.Models.SettingsData.graph_circles_enabled_key";
    public static final String GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED_KEY = "com.syletro.genioroasters.Models.SettingsData.graph_live_plot_values_labels_enabled_key";
    /**
     * Maintenance interval keys are not read by the reload, and the int fields further down are
     * never assigned here. Those values stay zero unless other code sets them or reads the keys
     * through the fetch methods.
     */
    public static String CHIMNEY_INSPECTION_KEY = "com.syletro.genioroasters.Models.SettingsData.CHIMNEY_INSPECTION_KEY";
    public static String CHIMNEY_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.CHIMNEY_MAJOR_MAX_KEY";
    public static String ROASTING_FAN_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.ROASTING_FAN_MAJOR_MAX_KEY";
    public static String CHAFF_MAINTENANCE_MINOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.CHAFF_MAINTENANCE_MINOR_MAX_KEY";
    public static String CHAFF_MAINTENANCE_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.CHAFF_MAINTENANCE_MAJOR_MAX_KEY";
    public static String FRONT_BEARING_MINOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.FRONT_BEARING_MINOR_MAX_KEY";
    public static String FRONT_BEARING_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.FRONT_BEARING_MAJOR_MAX_KEY";
    public static String FRONT_BEARING_INSPECTION_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.FRONT_BEARING_INSPECTION_MAX_KEY";

    /**
     * Fan and gas unit activation flags. Nothing in this class reads them, so their stored type is
     * set by whichever generic setter writes them.
     */
    public static String IS_PA_FAN_UNIT_ACTIVATED = "com.syletro.genioroasters.Models.SettingsData.IS_PA_FAN_UNIT_ACTIVATED";
    public static String IS_HERTZ_FAN_UNIT_ACTIVATED = "com.syletro.genioroasters.Models.SettingsData.IS_HERTZ_FAN_UNIT_ACTIVATED";

    public static String IS_PERCENTAGE_GAS_UNIT_ACTIVATED = "com.syletro.genioroasters.Models.SettingsData.IS_PERCENTAGE_GAS_UNIT_ACTIVATED";
    public static String IS_MBAR_GAS_UNIT_ACTIVATED = "com.syletro.genioroasters.Models.SettingsData.IS_MBAR_GAS_UNIT_ACTIVATED";

    /**
     * Hold the command strings that the reload copies into GAS_FLOW_UNIT_COMMAND and
     * FAN_SPEED_UNIT_COMMAND.
     */
    public static final String GAS_FLOW_UNIT_KEY = "com.syletro.genioroasters.Models.SettingsData.gas_flow_unit";
    public static final String FAN_SPEED_UNIT_KEY = "com.syletro.genioroasters.Models.SettingsData.fan_speed_unit_key";

    /**
     * Maintenance limits. They keep Java's default of zero because neither the reload nor any
     * setter in this class assigns them.
     */
    public int CHIMNEY_INSPECTION_MAX;
    public int CHIMNEY_MAJOR_MAX;
    public int ROASTING_FAN_MAJOR_MAX;
    public int CHAFF_MAINTENANCE_MINOR_MAX;
    public int CHAFF_MAINTENANCE_MAJOR_MAX;
    public int FRONT_BEARING_INSPECTION_MAX;
    public int FRONT_BEARING_MINOR_MAX;
    public int FRONT_BEARING_MAJOR_MAX;
    public int COOLING_FAN_MAJOR_MAX;
    public int COOLING_SECTION_MAJOR_MAX;
    public int COOLING_SECTION_MINOR_MAX;
    public int GAS_CHAMBER_MAJOR_MAX;
    public int GAS_CHAMBER_MINOR_MAX;
    public int REAR_BEARING_INSPECTION_MAX;
    public int REAR_BEARING_MAJOR_MAX;
    public int REAR_BEARING_MINOR_MAX;

    /**
     * Graph visibility keys that the reload does not read. fetchGraphManagementDisplayMarker can
     * read them and treats a missing key as 1.
     */
    public static String SHOW_ENVIRONMENT_TEMPERATURE_GRAPH_KEY = "com.syletro.genioroasters.Models.SettingsData.show_environment_temperature_graph_key";
    public static String SHOW_BEAN_TEMPERATURE_GRAPH_KEY = "com.syletro.genioroasters.Models.SettingsData.show_bean_temperature_graph_key";
    public static String SHOW_ENVIRONMENT_ROR_TEMPERATURE_GRAPH_KEY = "com.syletro.genioroasters.Models.SettingsData.show_environment_ror_temperature_graph_key";
    public static String SHOW_BEAN_ROR_TEMPERATURE_GRAPH_KEY = "com.syletro.genioroasters.Models.SettingsData.show_bean_ror_temperature_graph_key";
    public static String SHOW_MESSAGE_BAR_TEMPERATURES_KEY = "com.syletro.genioroasters.Models.SettingsData.show_message_bar_temperatures_key";

    public static String COOLING_FAN_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.COOLING_FAN_MAJOR_MAX_KEY";
    public static String COOLING_SECTION_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.COOLING_SECTION_MAJOR_MAX_KEY";
    public static String COOLING_SECTION_MINOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.COOLING_SECTION_MINOR_MAX_KEY";

    public static String GAS_CHAMBER_MINOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.GAS_CHAMBER_MINOR_MAX_KEY";
    public static String GAS_CHAMBER_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.GAS_CHAMBER_MAJOR_MAX_KEY";

    public static String REAR_BEARING_MINOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.REAR_BEARING_MINOR_MAX_KEY";
    public static String REAR_BEARING_MAJOR_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.REAR_BEARING_MAJOR_MAX_KEY";
    public static String REAR_BEARING_INSPECTION_MAX_KEY = "com.syletro.genioroasters.Models.SettingsData.REAR_BEARING_INSPECTION_MAX_KEY";

    /**
     * Not assigned anywhere in this class, so it stays false unless other code sets it.
     */
    public boolean connectionAllowed = false;
    //Member variables
    public int RATE_OF_RISE = 30;
    /**
     * The field initialisers below match the defaults passed to the reload, so a fresh instance
     * and a reload of an empty file give the same values. Keep the two in step when changing a
     * default.
     */
    public int NEW_INSTALLATION_CHECK = 0;
    public boolean GRAPH_CIRCLES_ENABLED = true;

    public boolean GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED = true;

    /**
     * Default command strings. The reload replaces them with the stored text, or restores the same
     * literals when the key is missing.
     */
    public String GAS_FLOW_UNIT_COMMAND = "gp111";
    public String FAN_SPEED_UNIT_COMMAND = "fh111";

    /**
     * Held in Celsius whenever setPrimeTemperature converted a Fahrenheit entry, because the
     * reload parses the stored text without converting it back.
     */
    public Double PRIME_TEMPERATURE = 180d;
    /**
     * An R.id value is an int, and String.valueOf turns it into decimal text. The temperature unit
     * is therefore compared and stored as a string, never as a number.
     */
    public String TEMPERATURE_UNIT = String.valueOf(R.id.temperatureCelciusRadioButton);
    public int DRUM_SPEED_MIN = 49;
    public int DRUM_SPEED_MAX = 56;
    public int FAN_SPEED_MIN = 20;
    public int FAN_SPEED_MAX = 32;
    /**
     * Zero means no first crack has been recorded yet. The reload uses the same zero default when
     * the key is absent.
     */
    public int FIRST_CRACK_TIME_IN_SECONDS = 0;
    public double FIRST_CRACK_TEMP = 0;
    public int GENERAL_GRAPH_X_MIN_RANGE = 0;
    public int GENERAL_GRAPH_X_MAX_RANGE = 18;
    /**
     * The (int) casts drop any fractional part of the GraphConfig limits, so a limit of 2.9
     * becomes 2. The reload applies the same casts to its defaults.
     */
    public int ROAST_GRAPH_TEMPERATURE_MIN_RANGE = (int) GraphConfig.roastLeftYAxisMin;
    public int ROAST_GRAPH_TEMPERATURE_MAX_RANGE = (int) GraphConfig.roastLeftYAxisMax;
    public int ROAST_GRAPH_ROR_MIN_RANGE = (int) GraphConfig.roastRightYAxisMin;
    public int ROAST_GRAPH_ROR_MAX_RANGE = (int) GraphConfig.roastRightYAxisMax;
    public int GAS_MAX_RANGE = (int) GraphConfig.controlLeftYAxisMax;
    public int GAS_MIN_RANGE = (int) GraphConfig.controlLeftYAxisMin;
    public int CONTROLS_SPEED_MAX_RANGE = (int) GraphConfig.controlRightYAxisMax;
    public int CONTROLS_SPEED_MIN_RANGE = (int) GraphConfig.controlRightYAxisMin;

    public int CONTROLS_DRUM_SPEED_MAX_RANGE = (int) GraphConfig.drumYAxisMax;
    public int CONTROLS_DRUM_SPEED_MIN_RANGE = (int) GraphConfig.drumYAxisMin;

    public int CONTROLS_FAN_SPEED_MAX_RANGE = (int) GraphConfig.fanYAxisMax;
    public int CONTROLS_FAN_SPEED_MIN_RANGE = (int) GraphConfig.fanYAxisMin;


    /**
     * Stored as an int flag, not a boolean, and read back with a default of 0.
     */
    public int WEEKLY_MAINTENANCE_TOGGLE;

    public String MAINTENANCE_EMAIL_ADDRESS;

    /**
     * Filled only by the reload. Before the first reload they are null and false, and afterwards a
     * missing key gives an empty string and false.
     */
    public String ETHERNET_IP;
    public String GATEWAY;
    public boolean DHCP;

    /**
     * These keys share the file-name prefix. The serial key feeds
     * AppSettingsData.MACHINE_SERIAL_NO on each reload.
     */
    public static final String WEEKLY_MAINTENANCE_REPORTS_ON_KEY = APP_PREFERENCE_ID + ".WEEKLY_MAINTENANCE_REPORT_ON";
    public static final String MAINTENANCE_REPORTS_EMAIL_ADDRESS_KEY = APP_PREFERENCE_ID + ".MAINTENANCE_REPORTS_EMAIL_ADDRESS";
    public static final String MAINTAINED_MACHINE_SERIAL_KEY = APP_PREFERENCE_ID + ".MAINTAINED_MACHINE_SERIAL_KEY";
    public static final String LONGEST_PROFILE_INCLUSION_KEY = APP_PREFERENCE_ID + ".longest_profile_inclusion_key";

    /**
     * Not assigned by the reload or by any setter shown.
     */
    public String LAST_ONLINE_BACKUP_DATE;

    /**
     * Overwrites each field, in order, from storage. Every setter calls it after its commit. Any
     * exception aborts the rest of the sequence, so fields read before the failing key hold new
     * values while later fields keep their previous ones. For example, an int stored under
     * RATE_OF_RISE_KEY makes getString throw ClassCastException; PRIME_TEMPERATURE and
     * TEMPERATURE_UNIT are then updated, but the drum speeds onwards are not.
     */
    public void reloadSettingsValuesFromAndroidPreferences() {
        try {
            Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences:START");
            // Re-opened on every call, not cached. It depends on ContextSingleton already holding
            // a context, and a failure there lands in the catch below.
            SharedPreferences mySharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);
            if (null != mySharedPreferences) {

                // Stored as text. A missing key yields "180", which matches the field default.
                String primeTempValue = mySharedPreferences.getString(PRIME_TEMPERATURE_KEY, "180");
                Log.d(TAG, "Value from shared preferences:" + primeTempValue);
                // Double.parseDouble throws NumberFormatException on text that is not numeric.
                // That aborts the entire reload, so every field after this one keeps its old
                // value.
                PRIME_TEMPERATURE = Double.parseDouble(primeTempValue);

                // The unit is read before the numeric fields. The call to
                // AppSettingsData.setSelectedTemperature further down forwards this freshly read
                // value.
                TEMPERATURE_UNIT = mySharedPreferences.getString(TEMPERATURE_UNIT_KEY, String.valueOf(R.id.temperatureCelciusRadioButton));
                // Stored as text through setRateOfRise, so an int written under this key through
                // setIntegerAndroidPreference makes getString throw.
                int rateOfRise = Integer.parseInt(mySharedPreferences.getString(RATE_OF_RISE_KEY, "30"));
                // A stored zero is treated like a missing value. "0" becomes 30, "45" stays 45,
                // and a negative such as "-5" is kept as it is.
                RATE_OF_RISE = rateOfRise == 0 ? 30 : rateOfRise;
                // The drum and fan speed limits are also stored as text and parsed with
                // Integer.parseInt. A decimal such as "49.5" throws and stops the reload here.
                DRUM_SPEED_MIN = Integer.parseInt(mySharedPreferences.getString(DRUM_SPEED_MIN_KEY, "49"));
                DRUM_SPEED_MAX = Integer.parseInt(mySharedPreferences.getString(DRUM_SPEED_MAX_KEY, "56"));
                FAN_SPEED_MIN = Integer.parseInt(mySharedPreferences.getString(FAN_SPEED_MIN_KEY, "20"));
                FAN_SPEED_MAX = Integer.parseInt(mySharedPreferences.getString(FAN_SPEED_MAX_KEY, "32"));
                ETHERNET_IP = mySharedPreferences.getString(ETHERNET_IP_KEY, "");
                GATEWAY = mySharedPreferences.getString(GATEWAY_KEY, "");
                DHCP = mySharedPreferences.getBoolean(DHCP_KEY, false);
                WEEKLY_MAINTENANCE_TOGGLE = mySharedPreferences.getInt(WEEKLY_MAINTENANCE_REPORTS_ON_KEY, 0);
                // Null, not an empty string, when no address has been saved. Callers must check
                // for null before using it.
                MAINTENANCE_EMAIL_ADDRESS = mySharedPreferences.getString(MAINTENANCE_REPORTS_EMAIL_ADDRESS_KEY, null);
                FIRST_CRACK_TIME_IN_SECONDS = mySharedPreferences.getInt(FIRST_CRACK_TIME_IN_SECONDS_KEY, 0);
                // getFloat returns a float that widens to this double field, so the value carries
                // only float precision. Writing the key with another type makes getFloat throw.
                FIRST_CRACK_TEMP = mySharedPreferences.getFloat(FIRST_CRACK_TEMP_KEY, 0);
                // From here, the graph ranges are read as native ints and have no min-below-max
                // check. A stored minimum of 20 with a maximum of 10 is loaded as it is.
                GENERAL_GRAPH_X_MIN_RANGE = mySharedPreferences.getInt(X_GENERAL_AXIS_MIN_RANGE_KEY, 0);
                GENERAL_GRAPH_X_MAX_RANGE = mySharedPreferences.getInt(X_GENERAL_AXIS_MAX_RANGE_KEY, 18);
                ROAST_GRAPH_TEMPERATURE_MIN_RANGE = mySharedPreferences.getInt(ROAST_GRAPH_TEMPERATURE_MIN_RANGE_KEY, (int) GraphConfig.roastLeftYAxisMin);
                ROAST_GRAPH_TEMPERATURE_MAX_RANGE = mySharedPreferences.getInt(ROAST_GRAPH_TEMPERATURE_MAX_RANGE_KEY, (int) GraphConfig.roastLeftYAxisMax);
                ROAST_GRAPH_ROR_MIN_RANGE = mySharedPreferences.getInt(ROAST_GRAPH_ROR_MIN_RANGE_KEY, (int) GraphConfig.roastRightYAxisMin);
                ROAST_GRAPH_ROR_MAX_RANGE = mySharedPreferences.getInt(ROAST_GRAPH_ROR_MAX_RANGE_KEY, (int) GraphConfig.roastRightYAxisMax);

                CONTROLS_SPEED_MAX_RANGE = mySharedPreferences.getInt(CONTROLS_GRAPH_SPEED_MAX_RANGE_KEY, (int) GraphConfig.controlRightYAxisMax);
                CONTROLS_SPEED_MIN_RANGE = mySharedPreferences.getInt(CONTROLS_GRAPH_SPEED_MIN_RANGE_KEY, (int) GraphConfig.controlRightYAxisMin);

                CONTROLS_FAN_SPEED_MIN_RANGE = mySharedPreferences.getInt(CONTROLS_FAN_SPEED_MIN_RANGE_KEY, (int) GraphConfig.fanYAxisMin);
                CONTROLS_FAN_SPEED_MAX_RANGE = mySharedPreferences.getInt(CONTROLS_FAN_SPEED_MAX_RANGE_KEY, (int) GraphConfig.fanYAxisMax);


                CONTROLS_DRUM_SPEED_MAX_RANGE = mySharedPreferences.getInt(CONTROLS_DRUM_SPEED_MAX_RANGE_KEY, (int) GraphConfig.drumYAxisMax);
                CONTROLS_DRUM_SPEED_MIN_RANGE = mySharedPreferences.getInt(CONTROLS_DRUM_SPEED_MIN_RANGE_KEY, (int) GraphConfig.drumYAxisMin);


                // Zero, the default, means the key has never been written.
                NEW_INSTALLATION_CHECK = mySharedPreferences.getInt(NEW_INSTALLATION_KEY, 0);

                GRAPH_CIRCLES_ENABLED = mySharedPreferences.getBoolean(GRAPH_CIRCLES_ENABLED_KEY, true);
                GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED = mySharedPreferences.getBoolean(GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED_KEY, true);
                // Updates a static field on another class, so every reload, and therefore every
                // setter call, refreshes the serial shown elsewhere. "Not set" is used when the
                // key is missing.
                AppSettingsData.MACHINE_SERIAL_NO = mySharedPreferences.getString(MAINTAINED_MACHINE_SERIAL_KEY, "Not set");

                // Runs even when the unit has not changed, because every setter goes through this
                // reload.
                AppSettingsData.setSelectedTemperature(TEMPERATURE_UNIT);

                // Unit command strings. The defaults repeat the field initialisers.
                GAS_FLOW_UNIT_COMMAND = mySharedPreferences.getString(GAS_FLOW_UNIT_KEY, "gp111");
                FAN_SPEED_UNIT_COMMAND = mySharedPreferences.getString(FAN_SPEED_UNIT_KEY, "fh111");

                // The gas range is read last, so any exception earlier in the sequence leaves
                // GAS_MAX_RANGE and GAS_MIN_RANGE at their previous values.
                GAS_MAX_RANGE = mySharedPreferences.getInt(GAS_MAX_RANGE_KEY, (int) GraphConfig.controlLeftYAxisMax);
                GAS_MIN_RANGE = mySharedPreferences.getInt(GAS_MIN_RANGE_KEY, (int) GraphConfig.controlLeftYAxisMin);

            } else {
                Log.e(TAG, "Settings instance is null cant load settings from preferences ");
            }
        } catch (Exception e) {
            // Failures are only logged and never rethrown. The setters cannot tell that a reload
            // was partial, and their own catch blocks are not reached by it.
            Log.e(TAG, "Problem loading settings from preferences: " + e.toString());
            e.printStackTrace();
        }
        Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences:END");

    }

    /**
     * Returns null both when the key is missing and when the file cannot be obtained. Any
     * exception from the context or from a type mismatch propagates to the caller, because this
     * method has no try block.
     */
    public String fetchStringAndroidPreference(String key) {
        SharedPreferences mySharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);
        if (null != mySharedPreferences) {
            return mySharedPreferences.getString(key, null);
        }
        return null;
    }

    /**
     * A missing key and a stored zero both return 0, so the two cases look the same to the caller.
     */
    public int fetchIntegerAndroidPreference(String key) {
        SharedPreferences mySharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);
        if (null != mySharedPreferences) {
            return mySharedPreferences.getInt(key, 0);
        }
        return 0;
    }

    /**
     * Defaults to 1 for a missing key, so a graph element with no saved marker is treated as 1.
     * The fallback when no file is returned is 0 instead.
     */
    public int fetchGraphManagementDisplayMarker(String key) {
        SharedPreferences mySharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);
        if (null != mySharedPreferences) {
            return mySharedPreferences.getInt(key, 1);
        }
        return 0;
    }

    /**
     * The caller's default applies only to a missing key. If no file is returned, the result is 0
     * whatever default was passed.
     */
    public int fetchIntegerAndroidPreference(String key, int toBeReturnedValue) {
        SharedPreferences mySharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);
        if (null != mySharedPreferences) {
            return mySharedPreferences.getInt(key, toBeReturnedValue);
        }
        return 0;
    }

    /**
     * The argument is stored as text and read back with Double.parseDouble on every reload. With
     * Fahrenheit selected it is parsed and converted here, so a non-numeric value throws and
     * nothing is stored. In any other unit it is parsed as well, so a non-numeric value also throws
     * and nothing is stored.
     */
    public void setPrimeTemperature(String primeTemp) {

        // Local label prefixed to the start and end log lines.
        final String FUNCTION_NAME = "setPrimeTemperature:";

        Log.d(TAG, FUNCTION_NAME + "START");
        Log.d(TAG, "ADS -> setPrimeTemperature: START");

        // Every failure, including a non-numeric argument or a failed reload inside, ends in the
        // catch below. The method never throws.
        try {
            Log.d(TAG, "ADS -> setPrimeTemperature: FLAG 1");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            Log.d(TAG, "ADS -> setPrimeTemperature: FLAG 2");
            if (null != settings) {
                Log.d(TAG, "ADS -> setPrimeTemperature: FLAG 3");


                //Converting prime temp to Celcius before storing in settings
                if (getInstance().TEMPERATURE_UNIT.equals(TempType.FAHRENHEIT_LABEL)) {
                    // The conversion branch runs only when the stored unit string equals
                    // TempType.FAHRENHEIT_LABEL. It reads the unit in effect at call time, so when
                    // both settings change, set the unit first.
                    Log.d(TAG, "ADS -> setPrimeTemperature: FLAG 4");
                    // Double.toString writes an integral result with a trailing ".0", so the
                    // stored text differs in form from a value given as "180". The reload parses
                    // both forms the same way.
                    primeTemp = Double.toString(TemperatureConverter.toCelcius(Double.parseDouble(primeTemp)));
                    Log.d(TAG, "Celcius Temperature Unit:" + primeTemp);
                } else {
                    // The result is discarded. The call only makes bad text throw before anything
                    // is written, and the original string, whitespace included, is what gets
                    // stored.
                    Double.parseDouble(primeTemp);
                }


                // Reached only after the parse above succeeded, so the stored text can always be
                // parsed by the reload's Double.parseDouble.
                SharedPreferences.Editor editor = settings.edit();
                Log.d(TAG, "ADS -> setPrimeTemperature:" + primeTemp);
                Log.d(TAG, "Setting prime temp shared pref to value:" + primeTemp);
                editor.putString(PRIME_TEMPERATURE_KEY, primeTemp);
                // commit writes synchronously and its boolean result is ignored. The reload that
                // follows therefore reads the value just written.
                editor.commit();

                // Reloads every field, not just PRIME_TEMPERATURE, so any other key changed in
                // storage since the last reload is picked up here as well.
                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            // Any parse failure lands here, before the editor is created, so storage and fields
            // keep their previous values.
            Log.d(TAG, "ADS -> setPrimeTemperature: FLAG 5");
            Log.e(TAG, "Problem settings Prime temp to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, FUNCTION_NAME + "END");
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private SettingsData() {
    }

    /**
     * Builds the instance on the first call and returns the same object afterwards. Its fields
     * hold the built-in defaults until something calls the reload.
     */
    public static SettingsData getInstance() {
        if (settingsDataInstance == null) {
            settingsDataInstance = new SettingsData();
        }
        return settingsDataInstance;
    }

    /**
     * The unit string is stored without checks. The reload then passes it on to
     * AppSettingsData.setSelectedTemperature.
     */
    public void setTemperatureUnit(String tempUnitSelected) {

        try {

            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(TEMPERATURE_UNIT_KEY, tempUnitSelected);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings Temp Unit to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Stored as text, matching the reload's getString and parseInt. A value of 0 is saved as "0",
     * but the reload turns it into 30.
     */
    public void setRateOfRise(int rateOfRise) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                // Integer.toString writes plain decimal text, for example "30", which
                // Integer.parseInt accepts on reload.
                editor.putString(RATE_OF_RISE_KEY, Integer.toString(rateOfRise));
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings ROR to preferences:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Writes any key as a boolean and then reloads. Writing a key the reload reads with another
     * getter, such as RATE_OF_RISE_KEY, makes that reload throw ClassCastException, which is
     * caught and logged.
     */
    public void setBooleanAndroidPreference(String preferenceKey, boolean value) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean(preferenceKey, value);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings ROR to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the boolean writer. An int is correct for the range, installation,
     * first-crack-time and maintenance-toggle keys, but the string-stored speed and rate keys
     * would make the reload fail partway through.
     */
    public void setIntegerAndroidPreference(String preferenceKey, int value) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(preferenceKey, value);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings ROR to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the key, because SharedPreferences treats putString with null as
     * removal, so the next reload falls back to that field's default. Text written to one of the
     * int keys breaks the reload in the same way as a type mismatch.
     */
    public void setStringAndroidPreference(String preferenceKey, String value) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(preferenceKey, value);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings ROR to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Stored as text, as the reload expects. No check against DRUM_SPEED_MAX is made, so a minimum
     * above the maximum is kept.
     */
    public void setDrumSpeedMin(int minSpeed) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(DRUM_SPEED_MIN_KEY, Integer.toString(minSpeed));
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings DRUM speed to preferences:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Mirror of setDrumSpeedMin for the upper limit, also stored as text.
     */
    public void setDrumSpeedMax(int maxSpeed) {

        try {

            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(DRUM_SPEED_MAX_KEY, Integer.toString(maxSpeed));
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings Drum speed max to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Stored as text under FAN_SPEED_MIN_KEY, with the same parse-on-reload requirement as the
     * drum speeds.
     */
    public void setFanSpeedMin(int minSpeed) {

        try {
            Log.d(TAG, "ADS -> setFanSpeedMin: FLAG 1");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {

                Log.d(TAG, "ADS -> setFanSpeedMin: FLAG 2");
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(FAN_SPEED_MIN_KEY, Integer.toString(minSpeed));
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "ADS -> setFanSpeedMin: FLAG 3");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings FAN speed min to preferences:" + e.toString());
            Log.d(TAG, "ADS -> setFanSpeedMin: FLAG 4");
            e.printStackTrace();
        }
    }


    /**
     * Upper fan speed limit, stored as text and not compared with the minimum.
     */
    public void setFanSpeedMax(int maxSpeed) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(FAN_SPEED_MAX_KEY, Integer.toString(maxSpeed));
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings fan speed max to preferences:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * The string is stored without format checks. A null argument removes the key, and the reload
     * then gives ETHERNET_IP an empty string.
     */
    public void setEthernetIp(String ipNumber) {

        try {

            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(ETHERNET_IP_KEY, ipNumber);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem setting Eth to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Same behaviour as setEthernetIp, for GATEWAY_KEY.
     */
    public void setGateWay(String gateway) {

        try {

            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(GATEWAY_KEY, gateway);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem settings Gateway to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Stored as a native boolean, which matches the reload's getBoolean.
     */
    public void setDHCP(boolean dhcp) {

        try {

            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean(DHCP_KEY, dhcp);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set DHCP to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Stored as a native int, which matches the reload's getInt. The X-axis minimum and maximum
     * are written separately, with no ordering check between them.
     */
    public void setGeneralGraphXaxisMinRange(int minRange) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(X_GENERAL_AXIS_MIN_RANGE_KEY, minRange);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set GraphX to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Upper X-axis bound. A missing key gives 18 on reload.
     */
    public void setGeneralGraphXaxisMaxRange(int maxRange) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(X_GENERAL_AXIS_MAX_RANGE_KEY, maxRange);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set GraphGeneralX to preferences:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Temperature-axis bounds are stored as ints. A missing key falls back to the cast GraphConfig
     * left-axis limits.
     */
    public void setRoastGraphTemperatureAxisMinRange(int minRange) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(ROAST_GRAPH_TEMPERATURE_MIN_RANGE_KEY, minRange);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set GraphTempX to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Upper bound for the temperature axis, stored with putInt.
     */
    public void setRoastGraphTemperatureAxisMaxRange(int maxRange) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(ROAST_GRAPH_TEMPERATURE_MAX_RANGE_KEY, maxRange);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set setRoastGraphTemperatureAxisMaxRange to preferences:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Lower bound for the rate-of-rise axis, stored with putInt.
     */
    public void setRoastGraphRorAxisMinRange(int minRange) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(ROAST_GRAPH_ROR_MIN_RANGE_KEY, minRange);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set setRoastGraphRorAxisMinRange to preferences:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Upper bound for the rate-of-rise axis. A missing key gives the cast GraphConfig right-axis
     * maximum.
     */
    public void setRoastGraphRorAxisMaxRange(int maxRange) {

        try {
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(ROAST_GRAPH_ROR_MAX_RANGE_KEY, maxRange);
                editor.commit();

                reloadSettingsValuesFromAndroidPreferences();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set setRoastGraphRorAxisMaxRange to preferences:" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Writes the argument under GAS_MIN_RANGE_KEY as an int. The reload reads the gas range last,
     * so an earlier failure leaves GAS_MIN_RANGE unchanged even though storage was updated.
     */
    public void setGasMinRange(int maxRange) {

        final String THIS_FUNCTION_NAME = "setGasMinRange";

        try {
            Log.d(TAG, THIS_FUNCTION_NAME + ":" + "START");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                Log.d(TAG, "Editing the shared preferences and setting gas max from setting:");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(GAS_MIN_RANGE_KEY, maxRange);
                editor.commit();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():START");
                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():END");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set setRoastGraphRorAxisMaxRange to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, THIS_FUNCTION_NAME + ":" + "END");
    }


    /**
     * Writes under GAS_MAX_RANGE_KEY, with the same late-in-reload caveat as setGasMinRange.
     */
    public void setGasMaxRange(int maxRange) {

        final String THIS_FUNCTION_NAME = "setGasMaxRange";

        try {
            Log.d(TAG, THIS_FUNCTION_NAME + ":" + "START");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                Log.d(TAG, "Editing the shared preferences and setting gas max from setting:");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(GAS_MAX_RANGE_KEY, maxRange);
                editor.commit();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():START");
                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():END");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem setting gas max range to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, THIS_FUNCTION_NAME + ":" + "END");
    }


    /**
     * Stored as an int under the controls fan-range key. After a successful reload,
     * CONTROLS_FAN_SPEED_MAX_RANGE holds the new value.
     */
    public void setControlsFanSpeedMaxRange(int controlsFanSpeedMaxRange) {

        final String THIS_FUNCTION_NAME = "setControlsFanSpeedMaxRange";

        try {
            Log.d(TAG, THIS_FUNCTION_NAME + ":" + "START");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                Log.d(TAG, "Editing the shared preferences and setting gas max from setting:");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(CONTROLS_FAN_SPEED_MAX_RANGE_KEY, controlsFanSpeedMaxRange);
                editor.commit();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():START");
                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():END");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set setRoastGraphRorAxisMaxRange to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, THIS_FUNCTION_NAME + ":" + "END");
    }


    /**
     * Lower fan range bound, stored with putInt and not compared with the stored maximum.
     */
    public void setControlsFanSpeedMinRange(int controlsFanSpeedMinRange) {

        final String THIS_FUNCTION_NAME = "setControlsFanSpeedMinRange";

        try {
            Log.d(TAG, "ADS -> " + THIS_FUNCTION_NAME + " - controlsFanSpeedMinRange: " + controlsFanSpeedMinRange);
            Log.d(TAG, THIS_FUNCTION_NAME + ":" + "START");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                Log.d(TAG, "Editing the shared preferences and setting gas max from setting:");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(CONTROLS_FAN_SPEED_MIN_RANGE_KEY, controlsFanSpeedMinRange);
                editor.commit();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():START");
                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():END");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem setting fan speed max to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, THIS_FUNCTION_NAME + ":" + "END");
    }

    /**
     * Writes under CONTROLS_DRUM_SPEED_MIN_RANGE_KEY, which is not final. If that static has been
     * reassigned, the value goes under the new name.
     */
    public void setControlsDrumSpeedMinRange(int controlsDrumSpeedMinRange) {

        final String THIS_FUNCTION_NAME = "setControlsDrumSpeedMinRange";

        try {
            Log.d(TAG, "ADS -> " + THIS_FUNCTION_NAME + " - controlsDrumSpeedMinRange: " + controlsDrumSpeedMinRange);
            Log.d(TAG, THIS_FUNCTION_NAME + ":" + "START");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                Log.d(TAG, "Editing the shared preferences and setting gas max from setting:");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(CONTROLS_DRUM_SPEED_MIN_RANGE_KEY, controlsDrumSpeedMinRange);
                editor.commit();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():START");
                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():END");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set drum min range to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, THIS_FUNCTION_NAME + ":" + "END");
    }

    /**
     * Upper drum range bound, stored with putInt. A missing key gives the cast
     * GraphConfig.drumYAxisMax on reload.
     */
    public void setControlsDrumSpeedMaxRange(int controlsDrumSpeedMaxRange) {

        final String THIS_FUNCTION_NAME = "setControlsDrumSpeedMaxRange";

        try {
            Log.d(TAG, THIS_FUNCTION_NAME + ":" + "START");
            SharedPreferences settings = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Activity.MODE_PRIVATE);

            if (null != settings) {
                Log.d(TAG, "Editing the shared preferences and setting gas max from setting:");
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(CONTROLS_DRUM_SPEED_MAX_RANGE_KEY, controlsDrumSpeedMaxRange);
                editor.commit();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():START");
                reloadSettingsValuesFromAndroidPreferences();
                Log.d(TAG, "reloadSettingsValuesFromAndroidPreferences():END");
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem set drum speed max to preferences:" + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, THIS_FUNCTION_NAME + ":" + "END");
    }
}
