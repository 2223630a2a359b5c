/*
 * Builds four maintenance page addresses by appending a path to one base string, so changing
 * BASE_MAINTENANCE_URL moves all four; as compile-time constants, Java inlines them into reading
 * classes.
 */
package com.syletro.genioroasters.enums;

public class MaintenanceUrlLookUp
{
    public static final String BASE_MAINTENANCE_URL = "https://roaster-maker.example/";
    public static final String REGULAR_MAINTENANCE_URL = BASE_MAINTENANCE_URL + "regular-maintenance/";
    public static final String MONTHLY_MAINTENANCE_URL = BASE_MAINTENANCE_URL + "monthly-maintenance/";
    public static final String SEMESTERLY_MAINTENANCE_URL = BASE_MAINTENANCE_URL + "6-monthly-maintenance/";
    public static final String YEARLY_MAINTENANCE_URL = BASE_MAINTENANCE_URL + "yearly-maintenance/";
}
