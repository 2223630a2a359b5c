/*
 * Gathers app-wide settings as static members of one class: names for report and log files, action
 * strings, the communication mode, graph temperature limits and timing values. It also holds
 * mutable static fields such as selectedTempType, which setSelectedTemperature sets from a label,
 * and isRequestInfoOn, which turnRequestInfoOn and turnRequestInfoOff switch. These values last
 * for the whole process and every caller shares them. isSerialUSBMode and isBluetoothMode read
 * COMMS_MODE, and DEBUG_MODE fixes that value when the class is compiled.
 */
package com.syletro.genioroasters.models;

import com.syletro.genioroasters.enums.TempType;

/**
 * Every member is static, so no code here depends on an instance.
 */
public class AppSettingsData {
    //region APP AND DEBUG ------------------------------------------------------------------------
    public static final boolean DEBUG_MODE = false;
    public static final String APP_ID = "ProRoast Username";
    public static final String APP_EMAIL_ADDRESS = "app@mail.example";
    public static final String APP_EMAIL_PASSWORD = "YOUR_EMAIL_PASSWORD";
    //endregion

    //region ROAST FILES --------------------------------------------------------------------------
    public static final String ROASTING_LOG_FILE_NAME = "Roasting Report.pdf";
    public static final String MAINTENANCE_LOF_FILE_NAME = "Maintenance Report.pdf";
    public static final String DEBUG_LOG_FILE_NAME = "log.txt";
    //endregion

    //region ARDUINO CONNECTION--------------------------------------------------------------------
    public static String MACHINE_SERIAL_NO = "Not set";
    public static final int ARDUINO_VENDOR_ID = 9025;
    public static final String ACTION_NEW_DATA_RECEIVED = "com.syletro.genioroasters.Adapters.ArduinoSerialAdapter.ACTION_NEW_DATA_RECEIVED";
    public static final String ACTION_USB_DEVICE_NOT_WORKING = "com.syletro.genioroasters.Adapters.ArduinoSerialAdapter.ACTION_USB_DEVICE_NOT_WORKING";
    public static final String ACTION_USB_PERMISSION = "com.syletro.genioroasters.ArduinoSerialAdapater.USB_PERMISSION";
    public static final String ACTION_USB_DISCONNECTED = "com.syletro.genioroasters.ArduinoSerialAdapater.USB_DISCONNECTED";
    public static final String ACTION_EMERGENCY_TRIGGER_CALL = "com.syletro.genioroasters.Adapters.ArduinoSerialAdapter.ACTION_EMERGENCY_TRIGGER_CALL";
    public static final String ACTION_EMERGENCY_CLEAR_CALL = "com.syletro.genioroasters.Adapters.ArduinoSerialAdapter.ACTION_EMERGENCY_CLEAR_CALL";
    public static final String CUSTOM_MESSAGE = "com.syletro.genioroasters.Adapters.ArduinoSerialAdapter.CUSTOM_MESSAGE";
    /**
     * SERIAL_USB and BLUETOOTH are the two values COMMS_MODE can take, and the two mode checks
     * below compare against them.
     */
    public static final int SERIAL_USB = 1;
    public static final int BLUETOOTH = 2;
    /**
     * DEBUG_MODE is a compile-time constant, so this conditional is folded when compiling. With
     * DEBUG_MODE false, COMMS_MODE is BLUETOOTH (2), isBluetoothMode returns true and
     * isSerialUSBMode returns false. Setting DEBUG_MODE to true would give SERIAL_USB (1).
     */
    public static final int COMMS_MODE = DEBUG_MODE ? SERIAL_USB : BLUETOOTH;
    public static final int REQUEST_DELAY_TIME = 500;
    //endregion

    //region GRAPH VARS----------------------------------------------------------------------------
    public static final int MAXIMUM_PRIME_TEMPERATURE_CELCIUS = 241;
    public static final int MAXIMUM_PRIME_TEMPERATURE_FAHNRENHEIT = 471;
    public static final int GRAPH_RANGE_CELCIUS_MAX_VALUE = 300;
    //endregion

    //region TEMPERATURES--------------------------------------------------------------------------
    public static int selectedTempType = 0;
    //endregion

    //region Generail Updates----------------------------------------------------------------------
    public static final int CONSTANT_GENERAL_UPDATE_INTERVAL = 604800000; //1 WK
    //endregion

    //region EXCEPTIONS----------------------------------------------------------------------------
    public static final int MESSAGE_DISPLAY_TIME = 5000;
    //endregion

    //region METHODS-------------------------------------------------------------------------------
    public static void setSelectedTemperature(String tempType) {
        // A null tempType throws NullPointerException on this equals call. FAHRENHEIT_LABEL gives
        // 1 and CELCIUS_LABEL gives 0. Any other string leaves the previous selection in place,
        // and before any change that selection is 0.
        if (tempType.equals(TempType.FAHRENHEIT_LABEL))
            AppSettingsData.selectedTempType = 1;
        else if (tempType.equals(TempType.CELCIUS_LABEL))
            AppSettingsData.selectedTempType = 0;
    }

    /**
     * Starts false. The two methods below set it, and because it is public and static it can also
     * be written directly, with the change seen by every caller.
     */
    public static boolean isRequestInfoOn = false;

    public static void turnRequestInfoOn() {
        AppSettingsData.isRequestInfoOn = true;
    }

    public static void turnRequestInfoOff() {
        AppSettingsData.isRequestInfoOn = false;
    }

    /**
     * @return true if the machine is reached over serial USB.
     */
    public static boolean isSerialUSBMode() {
        return AppSettingsData.COMMS_MODE == SERIAL_USB;
    }

    /**
     * @return true if the machine is reached over bluetooth.
     */
    public static boolean isBluetoothMode() {
        return AppSettingsData.COMMS_MODE == BLUETOOTH;
    }
    //endregion
}
