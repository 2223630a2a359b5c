/*
 * String constants naming the RoastedCoffeeBlend table and its columns, for use when building SQL.
 */
package com.syletro.genioroasters.models;

public class RoastedCoffeeBlend {
    public static final String ROASTED_COFFEE_BLEND_TABLE_NAME = "RoastedCoffeeBlend";
    public static final String ROASTED_COFFEE_ID = "RoastedCoffeeID";
    public static final String LOCATION = "Location";
    public static final String CUSTOMER_ID = "CustomerID";
}
