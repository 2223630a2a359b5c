/*
 * Stores the roaster's machine state and current roast profile ID in a private SharedPreferences
 * file reached through ContextSingleton, so both survive between app sessions. Writers save the
 * enum's name and an int under fixed keys. Readers parse them back and fall back to STANDBY_STATE
 * and 0 when nothing is stored. The predicates sort states into standby-or-prime and
 * roast-or-loaded-profile, and convertGenioCommandModeStringToMachineEnum maps codes "1" to "4"
 * onto states. Most methods log and swallow errors, so the readers return a default instead of
 * throwing.
 */
package com.syletro.genioroasters.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ModeHandler;

public class MachineState {

    //region variables
    private static String TAG = "MachineState";
    /**
     * The preference file name and the two keys below must keep their exact strings; with any
     * change, reads no longer find values saved earlier and return the defaults.
     */
    private static final String APP_PREFERENCE_ID = "com.syletro.genioroasters.models.MachineState.preferences";
    private static final String CURRENT_ROAST_PROFILE_KEY = "com.syletro.genioroasters.models.MachineState.CURRENT_ROAST_PROFILE_KEY";
    private static final String MACHINE_STATE_KEY = "com.syletro.genioroasters.models.MachineState.MACHINE_STATE_KEY";

    public static boolean isEmergencyTriggered;
    public static boolean isMessageReceived;
    //endregion

    //region objects
    public static SettingsData settingsDataInstance;
    //endregion

    //region methods
    public static void setMachineStateEnum(MachineStateEnum machineStateEnum){
        try {
            //variables
            SharedPreferences sharedPreferences;
            SharedPreferences.Editor editor;

            //logic
                sharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Context.MODE_PRIVATE);
                // Entering standby clears the stored profile ID to 0 before the state itself is
                // written. The two values are committed separately, so a failure between them can
                // leave the ID cleared while the old state stays stored.
                if(machineStateEnum == MachineStateEnum.STANDBY_STATE)
                      MachineState.setCurrentRoastProfileId(0);
               if(sharedPreferences != null){
                editor = sharedPreferences.edit();
                // A null machineStateEnum throws here on name(), and the catch logs it, so the
                // stored state stays as it was. getMachineStateEnum later parses this stored name
                // with valueOf.
                editor.putString(MACHINE_STATE_KEY, machineStateEnum.name());
                // commit writes synchronously, and its boolean result is not checked.
                editor.commit();
                }

        }catch (Exception ex){
            Log.e(TAG, "Problem setting machine status in shared preferences: " + ex.getMessage());
        }
    }

    public static void setCurrentRoastProfileId(int id){
        try{
            //variables
            SharedPreferences sharedPreferences;
            SharedPreferences.Editor editor;

            //logic
            sharedPreferences = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Context.MODE_PRIVATE);
            if(sharedPreferences != null){
                editor = sharedPreferences.edit();
                editor.putInt(CURRENT_ROAST_PROFILE_KEY, id);
                editor.commit();
            }
        } catch (Exception ex) {
            Log.e(TAG, "Problem setting current roast profile id: " + ex.getMessage());
        }
    }

    /**
     * function used to switch the machine back to standby MACHINE_STATE
     */
    public static void switchMachineToStandBy(){
        Log.d(TAG, "switchMachineToStandBy:START");
        // A failed read returns null, which matches neither state, so the method returns without
        // acting.
        MachineStateEnum _mseCurrentMachineState = MachineState.getMachineStateEnum();
        //checks machine state
        if(_mseCurrentMachineState != MachineStateEnum.ROAST_STATE && _mseCurrentMachineState != MachineStateEnum.LOADED_PROFILE_STATE)
            return;
        // "1" is the code that convertGenioCommandModeStringToMachineEnum maps to STANDBY_STATE.
        ModeHandler.handleMode("1");
    }

    public static int getCurrentProfileId(){
        int _currentRoastProfileId = 0;
        try{
            // Returns 0 both when no ID was ever stored and when the read fails; this is also the
            // value that entering standby writes.
            _currentRoastProfileId = ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Context.MODE_PRIVATE).getInt(CURRENT_ROAST_PROFILE_KEY, 0);
        } catch (Exception ex){
            Log.e(TAG, "problem returning proflie id:" + ex.getMessage());
        }

        return _currentRoastProfileId;
    }


    public static MachineStateEnum getMachineStateEnum(){
        MachineStateEnum machineStateEnum = null;
        try{
            // With nothing stored, this reads STANDBY_STATE. A stored name that matches no
            // constant makes valueOf throw IllegalArgumentException, which is caught, so the
            // method returns null.
            machineStateEnum = MachineStateEnum.valueOf(ContextSingleton.getContext().getSharedPreferences(APP_PREFERENCE_ID, Context.MODE_PRIVATE).getString(MACHINE_STATE_KEY, MachineStateEnum.STANDBY_STATE.name()));
         }catch (Exception ex){
            Log.e(TAG, "Problem getitng machine status: " + ex.getMessage());
        }

        // Null only after a failed read; a caller that compares with == then simply finds no
        // match.
        return machineStateEnum;
    }


    public static boolean isMachineInStandbyOrPrime(){
        try{
            //variables
            MachineStateEnum machineStateEnum = getMachineStateEnum();

            //logic
            return (machineStateEnum == MachineStateEnum.STANDBY_STATE ||
                    machineStateEnum == MachineStateEnum.PRIME_STATE);

        }catch (Exception ex){
            Log.e(TAG, "Problem checking machine mode: " + ex.getMessage());
         }

        return false;
    }

    /**
     * Both predicates return false for a null state, so a failed read counts as neither group.
     */
    public static boolean isMachineInRoastOrProfiling(){
        try{
            //variables
            MachineStateEnum machineStateEnum = getMachineStateEnum();

            //logic
            return (machineStateEnum == MachineStateEnum.ROAST_STATE ||
                    machineStateEnum == MachineStateEnum.LOADED_PROFILE_STATE);

        }catch (Exception ex){
            Log.e(TAG, "Problem checking machie mode: " + ex.getMessage());
        }

        return false;
    }

    public static MachineStateEnum convertGenioCommandModeStringToMachineEnum(String mode){
        MachineStateEnum _machineStateEnum = MachineStateEnum.STANDBY_STATE;
        try {
            // Switching on a null string throws NullPointerException, which is caught below; that
            // case and any code other than "1" to "4" return STANDBY_STATE. For example, "3" gives
            // ROAST_STATE and "5" gives STANDBY_STATE.
            switch (mode) {
                case "1":
                    _machineStateEnum = MachineStateEnum.STANDBY_STATE;
                    break;
                case "2":
                    _machineStateEnum = MachineStateEnum.PRIME_STATE;
                    break;
                case "3":
                    _machineStateEnum = MachineStateEnum.ROAST_STATE;
                    break;
                case "4":
                    _machineStateEnum = MachineStateEnum.LOADED_PROFILE_STATE;
                    break;
            }
        }catch(Exception ex){
            Log.e(TAG, "problem converting mode command into machine mode: " + ex.getMessage());
        }
        return _machineStateEnum;
    }
    //endregion
}
