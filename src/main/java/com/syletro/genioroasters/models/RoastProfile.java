/*
 * Models one row of the RoastProfile table and moves it between memory and SQLite. Roast values
 * arrive through the RoastData constructor or the setters and are held in fields. Boxed fields use
 * null for "not recorded". persist_RoastProfile_ToDB inserts the row and stores the generated ID
 * in RoastProfileUID, and update_RoastProfile_toDB, update_Roast_Profile_StatusID_FromDB and
 * deleteProfile then use that ID to find the row. Static helpers insert, update or delete with
 * caller-supplied values, either in the local DatabaseAdapter database or in
 * ExternalDatabaseAdapter's. Sorting reads the static ProfilesSortingHelper.profileSortingEnum on
 * every comparison. Most methods catch their own exceptions, so callers get 0, "" or false
 * instead.
 */
package com.syletro.genioroasters.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.adapters.ExternalDatabaseAdapter;
import com.syletro.genioroasters.enums.GraphProfileVisibilityStateEnum;
import com.syletro.genioroasters.enums.ProfileSortingEnum;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateCodec;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ProfilesSortingHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Represents each row from the Roast Profile table
 */
public class RoastProfile implements Comparable<RoastProfile>{

    /**
     * Set only by persist_RoastProfile_ToDB, which keeps the writable local database here. The
     * other database methods each open their own local handle and do not read this field.
     */
    SQLiteDatabase db;
    /**
     * These constants name the table and its columns. The insert and update methods use them as
     * ContentValues keys, and ROAST_PROFILE_ID builds the "=?" where clause that selects one row
     * by its UID.
     */
    public static final String ROAST_PROFILE_TABLE_NAME             = "RoastProfile";

    public static final String ROAST_PROFILE_ID                  = "RoastProfileUID";
    /**
     * Held in memory for drawing the profile. None of the insert or update methods write it to a
     * column.
     */
    private int graphColour;
    public static final String MACHINE_ID                           = "MachineID";
    public static final String ORIGIN_ID                            = "OriginID";
    public static final String OPERATOR_ID                          = "OperatorID";
    public static final String ROAST_STATUS_ID                      = "RoastStatusID";
    public static final String START_DATE_TIME                      = "StartDateTime";
    public static final String END_DATE_TIME                        = "EndDateTime";
    public static final String ROAST_TIME_IN_SECONDS                = "RoastTimeInSeconds";
    public static final String BEAN_GREEN_WEIGHT                    = "BeanGreenWeight";
    public static final String BEAN_ROASTED_WEIGHT                  = "BeanRoastedWeight";
    public static final String IS_FAVORITE                          = "IsFavorite";
    public static final String ROAST_NOTE                           = "RoastNote";
    public static final String DEVELOPMENT_TIME_IN_SECONDS          = "DevelopmentTime";
    public static final String DEVELOPMENT_PERCENTAGE               = "DevelopmentPercentage";
    public static final String DRUM_MIN                             = "DrumMin";
    public static final String FAN_MIN                              = "FanMin";
    public static final String DRUM_MAX                             = "DrumMax";
    public static final String FAN_MAX                              = "FanMax";
    public static final String FINAL_BEAN_TEMP                      = "FinalBeanTemp";
    public static final String MAXIMUM_ROR                          = "MaximumRor";
    public static final String RATE_OF_RISE_SETTING                 = "RateOfRiseSetting";

    public static final String TURN_POINT_TEMP                      = "TurnPointTemp";
    public static final String TURN_POINT_TIME_IN_SECONDS           = "TurnPointTime";
    public static final String FIRST_CRACK_TEMP                     = "FirstCrackTemp";
    public static final String FIRST_CRACK_TIME                     = "FirstCrackTime";
    public static final String PRIME_TEMP                           = "PrimeTemp";

    public static final String HUMIDITY                             = "Humidity";
    public static final String MOISTURE_CONTENT                     = "MoistureContent";
    public static final String DAY_TEMPERATURE_CELSIUS              = "DayTemperatureCelsius";
    public static final String ROAST_COLOUR                         = "RoastColour";


    /**
     * Null until setRoastStatusID is called. Neither constructor path sets it except the RoastData
     * one. While it is null, isRoastProfileSaved returns false and the persist methods hand null
     * to RoastProfileStateEnum.getStateIntFromEnum.
     */
    private RoastProfileStateEnum RoastState;

    /**
     * A null boxed field means the value was never recorded, and each getter treats null its own
     * way. getRoastTimeInSeconds, getDevelopmentTimeInSeconds and the weight getters return 0.
     * getDevelopmentPercentage and getPrimeTemp return the null. getTurnPointTime and
     * getFirstCrackTime unbox it and throw. Check the getter before relying on a default.
     */
    private Integer DevelopmentTimeInSeconds;
    public Double PrimeTemp;
    /**
     * The drum and fan limits are primitive ints, so an unset limit reads and persists as 0 rather
     * than NULL.
     */
    public int DrumMin;
    public int DrumMax;
    public int FanMin;
    private int RoastProfileUID;
    public int FanMax;
    private Integer RoastTimeInSeconds;

    private Double BeanRoastedWeight;
    private Double BeanGreenWeight;
    private Date StartDateTime;
    private Date EndDateTime;
    /**
     * These public fields can be read and assigned directly, which skips the setters' logging.
     * FinalTemp stays null until setFinalTemp is called, and getFinalTemp reports that case as 0.
     */
    public Double TurnPointTemp, FirstCrackTemp, DevelopmentPercentage, Humidity, MoistureContent, RoastColour, FinalTemp;
    public Integer TurnPointTime, FirstCrackTime;

    /**Integers*/
    private int OriginID;
    private int OperatorID;
    private int MachineID;
    /**
     * Boxed so it can be null. getMaximumRor reports null and negative values as 0, but
     * update_RoastProfile_toDB and both external insert methods write the raw value, including
     * null or a negative number.
     */
    public Integer MaximumRor;
    private int RateOfRiseSetting;
    public int DayTemperatureCelsius;

    private String RoastNote, RoastTimeString;

    /**Booleans*/
    private boolean IsFavorite;


    public String getOriginName() {
        return OriginName;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }

    /**
     * Starts as "No Name", so a profile that is never given an origin shows and sorts under that
     * text. Only an explicit null from setOriginName or the constructor reaches the placeholder
     * handling in getProfileDisplayName and compareToOriginName.
     */
    private String OriginName = "No Name";

    /**
     * Starts UNLOADED. It is kept only in memory and is never written by the persist methods.
     */
    private GraphProfileVisibilityStateEnum graphProfileVisibilityState = GraphProfileVisibilityStateEnum.UNLOADED;

    private String TAG = "RoastProfile";

