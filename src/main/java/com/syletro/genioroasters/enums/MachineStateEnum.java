/*
 * Names four states: standby, prime, roast and loaded profile.
 */
package com.syletro.genioroasters.enums;

public enum MachineStateEnum
{
    STANDBY_STATE,
    PRIME_STATE,
    ROAST_STATE,
    LOADED_PROFILE_STATE
}
