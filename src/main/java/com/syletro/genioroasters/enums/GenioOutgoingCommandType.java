/*
 * Defines fixed string codes, grouped by comment into operation modes, speed and dial settings,
 * roast and prime data, gas, fan and ethernet. All are public constants with no logic; most are
 * two letters, and the five-character ones end in 111 or 000.
 */
package com.syletro.genioroasters.enums;

public class GenioOutgoingCommandType
{
    //Operation Modes
    public static final String STANDBY_MODE = "xs";
    public static final String PRIME_MODE = "xp";
    public static final String ROAST_MODE = "xr";
    public static final String PROFILE_MODE = "xt";
    public static final String DEFAULTS = "de";

    //Settings
    public static final String FAN_SPEED_MIN_COMMAND = "aj";
    public static final String FAN_SPEED_MAX_COMMAND = "ak";
    public static final String DRUM_SPEED_MIN_COMMAND = "ae";
    public static final String DRUM_SPEED_MAX_COMMAND = "ef";

    public static final String DIAL_AUTO = "xa";
    public static final String DIAL_MAX = "xm";
    public static final String DIAL_MIN = "xl";

    //roast data
    public static final String ROAST_DATA_COMMAND = "ri";
    public static final String RATE_OF_RISE_COMMAND = "ru";
    /**
     * Unlike the other roast data codes, this one uses the five-character form ending in 111, and
     * no 000 counterpart is defined for it.
     */
    public static final String FIRST_CRACK_COMMAND = "rv111";

    //prime data
    public static final String PRIME_TEMP_COMMAND = "cs";
    public static final String TEMP_UNIT_COMMAND = "rt";

    //GAS
    public static final String GAS_PERCENTAGE_COMMAND = "gp111";
    /**
     * Gas, fan pascal and fan hertz codes come in pairs sharing a two-letter prefix, with 111 on
     * the plain constant and 000 on its disable partner.
     */
    public static final String GAS_PERCENTAGE_COMMAND_DISABLE = "gp000";
    public static final String GAS_MBAR = "gm111";
    public static final String GAS_MBAR_DISABLE = "gm000";

    //FAN SPEED
    public static final String FAN_PA = "fp111"; //fan is running in pa mode
    public static final String FAN_PA_DISABLE = "fp000"; //not running in pa mode

    public static final String FAN_HERTZ_COMMAND = "fh111";
    public static final String FAN_HERTZ_COMMAND_DISABLE = "fh000";

    //ethernet setting
    public static final String ETHERNET_IP_COMMAND = "ry";
    public static final String ETHERNET_GATEWAY_COMMAND = "rz";
    public static final String DHCP_COMMAND = "dh";
}
