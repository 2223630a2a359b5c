/*
 * Turns pipe-delimited roast telemetry strings into the values of one shared RoastData object held
 * in a static field, serves them back rounded or formatted, and writes them as a row to the
 * RoastData SQLite table. validateAndPopulateRoastData checks the framing characters first. It
 * ignores a string equal to the last one accepted; otherwise it splits the string on '|' and hands
 * tokens 1 to 14 to per-field setters. Each setter strips a two-letter tag and, for temperatures,
 * rates and percentage, divides by 10. storeRoastData inserts the current raw field values.
 * clearRoastDataInstance swaps in a fresh object, so references obtained earlier keep the old
 * values.
 */
package com.syletro.genioroasters.models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class RoastData implements Serializable, Cloneable {
    public static final String TAG = "RoastData";

    //region Roast table constants
    public static final String ROAST_DATA_TABLE_NAME = "RoastData";
    /**
     * Column names used as ContentValues keys in persistRoastDataToDB; each string must match the
     * actual column name in the RoastData table, not the constant's name.
     */
    public static final String ROAST_DATA_ID = "RoastDataId";
    public static final String ROAST_TIME_IN_SECONDS = "RoastTimeInSeconds";
    public static final String BEAN_CELSIUS_TEMPERATURE = "BeanCelsiusTemperature";
    public static final String BEAN_RATE_OF_RISE = "BeanRateOfRise";
    public static final String ENVIRONMENT_CELSIUS_TEMPERATURE = "EnvironmentCelsiusTemperature";
    public static final String ENVIRONMENT_RATE_OF_RISE = "EnvironmentRateOfRise";
    public static final String FAN_SPEED_HERTZ = "FanSpeedHertz";
    public static final String DRUM_SPEED_HERTZ = "DrumSpeedHertz";
    public static final String FIRST_CRACK_TEMPERATURE = "FirstCrackTemperature";
    public static final String FIRST_CRACK_TIME_IN_SECONDS = "FirstCrackTimeIsSeconds";
    public static final String DEVELOPMENT_TIME_IN_SECONDS = "DevelopmentTimeInSeconds";
    public static final String DEVELOPMENT_PERCENTAGE = "DevelopmentPercentage";
    public static final String TURN_POINT_CELSIUS_TEMPERATURE = "TurnPointCelsiusTemperature";
    public static final String FULL_GAS_PERCENTAGE = "FullGasPercentage";
    //endregion

    public boolean isRequestInfoBusy=false;

    /**
     * Creates the shared instance lazily on first call and returns the same object afterwards,
     * until clearRoastDataInstance replaces it.
     */
    public static RoastData getInstance()
    {
        if(roastDataInstance==null) {
            roastDataInstance = new RoastData();
        }

        return roastDataInstance;
    }

    private static RoastData roastDataInstance;
    /**
     * Last raw string accepted by validateAndPopulateRoastData; it is compared against each new
     * string so repeated readings are not parsed again. It is null on a fresh instance, so the
     * first valid string always counts as new.
     */
    private String currentLoadedData;
    /**
     * Boxed fields start at 0.0 so the getters and the ContentValues puts never unbox a null
     * before the first parse.
     */
    private Double beanTemp=0.0;
    private Double environmentTemp=0.0;
    private Double beanRateOfRise=0.0;
    private Double environmentRateOfRise=0.0;
    private int roastTime=0;
    private int developmentTime=0;
    private Double developmentPercentage=0.0;
    private Double turnPointTemp=0.0;
    private int turnPointTime=0;
    private int firstCrackTime=0;
    private Double firstCrackTemp=0.0;
    private int fullGas=0;
    private int fanSpeed=0;
    private int drumSpeed=0;
    private int tempType;
    /**
     * Set on every valid call of validateAndPopulateRoastData: true when new data was parsed,
     * false when the string repeated the previous one.
     */
    private boolean isNewRoastData = false;
    /**
     * Private, so instances only come from getInstance and clearRoastDataInstance.
     */
    private RoastData(){

    }


    /**
     * Returns true when the string's last character code is exactly 2 above its first. For
     * example, codes 65 and 67 pass, but 65 and 66 fail. A valid but repeated string still returns
     * true while leaving every field untouched. Null input or a string shorter than 3 characters
     * throws inside the outer try and yields false.
     */
    public boolean validateAndPopulateRoastData(String roastData) {
        boolean isValid = false;

        try {
            String prefix = roastData.substring(0, 1);
            // Only its side effect matters: substring(0, 3) throws for strings under 3 characters,
            // which sends them to the outer catch.
            String countAsChar = roastData.substring(0, 3);
            String suffix = roastData.substring(roastData.length() - 1, roastData.length());

            char roastPrefixChar = prefix.charAt(0);
            char roastSuffixChar = suffix.charAt(0);

            try {
                // Integer.valueOf(char) widens the character to its numeric code; it does not
                // parse a digit, so any characters can be compared.
                int roastPrefix = Integer.valueOf(roastPrefixChar);
                int roastSuffix = Integer.valueOf(roastSuffixChar);

                int difference = roastSuffix - roastPrefix;

                if (difference == 2) {
                    isValid = true;
                }

                if (isValid) {

                    // Parsing happens before the flag is set. Equal strings skip the parse
                    // entirely, so clearFirstCrack or clearDevelopmentTime results are not
                    // overwritten by a repeat.
                    if (!roastData.equals(currentLoadedData)) {
                        currentLoadedData = roastData;
                        seperateAndSetDataFromTokenizedString(roastData);
                        setIsNewRoastData(true);
                    } else {
                        setIsNewRoastData(false);
                    }

                }
            } catch (Exception ex) {
                Log.e(TAG, "Problem tokenizing and processing roast string: "+ ex.getLocalizedMessage());
                ex.printStackTrace();
            }
        } catch (Exception ex)
        {
            Log.e(TAG, "Problem processing data string prefix and suffix: "+ ex.toString());
            ex.printStackTrace();
        }

        return isValid;
    }

    /**
     * Replaces the shared object with one holding default zeros and a null currentLoadedData, so
     * the next valid string is always parsed as new.
     */
    public static void clearRoastDataInstance()
    {
        roastDataInstance = new RoastData();
    }

    /**
     * The pipe is escaped because split takes a regex. Token 0 carries the framing and is not
     * read. Each setter catches its own errors, so one bad token leaves only that field at its
     * previous value. With fewer than 15 tokens, the first missing index throws and every later
     * setter is skipped. Because index 7 is read before index 6, a 7-token string sets neither
     * development field.
     */
    private void seperateAndSetDataFromTokenizedString(String data) {
        try {
            if(data.length()>0) {
                String[] tokensArray = data.split("\\|");
                setBeanTempFromCommand(tokensArray[1]);
                setEnvironmentTempFromCommand(tokensArray[2]);
                setBeanRateOfRiseFromCommand(tokensArray[3]);
                setEnvironmentRateOfRiseFromCommand(tokensArray[4]);
                setRoastTimeFromCommand(tokensArray[5]);
                setDevelopmentPercentageFromCommand(tokensArray[7]);
                setDevelopmentTimeFromCommand(tokensArray[6]);
                setTurnPointTimeFromCommand(tokensArray[8]);
                setTurnPointTempFromCommand(tokensArray[9]);
                setFirstCrackTimeFromCommand(tokensArray[10]);
                setFirstCrackTempFromCommand(tokensArray[11]);
                setFullGasFromCommand(tokensArray[12]);
                setFanSpeedFromCommand(tokensArray[13]);
                setDrumSpeedFromCommand(tokensArray[14]);
            }
        } catch (Exception ex){
            Log.e(TAG, "Problem separating and setting the tokenized string: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Rounds to one decimal by formatting with "000.0" and parsing back; 215.37 gives "215.4",
     * then 215.4. The separator is forced to '.' so parseDouble accepts the text in locales that
     * use a comma. Types 0 and 1 behave the same; any other type returns 0.0.
     */
    public double getBeanTemp(int tempType ) {
        double beanTemp = this.beanTemp;

        try{
            beanTemp = this.beanTemp;
            DecimalFormat decim = new DecimalFormat("000.0");
            DecimalFormatSymbols sym = new DecimalFormatSymbols();
            sym.setDecimalSeparator('.');
            decim.setDecimalFormatSymbols(sym);

            switch(tempType)
            {
                case 0:
                    beanTemp = Double.parseDouble(decim.format(beanTemp));
                    break;
                case 1:
                    beanTemp = Double.parseDouble(decim.format(beanTemp));
                    break;
                default:
                    beanTemp = 0.0;
            }



        } catch (Exception ex)
        {
            Log.e(TAG, "Problem getting beanTemp: "+ ex.getMessage());
            ex.printStackTrace();
        }
        return beanTemp;
    }

    /**
     * Same rounding as getBeanTemp: one decimal for types 0 and 1, and 0.0 for any other type.
     */
    public double getEnvironmentTemp(int tempType) {
        double environmentTemp = this.environmentTemp;

        try{
            environmentTemp = this.environmentTemp;
            DecimalFormat decim = new DecimalFormat("000.0");
            DecimalFormatSymbols sym = new DecimalFormatSymbols();
            sym.setDecimalSeparator('.');
            decim.setDecimalFormatSymbols(sym);

            switch(tempType)
            {
                case 0:
                    environmentTemp = Double.parseDouble(decim.format(environmentTemp));
                    break;
                case 1:
                    environmentTemp = Double.parseDouble(decim.format(this.environmentTemp));
                    break;
                default:
                    environmentTemp = 0.0;
            }



        } catch (Exception ex)
        {
            Log.e(TAG, "Problem getting environmentTemp: "+ ex.toString());
            ex.printStackTrace();
        }
        return environmentTemp;
    }

    /**
     * Returns the parsed value as stored, without rounding.
     */
    public double getBeanRateOfRise() {
        return beanRateOfRise;
    }

    public double getEnvironmentRateOfRise() {
        return environmentRateOfRise;
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, so 125 becomes "02:05". Minutes are not
     * capped, so 6000 gives "100:00".
     */
    public String getRoastTimeString() {
        try {
            int minutes = roastTime / 60;
            int seconds = roastTime % 60;
            return String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        } catch (Exception ex) {
            Log.e(TAG, "Problem getting roast time string: "+ ex.toString());
            ex.printStackTrace();
            return "";
        }
    }

    public int getRoastTimeInSeconds() {
        return roastTime;
    }

    /**
     * Same mm:ss formatting as the roast time, so 75 seconds gives "01:15".
     */
    public String getDevelopmentTimeString() {
        try {
            int minutes = developmentTime / 60;
            int seconds = developmentTime % 60;
            return String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        } catch (Exception ex) {
            Log.e(TAG, "Problem getting development time: "+ ex.toString());
            ex.printStackTrace();
            return "";
        }
    }

    public int getDevelopmentTime() {

        return developmentTime;
    }

    /**
     * Rounds to one decimal through a '.'-separated "0.0" format, so 23.47 gives 23.5. It returns
     * 0.0 if formatting or parsing fails.
     */
    public Double getDevelopmentPercentage() {
        Double temp = 0.0;
        try {
            DecimalFormat decim = new DecimalFormat("0.0");

            DecimalFormatSymbols sym = new DecimalFormatSymbols();
            sym.setDecimalSeparator('.');
            decim.setDecimalFormatSymbols(sym);
            temp = Double.valueOf(decim.format(this.developmentPercentage));
        } catch (Exception ex) {
            Log.e(TAG, "Problem getting development percentage: "+ ex.toString());
            ex.printStackTrace();
        }
        return temp;
    }

    /**
     * Text with one decimal for types 0 and 1, so 85.26 gives "85.3", and an empty string for
     * other types. If formatting throws, it falls back to the unrounded String.valueOf text, e.g.
     * "85.26".
     */
    public String getTurnPointTempString(int tempType) {
        String turnPointTemp = String.valueOf(this.turnPointTemp);

        try{
            double temp = this.turnPointTemp;
            DecimalFormat decim = new DecimalFormat("0.0");

            DecimalFormatSymbols sym = new DecimalFormatSymbols();
            sym.setDecimalSeparator('.');
            decim.setDecimalFormatSymbols(sym);
            switch(tempType)
            {
                case 0:
                    turnPointTemp = decim.format(temp);
                    break;
                case 1:
                    turnPointTemp = decim.format(temp);
                    break;
                default:
                    turnPointTemp = "";
            }



        } catch (Exception ex)
        {
            Log.e(TAG, "Problem getting turn point temperature: "+ ex.getMessage());
        }
        return turnPointTemp;

    }

    /**
     * Returns the stored value unrounded; tempType does not affect the result.
     */
    public Double getTurnPointTemp(int tempType) {
        Double turnPointTemp = 0.0;

        try {
            turnPointTemp = this.turnPointTemp;
        } catch (Exception ex)
        {
            Log.e(TAG, "problem getting turn point temp: "+ ex.getMessage());
        }

        return turnPointTemp;
    }

    /**
     * Formats the turn point seconds as mm:ss, so 90 gives "01:30".
     */
    public String getTurnPointTimeString() {
        try {
            int minutes = turnPointTime / 60;
            int seconds = turnPointTime % 60;
            return String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        } catch (Exception ex) {
            Log.e(TAG, "Problem getting turn point temperature: "+ ex.toString());
            ex.printStackTrace();
            return "";
        }
    }

    public int getTurnPointTime() {
        return turnPointTime;
    }

    /**
     * Formats the first crack seconds as mm:ss, so 605 gives "10:05".
     */
    public String getFirstCrackTimeString() {
        try {
            int minutes = firstCrackTime / 60;
            int seconds = firstCrackTime % 60;
            return String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        } catch (Exception ex) {
            Log.e(TAG, "Problem getting first crack time: "+ ex.toString());
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Rounds to one decimal for types 0 and 1. Any other type falls through the empty default and
     * returns 0.0. On a formatting failure it returns the unrounded stored value instead.
     */
    public Double getFirstCrackTemp(int tempType) {
        Double firstCrackTemp = 0.0;
        try {

            Double temp = this.firstCrackTemp;

            DecimalFormat decim = new DecimalFormat("0.0");

            DecimalFormatSymbols sym = new DecimalFormatSymbols();
            sym.setDecimalSeparator('.');
            decim.setDecimalFormatSymbols(sym);

            switch(tempType)
            {
                case 0:
                    firstCrackTemp = Double.valueOf(decim.format(temp));
                    break;
                case 1:
                    firstCrackTemp = Double.valueOf(decim.format(temp));
                    Log.d(TAG, "FIRST CRACK TEMP "+ firstCrackTemp);
                    break;
                default:
            }
        } catch (Exception ex) {
            firstCrackTemp = this.firstCrackTemp;
            Log.e(TAG, "Problem getting first crack temperature: "+ ex.getMessage());
            ex.printStackTrace();
        }
        return firstCrackTemp;
    }

    /**
     * Caps the value at 999, formats it as three digits and parses it back; the leading zeros
     * disappear. The net result is min(value, 999): 42 gives "042", then 42, and 1200 gives 999.
     */
    public int getFullGas() {
        int fullGas = 0;
        try{
            fullGas = Integer.parseInt(String.format("%03d", (this.fullGas > 999 ? 999 : this.fullGas)));
        } catch(Exception ex){
            Log.e(TAG, "Problem getting full gas: "+ ex.toString());
            ex.printStackTrace();
        }
        return fullGas;
    }

    /**
     * Same cap-and-reparse as getFullGas: 1500 returns 999.
     */
    public int getFanSpeed() {
        int fanSpeed = 0;
        try{
            fanSpeed = Integer.parseInt(String.format("%03d", (this.fanSpeed > 999 ? 999 : this.fanSpeed)));
        } catch(Exception ex){
            Log.e(TAG, "Problem getting fan speed: "+ ex.toString());
            ex.printStackTrace();
        }
        return fanSpeed;
    }

    /**
     * Same cap-and-reparse as getFullGas; values up to 999 come back unchanged.
     */
    public int getDrumSpeed() {
        int drumSpeed = 0;
        try{
            drumSpeed = Integer.parseInt(String.format("%03d", (this.drumSpeed > 999 ? 999 : this.drumSpeed)));
        } catch(Exception ex){
            Log.e(TAG, "Problem getting drum speed: "+ ex.toString());
            ex.printStackTrace();
        }
        return drumSpeed;
    }

    /**
     * Reflects only the most recent valid call of validateAndPopulateRoastData or
     * setIsNewRoastData.
     */
    public boolean getIsNewDataStatus(){
        return isNewRoastData;
    }

    /**
     * Takes the text after the "ga" tag and reads it as tenths. A token "ga2154" splits into ""
     * and "2154", giving 215.4. Without the tag there is no element 1, the exception is logged and
     * the field keeps its old value. Unlike the other setters, this one is public.
     */
    public void setBeanTempFromCommand(String beanTempCommand) {
        try{

            Double beanTemp = Double.valueOf(beanTempCommand.split("ga")[1]);
            beanTemp = beanTemp / 10;
            this.beanTemp = beanTemp;

        } catch (Exception ex){
            Log.e(TAG, "Problem setting bean temperature from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Tenths after the "gb" tag: "gb1800" gives 180.0. A missing tag leaves the previous value.
     */
    private void setEnvironmentTempFromCommand(String env) {
        try{

            Double environmentTemp = Double.valueOf(env.split("gb")[1]);
            environmentTemp = environmentTemp / 10;
            this.environmentTemp = environmentTemp;

        } catch (Exception ex){
            Log.e(TAG, "Problem setting environment temperature from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Tenths after "ra": "ra125" gives 12.5.
     */
    private void setBeanRateOfRiseFromCommand(String beanRateofrise) {
        try{

            Double beanRateOfRise = Double.valueOf(beanRateofrise.split("ra")[1]);
            beanRateOfRise = beanRateOfRise / 10;
            this.beanRateOfRise = beanRateOfRise;

        } catch (Exception ex){
            Log.e(TAG, "Problem setting bean rate of rise from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Tenths after "rb": "rb-30" gives -3.0, since Double.valueOf accepts a sign.
     */
    private void setEnvironmentRateOfRiseFromCommand(String env) {
        try{

            Double environmentRateOfRise = Double.valueOf(env.split("rb")[1]);
            environmentRateOfRise = environmentRateOfRise / 10;
            this.environmentRateOfRise = environmentRateOfRise;

        } catch (Exception ex){
            Log.e(TAG, "Problem setting environment rate of rise from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Whole seconds after "rm", not scaled: "rm125" is 125 seconds. An empty token is logged and
     * skipped rather than thrown.
     */
    private void setRoastTimeFromCommand(String roastTime) {
        try{
            if(!roastTime.isEmpty()) {
                int roastTimeInInt = Integer.parseInt(roastTime.split("rm")[1]);
                this.roastTime = roastTimeInInt;
            } else {
                Log.d(TAG, "Not setting roastTime, empty string received");
            }

        } catch(Exception ex){
            Log.e(TAG, "Problem converting received RoastTime string to timeInSeconds:"+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Whole seconds after "rn", not scaled. The split is done twice, the first time only for the
     * debug log.
     */
    private void setDevelopmentTimeFromCommand(String devTime) {
        Log.d(TAG,"setDevelopmentTime:START");
        try{
            if(!devTime.isEmpty()) {
                String x = devTime.split("rn")[1];
                Log.d(TAG,"Dev Time is"+x.toString());
                int developmentTimeInInt = Integer.parseInt(devTime.split("rn")[1]);

                this.developmentTime = developmentTimeInInt;
            } else {
                Log.d(TAG, "Not setting DevelopmentTime, empty string received");
            }

        } catch(Exception ex){
            Log.e(TAG, "Problem converting received DevelopmentTime string to timeInSeconds:"+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Tenths after "ro": "ro234" gives a development percentage of 23.4. There is no empty check;
     * an empty token fails at index 1 and is caught.
     */
    private void setDevelopmentPercentageFromCommand(String development) {
        Log.d(TAG,"setDevelopmentPercentag:START");
        try{
            Double developmentPercentage = Double.valueOf(development.split("ro")[1]);
            developmentPercentage = developmentPercentage / 10;
            this.developmentPercentage = developmentPercentage;
        } catch (Exception ex){
            Log.e(TAG, "Problem setting development percentage from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Tenths after "rq": "rq853" gives 85.3.
     */
    private void setTurnPointTempFromCommand(String turnPointTemperature) {
        try{
            Double turnPointTemp = Double.valueOf(turnPointTemperature.split("rq")[1]);
            turnPointTemp = turnPointTemp / 10;
            this.turnPointTemp = turnPointTemp;
        } catch (Exception ex){
            Log.e(TAG, "Problem setting turn point temperature from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Whole seconds after "rp"; an empty token leaves the old time.
     */
    private void setTurnPointTimeFromCommand(String time) {
        Log.d(TAG,"setTurnPointTime:START");
        try{
            if(!time.isEmpty()) {
                int turnPointTimeInInt = Integer.parseInt(time.split("rp")[1]);
                this.turnPointTime = turnPointTimeInInt;
            } else {
                Log.d(TAG, "Not setting turnPointTime, empty string received");
            }

        } catch(Exception ex){
            Log.e(TAG, "Problem converting received TurnPointtime string to timeInSeconds:"+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Whole seconds after "rr"; an empty token leaves the old time.
     */
    private void setFirstCrackTimeFromCommand(String time) {
        Log.d(TAG,"setFirstCrackTime:START");
        try{
            if(!time.isEmpty()) {
                int firstCrackTimeInInt = Integer.parseInt(time.split("rr")[1]);
                this.firstCrackTime = firstCrackTimeInInt;
            } else {
                Log.d(TAG, "Not setting FirstCrackTime, empty string received");
            }


        } catch(Exception ex){
            Log.e(TAG, "Problem converting received FirstCrackTime string to timeInSeconds:"+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Tenths after "rs", checked for emptiness first. "rs1965" gives 196.5.
     */
    private void setFirstCrackTempFromCommand(String temp) {
        try{
            if(!temp.isEmpty()) {
                Double firstCrackTemp = Double.valueOf(temp.split("rs")[1]);
                firstCrackTemp = firstCrackTemp / 10;
                this.firstCrackTemp = firstCrackTemp;
            } else {
                Log.d(TAG, "Not setting firstCrackTemp, empty string received");
            }


        } catch (Exception ex){
            Log.e(TAG, "Problem setting first crack temperature from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Integer after "sa", stored unscaled and uncapped; getFullGas applies the 999 cap only when
     * reading.
     */
    private void setFullGasFromCommand(String gas) {
        try{
            int fullGas = Integer.parseInt(gas.split("sa")[1]);
            this.fullGas = fullGas;
        } catch (Exception ex){
            Log.e(TAG, "Problem setting full gas from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Integer after "sb", stored unscaled; parseInt rejects a decimal point, which leaves the old
     * value.
     */
    private void setFanSpeedFromCommand(String speed) {
        try{
            int fanSpeed = Integer.parseInt(speed.split("sb")[1]);
            this.fanSpeed = fanSpeed;
        } catch (Exception ex){
            Log.e(TAG, "Problem setting fan speed from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Integer after "sc", stored unscaled.
     */
    private void setDrumSpeedFromCommand(String speed) {
        try{
            int drumSpeed = Integer.parseInt(speed.split("sc")[1]);
            this.drumSpeed = drumSpeed;
        } catch (Exception ex){
            Log.e(TAG, "Problem setting drum speed from command: "+ ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Public so callers can clear the flag after consuming new data; the next validation call sets
     * it again.
     */
    public void setIsNewRoastData(boolean isNewRecord){
        isNewRoastData = isNewRecord;
    }

    public int getFirstCrackTimeInSeconds() {
        return firstCrackTime;
    }

    /**
     * Stores the raw fields, not the rounded or capped getter results, so a full gas value of 1200
     * is saved as 1200. Per SQLiteDatabase.insert, the result is the new row id or -1 when the
     * insert fails, cast to int. It stays 0 if an exception is caught.
     */
    private int persistRoastDataToDB(){
        int roastDataId=0;
        Log.d(TAG, "RoastData persist started");
        // The database is opened outside the try, so a failure here propagates to storeRoastData's
        // catch rather than being sent to Crashlytics.
        SQLiteDatabase db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
        try {
            Log.d(TAG, "Setting values to persist");
            ContentValues newRoastRecord = new ContentValues();
            newRoastRecord.put(ROAST_TIME_IN_SECONDS, this.roastTime);
            newRoastRecord.put(BEAN_CELSIUS_TEMPERATURE, this.beanTemp);
            newRoastRecord.put(BEAN_RATE_OF_RISE, this.getBeanRateOfRise());
            newRoastRecord.put(ENVIRONMENT_CELSIUS_TEMPERATURE, this.environmentTemp);
            newRoastRecord.put(ENVIRONMENT_RATE_OF_RISE, this.environmentRateOfRise);
            newRoastRecord.put(FAN_SPEED_HERTZ, this.fanSpeed);
            newRoastRecord.put(DRUM_SPEED_HERTZ, this.drumSpeed);
            newRoastRecord.put(FIRST_CRACK_TEMPERATURE, this.firstCrackTemp);
            newRoastRecord.put(FIRST_CRACK_TIME_IN_SECONDS, this.firstCrackTime);
            newRoastRecord.put(DEVELOPMENT_TIME_IN_SECONDS, this.developmentTime);
            newRoastRecord.put(DEVELOPMENT_PERCENTAGE, this.developmentPercentage);
            newRoastRecord.put(TURN_POINT_CELSIUS_TEMPERATURE, this.turnPointTemp);
            newRoastRecord.put(FULL_GAS_PERCENTAGE, this.fullGas);

            roastDataId = (int)db.insert(ROAST_DATA_TABLE_NAME, null, newRoastRecord);
            Log.d(TAG, "RoastData persist completed");
        }catch (Exception ex) {
            Log.e(TAG, "Error persisting RoastData row: " + ex.toString());
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return roastDataId;
    }

    /**
     * Discards the row id returned by persistRoastDataToDB and only logs exceptions, so callers
     * cannot tell whether a row was written.
     */
    public void storeRoastData(){
        Log.d(TAG, "Start RoastData clone storage");
        try{
            persistRoastDataToDB();
        }catch (Exception ex){
            Log.e(TAG,""+ex.toString());
        }
        Log.d(TAG, "RoastData clone stored");
    }

    /**
     * Resets both first crack values. A later new string carrying "rr" and "rs" tokens sets them
     * again; a repeat of the same string does not.
     */
    public void clearFirstCrack(){
        this.firstCrackTemp = 0.0;
        this.firstCrackTime = 0;
    }
    /**
     * Resets the development percentage and time; the next new string with "ro" and "rn" tokens
     * restores them.
     */
    public void clearDevelopmentTime(){
        this.developmentPercentage = 0.0;
        this.developmentTime = 0;
    }




}
