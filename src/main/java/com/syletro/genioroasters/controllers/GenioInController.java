package com.syletro.genioroasters.controllers;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.syletro.genioroasters.Debugging.DebuggingHelper;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ModeHandler;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastDataPoint;

import java.util.LinkedHashMap;

/**
 * This class handles all incoming serial commands from the Genio roaster
 */
public class GenioInController {
    private static final String TAG = "GenioInController";
    public static final String ROAST_MESSAGE_HANDLER_KEY = "ROAST_MESSAGE_HANDLER_KEY";
    public static final String PROFILE_LIVE_SEARCH_KEY = "PROFILE_LIVE_SEARCH_KEY";
    public static boolean isReferenceGraphLoaded = false;
    public static String currentMode = "2";
    public static String MESSAGE_TYPE = "MESSAGE_TYPE";
    /**
     * Starts as "md1", so an "md1" packet that arrives before any other mode packet counts as a
     * repeat and is ignored.
     */
    private static String lastModeCommand = "md1";
    /**
     * Holds the RoastData singleton after the first "rd" packet, and null before it.
     */
    private static RoastData roastDataClone;
    private static Context context;


    /**
     * Dispatches on the first two characters; the remainder from index 2 goes to the handler. A
     * packet shorter than three characters throws in the substring calls, and the outer catch logs
     * it, so nothing is dispatched.
     */
    public static void handleIncomingCommands(final String originalPacket) {

        RoastData roastData;
        Boolean isConnected = ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice();

        try {

            Log.d(TAG, "DATA PACKET " + originalPacket);

            // The first three characters, e.g. "md2", are used only to drop repeated mode packets.
            String modeCommand = originalPacket.substring(0, 3);
            String command = originalPacket.substring(0, 2);
            String strippedPacket = originalPacket.substring(2);

            Log.d(TAG, "ADS - GenioInController => originalPacket: " + originalPacket);
            Log.d(TAG, "ADS - GenioInController =>  modeCommand: " + modeCommand);
            Log.d(TAG, "ADS - GenioInController =>  command: " + command);

            try {
                switch (command) {

                    case "md":
                        logDebugData(originalPacket);
                        // Only the third character is compared, while the mode applied is the
                        // packet's last character, so "md23" is checked as "md2" but applies mode
                        // "3".
                        if (!modeCommand.equals(lastModeCommand)) {
                            Log.d(TAG, "Routed to: handleMachineModeCommands()");
                            handleMachineModeCommands(strippedPacket);
                            // Updated even if the handler failed, because it catches its own
                            // errors, so an identical retry is ignored.
                            lastModeCommand = modeCommand;
                        } else {
                            Log.d(TAG, "Ignore similar command received... ************************");
                        }
                        break;

                    case "rd":
                        // Null when the packet fails validation. Reading its roast time then
                        // throws and is caught, and nothing is sent.
                        roastData = handleRoastDataPacket(strippedPacket);
                        // Here the command is always "rd" and never contains "es111", so an active
                        // emergency is cleared by the next roast data packet.
                        checkWhenToClearEmergencyMessage(command);
                        /*
                         * Don't send RoastData when in standby or prime mode
                         */
                        if (!MachineState.isMachineInStandbyOrPrime()) {
                            Log.d(TAG, "Caling handleSendProfileDataPacket...");
                            try {
                                // roastData is the singleton, not a copy, so the roast time is read
                                // here, as it was when this packet arrived.
                                final int roastTimeForAsyncCall = roastData.getRoastTimeInSeconds();
                                // Profile data is sent off the calling thread
                                class ProfileDataSenderTask extends AsyncTask<Integer, Integer, String> {
                                    @Override
                                    protected String doInBackground(Integer... roastTimeParam) {
                                        handleSendProfileDataPacket(roastTimeParam[0].intValue());
                                        return null;
                                    }
                                }
                                new ProfileDataSenderTask().execute(roastTimeForAsyncCall);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Roast data packets reach the Debug tab only when not hidden, and they
                        // are trimmed first.
                        if (!DebuggingHelper.hideRiCommands) {
                            logDebugData(originalPacket.trim());
                        }

                        break;

                    case "ms":
                        logDebugData(originalPacket);
                        Log.d(TAG, "Routed to: handleCustomMessage()");
                        handleCustomMessage(strippedPacket);
                        break;

                    case "es":
                        logDebugData(originalPacket);
                        Log.d(TAG, "Routed to: handleEmergencyCalls()");
                        handleEmergencyCalls(strippedPacket);
                        break;


                    default:
                        logDebugData(originalPacket);
                        Log.d(TAG, "Command not recognised: " + command);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing the received genio command: " + e.toString());
                e.printStackTrace();
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem handling incoming commands: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless an emergency is active. It clears the emergency for any command not
     * containing "es111".
     */
    private static void checkWhenToClearEmergencyMessage(String command) {
        try {
            if (MachineState.isEmergencyTriggered) {
                if (!command.contains("es111")) {
                    handleEmergencyCalls("000");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If we are in debug mode, we will send all serial data that comes in to the Debug tab.
     * <p>
     * Basically we send a message to the Debug Fragment to write the message.
     * This method here can be called by any function that needs to send back the incoming serial as received for debugging.
     *
     * @param incomingSerialData
     */
    private static void logDebugData(String incomingSerialData) {
        // When debug mode is off, incoming data is not forwarded anywhere.
        if (DebuggingHelper.debugMode == true) {
            Intent intent1 = new Intent("com.syletro.genioroasters.GenioInController.debug_data_income_action");
            intent1.setComponent(null);
            intent1.setPackage("com.syletro.genioroasters");
            intent1.putExtra("com.syletro.genioroasters.GenioInController.debug_data_income_action", incomingSerialData);
            ContextSingleton.getContext().sendBroadcast(intent1);
        }
    }


    /**
     * This handles the incoming rate of rise and bean temp values.
     *
     * @param packet
     */
    private static RoastData handleRoastDataPacket(final String packet) {

        RoastData roastData = null;

        try {
            // Cleared on every "rd" packet, whether or not it validates.
            RoastData.getInstance().isRequestInfoBusy = false;

            if (RoastData.getInstance().validateAndPopulateRoastData(packet)) {

                // storeRdataPoint gets the value from before it is refreshed below, which is null
                // on the first valid packet and the singleton after that.
                roastData = RoastData.getInstance();

                // Set roast data clone in the roast cycle controller
                RoastCycleController.storeRdataPoint(roastDataClone);

                /*
                 * Broadcast the updated values to any registered listeners
                 */
                Log.d(TAG, "Broadcast roastData to listeners");
                // Carries no extras, so listeners read RoastData.getInstance() themselves.
                Intent intent = new Intent("com.syletro.genioroasters.GenioInController.ROAST_DATA_ACTION");
                intent.setComponent(null);
                intent.setPackage("com.syletro.genioroasters");
                ContextSingleton.getContext().sendBroadcast(intent);
            }

            // Runs even when validation fails, so graphs get the singleton with its previous
            // values.
            roastDataClone = getRoastDataClone();
            Log.d(TAG, "Fragment ready to receive broadcasts");

            // Send roast data to graphs
            sendRoastDataToGraphs();

        } catch (Exception e) {
            Log.e(TAG, "problem handling roast data packet: " + e.getMessage());
            Log.e(TAG, e.getMessage());
        }

        return roastData;
    }


    /**
     * This method activates and cancels emergency shutdowns in the Genio.
     * <p>
     * Emergency is triggered with es111 and cleared with es000
     *
     * @param packetData
     */
    private static void handleEmergencyCalls(String packetData) {
        Log.d(TAG, "handleEmergencyCalls:START");

        try {

            // "111" is tested first, so a packet containing both "111" and "000" triggers. The
            // equals checks add nothing beyond contains.
            if (packetData.contains("111") || packetData.equals("111")) {

                handleEmergencyTriggerCommand();

            } else if (packetData.contains("000") || packetData.equals("000")) {

                handleEmergencyClearCommand();

            }

        } catch (Exception e) {
            Log.e(TAG, "Problem handling emergency call: " + e.getMessage());
            Log.e(TAG, e.toString());
        }
        Log.d(TAG, "handleEmergencyCalls:END");
    }


    /**
     * Get access to roast data clone object from any class
     *
     * @return
     */
    public static RoastData getRoastDataCloneObject() {
        return roastDataClone;
    }


    /**
     * This method resets the emergency handler
     */
    private static void handleEmergencyClearCommand() {
        Log.d(TAG, "handleEmergencyClearCommand:START");

        try {
            /*******************************************************************
             * Update emergency status
             ******************************************************************/
            MachineState.isEmergencyTriggered = false;
            // The flag is set before the broadcast because receivers read MachineState, not the
            // intent.
            sendIsConnectedBarMessage("com.syletro.genioroasters.GenioInController.EMERGENCY_MESSAGE_ACTION", null);
        } catch (Exception e) {
            Log.e(TAG, "Problem handling emergency commands");
            Log.e(TAG, e.getMessage());
        }

        Log.d(TAG, "handleEmergencyClearCommand:END");
    }


    /**
     * Broadcasts an emergency or custom message action
     *
     * @param action         EMERGENCY_MESSAGE_ACTION OR CUSTOM_MESSAGE_HANDLER_KEY
     * @param customFulltext text attached only for custom messages
     */
    private static void sendIsConnectedBarMessage(String action, String customFulltext) {

        try {
            Intent intent = new Intent(action);

            // Only custom messages carry text, and the action string is used as the extra key.
            if (action.equals("com.syletro.genioroasters.GenioInController.CUSTOM_MESSAGE_HANDLER_KEY")) {
                intent.putExtra(action, customFulltext);
            }

            intent.setComponent(null);
            intent.setPackage("com.syletro.genioroasters");
            ContextSingleton.getContext().sendBroadcast(intent);
        } catch (Exception e) {
            Log.e(TAG, "Problem sending message bar intent. Are you forgetting to initialise your context maybe? ");
            e.printStackTrace();
        }
    }


    /**
     * This method triggers an emergency shutdown
     */
    private static void handleEmergencyTriggerCommand() {
        Log.d(TAG, "handleEmergencyTriggerCommand:START");

        try {
            // UPDATE EMERGENCY STATUS
            MachineState.isEmergencyTriggered = true;
            sendIsConnectedBarMessage("com.syletro.genioroasters.GenioInController.EMERGENCY_MESSAGE_ACTION", null);

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        Log.d(TAG, "handleEmergencyTriggerCommand:END");
    }


    /**
     * This handles incoming custom messages from the Genio.
     *
     * @param message String received from Genio
     */
    private static void handleCustomMessage(String message) {
        Log.d(TAG, "handleCustomMessage:START");

        try {
            // Set to true here and never cleared in this class.
            MachineState.isMessageReceived = true;
            sendIsConnectedBarMessage("com.syletro.genioroasters.GenioInController.CUSTOM_MESSAGE_HANDLER_KEY", message);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        Log.d(TAG, "handleCustomMessage:END");
    }


    /**
     * This will receive and process all mode messages coming from the machine.
     *
     * @param command
     */
    private static void handleMachineModeCommands(String command) {
        Log.d(TAG, "handleMachineModeCommands:START");

        try {

            // Keeps only the last character, e.g. "2" from "md2". Dispatch guarantees at least one
            // character.
            command = command.substring(command.length() - 1, command.length());
            Log.d(TAG, "Command being processed:" + command);

            // Set before handleMode. If handleMode throws, no MODE_MESSAGE_ACTION broadcast is
            // sent.
            ModeHandler.currentActiveMode = command;
            ModeHandler.handleMode(command);

            Log.d(TAG, "Create and send MODE_MESSAGE_ACTION intent broadcast...");
            Intent intent1 = new Intent("com.syletro.genioroasters.GenioInController.MODE_MESSAGE_ACTION");
            intent1.setComponent(null);
            intent1.setPackage("com.syletro.genioroasters");
            ContextSingleton.getContext().sendBroadcast(intent1);

        } catch (Exception e) {
            Log.e(TAG, "Problem handling mode commands: " + e.getMessage());
        }

        Log.d(TAG, "handleMachineModeCommands:END");
    }

    /**
     * Get the current RoastData instance (not a copy)
     *
     * @return roastDataClone
     */
    private static RoastData getRoastDataClone() {
        return RoastData.getInstance();
    }


    /**
     * Send roast data obtained from Arduino within graphs
     */
    private static void sendRoastDataToGraphs() {
        try {
            // Graph broadcasts are sent only while GraphActivity has a context, and that context
            // is cached in the static field.
            if (GraphActivity.context != null) {
                Log.d(TAG, "Getting Graph context");
                context = GraphActivity.context;

                //== SEND RDATA OBJECT TO ALL LISTENING GRAPHS ==
                if (roastDataClone != null) {
                    Intent intent = new Intent("com.syletro.genioroasters.GenioInController.BULK_DATA_RECEIVED_ACTION");
                    // The extra is the shared singleton, not a snapshot.
                    intent.putExtra("com.syletro.genioroasters.GenioInController.BULK_DATA_RECEIVED_ACTION", roastDataClone); // Roast data clone object
                    intent.setComponent(null);
                    intent.setPackage("com.syletro.genioroasters");
                    context.sendBroadcast(intent);

                }
            } else {
                Log.d(TAG, "Not sending roast data as graph is not active yet.");
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
    }


    /**
     * This will send the profile data point for the given roast time to the machine
     *
     * @param timeInSeconds
     */
    public static void handleSendProfileDataPacket(int timeInSeconds) {
        try {
            // Check if there are any ghost roast data points
            if (GraphData.getInstance().getGhostRoastDataPoints() != null) {

                // Keys are whole seconds. A point is sent only on an exact match, and at most one
                // per call.
                LinkedHashMap<Integer, RoastDataPoint> dataPoints = GraphData.getInstance().getGhostRoastDataPoints().dataPoints;

                // Only send if there is a value for that second
                if (dataPoints.containsKey(timeInSeconds)) {
                    try {
                        // Retrieve the object for data point with the specified seconds
                        RoastDataPoint roastDataPoint = dataPoints.get(timeInSeconds);

                        // Send the profile data point to the Genio Roaster
                        Log.d(TAG, "Sending profile data packet for seconds: " + timeInSeconds);
                        GenioOutController.sendRoastDataPoint(roastDataPoint);

                    } catch (Exception e) {
                        Log.e(TAG, "Problem sending profile data to machine: " + e.toString());
                        e.printStackTrace();
                    }
                } else {
                    Log.e(TAG, "There are no data points for this second");
                }
            } else {
                Log.d(TAG, "Not sending profile data packet. No ghost graph data points available: ");
            }
        } catch (Exception e) {
            Log.e(TAG, "There is no ghost graph loaded/There are no ghost graph data points available " + e.toString());
        }
    }
}
