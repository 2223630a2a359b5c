package com.syletro.genioroasters.enums;

/**
 * These are compile-time constants. They cannot change at runtime, and their values are inlined
 * into every class that reads them, so changing one means rebuilding those classes, not just this
 * one.
 */
public class FeaturesToggle {

    /**
     * ToogleSwitches are used to toggle on or off parts of the android application
     * Statics can be used to dynamically enable or disable certain features, layouts, view modes etc in the app
     */

    // Use: Change the view mode of the charts, or toggle between large and small charts.
    public static final boolean RESPONSIVE_PLOTTING_TOGGLE = true;

    // Use: To enabled or disabled the cupping feature.
    public static final boolean CUPPING = false;

    // Use: toggles mini dashboard modes
    public static final boolean MINI_DASHBOARD = true;

    //USE: to toggle leading value Text views.
    public static final boolean LEADING_VALUES = true;
    //USE: to toggle leading circles.
    public static final boolean LEADING_CIRCLES = true;

    // USE: to toggle the maintenance feature.
    public static final boolean MAINTENANCE_TOGGLE = true;

    public static final boolean INVENTORY = false;

    // USE: toggle the iN APP PURCHASES
    public static final boolean IN_APP_PURCHASES_TOGGLE = false;

    // USE: toggle the origins screen
    public static final boolean ORIGIN_SCREEN_TOGGLE = true;

    // USE: toggle the data management screen
    public static final boolean DATA_MANAGEMENT_TOGGLE = false;

    // USE: toggle the visibility of the graph screen
    public static final boolean GRAPH_SCREEN_TOGGLE = true;



}
