/*
 * Constants naming the RoastedCoffeeBlendHasOrigin table, whose rows pair a RoastedCoffeeID with
 * an OriginID and an OriginWeightIncluded value.
 */
package com.syletro.genioroasters.models;

public class RoastedCoffeeBlendHasOrigin {

    public static final String ROASTED_COFFEE_BLEND_HAS_ORIGIN_TABLE_NAME = "RoastedCoffeeBlendHasOrigin";
    public static final String ROASTED_COFFEE_ID = "RoastedCoffeeID";
    public static final String ORIGIN_ID = "OriginID";
    public static final String ORIGIN_WEIGHT_INCLUDED = "OriginWeightIncluded";
}