    /**
     * Leaves RoastState and every boxed measurement null, the ints at 0 and IsFavorite false. Only
     * StartDateTime gets a value.
     */
    public RoastProfile()
    {
        /**Creates a new Date instance set with the current date and time*/
        setStartDateTime(new Date());

    }

    /**
     * Fills the fields from the arguments and from roastData. This constructor does not call the
     * no-argument one, so StartDateTime stays null unless setStartDateTime is called afterwards.
     */
    public RoastProfile(Double dbl_03_BeanGreen, Double dbl_04_BeanRoasted, Double dbl_14_DevPercent, int int_10_DevTime, String txt_07_RoastNote,
                        boolean bln_08_IsFavorite, String txt_20_RoastType,
                        int int_22_originId, RoastProfileStateEnum roastProfileStateEnum,
                        Date endDateTime, RoastData roastData,
                        Double primetemp,
                        int mindrum,
                        int maxdrum,
                        int minfan,
                        int maxfan,
                        int totaltime)

    {
        // Every step runs inside this one try. If any step throws, for example a null
        // dbl_03_BeanGreen being unboxed for setBeanGreenWeight's double parameter, or a null
        // roastData, the error is logged and every field after that step keeps its default. The
        // object can therefore come out only partly filled.
        try {
            setBeanGreenWeight(dbl_03_BeanGreen);
            setBeanRoastedWeight(dbl_04_BeanRoasted);
            setDevelopmentPercentage(dbl_14_DevPercent);
            setDevelopmentTimeInSeconds(int_10_DevTime);

            setRoastNote(txt_07_RoastNote);
            setFavorite(bln_08_IsFavorite);
            setRoastStatusID(roastProfileStateEnum);

            setOriginID(int_22_originId);
            setOriginName(txt_20_RoastType);
            EndDateTime=endDateTime;
            // The 0 goes to RoastData's own getTurnPointTemp and getFirstCrackTemp, not to the
            // same-named methods of this class.
            TurnPointTemp = roastData.getTurnPointTemp(0);
            TurnPointTime = roastData.getTurnPointTime();
            FirstCrackTemp = roastData.getFirstCrackTemp(0);
            FirstCrackTime = roastData.getFirstCrackTimeInSeconds();
            Log.d(TAG, "The dev % being stored is " + roastData.getDevelopmentPercentage());
            // This assignment replaces the percentage stored from dbl_14_DevPercent a few steps
            // earlier, so the value that is kept comes from roastData.
            DevelopmentPercentage = roastData.getDevelopmentPercentage();
            Log.d(TAG, "The dev time being stored is " + getDevelopmentTimeInSeconds());
            DevelopmentTimeInSeconds = getDevelopmentTimeInSeconds();
            PrimeTemp = primetemp;
            DrumMin = mindrum;
            DrumMax = maxdrum;
            FanMin = minfan;
            FanMax = maxfan;
            // The roast time comes from roastData, not from any of the int arguments.
            RoastTimeInSeconds = roastData.getRoastTimeInSeconds();


        } catch (Exception e) {
            // Only the message is logged before the stack trace prints. The caller still receives
            // a constructed object whose later fields may be unset.
            Log.e(TAG, "Problem encountered trying to create a roast profile instance: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**Getters*/

    public int getOriginID() {

        Log.d(TAG, "Returning Profile ID");

            return this.OriginID;

    }

    public int getRoastProfileUID() {

        Log.d(TAG, "Returning the Roast Profile ID");

            return this.RoastProfileUID;

    }

    public int getGraphColour() {
        return graphColour;
    }

    public void setGraphColour(int graphColour) {
        this.graphColour = graphColour;
    }


    public String getRoastNote() {

        Log.d(TAG, "Returning the Roast note");

        return this.RoastNote;

    }

    public Date getStartDateTime() {

        Log.d(TAG, "Returning the start date time");

        return this.StartDateTime;

    }

    public Date getEndDateTime() {

        Log.d(TAG, "Returning the end date time");

        return this.EndDateTime;

    }

    public GraphProfileVisibilityStateEnum getGraphProfileVisibilityState() {
        return graphProfileVisibilityState;
    }

    public void setGraphProfileVisibilityState(GraphProfileVisibilityStateEnum graphProfileVisibilityState) {
        this.graphProfileVisibilityState = graphProfileVisibilityState;
    }

    public double getBeanGreenWeight() {

        Log.d(TAG, "Returning the bean green weight");
        // An unset weight reads as 0, so persist_RoastProfile_ToDB and the external inserts store
        // 0 where update_RoastProfile_toDB would store NULL.
        if (BeanGreenWeight == null)
        {
            return 0d;
        }

        return this.BeanGreenWeight;

    }
        /**
         * Example: origin "Kenya" with UID 12 gives "Kenya  [12]" with two spaces. A missing
         * origin with UID 12 gives "No Origin: Profile  [12]", which matches getPlaceHolderName's
         * text.
         */
        public String getProfileDisplayName()
        {/**Returns the display name of the profile for display on the UI*/
            // The literal text "null" counts as missing as well as a real null, which covers names
            // that were stored from a null value converted to a string.
            if(getOriginName() == null || getOriginName().equals("null")) {
                return "No Origin: Profile " + " [" + this.getRoastProfileUID() + "]";
            }

            return getOriginName() + "  [" + this.getRoastProfileUID() + "]";
        }


    public double getBeanRoastedWeight() {
        Log.d(TAG, "Returning the bean roasted weight");
        if (BeanRoastedWeight == null)
        {return 0d;}
        return this.BeanRoastedWeight;

    }

    public boolean getIsFavorite() {

        Log.d(TAG, "Returning if bean is a favorite");

        return this.IsFavorite;

    }

    public RoastProfileStateEnum getRoastState() {

        Log.d(TAG, "Returning whether the roast is started or not");

        return this.RoastState;

    }

    public int getRoastTimeInSeconds() {

        Log.d(TAG, "Returning the roast time in seconds");
        // A null roast time reads as 0 here. getRoastTimeString relies on this to print "00:00"
        // for an unset time.
        if (RoastTimeInSeconds == null)
        {
            return 0;
        }

        return this.RoastTimeInSeconds;

    }

    /**
     * Reads the field directly. A null RoastTimeInSeconds throws while being unboxed inside the
     * try, so the result is "" rather than "00:00". Example: 754 seconds gives 12 minutes and 34
     * seconds, "12:34". Minutes are not capped at 59, so 3725 gives "62:05".
     */
    public String getRoastTimeSimpleTimeFormatString() {

        Log.d(TAG, "Returning the roast time formatted string");
        try {

            int minutes = (int) (RoastTimeInSeconds / 60);
            int seconds = RoastTimeInSeconds % 60;

            return String.format("%02d:%02d", minutes, seconds);

        } catch (Exception e) {
            Log.e(TAG, "Problem getting roast time string: " + e.toString());
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Goes through getRoastTimeInSeconds, so an unset time gives "00:00" instead of the empty
     * string that getRoastTimeSimpleTimeFormatString returns.
     */
    public String getRoastTimeString() {

        try {

            int minutes = (int) (getRoastTimeInSeconds() / 60);
            int seconds = getRoastTimeInSeconds() % 60;

            return String.format("%02d:%02d", minutes, seconds);

        } catch (Exception e) {
            Log.e(TAG, "Problem getting roast time string: " + e.toString());
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Overloads the int setter further down. A call with an int argument picks that one and a call
     * with an Integer picks this one, and both assign the same field.
     */
    public void setMaximumRor(Integer maximumRor) {
        MaximumRor = maximumRor;
    }

    public int getDevelopmentTimeInSeconds() {

        Log.d(TAG, "Returning the development time in seconds");
        if (DevelopmentTimeInSeconds == null)
        {// If null return 0
            return 0;
        }

        return this.DevelopmentTimeInSeconds;

    }

    /**
     * Uses the getter, so an unset time prints "00:00". Example: 95 seconds gives 1 minute and 35
     * seconds, "01:35".
     */
    public String getDevelopmentTimeString() {

        try {

            int minutes = (int) (getDevelopmentTimeInSeconds() / 60);
            int seconds = getDevelopmentTimeInSeconds() % 60;

            return String.format("%02d:%02d", minutes, seconds);

        } catch (Exception e) {
            Log.e(TAG, "Problem getting development time: " + e.toString());
            e.printStackTrace();
            return "";
        }

    }

    public int getDayTemperatureCelsius() {

        Log.d(TAG, "Returning the day temperature celsius");

        return this.DayTemperatureCelsius;

    }

        /**
         * No try here. A null weight throws NullPointerException while being unboxed. A green
         * weight of 0 gives Infinity, or NaN when both weights are 0, because double division does
         * not throw. Example: green 1000 and roasted 850 gives 150 / 1000 * 100 = 15.0.
         */
        public Double getWeightLossPercentage()
    {
        Double result = 0.0;

        result = (double)((this.BeanGreenWeight - this.BeanRoastedWeight) /this.BeanGreenWeight ) * 100;

        return result;

    }

    public String getWeightLossPercentageInStringFormat()
    {
        String result = "";

        // Same formula as getWeightLossPercentage. The DecimalFormat below uses the default
        // locale's symbols, so 15.0 becomes "15.00" or "15,00" depending on the device.
        double dbl = (double)((this.BeanGreenWeight - this.BeanRoastedWeight) /this.BeanGreenWeight ) * 100;

        DecimalFormat df = new DecimalFormat("0.00");
        result = df.format(dbl);

        return result;

    }

    /**
     * Rounds to two decimals by formatting and parsing back. Example: green 1200 and roasted 1000
     * gives 16.666…, which formats as "16,67", is rewritten as "16.67" and parses to 16.67.
     * DecimalFormat's default half-even rounding decides the last digit.
     */
    public static Double getWeightLossPercentage(double greenWeightinGrams, double roastedWeightinGrams)
    {
        Double result = 0.0;

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // The pattern "0.00" has no grouping, so the '.' grouping separator never appears. Only
        // the ',' decimal separator reaches the text, and the replace below turns it back into a
        // '.'.
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("0.00", symbols);
        double dbl1 = (double)((greenWeightinGrams - roastedWeightinGrams) /greenWeightinGrams ) * 100;

        // The formatted value uses ',' as decimal separator, which Double parsing does not accept
        result = Double.parseDouble(df.format(dbl1).replace(',', '.'));

        return result;

    }

    /**
     * Uses the same formatting as the static getWeightLossPercentage but returns the text
     * unparsed. The decimal separator is always a comma, whatever the device locale, so 1200 and
     * 1000 give "16,67".
     */
    public static String getWeightLossPercentageString(double greenWeightinGrams, double roastedWeightinGrams)
    {
        String result = "";

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("0.00", symbols);
        double dbl1 = (double)((greenWeightinGrams - roastedWeightinGrams) /greenWeightinGrams ) * 100;

        result = df.format(dbl1);

        return result;

    }

    /**
     * Example: 3.14159 gives "3.14". If anything throws, the fallback "0.0" has one decimal place,
     * not the usual two.
     */
    public static String convertDecimalToDecimalPoints(double dbl)
    {//Used to convert the decimal symbol to "." for display
        // purposes
        String result = "";

        try {

            // The locale's other symbols are kept, and only the separator characters are forced to
            // '.'. The "0.00" pattern has no grouping, so the grouping separator does not show up
            // in the output.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator('.');

            DecimalFormat df = new DecimalFormat("0.00", symbols);

            result = df.format(dbl);

        } catch (Exception e){

            return "0.0";

        }

        return result;

    }

    public Double getHumidity() {

        Log.d(TAG, "Returning the Humidity");

            return this.Humidity;

    }

    public Double getMoistureContent() {

        Log.d(TAG, "Returning the moisture content");

            return this.MoistureContent;

    }

    public Double getRoastColour() {

        Log.d(TAG, "Returning the roast colour");

            return this.RoastColour;

    }

    public double getTurnPointTemp() {

            Log.d(TAG, "Returning the turn point temp");
            // The try guards only the unboxing of the Double field into the double return value,
            // so a missing turn point temperature reads as 0.0.
            try {
                return this.TurnPointTemp;
            } catch (Exception e)
            {
                return 0.0;
            }
    }
    /**
     * Rounds TurnPointTemp to one decimal. Example: 98.26 formats as "98.3" and parses to 98.3.
     * RoundCheck values 0 and 1 give the same number, and 1 also logs it. Any other RoundCheck
     * returns 0.0 without reading the field. For a null temperature, format throws
     * IllegalArgumentException and the catch returns the null field.
     */
    public Double getTurnPointTemp(int RoundCheck) {
        Double turn=0.0;
        Double Test;

        try {
            Test = TurnPointTemp;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
            // Forcing '.' as the decimal separator keeps the formatted text readable by
            // Double.valueOf on devices whose locale writes decimals with a comma.
            otherSymbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(otherSymbols);
            switch (RoundCheck)
            {
                case 0:
            {
                String roundOff = decimalFormat.format(Test);
                turn = Double.valueOf(roundOff);


            }
                    break;
                case 1:
                {
                    String roundOffA = decimalFormat.format(Test);
                    turn = Double.valueOf(roundOffA);
                    Log.d(TAG, "TURN POINT TEMP " + turn);

                }
                break;

            }
        } catch (Exception e) {
            // The fallback is the raw, unrounded field, which may itself be null.
            turn = TurnPointTemp;
            Log.e(TAG, "Problem getting Turn Point temperature: " + e.getMessage());
            e.printStackTrace();



        }

        return turn;

    }

    public int getTurnPointTime() {

        Log.d(TAG, "Returning the turn point time");

        // No try here. A null TurnPointTime throws NullPointerException on unboxing, and
        // getTurnPointTimeString catches it and returns "".
        return this.TurnPointTime;

    }

    /**
     * Works like getTurnPointTemp(int) on FirstCrackTemp. Example: 201.04 gives "201.0" and then
     * 201.0. A null temperature with RoundOffCheck 0 or 1 returns null through the catch, and
     * other RoundOffCheck values return 0.0.
     */
    public Double getFirstCrackTemp(int RoundOffCheck) {
        Double first = 0.0;
        Double Test;

        try {
            Test = FirstCrackTemp;

        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(otherSymbols);



        switch (RoundOffCheck)
        {
            case 0:
            {
                String roundOff = decimalFormat.format(Test);
              first = Double.valueOf(roundOff);


            }
            break;
            case 1:
            {
                String roundOffA = decimalFormat.format(Test);
                first = Double.valueOf(roundOffA);
                Log.d(TAG, "FIRST CRACK TEMP " + first);

                break;
            }
        }
        } catch (Exception e) {
            Log.e(TAG, "Problem getting first crack temperature: " + e.getMessage());
            e.printStackTrace();
            first = FirstCrackTemp;
        }

        return first;



    }

    public int getFirstCrackTime() {

        Log.d(TAG, "Returning the first crack time");

        // Unboxes the Integer field without a guard, so an unset first crack time throws here
        // instead of returning 0.
        return this.FirstCrackTime;

    }

    public Double getDevelopmentPercentage() {

        Log.d(TAG, "Returning the development percentage");

            return this.DevelopmentPercentage;

    }

    public Double getPrimeTemp() {

        Log.d(TAG, "Returning the prime temp");

            return this.PrimeTemp;

    }

    public int getDrumMin() {

        Log.d(TAG, "Returning the drum minimum");

        return this.DrumMin;

    }

    public int getDrumMax() {

        Log.d(TAG, "Returning the drum max");

        return this.DrumMax;

    }

    public int getFanMin() {

        Log.d(TAG, "Returning the fan minimum");

            return this.FanMin;

    }

    public int getFanMax() {

        Log.d(TAG, "Returning the fan maximum");

        return this.FanMax;

    }

    /**
     * Returns decimal minutes, not minutes and seconds. Example: 545 seconds gives 545 / 60 =
     * 9.0833…, where getFirstCrackTimeString would give "09:05". An unset time throws on unboxing
     * inside the try and returns 0.0.
     */
    public double getConvertedFirstCrackTime() {
        Double convertFirst = 0.0;

        DecimalFormat decimalFormat = new DecimalFormat("00.00");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(otherSymbols);

        try {

            return convertFirst = FirstCrackTime / (double)60;




        } catch (Exception e) {
            Log.e(TAG, "Problem getting first crack time: " + e.toString());
            e.printStackTrace();
            return 0.0;
        }
    }


    public int getRateOfRiseSetting() {
        return RateOfRiseSetting;
    }

    public void setRateOfRiseSetting(int rateOfRiseSetting) {
        Log.d(TAG, "Returning Rate of rise setting");

        RateOfRiseSetting = rateOfRiseSetting;
    }

    /**
     * Reads the field directly, so an unset time gives "". Example: 545 seconds gives 9 minutes
     * and 5 seconds, "09:05".
     */
    public String getFirstCrackTimeString() {


        try {

            int minutes = (int) (FirstCrackTime / 60);
            int seconds = FirstCrackTime % 60;

            return String.format("%02d:%02d", minutes, seconds);


        } catch (Exception e) {
            Log.e(TAG, "Problem getting first crack time: " + e.toString());
            e.printStackTrace();
            return "";
        }

    }

    public String getTurnPointTimeString(){
        try {

            // getTurnPointTime throws for a null field, and the catch below turns that into "".
            // Example: 130 seconds gives "02:10".
            int minutes = (int) (getTurnPointTime() / 60);
            int seconds = getTurnPointTime() % 60;

            return String.format("%02d:%02d", minutes, seconds);


        } catch (Exception e) {
            Log.e(TAG, "Problem getting turn point temperature: " + e.toString());
            e.printStackTrace();
            return "";
        }
    }


    /**Setters*/

    public boolean isRoastProfileSaved(){
        // A profile whose state was never set compares as null here and is reported as not saved.
        return this.getRoastState() == RoastProfileStateEnum.SAVED;
    }

    /**
     * The UID is the key that update_RoastProfile_toDB, update_Roast_Profile_StatusID_FromDB and
     * deleteProfile use to find the row. persist_RoastProfile_ToDB sets it from the insert result,
     * which can be -1.
     */
    public void setRoastProfileUID(int int_01_RoastProfileID){


        Log.d(TAG, "setRoastProfileUID:START");

        try {



                Log.d(TAG, "RoastProfileID set to:" + int_01_RoastProfileID);
                this.RoastProfileUID = int_01_RoastProfileID;


        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }


        Log.d(TAG, "setRoastProfileUID:END");

    }

    /**
     * This setter and the ones after it store the value as given, with no range or null checks.
     * Negative or null values are handled, if at all, by the getters and the persist methods.
     */
    public void setOriginID(int int_22_originId) {

        Log.d(TAG, "Setting the origin ID");

        try {

            this.OriginID = int_22_originId;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setStartDateTime(Date StartDateTime) {

        Log.d(TAG, "Setting the roast start date time");

        try {

            this.StartDateTime = StartDateTime;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setEndDateTime(Date EndDateTime) {

        Log.d(TAG, "Setting the end date time");

        try {

            this.EndDateTime = EndDateTime;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setRoastNote(String RoastNote) {

        Log.d(TAG, "Setting the roast note");

        try {

            this.RoastNote = RoastNote;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    /**
     * The parameter is a primitive double, so passing a null Double throws NullPointerException at
     * the call site before this method runs.
     */
    public void setBeanGreenWeight(double BeanGreenWeight) {

        Log.d(TAG, "Setting the bean green weight" );

        try {

            this.BeanGreenWeight = BeanGreenWeight;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setBeanRoastedWeight(double BeanRoastedWeight) {

        Log.d(TAG, "Setting the weight of beans after roasting" );

        try {

            this.BeanRoastedWeight = BeanRoastedWeight;

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

    }

    /**
     * Takes a primitive, so this setter can never put the field back to null.
     * getRoastTimeInSeconds reports null and 0 the same way.
     */
    public void setRoastTimeInSeconds(int totalTimeinSeconds) {

        Log.d(TAG, "Setting the roast time in seconds" );

        try {

            RoastTimeInSeconds = totalTimeinSeconds;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setDevelopmentTimeInSeconds(int DevelopmentTimeInSeconds) {

        Log.d(TAG, "Setting the development time in seconds" );

        try {

            this.DevelopmentTimeInSeconds = DevelopmentTimeInSeconds;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setFavorite(boolean IsFavorite){

        Log.d(TAG, "Setting whether the roast is a favorite" );

        try {

            this.IsFavorite = IsFavorite;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setRoastStatusID(RoastProfileStateEnum roastProfileStateEnum){

        Log.d(TAG, "Setting whether the roast has started or not");

        try {

            this.RoastState = roastProfileStateEnum;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setDayTemperatureCelsius(int DayTemperatureCelsius) {

        Log.d(TAG, "Setting the day temperature celsius");

        try {

            this.DayTemperatureCelsius = DayTemperatureCelsius;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setHumidity(Double Humidity) {

        Log.d(TAG, "Setting the humidity");

        try {

            this.Humidity = Humidity;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setMoistureContent(Double MoistureContent) {

        Log.d(TAG, "Setting the moisture");

        try {

            this.MoistureContent = MoistureContent;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public int getMaximumRor() {

        // Example: -5 returns 0 and 12 returns 12. A null MaximumRor throws on the comparison, and
        // the catch returns 0. persist_RoastProfile_ToDB stores the value reported here.
        try {

            if(MaximumRor < 0)
            {
                return 0;
            }

            return this.MaximumRor;

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Chosen for int arguments. Because the field is boxed, the overload that takes an Integer is
     * the only way to set it to null through a setter.
     */
    public void setMaximumRor(int MaximumRor) {
        this.MaximumRor = MaximumRor;
    }

    public void setRoastColour(Double RoastColour) {

        Log.d(TAG, "Setting the roast colour");

        try {

            this.RoastColour = RoastColour;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public double getFinalTemp() {

        // A null FinalTemp throws on the comparison and the catch returns 0, and a negative value
        // is clamped to 0.0. Example: -3.5 returns 0.0.
        try {

            if(FinalTemp < 0)
            {
                return 0.0;
            }

            return this.FinalTemp;

        } catch (Exception e) {
            return 0;
        }


    }

    /**
     * Takes a primitive double, so clearing FinalTemp back to null needs a direct assignment to
     * the public field.
     */
    public void setFinalTemp(double FinalTemp) {

            this.FinalTemp = FinalTemp;

    }

    public void setTurnPointTemp(Double TurnPointTemp) {

        Log.d(TAG, "Setting the turn point temp");

        try {

            this.TurnPointTemp = TurnPointTemp;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setTurnPointTime(int TurnPointTime) {

        Log.d(TAG, "Setting the turn point time");

        try {

            this.TurnPointTime = TurnPointTime;

        } catch (Exception e){
            Log.e(TAG, e.toString());
        }

    }

    public void setFirstCrackTemp(Double FirstCrackTemp) {

        Log.d(TAG, "Setting the first crack temperature");

        try {

            this.FirstCrackTemp = FirstCrackTemp;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setFirstCrackTime(int FirstCrackTime) {

        Log.i(TAG, "Setting the first crack time: " + FirstCrackTime);

        try {

            this.FirstCrackTime = FirstCrackTime;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setDevelopmentPercentage(Double DevelopmentPercentage) {

        Log.d(TAG, "Setting the development percent");

        try {

            this.DevelopmentPercentage = DevelopmentPercentage;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setPrimeTemp(Double PrimeTemp) {

        Log.d(TAG, "Setting the prime temperature");

        try {

            this.PrimeTemp = PrimeTemp;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setDrumMin(int DrumMin){

        Log.d(TAG, "Setting the drum min");

        try {

            this.DrumMin = DrumMin;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setDrumMax(int DrumMax) {

        Log.d(TAG, "Setting the drum maximum");

        try {

            this.DrumMax = DrumMax;

        } catch (Exception e){
            Log.e(TAG, e.toString());
        }

    }

    public void setFanMin(int FanMin) {

        Log.d(TAG, "Setting the fan minimum");

        try {

            this.FanMin = FanMin;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public void setFanMax(int FanMax) {

        Log.d(TAG, "Setting the fan maximum");

        try {

            this.FanMax = FanMax;

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    /**
     * Inserts caller-built values keyed by the column constants. The result is
     * SQLiteDatabase.insert's new row ID cast to int, or -1 if the insert fails. It stays 0 when
     * an exception is thrown first, so 0 and -1 both mean no row was added.
     */
    public static int persistRoastProfile(ContentValues insertValues, Context context){
        int affectedRows = 0;
        try {
            SQLiteDatabase db = DatabaseAdapter.getInstance(context).getWritableDatabase();
            affectedRows = (int) db.insert(ROAST_PROFILE_TABLE_NAME, null, insertValues);
        } catch (Exception e){
            e.printStackTrace();
        }
        return affectedRows;
    }

    /**
     * Inserts this profile as a new local row and returns true only when the new row ID is
     * positive. All exceptions are caught, logged and reported to Crashlytics, so the return value
     * is the only failure signal.
     */
    public boolean persist_RoastProfile_ToDB(){

        Log.d(TAG, "Preparing to persist profile...");

        boolean bln_result = false;

        try{

        db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG, "Slq helper created");
            // SQLite has no boolean type here, so favourite is stored as 1 or 0.
            int intIsFavourite = 0;

            if(getIsFavorite()){
                intIsFavourite = 1;
            }

            ContentValues values = new ContentValues();
            // Values come through the getters. Null weights, roast time and development time
            // become 0, and getFinalTemp and getMaximumRor turn null and negative values into 0.
            // Development percentage and prime temperature go in as they are, possibly null.
            values.put(RoastProfile.ORIGIN_ID, getOriginID());
            values.put(RoastProfile.ROAST_NOTE, getRoastNote());
            values.put(RoastProfile.START_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(getStartDateTime()));
            values.put(RoastProfile.END_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(getEndDateTime()));
            values.put(RoastProfile.BEAN_GREEN_WEIGHT, getBeanGreenWeight());
            values.put(RoastProfile.BEAN_ROASTED_WEIGHT, getBeanRoastedWeight());
            values.put(RoastProfile.IS_FAVORITE, intIsFavourite);
            values.put(RoastProfile.ROAST_STATUS_ID, RoastProfileStateEnum.getStateIntFromEnum(RoastState));
            values.put(RoastProfile.ROAST_TIME_IN_SECONDS, getRoastTimeInSeconds());

            values.put(RoastProfile.DEVELOPMENT_TIME_IN_SECONDS, getDevelopmentTimeInSeconds());
            values.put(RoastProfile.DEVELOPMENT_PERCENTAGE, getDevelopmentPercentage());
            values.put(RoastProfile.DRUM_MAX, getDrumMax());
            values.put(RoastProfile.DRUM_MIN, getDrumMin());
            values.put(RoastProfile.FAN_MAX, getFanMax());
            values.put(RoastProfile.FAN_MIN, getFanMin());

            values.put(RoastProfile.FINAL_BEAN_TEMP, getFinalTemp());
            values.put(RoastProfile.MAXIMUM_ROR, getMaximumRor());

            values.put(RoastProfile.RATE_OF_RISE_SETTING, getRateOfRiseSetting());
            values.put(RoastProfile.PRIME_TEMP, getPrimeTemp());

            // No turn point or first crack column is in this insert. Those columns are filled by
            // update_RoastProfile_toDB, which finds the row by the UID set just below.
            int newProfileID = (int) db.insert(ROAST_PROFILE_TABLE_NAME, null, values);
            // The UID is set before the check. An ID of 42 makes the UID 42 and the result true. A
            // failed insert returns -1, which leaves the UID at -1 and the result false. An
            // exception leaves the UID unchanged.
            setRoastProfileUID(newProfileID);

            if(newProfileID > 0) {
                bln_result = true;
            }
            Log.d(TAG, "Profile Entry created");

        } catch (Exception e) {
            Log.e(TAG, "Problem persisting a roast profile row: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "Profile persisted");

        return bln_result;
    }

    /**
     * Updates whatever rows match the caller's where clause and arguments. The number of changed
     * rows is discarded and errors are only printed, so the caller cannot tell whether anything
     * changed.
     */
    public static void updateRoasProfile(ContentValues updateValues, String where, String[] whereArgs, Context context){
        try {
            SQLiteDatabase db = DatabaseAdapter.getInstance(context).getWritableDatabase();
            db.update(ROAST_PROFILE_TABLE_NAME, updateValues, where, whereArgs);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Updates this profile's row in the Roast Profile table
     */
    public void update_RoastProfile_toDB(){

        Log.d(TAG, "updateRoastProfile:START");

        SQLiteDatabase db;

        try{
            // Most fields are written raw, so a null measurement becomes NULL in its column, not 0
            // as persist_RoastProfile_ToDB would store. The exceptions are the turn point
            // temperature, which goes through getTurnPointTemp(), and the favourite flag, which is
            // written as 1 or 0.
            db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG, "Database created");

            Log.d(TAG, "Creating ROW values to update...");

            /*Create a new ContentValues class to persist*/
            ContentValues values = new ContentValues();
            values.put(ORIGIN_ID, OriginID);
            values.put(ROAST_NOTE, RoastNote);
            values.put( BEAN_GREEN_WEIGHT, BeanGreenWeight);
            values.put(BEAN_ROASTED_WEIGHT, BeanRoastedWeight);
            values.put(START_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(StartDateTime));
            values.put(END_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(EndDateTime));
            values.put(ROAST_TIME_IN_SECONDS, RoastTimeInSeconds);
            values.put(DEVELOPMENT_TIME_IN_SECONDS, DevelopmentTimeInSeconds);
            values.put(DRUM_MAX, DrumMax);
            values.put(DRUM_MIN,DrumMin);
            values.put(FAN_MAX,FanMax);
            values.put(FAN_MIN, FanMin);
            values.put(DEVELOPMENT_PERCENTAGE, DevelopmentPercentage);
            values.put(FIRST_CRACK_TEMP, FirstCrackTemp);
            values.put(FIRST_CRACK_TIME, FirstCrackTime);
            values.put(PRIME_TEMP, PrimeTemp);
            values.put(FINAL_BEAN_TEMP, FinalTemp);
            values.put(MAXIMUM_ROR, MaximumRor);
            values.put(RATE_OF_RISE_SETTING, RateOfRiseSetting);
            values.put(ROAST_NOTE, RoastNote);
            values.put(ROAST_STATUS_ID, RoastProfileStateEnum.getStateIntFromEnum(RoastState));
            // The field is written directly, so a missing turn point time is stored as null.
            values.put(TURN_POINT_TIME_IN_SECONDS, TurnPointTime);
            // The no-argument getter turns a null temperature into 0.0 and does not round the
            // value, unlike getTurnPointTemp(int).
            values.put(TURN_POINT_TEMP, getTurnPointTemp());
            values.put(IS_FAVORITE, getIsFavorite() ? 1 : 0);




            Log.d(TAG, "Executing DB update command on Roast Profile table");

            // Only the row whose RoastProfileUID equals this profile's UID changes. The UID must
            // come from persist_RoastProfile_ToDB or setRoastProfileUID first. If no row has that
            // UID, for example a UID of -1 after a failed insert, update returns 0 and nothing
            // changes, with no error.
            db.update(RoastProfile.ROAST_PROFILE_TABLE_NAME, values, RoastProfile.ROAST_PROFILE_ID + "=?", new String[] {String.valueOf(getRoastProfileUID())});

        } catch (Exception e){
            Log.e(TAG, "Problem updating roast profile with ID " + getRoastProfileUID() + ":" + e.toString());
            Crashlytics.logException(e);
        }

        Log.d(TAG, "updateRoastProfile:END");

    }



    /**
     * Inserts the given profile as a new row into the Roast Profile table
     */
    public static int persist_ExternalRoastProfile_ToDB(RoastProfile roastProfile){

        // A static method cannot read the instance TAG, so it declares its own with the same text.
        String TAG = "RoastProfile";
        Log.d(TAG, "Preparing to persist profile...");

        int affectedRows = 0;
        try{
            // Opens the local DatabaseAdapter database, not ExternalDatabaseAdapter. The new row
            // ID is returned but not stored in roastProfile's UID, so a caller that needs the ID
            // must keep the return value.
            SQLiteDatabase sqldb = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG, "Slq helper created");
            int intIsFavourite = 0;

            if(roastProfile.getIsFavorite()){
                intIsFavourite = 1;
            }

            ContentValues values = new ContentValues();
            values.put(ORIGIN_ID, roastProfile.getOriginID());
            values.put(ROAST_NOTE, roastProfile.getRoastNote());
            values.put(START_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(roastProfile.getStartDateTime()));
            values.put(END_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(roastProfile.getEndDateTime()));
            values.put(BEAN_GREEN_WEIGHT, roastProfile.getBeanGreenWeight());
            values.put(BEAN_ROASTED_WEIGHT, roastProfile.getBeanRoastedWeight());
            values.put(IS_FAVORITE, intIsFavourite);
            // The private RoastState field of another instance can be read here because this code
            // is inside the same class.
            values.put(ROAST_STATUS_ID, RoastProfileStateEnum.getStateIntFromEnum(roastProfile.RoastState));
            values.put(ROAST_TIME_IN_SECONDS, roastProfile.getRoastTimeInSeconds());

            values.put(DEVELOPMENT_TIME_IN_SECONDS, roastProfile.getDevelopmentTimeInSeconds());
            values.put(DEVELOPMENT_PERCENTAGE, roastProfile.getDevelopmentPercentage());
            values.put(DRUM_MAX, roastProfile.getDrumMax());
            values.put(DRUM_MIN, roastProfile.getDrumMin());
            values.put(FAN_MAX, roastProfile.getFanMax());
            values.put(FAN_MIN, roastProfile.getFanMin());

            values.put(RATE_OF_RISE_SETTING, roastProfile.getRateOfRiseSetting());
            values.put(PRIME_TEMP, roastProfile.getPrimeTemp());
            // Read from the fields rather than the getters, so null values are stored as NULL and
            // negative FinalTemp or MaximumRor values are kept. persist_RoastProfile_ToDB clamps
            // those two to 0.
            values.put(FIRST_CRACK_TIME, roastProfile.FirstCrackTime);
            values.put(FINAL_BEAN_TEMP, roastProfile.FinalTemp);
            values.put(MAXIMUM_ROR, roastProfile.MaximumRor);
            values.put(FIRST_CRACK_TEMP, roastProfile.FirstCrackTemp);
            values.put(TURN_POINT_TEMP, roastProfile.TurnPointTemp);
            values.put(TURN_POINT_TIME_IN_SECONDS, roastProfile.TurnPointTime);

           // Holds the new row ID, or -1 if the insert fails. It stays 0 when an exception is
           // thrown first, for example when roastProfile is null.
           affectedRows = (int) sqldb.insert(ROAST_PROFILE_TABLE_NAME, null, values);
            Log.d(TAG, "Profile Entry created");

        } catch (Exception e) {
            Log.e(TAG, "Problem persisting a roast profile row: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "Profile persisted");

        return affectedRows;
    }

    /**
     * Removes the data points of GraphData.getInstance().currentRoastProfile, then marks this
     * instance's row DELETED. The two refer to the same profile only when this instance is
     * GraphData's current profile. If deleting the points throws, the status update is skipped.
     * The profile row itself is kept.
     */
    public void discardUnsavedRoast() {
        try {
            RoastDataPointList.delete_DataPoints_From_DB(GraphData.getInstance().currentRoastProfile.RoastProfileUID);
            update_Roast_Profile_StatusID_FromDB();
        } catch (Exception e) {
            Log.e(TAG, "Problem discarding the unsaved profile: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Inserts the given profile as a new row into the external database's Roast Profile table
     */
    public static int persist_CurrentRoastprofile_ToExternalDB(RoastProfile roastProfile){

        String TAG = "RoastProfile";
        Log.d(TAG, "Preparing to persist profile...");

        int affectedRows = 0;
        try{
            // Writes to ExternalDatabaseAdapter's database using the same table and column
            // constants as the local one. The profile's UID is not changed.
            SQLiteDatabase sqldb = ExternalDatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG, "Slq helper created");
            int intIsFavourite = 0;

            if(roastProfile.getIsFavorite()){
                intIsFavourite = 1;
            }

            ContentValues values = new ContentValues();
            values.put(ORIGIN_ID, roastProfile.getOriginID());
            values.put(ROAST_NOTE, roastProfile.getRoastNote());
            // Dates are converted with DatabaseAdapter.dateToSqliteDateString even though the row
            // goes to the external database.
            values.put(START_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(roastProfile.getStartDateTime()));
            values.put(END_DATE_TIME, DatabaseAdapter.dateToSqliteDateString(roastProfile.getEndDateTime()));
            values.put(BEAN_GREEN_WEIGHT, roastProfile.getBeanGreenWeight());
            values.put(BEAN_ROASTED_WEIGHT, roastProfile.getBeanRoastedWeight());
            values.put(IS_FAVORITE, intIsFavourite);
            values.put(ROAST_STATUS_ID, RoastProfileStateEnum.getStateIntFromEnum( roastProfile.RoastState));
            values.put(ROAST_TIME_IN_SECONDS, roastProfile.getRoastTimeInSeconds());

            values.put(DEVELOPMENT_TIME_IN_SECONDS, roastProfile.getDevelopmentTimeInSeconds());
            values.put(DEVELOPMENT_PERCENTAGE, roastProfile.getDevelopmentPercentage());
            values.put(DRUM_MAX, roastProfile.getDrumMax());
            values.put(DRUM_MIN, roastProfile.getDrumMin());
            values.put(FAN_MAX, roastProfile.getFanMax());
            values.put(FINAL_BEAN_TEMP, roastProfile.FinalTemp);
            values.put(MAXIMUM_ROR, roastProfile.MaximumRor);
            values.put(FAN_MIN, roastProfile.getFanMin());

            values.put(RATE_OF_RISE_SETTING, roastProfile.getRateOfRiseSetting());
            values.put(PRIME_TEMP, roastProfile.getPrimeTemp());
            values.put(FIRST_CRACK_TIME, roastProfile.FirstCrackTime);
            values.put(FIRST_CRACK_TEMP, roastProfile.FirstCrackTemp);
            values.put(TURN_POINT_TEMP, roastProfile.TurnPointTemp);
            values.put(TURN_POINT_TIME_IN_SECONDS, roastProfile.TurnPointTime);

           // Holds the new row ID in the external table, or -1 if the insert fails. It stays 0
           // when an exception is thrown first.
           affectedRows = (int) sqldb.insert(ROAST_PROFILE_TABLE_NAME, null, values);
            Log.d(TAG, "Profile Entry created");

        } catch (Exception e) {
            Log.e(TAG, "Problem persisting a roast profile row: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "Profile persisted");

        return affectedRows;
    }

    /**
     * Permanently removes the profile. Its data points are deleted first, and then its row. If
     * deleting the data points throws, the row is not deleted. The UID is an int, so it is added
     * to the SQL text as digits.
     */
    private void deleteProfileFromDB(){

        String sql = "delete from RoastProfile where RoastProfileUID = " + getRoastProfileUID();

        SQLiteDatabase db;

        try {
            RoastDataPoint rdpoint = new RoastDataPoint();
            rdpoint.deleteRoastData(this.getRoastProfileUID());
            db = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();

            // execSQL reports no row count, so a UID with no matching row passes silently.
            db.execSQL(sql);

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Deletes the row for good. update_Roast_Profile_StatusID_FromDB keeps the row and only
     * changes its status to DELETED.
     */
    public void deleteProfile(){

        deleteProfileFromDB();

    }

    /**
     * Only parms[0] is used, and it is appended to sql as text. Example: sql "delete from
     * RoastProfile where RoastProfileUID = " with {"7"} runs "... = 7". An empty parms array
     * throws inside the try, which is only printed, and nothing is deleted. Data points are not
     * touched here.
     */
    public static void deleteProfile(String sql, String[] parms, Context context){

        SQLiteDatabase db;

        try {
            db = DatabaseAdapter.getInstance(context).getWritableDatabase();

            db.execSQL(sql + parms[0]);

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Marks the row DELETED instead of removing it, and returns how many rows changed. The count
     * is 1 when the UID matches a row, and 0 when it matches none or an exception occurs.
     */
    public int update_Roast_Profile_StatusID_FromDB(){

        Log.d(TAG, "delete_RoastProfile_From_DB:START");

        int int_affected_rows=0;

        SQLiteDatabase sqldb;

       try{
            sqldb = DatabaseAdapter.getInstance(ContextSingleton.getContext()).getWritableDatabase();
            Log.d(TAG, "Database created");

            /*Create a new ContentValues that will hold the columns to be updated*/
            ContentValues values = new ContentValues();

            values.put(ROAST_STATUS_ID, RoastProfileStateEnum.getStateIntFromEnum(RoastProfileStateEnum.DELETED));

            Log.d(TAG, "RoastProfileUID to delete: " + RoastProfileUID);

            int_affected_rows = sqldb.update(RoastProfile.ROAST_PROFILE_TABLE_NAME, values, RoastProfile.ROAST_PROFILE_ID + "=?", new String[] {String.valueOf(getRoastProfileUID())});

        } catch (Exception e){
            Log.e(TAG, "Problem deleting RoastProfile from database: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "delete_RoastProfile_From_DB:END");

        return int_affected_rows;
    }

    /**
     * String.compareTo throws NullPointerException when either origin name is null. The default
     * "No Name" avoids that unless a name was set to null. The comparison is case-sensitive and
     * works on UTF-16 code units, so "Zambia" sorts before "brazil".
     */
    public static Comparator<RoastProfile> OriginComparator = new Comparator<RoastProfile>() {
        @Override
        public int compare(RoastProfile Profile1, RoastProfile Profile2) {


            //ascending order
            return Profile1.getOriginName().compareTo(Profile2.getOriginName());

        }
    };

    /**
     * Both start times go to DateCodec.compareNullable, which also handles null dates in
     * compareTo's RoastDate branch, so the two orders agree.
     */
    public static Comparator<RoastProfile> RoastDateComparator = new Comparator<RoastProfile>() {
        @Override
        public int compare(RoastProfile Profile1, RoastProfile Profile2) {

            return DateCodec.compareNullable(Profile1.getStartDateTime(), Profile2.getStartDateTime());



        }
    };



    /**
     * Example: UID 7 gives "No Origin: Profile  [7]". This is the same text getProfileDisplayName
     * shows for a missing origin, so sorting by origin places such profiles where their displayed
     * label would go.
     */
    public String getPlaceHolderName() {
        return "No Origin: Profile" + "  [" + this.getRoastProfileUID() + "]";
    }

    /**
     * The sort key comes from the static ProfilesSortingHelper.profileSortingEnum, so changing it
     * changes the order of every later sort. Missing values sort first, and an unmatched key
     * returns 0.
     */
    @Override
    public int compareTo(RoastProfile RoastProfile) {

        try{

            // Each branch compares the static key with one enum value, and the first match
            // returns. Because the key is read on every call, changing it during a sort mixes two
            // orders.
            if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.Origin){

                // Origin sorting goes through compareToOriginName, which swaps a null name for the
                // placeholder instead of throwing as OriginComparator does.
                return compareToOriginName(RoastProfile);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.RoastDate){

                return DateCodec.compareNullable(this.getStartDateTime(), RoastProfile.getStartDateTime());

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.GreenWeight){

                // Both sides read the field, so a missing weight sorts first.
                return compareNullableValues(BeanGreenWeight, RoastProfile.BeanGreenWeight);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.RoastedWeight){

                return compareNullableValues(BeanRoastedWeight, RoastProfile.BeanRoastedWeight);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.RoastTime){

                return compareNullableValues(RoastTimeInSeconds, RoastProfile.RoastTimeInSeconds);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.TurnPointTime){

                return compareNullableValues(TurnPointTime, RoastProfile.TurnPointTime);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.TurnPointTemp){

                // Compares the raw temperatures of both profiles.
                return compareNullableValues(TurnPointTemp, RoastProfile.TurnPointTemp);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.FirstCrackTime){

                return compareNullableValues(FirstCrackTime, RoastProfile.FirstCrackTime);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.FirstCrackTemperature){

                return compareNullableValues(FirstCrackTemp, RoastProfile.FirstCrackTemp);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.DevelopmentTime){

                // Uses the raw field, so an unset development time sorts before a recorded 0, even
                // though getDevelopmentTimeInSeconds reports both as 0.
                return compareNullableValues(DevelopmentTimeInSeconds, RoastProfile.DevelopmentTimeInSeconds);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.DevelopmentPercentage){

                return compareNullableValues(DevelopmentPercentage, RoastProfile.DevelopmentPercentage);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.PrimeTemperature){

                return compareNullableValues(PrimeTemp, RoastProfile.PrimeTemp);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.FinalTemperature){

                // Neither side is clamped to 0.
                return compareNullableValues(FinalTemp, RoastProfile.FinalTemp);

            } else if(ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.MaximumRor){

                return compareNullableValues(MaximumRor, RoastProfile.MaximumRor);

            }

            return 0;

        } catch (Exception e){
            // Any exception, for example a null RoastProfile argument, is printed and the profiles
            // compare as equal. A stable sort such as List.sort then keeps their existing order.
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * A missing name is replaced with the placeholder name for comparison. When both names are
     * null the result stays 0.
     */
    private int compareToOriginName(RoastProfile RoastProfile){
        // Stays 0 when both names are null, so two unnamed profiles compare as equal.
        int result = 0;

        try{

            // Only a real null counts as missing here. The literal text "null" is compared as a
            // normal name, unlike in getProfileDisplayName.
            if(this.OriginName != null && RoastProfile.getOriginName() != null){
                result =  this.OriginName.compareTo(RoastProfile.getOriginName());
            }

            if(this.OriginName != null && RoastProfile.getOriginName() == null){
                // Example: this name is "Kenya" and the other profile, UID 3, has a null name.
                // "Kenya" is compared with "No Origin: Profile  [3]", and 'K' minus 'N' gives -3,
                // so this profile sorts first.
                result =  this.OriginName.compareTo(RoastProfile.getPlaceHolderName());
            }

            if(this.OriginName == null && RoastProfile.getOriginName() != null){
                result = getPlaceHolderName().compareTo(RoastProfile.getOriginName());
            }

        } catch (Exception e){
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Null sorts before any value. (null, 5) gives -1, (5, null) gives 1 and (null, null) gives 0.
     * Otherwise the type's own compareTo decides.
     */
    private static <T extends Comparable<T>> int compareNullableValues(T first, T second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        // Example: Integer 300 against 420 gives a negative result, so the shorter roast time
        // sorts first in ascending order.
        return first.compareTo(second);
    }

}
