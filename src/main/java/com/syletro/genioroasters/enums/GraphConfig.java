package com.syletro.genioroasters.enums;

import android.graphics.Color;

/**
 * These fields are public and not final, so any class can reassign them and every later reader
 * sees the new value.
 */
public class GraphConfig
{
    /**
     * Colours are packed ARGB ints with full alpha, so Color.rgb(255, 102, 0) gives 0xFFFF6600.
     */
    public static int orangeColor = Color.rgb(255, 102, 0);
    public static int lightBlueColor = Color.rgb(102, 153, 255);
    public static int greyColor = Color.rgb(117, 117, 117);
    public static int blueColor = Color.BLUE;
    public static int redColor = Color.RED;
    public static int greenColor = Color.GREEN;
    public static int ror2ndGraphColor = Color.rgb(102, 176, 50); //#66B032 - rgb
    public static int graphBackgroundColor = Color.rgb(204, 204, 204); //#CCCCCC - rgb
    public static int firstCrackLineGraphColor = Color.rgb(254, 0, 228);

    //region roast graph config values
    public static float xAxisTimePointOffset = 0.0083f; //pointoffset for drawing controlVsGraph graph
    //endregion roast graph config values

    //region chart variables and constants
    public static int GAS_MBAR_UNIT_RANGE_MAX = 30; //for converting the gas percentage to mbar. standardvalue is 30
    public static int FAN_PASCAL_UNIT_RANGE = 125; //for converting the pA to percentage and then to pascal. standardvalue is 125
    /**
     * The roast left axis spans 180 units, from 80 to 260, and the right axis runs from 0 to 9.
     */
    public static float roastLeftYAxisMax = 260f;
    public static float roastLeftYAxisMin = 80f;
    public static float roastRightYAxisMax = 9f;
    public static float roastRightYAxisMin = 0f;
    public static float controlLeftYAxisMax = 100f;
    public static float controlLeftYAxisMin = 0f;
    public static float controlRightYAxisMax = 60f;
    public static float controlRightYAxisMin = 10f;
    public static float drumYAxisMax = 60f;
    public static float drumYAxisMin = 40f;
    public static float fanYAxisMax = 60f;
    public static float fanYAxisMin = 20f;
    //endregion
}
