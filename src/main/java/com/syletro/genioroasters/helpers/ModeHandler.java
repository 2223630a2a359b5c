package com.syletro.genioroasters.helpers;

import android.content.Intent;

import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.controllers.RoastCycleController;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.models.SettingsData;

import java.util.LinkedHashMap;

/**
 * Tracks the roaster's mode in static fields that every caller shares. handleMode is the entry
 * point. Each handleEnter*Mode method sets the machine state, switches data storage on or off, and
 * sends broadcasts based on the mode being left.
 */
public class ModeHandler {

    // Variables
    private static String TAG = "ModeHandler"; // Logcat tag
    /**
     * sendMachineStateSettingsToArduinoBoard reads this, so handleMode must run first for a new
     * packet to go out. It starts true, so a send made before any mode is handled is not blocked.
     */
    public static boolean modeHasChanged = true; // whether the last received mode differs from the one before
    public static String currentActiveMode = "1"; // default current mode is standby
    public static String newModeReceived = ""; // the new mode received from the machine
    public static String lastModeEntered = ""; // last mode entered

    /*
    MODE SWITCHING:
    1. Standby
    2. Prime
    3. Roast
    4. Profile
    Any other value switches nothing and returns an empty string.
    */
    public static String handleMode(String newModeReceived)
    {
        // Case "4" never assigns this, so the "4" returned for profile mode comes from this
        // initial value. Changing it changes what profile mode returns.
        String modeToSwitchTo = "4";
        Log.d(TAG, "handleMode:START");
        try
        {
            // The static field is set before anything here can throw, so it holds the latest
            // received value even when handling fails.
            ModeHandler.newModeReceived = newModeReceived;
            Log.d(TAG, "The last mode entered is " + lastModeEntered);
            Log.d(TAG, "The mode just received is " + newModeReceived);

            // check to see if the mode changed; if mode didn't change, don't do anything
            if (lastModeEntered.equals(newModeReceived)) {
                Log.d(TAG, "Stopping processing mode as mode has not changed.");
                modeHasChanged = false;
            } else {
                Log.d(TAG, "Mode has changed. Setting ModeHasChanged=true");
                modeHasChanged = true;
            }
            // lastModeEntered starts empty, so the first mode received always counts as changed. A
            // repeat of the last mode skips every handler and returns an empty string.
            if (modeHasChanged) {
                // A null mode throws here. The catch turns it into an empty result, and
                // lastModeEntered stays unchanged.
                switch (newModeReceived) {
                // STANDBY MODE

                    case "1":
                        Log.d(TAG, "Go to handleEnterStandbyMode()");
                        handleEnterStandbyMode(lastModeEntered);
                        modeToSwitchTo = "1";
                        break;
                    case "2":
                        Log.d(TAG, "Go to handleEnterPrimeMode()");
                        handleEnterPrimeMode(lastModeEntered);
                        modeToSwitchTo = "2";
                        break;
                    case "3":
                        Log.d(TAG, "Go to handleEnterRoastMode()");
                        handleEnterRoastMode(lastModeEntered);
                        modeToSwitchTo = "3";
                        break;
                    case "4":
                        Log.d(TAG, "Go to handleEnterProfilingMode()");
                        handleEnterProfilingMode(lastModeEntered);
                        break;
                    // An unknown mode still becomes lastModeEntered below. Receiving it again is
                    // then treated as unchanged, and the next known mode is entered with it as the
                    // old mode.
                    default: // unknown mode; nothing to switch to
                        modeToSwitchTo = "";
                        break;
                }
                // Must come after the switch, because every handler receives the previous mode as
                // oldMode to choose its transition work.
                lastModeEntered = ModeHandler.newModeReceived; // save this mode as the mode entered last
            } else {
                modeToSwitchTo = "";
            }

            Log.d(TAG, "handleMode:END");
        }
        catch (Exception exception)
        {
            modeToSwitchTo = "";
            Log.e(TAG, "Problem handling mode to switch to: " + exception.toString());
            exception.printStackTrace();
        }

        // Returns "1" to "4" for a mode that was entered, or an empty string for an unchanged,
        // unknown or failed mode. Example: receiving "3" and then "3" again returns "3" and then
        // "".
        return modeToSwitchTo;
    }


