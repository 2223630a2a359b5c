/*
 * Holds one sample for a roast graph: the elapsed time in seconds plus bean and environment
 * temperature and rate of rise. All four readings are kept as strings and stored exactly as given,
 * with no parsing or range check, so a null passed to a setter is returned later by the matching
 * getter. The class is Serializable, so samples can be written with standard Java serialization.
 */
package com.syletro.genioroasters.models;

import com.syletro.genioroasters.helpers.Log;

import java.io.Serializable;

public class RoastGraphData implements Serializable {

    private static String TAG = "RoastGraphData";

    /**
     * Starts at 0 until setTimeInSeconds is called.
     */
    private int timeInSeconds;
    /**
     * Until a setter runs, temperatures read as "000.0" and rates of rise as "0.0", so getters
     * never return null for a fresh object.
     */
    private String beanTemp = "000.0";
    private String environmentTemp = "000.0";
    private String beanRor = "0.0";
    private String environmentRor = "0.0";

    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    public void setTimeInSeconds(int timeInSeconds) {
        try {

            this.timeInSeconds = timeInSeconds;

        } catch (Exception e) {
            Log.e(TAG, "problem setting time in seconds: " + e.getMessage());
        }
    }

    public void setBeanTemp(String beanTemp) {
        try {
            this.beanTemp = beanTemp;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting bean temperature: " + e.getMessage());
        }
    }

    public void setEnvironmentTemp(String environmentTemp) {
        try {
            this.environmentTemp = environmentTemp;
        } catch (Exception e) {
            Log.e(TAG, "problem setting environment Tempareture:" + e.getMessage());
        }
    }

    public void setBeanRor(String beanRor) {
        try {
            this.beanRor = beanRor;
        } catch (Exception e) {
            Log.e(TAG, "Problem setting bean Rate of rise:" + e.getMessage());
        }
    }

    public void setEnvironmentRor(String environmentRor) {
        try {
            this.environmentRor = environmentRor;
        } catch (Exception e) {
            Log.e(TAG, "problem setting enviroment rate of rise: " + e.getMessage());
        }
    }

    public String getEnvironmentRor() {
        return environmentRor;
    }

    public String getBeanRor() {
        return beanRor;
    }

    public String getBeanTemp() {
        return beanTemp;
    }

    public String getEnvironmentTemp() {
        return environmentTemp;
    }
}
