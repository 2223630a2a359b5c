package com.syletro.genioroasters.controllers;

import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.adapters.ArduinoSerialAdapter;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.SettingsData;

/**
 * This class is to send the commands out to the roaster.
 */
public class GenioOutController {
    private static final String TAG = "GenioOutController";
    public static Thread dataSendingWorker;


    /**
     * This issues a command to the machine which looks like ``rv111`` to mark first crack.
     * Only sent while in a roast or loaded profile state.
     */
    public static void triggerFirstCrackCommand() {
        // Outside roast and loaded-profile states nothing is sent and nothing is logged.
        if (MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE || MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE) {
            Log.d(TAG, "Send first crack");

            // First crack follows the USB/Bluetooth setting, unlike roast data points, which
            // always go over Bluetooth.
            if (AppSettingsData.isSerialUSBMode()) {
                ArduinoSerialAdapter.getInstance().sendManualCommandToArduino("rv111");
            } else {
                ArduinoBluetoothAdapter.getInstance().sendManualCommandToArduino("rv111");
            }
        }
    }


    /**
     * Sends the prime temperature command to the Genio board
     *
     * @param celsCommand
     */
    public static void triggerPrimeTempCommand(Double celsCommand) {
        // intValue truncates, so 205.9 sends "cs205". sendSettingsDataToMachine rounds and would
        // send "cs206".
        String command = "cs" + celsCommand.intValue();

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }


    /**
     * Sends the temperature unit command to the Genio board
     *
     * @param tempUnit
     */
    public static void triggerTempUnitCommand(int tempUnit) {
        // Each command is a two-letter prefix followed directly by the value, with no separator
        // added here.
        String command = "rt" + tempUnit;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }


    /**
     * Sends the Rate of Rise (RoR) unit command to the Genio board
     *
     * @param rorUnit
     */
    public static void triggerRorCommand(int rorUnit) {
        String command = "ru" + rorUnit;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }

    /**
     * Sends the Drum Minimum speed command to the Genio board
     *
     * @param drumSpeedMin
     */
    public static void triggerDrumSpeedMinCommand(int drumSpeedMin) {
        Log.i(TAG, "Drum Minimum Speed: " + drumSpeedMin);
        String command = "ae" + drumSpeedMin;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }

    /**
     * Sends the Drum Maximum speed command to the Genio board
     *
     * @param drumSpeedMax
     */
    public static void triggerDrumSpeedMaxCommand(int drumSpeedMax) {
        Log.i(TAG, "Drum Maximum Speed: " + drumSpeedMax);
        String command = "ef" + drumSpeedMax;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }

    /**
     * Sends the Fan Minimum speed command to the Genio board
     *
     * @param fanSpeedMin
     */
    public static void triggerFanSpeedMinCommand(int fanSpeedMin) {
        Log.i(TAG, "Fan Minimum Speed: " + fanSpeedMin);
        String command = "aj" + fanSpeedMin;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }

    /**
     * Sends the Fan Maximum speed command to the Genio board
     *
     * @param fanSpeedMax
     */
    public static void triggerFanSpeedMaxCommand(int fanSpeedMax) {
        Log.i(TAG, "Fan Maximum Speed: " + fanSpeedMax);
        String command = "ak" + fanSpeedMax;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }


    /**
     * Sends the IP address over to the Genio device
     *
     * @param ipAddress
     */
    public static void triggerEthernetIPCommand(String ipAddress) {
        // The address text is appended unchanged, e.g. "ry" followed by the dotted address.
        String command = "ry" + ipAddress;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }


    /**
     * Sends the gateway address over to the Genio device
     *
     * @param gateway
     */
    public static void triggerEthernetGatewayCommand(String gateway) {
        String command = "rz" + gateway;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }


    /**
     * Sends the DHCP setting over to the Genio device
     *
     * @param dhcp
     */
    public static void triggerDHCPCommand(int dhcp) {
        String command = "dh" + dhcp;

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }




    /**
     * This will send the settings fragment data to set the temperature and pwm
     */
    public static void sendSettingsDataToMachine() {
        try {
            // Preferences are reloaded first so the packet reflects stored values, not stale
            // fields.
            SettingsData.getInstance().reloadSettingsValuesFromAndroidPreferences();

            // Send all settings data commands as one packet
            String packet =
                    "cs" + String.valueOf((int) Math.round(SettingsData.getInstance().PRIME_TEMPERATURE)) +
                            "ae" + String.valueOf(SettingsData.getInstance().DRUM_SPEED_MIN) +
                            "ef" + String.valueOf(SettingsData.getInstance().DRUM_SPEED_MAX) +
                            "aj" + String.valueOf(SettingsData.getInstance().FAN_SPEED_MIN) +
                            "ak" + String.valueOf(SettingsData.getInstance().FAN_SPEED_MAX) +
                            "ru" + String.valueOf(SettingsData.getInstance().RATE_OF_RISE);

            // Any exception, including a failed reload, is logged and not rethrown.
            ArduinoConnection.getInstance().sendManualCommandToArduino(packet);
        } catch (Exception e) {
            Log.d(TAG, "sendSettingsDataToMachine failed: " + e);
        }
    }


    /**
     * This method sends roast data to the machine
     * that we decipher from the heat profile.
     *
     * @param roastDataPoint
     */
    public static void sendRoastDataPoint(RoastDataPoint roastDataPoint) {
        Log.d(TAG, "sendRoastDataPoint: START");

        // The value is scaled by ten before the cast, so 201.7 becomes 2017.
        // Tenths of a degree are kept.
        double beanTempCelsius = roastDataPoint.getBeanTempCelsius();
        String packet = String.format("sa" + "%s" + ">sb"
                                + "%s" +  ">sc" +  "%s" + ">ga" + "%s",
                        String.valueOf(roastDataPoint.getGasPercentage().intValue()),
                        String.valueOf(roastDataPoint.getFanHertz().intValue()),
                        String.valueOf(roastDataPoint.getDrumHertz().intValue()),
                        String.valueOf((int) (beanTempCelsius * 10)));
        // Packet form is "sa45>sb30>sc50>ga2010": gas, fan and drum truncated to integers, each
        // field after the first preceded by ">".
        Log.d(TAG, "sendRoastDataPoint Packet: " + packet);

        // Roast data is only sent via Bluetooth
        ArduinoBluetoothAdapter.getInstance().sendManualCommandToArduino(packet);

        Log.d(TAG, "sendRoastDataPoint: END");
    }

    /**
     * Sends a raw command to the Genio device
     *
     * @param command
     */
    public static void triggerCustomCommand(String command) {
        Log.d(TAG, "triggerCustomCommand: " + command);

        ArduinoConnection.getInstance().sendManualCommandToArduino(command);
    }

    /**
     * Returns true without checking any connection.
     */
    public boolean checkConnectionStatus() {
        return true;
    }
}
