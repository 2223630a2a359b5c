/*
 * Declares string constants for a cupping table name and its column names; it holds no state and
 * runs no code.
 */
package com.syletro.genioroasters.models;

public class Cupping {
    public static final String CUPPING_TABLE_NAME = "Cupping";
    public static final String CUPPING_UID = "CuppingUID";
    public static final String BITTERNESS = "Bitterness";
    public static final String SWEETNESS = "Sweetness";
    public static final String NOTES = "Notes";
    public static final String OVERALL_SCORE = "OverallScore";
}
