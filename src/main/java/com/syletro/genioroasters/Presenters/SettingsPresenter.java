/*
 * Applies settings changes. Each setting key either sends a roaster command through a
 * GenioOutController and saves the value in the SettingsData singleton, or only saves it. Unit
 * codes found inside incoming text go through the same key switch, which turns them into Android
 * preference writes. The class also stores the maintenance-report email, the serial number and the
 * weekly toggle, and caps the Celsius prime temperature at 240 by re-entering the PRIME_TEMP case.
 * Failures in these paths are logged and reported to Crashlytics instead of propagating.
 */
package com.syletro.genioroasters.Presenters;

import android.text.TextUtils;
import android.util.Patterns;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.controllers.GenioOutController;
import com.syletro.genioroasters.enums.TempType;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.TemperatureConverter;
import com.syletro.genioroasters.models.SettingsData;

public class SettingsPresenter {

    private static String TAG = SettingsPresenter.class.getSimpleName();
    /**
     * Created per presenter, so every new SettingsPresenter gets its own controller, including the
     * short-lived ones made in accessStringAndSetContentInAndroidPreferences.
     */
    private GenioOutController outController;

    public SettingsPresenter() {

        outController = new GenioOutController();
    }

    /**
     * This function triggers the roaster command corresponding to the key, if any,
     * and saves the corresponding settings parameter
     *
     * @param key -> the command key corresponding to the corresponding roaster command
     * @param str -> the value to be sent to the roaster if needed
     * @return -> an empty string
     */
    public String constructCommandToSendAndSet(String key, String str) {
        Log.d(TAG, "constructCommandToSend:START");
        // Any failure ends up in the catch below, such as a str that is not an integer or a null
        // key. The caller never sees an exception and still gets an empty string.
        try {
            switch (key) {


                // Gas range keys are only stored; no roaster command is sent for them.
                case "GAS_MAX":
                    Log.d(TAG, "ADS -> constructCommandToSendAndSet SET GAS_MAX: "+str);
                    SettingsData.getInstance().setGasMaxRange(Integer.parseInt(str));
                    break;
                case "GAS_MIN":
                    Log.d(TAG, "ADS -> constructCommandToSendAndSet SET GAS_MIN: "+str);
                    SettingsData.getInstance().setGasMinRange(Integer.parseInt(str));
                    break;
                // Parsing happens before the command is sent, so text like "abc" fails here and
                // neither the roaster nor SettingsData changes. On success the same number goes to
                // the command, the setting and the controls range, e.g. "80" sets all three to 80.
                case "FAN_SPEED_MAX":
                    outController.triggerFanSpeedMaxCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setFanSpeedMax(Integer.parseInt(str));
                    SettingsData.getInstance().setControlsFanSpeedMaxRange(Integer.parseInt(str));
                    break;
                case "DRUM_SPEED_MAX":
                    outController.triggerDrumSpeedMaxCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setDrumSpeedMax(Integer.parseInt(str));
                    SettingsData.getInstance().setControlsDrumSpeedMaxRange(Integer.parseInt(str));
                    break;
                case "FAN_SPEED_MIN":
                    outController.triggerFanSpeedMinCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setFanSpeedMin(Integer.parseInt(str));
                    SettingsData.getInstance().setControlsFanSpeedMinRange(Integer.parseInt(str));
                    break;
                case "DRUM_SPEED_MIN":
                    outController.triggerDrumSpeedMinCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setDrumSpeedMin(Integer.parseInt(str));
                    SettingsData.getInstance().setControlsDrumSpeedMinRange(Integer.parseInt(str));
                    break;
                // The numeric str goes only to the command; what is stored as the unit is the text
                // form of the matching radio button's resource id.
                case "TEMP_CELSIUS":
                    outController.triggerTempUnitCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setTemperatureUnit(String.valueOf(R.id.temperatureCelciusRadioButton));
                    break;
                case "TEMP_FAHRENHEIT":
                    outController.triggerTempUnitCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setTemperatureUnit(String.valueOf(R.id.temperatureFahrenheitRadioButton));
                    break;
                // Rate of rise is sent and stored; the graph range keys that follow are stored
                // only.
                case "RATE_OF_RISE":
                    outController.triggerRorCommand(Integer.parseInt(str));
                    SettingsData.getInstance().setRateOfRise(Integer.parseInt(str));
                    break;
                case "GRAPH_X_MAX_RANGE":
                    SettingsData.getInstance().setGeneralGraphXaxisMaxRange(Integer.parseInt(str));
                    break;
                case "GRAPH_X_MIN_RANGE":
                    SettingsData.getInstance().setGeneralGraphXaxisMinRange(Integer.parseInt(str));
                    break;
                case "ROAST_GRAPH_ROR_MAX_RANGE":
                    SettingsData.getInstance().setRoastGraphRorAxisMaxRange(Integer.parseInt(str));
                    break;
                case "ROAST_GRAPH_ROR_MIN_RANGE":
                    SettingsData.getInstance().setRoastGraphRorAxisMinRange(Integer.parseInt(str));
                    break;
                case "ROAST_GRAPH_TEMPERATURE_MIN_RANGE":
                    SettingsData.getInstance().setRoastGraphTemperatureAxisMinRange(Integer.parseInt(str));
                    break;
                case "ROAST_GRAPH_TEMPERATURE_MAX_RANGE":
                    SettingsData.getInstance().setRoastGraphTemperatureAxisMaxRange(Integer.parseInt(str));
                    break;
                case "PRIME_TEMP":
                    // The command always carries Celsius, so a Fahrenheit value is converted for
                    // it, while the original text is what gets stored.
                    outController.triggerPrimeTempCommand(SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.FAHRENHEIT_LABEL) ? TemperatureConverter.toCelcius(Double.parseDouble(str)) : Double.parseDouble(str));
                    SettingsData.getInstance().setPrimeTemperature(str);
                    break;
                // Custom text goes to the roaster unchanged and is not saved.
                case "CUSTOM_COMMAND":
                    outController.triggerCustomCommand(str);
                    break;
                // Ethernet values are passed through as text without parsing, so these cases
                // cannot raise a number format error.
                case "ETHERNET_IP":
                    outController.triggerEthernetIPCommand(str);
                    SettingsData.getInstance().setEthernetIp(str);
                    break;
                case "ETHERNET_GATEWAY":
                    outController.triggerEthernetGatewayCommand(str);
                    SettingsData.getInstance().setGateWay(str);
                    break;
                // The unit-code keys ignore str; each writes the code itself as the gas or fan
                // unit preference and sets the matching flag to 1.
                case "gp111":
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.gas_flow_unit", "gp111");
                    SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.IS_PERCENTAGE_GAS_UNIT_ACTIVATED, 1);
                    break;
                case "fh111":
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.fan_speed_unit_key", "fh111");
                    SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.IS_HERTZ_FAN_UNIT_ACTIVATED, 1);
                    break;
                case "fp111":
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.fan_speed_unit_key", "fp111");
                    SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.IS_PA_FAN_UNIT_ACTIVATED, 1);
                    break;
                case "gm111":
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.gas_flow_unit", "gm111");
                    SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.IS_MBAR_GAS_UNIT_ACTIVATED, 1);
                    break;
                // The 000 codes switch a unit off. gm000 writes gp111 as the gas unit and clears
                // the mbar flag; fp000 below writes fh111 as the fan unit and clears the Pa flag.
                case "gm000":
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.gas_flow_unit", "gp111");
                    SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.IS_MBAR_GAS_UNIT_ACTIVATED, 0);
                    break;
                case "fp000":
                    SettingsData.getInstance().setStringAndroidPreference("com.syletro.genioroasters.Models.SettingsData.fan_speed_unit_key", "fh111");
                    SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.IS_PA_FAN_UNIT_ACTIVATED, 0);
                    break;

                // Unknown keys do nothing and are not logged.
                default:


                    break;
            }


        } catch (Exception e) {
            Log.e(TAG, "Problem setting settings controls: " + e.toString());
            e.printStackTrace();

            //log to firebase
            Crashlytics.logException(e);
        }

        Log.d(TAG, "constructCommandToSend:END");

        // The result is always an empty string, whatever the key or outcome.
        return "";
    }

    //the unit code found in the string is used to modify the android quantity preferences
    public static String accessStringAndSetContentInAndroidPreferences(String str) {

        if(str.contains("gp111")){
            //if we receive a command to switch to percentage mode then we do it
           new SettingsPresenter().constructCommandToSendAndSet("gp111","gp111");
        }
        else if(str.contains("gm111")){
            new SettingsPresenter().constructCommandToSendAndSet("gm111","gm111");
        }
        else if(str.contains("fh111")){
            new SettingsPresenter().constructCommandToSendAndSet("fh111","fh111");
        }
        else if(str.contains("fp111")){
            new SettingsPresenter().constructCommandToSendAndSet("fp111","fp111");
        }
        else if(str.contains("gm000")){
            new SettingsPresenter().constructCommandToSendAndSet("gm000","gm000");
        }
        else if(str.contains("fp000")){
            new SettingsPresenter().constructCommandToSendAndSet("fp000","fp000");
        }

        return null;
    }

    /**
     * Adds a fixed offset of 10, for example 50 becomes 60; it does not touch SettingsData.
     */
    public int applyRangeFormula(int value) {

        return value + 10;
    }

    /**
     * Toggles the weekly maintenance reports
     */
    public void toggleWeeklyMaintenanceReporting(int value) {

        // The value is stored as given; isWeeklyReportingOn treats only 1 as on.
        SettingsData.getInstance().setIntegerAndroidPreference(SettingsData.WEEKLY_MAINTENANCE_REPORTS_ON_KEY, value );


    }

    /**
     * Reads the WEEKLY_MAINTENANCE_TOGGLE field of SettingsData rather than the preference key
     * directly. It returns true only for exactly 1, so 0, 2 or -1 all give false.
     */
    public static boolean isWeeklyReportingOn() {

        if(SettingsData.getInstance().WEEKLY_MAINTENANCE_TOGGLE == 1){

            return true;
        }
        else{

            return false;
        }

    }

    /**
     * Validates the email address of user and saves it if valid
     *
     * @param email Email Address
     * @return Return true if email is valid
     */
    public boolean saveEmailAddress(String email) {

        boolean isEmailFormatValid = false;

        try {

            if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                isEmailFormatValid = true;
            }

            if(isEmailFormatValid){

                SettingsData.getInstance().setStringAndroidPreference(SettingsData.MAINTENANCE_REPORTS_EMAIL_ADDRESS_KEY, email);
            }


        } catch (Exception e) {
            e.printStackTrace();

            // log any error to firebase when making the request
            Crashlytics.logException(e);

        }

        return isEmailFormatValid;
    }

    /**
     * Returns true in every case. An empty serial is not saved, so the previous value stays, and a
     * null serial throws inside the try and is only logged.
     */
    public boolean saveMachineSerialNo(String serialNo){

        try {

            if (!serialNo.isEmpty()) {

                SettingsData.getInstance().setStringAndroidPreference(SettingsData.MAINTAINED_MACHINE_SERIAL_KEY, serialNo);
            }


        } catch (Exception e) {
            e.printStackTrace();

            // log any error to firebase when making the request
            Crashlytics.logException(e);

        }

        return true;
    }

    /**
     * This function checks that if the temperature unit is celcius and the
     * prime temperature is set beyond 240 then it gets set to 240.
     *
     * @return the prime temperature
     */
    public Double presentPrimeTemperatureValue() {

        try {

            // Only Celsius is capped: e.g. 250 becomes 240 via the PRIME_TEMP case, which sends
            // the command and stores "240". A Fahrenheit value is returned unchanged, and a null
            // TEMPERATURE_UNIT throws here and is caught.
            if ((SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.CELCIUS_LABEL)) && SettingsData.getInstance().PRIME_TEMPERATURE > 240) {

                //cap the prime temperature at 240
                constructCommandToSendAndSet("PRIME_TEMP", String.valueOf(240));

                Log.d(TAG, "Wrong Prime");

            }


        } catch (Exception e) {
            e.printStackTrace();

            //log to firebase
            Crashlytics.logException(e);
        }

        Log.d(TAG, "presentPrimeTemperatureValue:END");

        // Read after any cap, and returned even when the check above failed.
        return SettingsData.getInstance().PRIME_TEMPERATURE;
    }
}
