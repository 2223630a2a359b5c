/*
 * Declares string constants for a machine table name and its column names; it holds no state and
 * runs no code.
 */
package com.syletro.genioroasters.models;

public class Machine {
    public static final String MACHINE_TABLE_NAME = "Machine";
    public static final String MACHINE_ID = "MachineID";
    public static final String ROASTER_NAME = "RoasterName";
    public static final String LOCATION = "Location";
    public static final String ROASTER_SIZE = "RoasterSize";
    public static final String SERIAL_NUMBER = "SerialNumber";

}
