package com.syletro.genioroasters.controllers;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.SettingsData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;

/**
 * Singleton helper for shared operations within the charts.
 */
public class GraphController {
    private static String TAG = "GraphController";
    private static GraphController graphController_OBJECT;
    /**
     * Fixed capacity of 60 slots.
     */
    private int valuesArraySize = 60;
    private int arrayContentSize = 0;
    private double[] beanTempValues = new double[valuesArraySize];


    /**
     * Private constructor
     */
    private GraphController() {

    }


    /**
     * Get reference to controller
     *
     * @return
     */
    public static GraphController getInstance() {
        // Created on first call and then reused by every caller.
        if (graphController_OBJECT == null) {
            graphController_OBJECT = new GraphController();
        }
        return graphController_OBJECT;
    }


    /**
     * Add a new RoR value
     *
     * @param beanTemp
     */
    public void addNewRorValue(double beanTemp) {
        // Fills indices 0 to 59 first. Once 60 values are stored, each new value is handled by a
        // shift and the count stays at 60.
        if (arrayContentSize == valuesArraySize) {
            shiftRorArray(beanTemp);
        } else {
            beanTempValues[arrayContentSize] = beanTemp;
            arrayContentSize = arrayContentSize + 1;
        }
    }

    public Float predictBeanTemperatureAfterTurningPoint(Float beanTemp) {
        double beanTempToReturn;
        // Adds four times the current rate of rise, e.g. 150 with a rate of 2.5 gives 160.
        beanTempToReturn = beanTemp.floatValue() + (RoastData.getInstance().getBeanRateOfRise() * 4.0);

        return (float) beanTempToReturn;
    }

    /**
     * Adds the rate of rise setting, read as a decimal fraction, to the given time
     *
     * @return
     */
    public float fetchTimeOfPrediction(float currentTimeInSeconds){
        // The setting's text becomes the digits after the decimal point: 30 adds 0.30 and 5 adds
        // 0.5, so fewer digits can add more.
        return currentTimeInSeconds + Float.parseFloat("0." + SettingsData.getInstance().RATE_OF_RISE);
    }

    /**
     * Shift RoR array
     *
     * @param beanTemp
     */
    public void shiftRorArray(double beanTemp) {
        for (int i = 0; i < valuesArraySize; i++) {
            // The guard keeps i + 1 within the array. Slots 0 to 58 take their right neighbour,
            // dropping the oldest value.
            if (arrayContentSize > i + 1) {
                beanTempValues[i] = beanTempValues[i + 1];
            }
        }
        // The newest value goes into the last slot, index 59, once shifting has started.
        beanTempValues[arrayContentSize - 1] = beanTemp;
    }


    /**
     * Formats value labels as their plain string value
     */
    public static class MyValueLabelsvalueFormatter implements ValueFormatter {

        private SimpleDateFormat mFormat;

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Prints the raw float, e.g. 12 shows as "12.0".
            return String.valueOf(value);
        }
    }


    /**
     * MyYAxisValueFormatter implements the AxisValueFormatter interface,
     * formatting values as "00:00" with ':' as decimal separator
     */
    public static class MyYAxisValueFormatter implements AxisValueFormatter {

        private SimpleDateFormat mFormat = new SimpleDateFormat("mm:ss");

        public MyYAxisValueFormatter() {
        }

        @Override
        public int getDecimalDigits() { return 0; }


        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            DecimalFormat df = null;

            try {
                // Digits are printed as they are, not converted to seconds, so 3.5 shows "03:50"
                // and 125.25 shows "125:25".
                df = new DecimalFormat("00.00");
                DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                dfs.setDecimalSeparator(':');
                df.setDecimalFormatSymbols(dfs);
            } catch (Exception e) {
                Log.e(TAG, "Problem formatting double value for plotting: " + e.getMessage());
            }

            return df.format(value);
        }


    }
}
