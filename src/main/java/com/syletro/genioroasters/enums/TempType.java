/*
 * Stores the temperature choice as 0 or 1, and gives as labels the decimal string of each radio
 * button's resource id, not display text.
 */
package com.syletro.genioroasters.enums;

import com.syletro.genioroasters.R;

public class TempType
{
    // Temperature choice value
    public final static int CELCIUS_VALUE = 0;
    public final static int FAHRENHEIT_VALUE = 1;

    // Temperature choice description
    public final static String CELCIUS_LABEL = String.valueOf(R.id.temperatureCelciusRadioButton);
    public final static String FAHRENHEIT_LABEL = String.valueOf(R.id.temperatureFahrenheitRadioButton);
}
