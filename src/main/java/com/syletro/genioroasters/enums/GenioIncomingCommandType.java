/*
 * Holds string codes for incoming device commands: two-letter command types, three-character
 * emergency trigger and clear values, and single-digit mode numbers for standby, prime, roast and
 * profile.
 */
package com.syletro.genioroasters.enums;

public class GenioIncomingCommandType {

    //Genio Incoming Command Types
    public static final String MODE_SWITCH_COMMAND = "md";
    public static final String ROAST_DATA_COMMAND = "rd";
    public static final String EMERGENCY_CALL_COMMAND = "es";
    public static final String CUSTOM_MESSAGE_COMMAND = "ms";
    public static final String EMERGENCY_TRIGGER_COMMAND = "111";
    public static final String EMERGENCY_CLEAR_COMMAND = "000";

    /**
     * Mode values run from 1 to 4 and are strings, not ints.
     */
    public static final String PRIME_MODE_COMMAND = "2";
    public static final String STAND_BY_MODE_COMMAND = "1";
    public static final String ROAST_MODE_COMMAND = "3";
    public static final String PROFILE_MODE_COMMAND = "4";




}
