/*
 * Names fourteen sort keys for roast profiles, from origin and roast date to prime temperature.
 */
package com.syletro.genioroasters.enums;

public enum ProfileSortingEnum
{
    Origin,
    RoastDate,
    GreenWeight,
    RoastedWeight,
    RoastTime,
    TurnPointTime,
    TurnPointTemp,
    FirstCrackTime,
    FirstCrackTemperature,
    DevelopmentTime,
    DevelopmentPercentage,
    FinalTemperature,
    MaximumRor,
    PrimeTemperature
}
