/*
 * Integer codes that identify fan and gas measurement units, exposed as public static constants.
 */
package com.syletro.genioroasters.enums;

public class ControlUnitsLookup {

    public static final int FAN_UNIT_PSI = 2;

    public static final int FAN_UNIT_HERTZ = 1;

    public static final int GAS_UNIT_MBAR = 111;

    public static final int GAS_UNIT_PERCENTAGE = 111;


}