    /**
     * Broadcasts MODE_SWITCH_ACTION, carrying the mode number as an extra stored under the same
     * key as the action name.
     */
    private static void createModeBroadcastAction(String modeNumber)
    {
        Log.d(TAG, "Create and send MODE_SWITCH_ACTION intent broadcast...");
        Intent modeSwitchActionIntent = new Intent("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");

        modeSwitchActionIntent.setComponent(null);
        // With no component set, receivers are matched by action, and setPackage limits delivery
        // to receivers inside this app's package.
        modeSwitchActionIntent.setPackage("com.syletro.genioroasters");
        modeSwitchActionIntent.putExtra("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION", modeNumber);
        ContextSingleton.getContext().sendBroadcast(modeSwitchActionIntent);
    }

    public static void startStoringDataInDB()
    {
        Log.d(TAG, "Start storing of data points...");
        GraphData.getInstance().isStartDataStorageOn = true;
    }

    public static void stopStoringDataInDB()
    {
        Log.d(TAG, "Stop storing of data points...");
        GraphData.getInstance().isStartDataStorageOn = false;
    }

    // Apply the settings of the selected ghost profile to SettingsData,
    // which holds all settings in memory
    public static void applySettingsFromGhostProfileToSettingsData() {
        // Preference values are loaded first. Anything the ghost profile does not set keeps its
        // preference value, and so does everything when no ghost profile is selected.
        Log.d(TAG, "applySettingsFromGhostProfileToSettingsData:START");

        // Get state of settings from Android Preferences for all settings
        // This gets the default/etc. settings and puts them in the SettingsData
        SettingsData.getInstance().reloadSettingsValuesFromAndroidPreferences();

        // Apply the ghost profile and assign its value as the current drum min/max/etc
        try {
            if (GraphData.getInstance().selectedGhostRoastProfile != null) {
                if (GraphData.getInstance().selectedGhostRoastProfile != null) {
                    Log.d(TAG, "Setting settings in memory to the selected ghost profile's settings. Profile ID: " + GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID());

                    try {
                        // If one setter throws, the settings already applied stay applied and the
                        // rest are skipped.
                        SettingsData.getInstance().setDrumSpeedMin(GraphData.getInstance().selectedGhostRoastProfile.getDrumMin());
                        SettingsData.getInstance().setDrumSpeedMax(GraphData.getInstance().selectedGhostRoastProfile.getDrumMax());
                        SettingsData.getInstance().setFanSpeedMin(GraphData.getInstance().selectedGhostRoastProfile.getFanMin());
                        SettingsData.getInstance().setFanSpeedMax(GraphData.getInstance().selectedGhostRoastProfile.getFanMax());
                        SettingsData.getInstance().setRateOfRise(GraphData.getInstance().selectedGhostRoastProfile.getRateOfRiseSetting());

                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }
                    Log.d(TAG, "Taking ghost profile drum/fan/prime and applying to SettingsData in memory & preferences");
                } else {
                    Log.d(TAG, "No ghost profile selected yet, so not changing the SettingsData in memory/preferences.");
                }
            }
            else
            {
                Log.d(TAG, "Could not apply settings from ghost profile because it is null.");
            }
        }
        catch(Exception exception)
        {
            Log.d(TAG, "Problem sending settings to board for roast/profile mode: " + exception.toString());
            exception.printStackTrace();
        }

        Log.d(TAG, "applySettingsFromGhostProfileToSettingsData:END");
    }

    // Builds the settings packet from the selected ghost profile and sends it to the board
    public static void sendMachineStateSettingsToArduinoBoard()
    {
        // Sends nothing when the last handleMode call saw the same mode as before.
        if(modeHasChanged){
            LinkedHashMap<Integer, RoastProfile> roastProfiles = RoastProfileList.getInstance().roastProfiles;

            Log.d(TAG, "Sending profile data");
            try{
                if (GraphData.getInstance().selectedGhostRoastProfile != null) {
                    // The all-zero check leaves out the prime temperature, so a profile with only
                    // a prime temperature set is still not sent.
                    Log.d(TAG, "Profile id of ghost retrieved " + GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID());

                    // if everything is zero, do not send packet (wont do anything)
                    if (GraphData.getInstance().selectedGhostRoastProfile.getDrumMin() == 0
                            && GraphData.getInstance().selectedGhostRoastProfile.getDrumMax() == 0
                            && GraphData.getInstance().selectedGhostRoastProfile.getFanMin() == 0
                            && GraphData.getInstance().selectedGhostRoastProfile.getRateOfRiseSetting() == 0
                            && GraphData.getInstance().selectedGhostRoastProfile.getFanMax() == 0) {
                        Log.e(TAG, "Problem sending settings to board because everything is zero");
                    } else {
                        // The prime temperature is rounded to a whole number, and the other values
                        // are written as their getters return them. Example: prime 200.6, drum 3
                        // to 9, fan 2 to 8 and rate of rise 10 give "cs201ae3ef9aj2ak8ru10" when
                        // those getters return whole numbers.
                        String packet = "cs" + String.valueOf((int) Math.round(GraphData.getInstance().selectedGhostRoastProfile.getPrimeTemp())) + "ae" + String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getDrumMin()) + "ef" + String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getDrumMax()) + "aj" + String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getFanMin()) + "ak" + String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getFanMax()) + "ru" + String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getRateOfRiseSetting());

