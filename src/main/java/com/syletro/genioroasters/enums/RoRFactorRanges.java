/*
 * Holds one hard-coded maximum rate-of-rise per RoR factor, highest at 18 for factor 60 and
 * falling to 3 for factor 10.
 */
package com.syletro.genioroasters.enums;

public class RoRFactorRanges
{
    /*
    Maximum rate-of-rise values per RoR factor
     */
    public static final int RoR_Factor60_Max = 18;
    public static final int RoR_Factor30_Max = 9;
    public static final int RoR_Factor20_Max = 6;
    public static final int RoR_Factor15_Max = 5;
    public static final int RoR_Factor10_Max = 3;
}
