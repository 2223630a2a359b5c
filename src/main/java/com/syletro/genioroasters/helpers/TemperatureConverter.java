/*
 * Converts temperatures between Celsius and Fahrenheit and holds the upper limits for each scale,
 * 537 °C and 999 °F.
 */
package com.syletro.genioroasters.helpers;

public class TemperatureConverter {

    private static String TAG = "TemperatureConverter";

    public static final int celciusMaximumTemp = 540-3;

    public static final int fahrenheitMaximumTemp = 1044-45;

    public static double toFahrenheit(double celcius) {
        // An input of exactly 0 is returned as 0 instead of 32. Otherwise 100 becomes 100*9/5+32 =
        // 212; the arithmetic is done in doubles, so nothing is truncated.
        if (celcius == 0) { return 0.0d; }
        double temperature = (celcius * 9/5) + 32;
        Log.d(TAG, "temperature C" + Double.toString(temperature));
        return temperature;
    }

    public static double toCelcius(double fahrenheit) {
        // An input of exactly 0 is returned as 0. Otherwise 212 becomes (212-32)*5/9 = 100.
        if (fahrenheit == 0) {return 0.0d;}
        double temperature = (fahrenheit - 32) * 5/9;
        try {
            Log.d(TAG, "temperature F" + Double.toString(temperature));
            return temperature;
        }catch (Exception e){
            Log.e(TAG,"Problem converting fahnrenheit value to celcius: " + e.toString());
            e.printStackTrace();
        }
        return temperature;
    }


}
