/*
 * Collects fixed user-facing message strings and three integer codes as public static constants,
 * so any code showing them shares one wording for connection states, input errors and
 * confirmations.
 */
package com.syletro.genioroasters.enums;

public class AppConfig {

    /**
     * Utility class for app lookup values, statics and default app configurations.
     */
    public static final String EMPTY_INPUT_FIELD = "Input field appears to be empty. Please input some content and try again";
    public static final String NUMBER_FORMAT_EXCEPTION = "Your maintenance value has a  non-numerical character";
    public static final String TEXT_FORMAT_UNSUPPORTED = "Text format appears to be wrong!";
    public static final String MAINTENANCE_COMMAND_UNRECOGNISED = "Unknown maintenance command detected. Check Help for commands";
    public static final String DEVICE_PLUGGED_MESSAGE = "USB Cable connected. Please accept USB permission.";
    public static final String NO_CABLE_ATTACHED_DEFAULT_MESSAGE = "Please connect or check USB cable.";
    public static final String STATE_CONNECTED_MESSAGE = "Connected";
    public static final String STATE_EMERGENCY_MESSAGE = "Emergency Stop!";
    public static final String STATE_DISCONNECTED = "Disconnected";
    public static final String VALUE_SET = "Value set!";



    /**
     * The three codes have distinct values, and code that tells them apart by value needs them to
     * stay distinct if any of them is changed.
     */
    public static final int CREATE_DOCUMENT = 2021;
    public static final int CREATE_PDF_DOCUMENT = 2039;
    public static final int CREATE_SINGLE_PROFILE = 2029;


}
