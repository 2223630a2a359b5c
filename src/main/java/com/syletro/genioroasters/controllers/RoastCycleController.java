/*
 * Turns live roaster readings into a stored roast profile. CreateRoastProfile opens a profile and
 * resets the per-roast state, storeRdataPoint saves each reading as a point on that profile, and
 * updateRoastProfileToMemoryAndDB writes the finished profile back to the database and the
 * in-memory list. CreateRoastProfile and storeRdataPoint act only in the roast or loaded-profile
 * machine state with data storage switched on. They share the GraphData singleton and two static
 * fields: the counted-roast flag and the running maximum bean rate of rise. Each stored point is
 * checked against the valid-roast rule, which broadcasts at most once per profile, while a
 * separate static receiver converts bulk data broadcasts into graph and control values and
 * rebroadcasts them inside the app.
 */
package com.syletro.genioroasters.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.enums.BroadcastActions;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.EventsLogger;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.ControlGraphData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastGraphData;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoastCycleController {
    private static String TAG = "RoastCycleController";
    private List<RoastProfile> profileList = new ArrayList<>();

    /**
     * Set after the first valid-roast broadcast for the current profile and cleared only by
     * CreateRoastProfile, so one profile triggers that broadcast at most once.
     */
    private static boolean hasRoastBeenCounted = false;

    /**
     * Highest bean rate of rise seen for the current profile. CreateRoastProfile resets it.
     */
    private static int maxBeanRor = Integer.MIN_VALUE;

    public static void CreateRoastProfile() {
        Log.d(TAG, "CreateRoastProfile:START");
        try {

            // Outside the roast and loaded-profile states the method does nothing, and GraphData
            // keeps the previous profile.
            if (MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE || MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE) {

                if (GraphData.getInstance().isStartDataStorageOn) {

                    Log.d(TAG, "Storing profile");
                    Log.d(TAG, "Creating new roast profile in DB..");

                    RoastProfile newProfile = new RoastProfile();
                    newProfile.setRoastStatusID(RoastProfileStateEnum.CREATED);
                    newProfile.setStartDateTime(getCurrentDateTime());
                    // If persisting throws, the catch below skips every following step, so
                    // GraphData still holds the previous profile, point list and flags.
                    newProfile.persist_RoastProfile_ToDB();

                    //set the current roast data for graphing
                    GraphData.getInstance().currentRoastProfile = newProfile;

                    //set the current roast data point list for graphing
                    GraphData.getInstance().instantiateCurrentRoastDataPointList(newProfile.getRoastProfileUID());

                    //set flag if first point was collected
                    GraphData.getInstance().hasCollectedNewGraphFirstPoint = false;

                    //init flag instance that ensure that only roast is counted per profile.
                    hasRoastBeenCounted = false;
                    // Starting from the smallest int means the first non-zero reading's rate of
                    // rise becomes the maximum, even when it is negative.
                    maxBeanRor = Integer.MIN_VALUE;

                    EventsLogger.logEvent("roasted_started");

                } else {
                    Log.d(TAG,"CreateRoastProfile not being executed because isStartDataStorageOn is false right now.");
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Problem creating new roast profile: " + ex.getMessage());
        }
        Log.d(TAG, "CreateRoastProfile:END");
    }

    /**
     * Writes to the database first; if that throws, the in-memory profile list and the ended event
     * are left unchanged. A null profile is ignored apart from the start and end logs.
     */
    public void updateRoastProfileToMemoryAndDB(RoastProfile updatedProfile) {
        Log.d(TAG, "updateRoastProfile:START");
        if (updatedProfile != null) {
            try {
                //update the roast profile
                Log.d(TAG, "Remove and replace the current Roast Profile.");
                updatedProfile.update_RoastProfile_toDB();
                RoastProfileList.getInstance().roastProfiles.put(updatedProfile.getRoastProfileUID(), updatedProfile);
                EventsLogger.logEvent("roasted_ended");
            } catch (Exception ex) {
                Log.e(TAG, "Problem updating roast profile:" + ex.getMessage());
            }
        }
        Log.d(TAG, "updateRoastProfile:END");
    }

    /**
     * Wall-clock time, used both for a profile's start and for each point's recorded time.
     */
    public static Date getCurrentDateTime() {
        return new Date();
    }

    /**
     * Records one reading as a point of GraphData's current profile. Outside the roast and
     * loaded-profile states it returns with no further logging, and it only logs when storage is
     * off or no profile has been created yet.
     */
    public static void storeRdataPoint(RoastData roastData) {
        Log.d(TAG, "Store roast data point: START");
        if (MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE || MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE) {
            Log.d(TAG, "isStartDataStorageOn:" + GraphData.getInstance().isStartDataStorageOn);
            try {
                if (GraphData.getInstance().isStartDataStorageOn) {
                    //add a new roast data
                    if (GraphData.getInstance().currentRoastProfile != null) {
                        Log.d(TAG, "Storing roast data point");
                        RoastDataPoint roastDataPoint = new RoastDataPoint();
                        roastDataPoint.setRoastProfileID(GraphData.getInstance().currentRoastProfile.getRoastProfileUID());
                        roastDataPoint.setBeanTempCelsius(roastData.getBeanTemp(0));
                        roastDataPoint.setEnvironmentTempCelsius(roastData.getEnvironmentTemp(0));
                        roastDataPoint.setBeanTempRor(roastData.getBeanRateOfRise());
                        roastDataPoint.setEnvironmentTempRoR(roastData.getEnvironmentRateOfRise());
                        roastDataPoint.setDrumHertz(Double.valueOf(roastData.getDrumSpeed()));
                        roastDataPoint.setFanHertz(Double.valueOf(roastData.getFanSpeed()));
                        roastDataPoint.setGasPercentage(Double.valueOf(roastData.getFullGas()));
                        roastDataPoint.setRecordedDateTime(getCurrentDateTime());

                        // This allows us to make the beginning of our live graph's x axis equal to 0 seconds
                        if (!GraphData.getInstance().hasCollectedNewGraphFirstPoint) {
                            Log.d(TAG, "Collecting first point: " + roastData.getRoastTimeInSeconds());
                            // The first reading after CreateRoastProfile becomes the time origin:
                            // if it arrives at 37 s of roast time, the offset is 37, that point is
                            // stored at 0 s, and a later reading at 277 s is stored at 240 s.
                            GraphData.getInstance().liveGraphTimeoffSet = roastData.getRoastTimeInSeconds();
                            GraphData.getInstance().hasCollectedNewGraphFirstPoint = true;
                        }

                        roastDataPoint.setRoastTimeInSeconds(roastData.getRoastTimeInSeconds() - GraphData.getInstance().liveGraphTimeoffSet);
                        roastDataPoint.storeRoastDataPoint();

                        //set the final temp and final ror for the current profile.
                        if (roastDataPoint.getBeanTemp(0) != 0) {
                            // A bean temperature of 0 is treated as no reading, so the final
                            // temperature and maximum rate of rise keep their previous values.
                            GraphData.getInstance().currentRoastProfile.setFinalTemp(roastDataPoint.getBeanTemp(0));
                            // intValue truncates toward zero, so a rate of rise of 12.7 counts as
                            // 12 and -0.4 as 0.
                            maxBeanRor = Math.max(maxBeanRor, roastDataPoint.getBeanTempRor().intValue());
                            GraphData.getInstance().currentRoastProfile.setMaximumRor(maxBeanRor);
                        }

                        // The point is added to the in-memory graph data before the valid-roast
                        // check, because that check reads the first entry of the same in-memory
                        // collection and would fall into its catch if the collection were empty.
                        GraphData.getInstance().latestProfileRoastDataPoint = roastDataPoint;

                        //add roastData's point to current roast graph data point.
                        GraphData.getInstance().saveRoastDataPointToAppMemory(roastDataPoint);

                        //check for valid roast detection
                        doesProfileMeetRoastStandardDefinition(roastDataPoint);
                    } else {
                        Log.e(TAG, "Problem store roast data point because newProfile is null");
                    }
                } else {
                    Log.d(TAG, "Not storing data points. isStartDataStorageOn == false");
                }
            } catch (Exception ex) {
                // Steps that ran before an exception, such as the database store, are not undone.
                Log.e(TAG, "Problem adding a new roast point to profile:" + ex.getMessage());
            }
        }
    }

    // one roast is only counted per profile.
    private static boolean doesProfileMeetRoastStandardDefinition(RoastDataPoint roastDataPoint) {
        /**
         * A valid roast is defined by two condition :
         * 1. 240 seconds have elapsed since roast start
         * 2. Delta T (temperature rise from turnpoint to current time ) must be 25+
         */

        try {

            // Once a profile has been counted, later points return false at once. Otherwise a
            // valid roast needs a known turning point (a non-zero turn point temperature), at
            // least 240 s of offset-adjusted roast time, and a bean temperature at least 25
            // degrees above the turning point. For example, with a turning point of 95.0 and a
            // point at 240 s reading 121.0, the delta is 26.0 and the roast counts.
            if(hasRoastBeenCounted) {
                return false;
            }


            /**
             * the turning point should not be 0 before checking any conditions.
             */
            if (RoastData.getInstance().getTurnPointTemp(0) != 0d) {
                //Get the first point of the current graph
                RoastDataPoint firstPoint = (RoastDataPoint) GraphData.getInstance().getCurrentRoastDataPoints().dataPoints.values().iterator().next();
                Log.d(TAG, "TURN POINT AVAILABLE");
                if (roastDataPoint.getRoastTimeInSeconds().intValue() >= 240) {
                    Log.d(TAG, "TURN POINT TEST 2 PASSED");
                    double tempDifferenceDelta = roastDataPoint.getBeanTempCelsius() - RoastData.getInstance().getTurnPointTemp(0);
                    if (tempDifferenceDelta >= 25.0) {
                        Log.d(TAG,"VALID ROAST DETECTED : " + roastDataPoint.getBeanTempCelsius());
                        // Set before broadcasting, so even if sending throws, the profile is not
                        // counted again.
                        hasRoastBeenCounted = true;
                        Intent validRoastIntent = new Intent(BroadcastActions.VALID_ROAST_DETECTED_ACTION);
                        validRoastIntent.setComponent(null);
                        // Limiting the intent to the app's package keeps the broadcast away from
                        // other apps' receivers.
                        validRoastIntent.setPackage("com.syletro.genioroasters");
                        ContextSingleton.getContext().sendBroadcast(validRoastIntent);
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            // Failures are reported to Crashlytics and end as a false result.
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return false;
    }

    /**
     * Listens only for bulk data broadcasts; deRegisterBroadcastReceiver removes the same static
     * receiver.
     */
    public static void registerBroadcastReceiver() {
        try {
            // Create a new IntentFilter
            IntentFilter filter = new IntentFilter(BroadcastActions.BULK_DATA_RECEIVED_ACTION);

            ReceiverCompat.registerInternal(ContextSingleton.getContext(), broadcastReceiver, filter);

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    public static void deRegisterBroadcastReceiver() {
        try {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered; here it is caught and reported instead of crashing.
            ContextSingleton.getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Shared static receiver: each bulk data broadcast carries a serialized RoastData in an extra
     * whose key is the action string itself. The receiver splits it into temperature values and
     * control values and rebroadcasts them as one data-available intent, without storing points or
     * touching GraphData.
     */
    public static BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                // A null action or a missing extra throws inside the try and is reported rather
                // than crashing the app.
                if (intent.getAction().equals(BroadcastActions.BULK_DATA_RECEIVED_ACTION)) {
                    Log.d(TAG, "Bulk roast data clone received");
                    //Get the bound roastdata from the intent extra

                    RoastData roastData = (RoastData) intent.getSerializableExtra(BroadcastActions.BULK_DATA_RECEIVED_ACTION);

                    RoastGraphData roastGraphData = new RoastGraphData();
                    ControlGraphData controlGraphData = new ControlGraphData();

                    //Create the roast graph data and attach the latest temps needed
                    Log.d(TAG, "Creating roast graph data instance");
                    // Temperatures and rates of rise travel as strings produced by String.valueOf.
                    roastGraphData.setBeanTemp(String.valueOf(roastData.getBeanTemp(0)));
                    roastGraphData.setEnvironmentTemp(String.valueOf(roastData.getEnvironmentTemp(0)));
                    roastGraphData.setBeanRor(String.valueOf(roastData.getBeanRateOfRise()));
                    roastGraphData.setEnvironmentRor(String.valueOf(roastData.getEnvironmentRateOfRise()));
                    // The raw roast time is used here, without the live graph offset that
                    // storeRdataPoint subtracts.
                    roastGraphData.setTimeInSeconds(roastData.getRoastTimeInSeconds());

                    //Create the control graph data and attach all the control values needed.
                    Log.d(TAG, "Creating control graph data instance");
                    controlGraphData.setDrumSpeed(roastData.getDrumSpeed());
                    controlGraphData.setFanSpeed(roastData.getFanSpeed());
                    controlGraphData.setFullGas(roastData.getFullGas());
                    controlGraphData.setTimeInSeconds(roastData.getRoastTimeInSeconds());

                    //Send the new data as intent.
                    Log.d(TAG, "Creating Intents for DATA_AVAILABLE_ACTION, CONTROL_GRAPH_DATA_ACTION, ROAST_GRAPH_DATA_ACTION");

                    //new intent
                    Intent newDataAvailableIntent = new Intent();
                    newDataAvailableIntent.setComponent(null);
                    // As with the valid-roast intent, setting the package confines delivery to
                    // this app.
                    newDataAvailableIntent.setPackage("com.syletro.genioroasters");
                    newDataAvailableIntent.setAction(BroadcastActions.DATA_AVAILABLE_ACTION);
                    // The two graph-data action names serve here as extra keys, not as actions, so
                    // receivers must read the extras with the same constants.
                    newDataAvailableIntent.putExtra(BroadcastActions.CONTROL_GRAPH_DATA_ACTION, controlGraphData);
                    newDataAvailableIntent.putExtra(BroadcastActions.ROAST_GRAPH_DATA_ACTION, roastGraphData);
                    Log.d(TAG, "Send Broadcast...");
                    context.sendBroadcast(newDataAvailableIntent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Crashlytics.logException(ex);
            }

        }
    };
}