                        Log.d(TAG, "The roast profile packet is as follows " + packet);

                        try {
                            // A failed send is only logged, and callers are not told.
                            ArduinoConnection.getInstance().sendManualCommandToArduino(packet);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                    }
                }
            }
            catch(Exception e){

                Log.d(TAG, e.toString());
            }
        }
    }


    /**
     * Machine state, currentActiveMode and the storage flag are set before the switch, so they
     * hold even if the transition work below throws. Coming from standby or from a mode not listed
     * broadcasts nothing.
     */
    private static void handleEnterStandbyMode(String oldMode){
        Log.d(TAG, "handleEnterStandbyMode: START");
        try
        {
            // check what mode we came from to ensure proper processing/handling
            // For example, if coming from roast mode, you would need to send command to save
            MachineStateEnum oldMachineStateEnum = MachineState.convertGenioCommandModeStringToMachineEnum(oldMode);


            // Start processing of new mode
            // set machine state
            MachineState.setMachineStateEnum(MachineStateEnum.STANDBY_STATE);
            currentActiveMode = "1";

            // Stop storing of datapoints
            stopStoringDataInDB();


            // Handle stuff based on coming from mode
            switch (oldMachineStateEnum) {

                case PRIME_STATE:
                    // if coming from PRIME mode,just create a mode change event
                    createModeBroadcastAction("1"); // broadcast the MODE_SWITCH_ACTION
                    break;

                case ROAST_STATE:
                    // store current chart data point data in current roast profile
                    // if coming from ROAST mode, stop the roast and save profile data
                    Log.d(TAG, "Fetching Roast Data from " + RoastData.getInstance().getRoastTimeInSeconds() + " seconds to be used for updating current roast profile");
                    // The current profile is updated from the roast data before
                    // SAVE_PROFILE_ACTION is sent, so the save request covers the data gathered up
                    // to this point.
                    GraphData.getInstance().updateCurrentRoastProfileFromCurrentRoastData();

                    Intent userPressedSaveButtonChartIntent = new Intent("com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION");
                    userPressedSaveButtonChartIntent.setComponent(null);
                    userPressedSaveButtonChartIntent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(userPressedSaveButtonChartIntent);

                    // In both the roast and profile cases, the mode switch is broadcast after the
                    // save request.
                    createModeBroadcastAction("1"); // broadcast the MODE_SWITCH_ACTION
                    break;

                case LOADED_PROFILE_STATE:
                    Log.d(TAG, "Fetching Roast Data from " + RoastData.getInstance().getRoastTimeInSeconds() + " seconds to be used for updating current roast profile");
                    GraphData.getInstance().updateCurrentRoastProfileFromCurrentRoastData();

                    Intent intent = new Intent("com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION");
                    intent.setComponent(null);
                    intent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(intent);

                    createModeBroadcastAction("1"); // broadcast the MODE_SWITCH_ACTION
                    break;

            } // end switch
        }
        catch (Exception exception) {

            Log.e(TAG, "Problem handling enter standby mode: " + exception.toString());
            exception.printStackTrace();
        }

        Log.d(TAG, "handleEnterStandbyMode: END");
    }

    /**
     * Only standby, roast and profile as old modes lead to a MODE_SWITCH_ACTION broadcast. Roast
     * and profile also update the current profile and request a save first.
     */
    private static void handleEnterPrimeMode(String oldMode)
    {
        Log.d(TAG, "handleEnterPrimeMode: START");

        try
        {
            // check what mode we came from to ensure proper processing/handling
            // For example, if coming from roast mode, you would need to send command to save
            MachineStateEnum oldMachineStateEnum = MachineState.convertGenioCommandModeStringToMachineEnum(oldMode);

            // Start processing of new mode
            // Set MachineStateEnum
            Log.d(TAG, "Set MachineStateEnum to: " + MachineStateEnum.PRIME_STATE);
            MachineState.setMachineStateEnum(MachineStateEnum.PRIME_STATE);
            Log.d(TAG, "Set currentActiveMode to: 2");
            currentActiveMode = "2";

            // Stop storing of datapoints
            stopStoringDataInDB();

            Log.d(TAG, "Now routing handleEnterPrimeMode based on coming from mode: " + oldMode);
            // Use a case statement to route our code based on where we came from
            switch (oldMachineStateEnum) {

                case STANDBY_STATE:
                    Log.d(TAG, "Doing work for from STANDBY to PRIME mode");

                    // create and broadcast action to main activity
                    createModeBroadcastAction("2"); // broadcast the MODE_SWITCH_ACTION
                    break;

                // handleMode does not call this handler when the previous mode was also "2", and
                // nothing is broadcast here.
                case PRIME_STATE:

                    // this shouldn't happen...
                    Log.d(TAG, "This shouldn't happen :-). Going from prime to prime. ***************");
                    break;

                case ROAST_STATE:
                    Log.d(TAG, "Doing work for from ROAST to PRIME mode");

                    // store current chart data point data in current roast profile
                    // if coming from ROAST mode, stop the roast and save profile data

                    Log.d(TAG, "Fetching Roast Data from " + RoastData.getInstance().getRoastTimeInSeconds() + " seconds to be used for updating current roast profile");
                    // Same order as in standby: update the profile from the roast data, request
                    // the save, then broadcast the mode switch.
                    GraphData.getInstance().updateCurrentRoastProfileFromCurrentRoastData();

                    Log.d(TAG, "Creating and sending SAVE_PROFILE_ACTION intent broadcast");
                    Intent intent = new Intent("com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION");
                    intent.setComponent(null);
                    intent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(intent);
                    createModeBroadcastAction("2"); // broadcast the MODE_SWITCH_ACTION
                    break;

                case LOADED_PROFILE_STATE:
                    Log.d(TAG, "Doing work for from PROFILE to PRIME mode");

                    // if coming from LOADED PROFILE mode, stop the roast and save profile data
                    Log.d(TAG, "Fetching Roast Data from " + RoastData.getInstance().getRoastTimeInSeconds() + " seconds to be used for updating current roast profile");
                    GraphData.getInstance().updateCurrentRoastProfileFromCurrentRoastData();

                    Log.d(TAG, "Creating and sending SAVE_PROFILE_ACTION intent broadcast");
                    Intent saveProfileIntent = new Intent("com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION");
                    saveProfileIntent.setComponent(null);
                    saveProfileIntent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(saveProfileIntent);
                    createModeBroadcastAction("2"); // broadcast the MODE_SWITCH_ACTION
                    break;

            }
        }
        catch (Exception exception) {
            Log.e(TAG, "Problem handling enter prime mode: " + exception.toString());
            exception.printStackTrace();
        }
        Log.d(TAG, "handleEnterPrimeMode: END");
    }

    /**
     * Only standby and prime as old modes create a new roast profile, broadcast the switch and
     * show the chart. From other modes, only the dialog check, the state and the storage flag
     * apply.
     */
    private static void handleEnterRoastMode(String oldMode){
        Log.d(TAG, "handleEnterRoastMode: START");
        // Start processing of new mode

        try
        {
            // check what mode we came from to ensure proper processing/handling
            MachineStateEnum oldMachineStateEnum = MachineState.convertGenioCommandModeStringToMachineEnum(oldMode);

            // if the save dialog is still showing, dismiss it and discard the unsaved roast;
            //    this may happen if the user doesn't save/discard the current roast
            //    before switching to ROAST mode
            if(GraphActivity.isDialogShowing)
            {
                // An unsaved roast left in the open save dialog is discarded before the dialog is
                // told to close.
                GraphData.getInstance().currentRoastProfile.discardUnsavedRoast();

                Intent intent = new Intent("com.syletro.genioroasters.GenioInController.dismiss_save_profile_dialog_action");
                intent.setComponent(null);
                intent.setPackage("com.syletro.genioroasters");
                ContextSingleton.getContext().sendBroadcast(intent);
            }

            // The state and storage flag change only after any unsaved roast has been discarded.
            MachineState.setMachineStateEnum(MachineStateEnum.ROAST_STATE);
            currentActiveMode = "3";

            // Start storing of datapoints
            startStoringDataInDB();

            // Use a case statement to route our code based on where we came from
            switch (oldMachineStateEnum) {
                // Standby and prime share one branch, so both create a profile before the switch
                // is broadcast and the chart is shown.
                case STANDBY_STATE:
                case PRIME_STATE:

                    // Handle stuff based on coming from mode
                    Log.d(TAG, "In roast mode; clearing data instance, storing data, creating roast profile" );

                    RoastCycleController.CreateRoastProfile();

                    Log.d(TAG, "Getting roast profile list...");

                    // Load RoastProfileList from database
                    RoastProfileList.getInstance();

                    // Create broadcast action and send
                    createModeBroadcastAction("3"); // broadcast the MODE_SWITCH_ACTION

                    // Show the chart screen
                    Intent showGraphScreenIntent = new Intent("com.syletro.genioroasters.GenioInController.show_graph_screen_action");
                    showGraphScreenIntent.setComponent(null);
                    showGraphScreenIntent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(showGraphScreenIntent);

                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem handling enter roast mode: " + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, "handleEnterRoastMode: END");
    }

    /**
     * Only standby and prime as old modes create a profile, broadcast the switch and show the
     * chart. Both branches do the same work. From roast or an unlisted mode, only the state and
     * storage flag change.
     */
    private static void handleEnterProfilingMode(String oldMode){
        Log.d(TAG, "handleEnterProfilingMode: START");

        // Start processing of new mode

        try
        {
            // check what mode we came from to ensure proper processing/handling
            MachineStateEnum oldMachineStateEnum = MachineState.convertGenioCommandModeStringToMachineEnum(oldMode);


            // The state and flag are set before the switch, so they hold even if the transition
            // work below throws.
            MachineState.setMachineStateEnum(MachineStateEnum.LOADED_PROFILE_STATE);
            currentActiveMode = "4";

            // Start storing of datapoints
            startStoringDataInDB();

            // Use a case statement to route our code based on where we came from
            switch (oldMachineStateEnum) {

                case STANDBY_STATE:

                    // Handle stuff based on coming from mode
                    Log.d(TAG, "In roast mode; clearing data instance, storing data, creating roast profile" );

                    startStoringDataInDB();
                    RoastCycleController.CreateRoastProfile();

                    Log.d(TAG, "Getting roast profile list...");

                    // Load RoastProfileList from database
                    RoastProfileList.getInstance();

                    // Create broadcast action and send
                    createModeBroadcastAction("4"); // broadcast the MODE_SWITCH_ACTION

                    // Show the chart screen
                    Intent showGraphScreenIntent = new Intent("com.syletro.genioroasters.GenioInController.show_graph_screen_action");
                    showGraphScreenIntent.setComponent(null);
                    showGraphScreenIntent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(showGraphScreenIntent);
                    break;


                case PRIME_STATE:

                    // Handle stuff based on coming from mode
                    Log.d(TAG, "In roast mode; clearing data instance, storing data, creating roast profile" );

                    RoastCycleController.CreateRoastProfile();

                    Log.d(TAG, "Getting roast profile list...");


                    // Load RoastProfileList from database
                    RoastProfileList.getInstance();

                    // Create broadcast action and send
                    createModeBroadcastAction("4"); // broadcast the MODE_SWITCH_ACTION

                    // Show the chart screen
                    Intent showGraphScreenIntent2 = new Intent("com.syletro.genioroasters.GenioInController.show_graph_screen_action");
                    showGraphScreenIntent2.setComponent(null);
                    showGraphScreenIntent2.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(showGraphScreenIntent2);

                    break;
            }
        }
        catch (Exception exception) {
            Log.e(TAG, "Problem handling enter profile mode: " + exception.toString());
            exception.printStackTrace();
        }
        Log.d(TAG, "handleEnterProfilingMode: END");
    }

}
