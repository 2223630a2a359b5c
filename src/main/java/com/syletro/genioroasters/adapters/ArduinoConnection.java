/*
 * Chooses on every call between the USB serial adapter and the Bluetooth adapter, according to
 * AppSettingsData.isSerialUSBMode(), so callers send commands and check connection state without
 * knowing the link type. It also starts and stops the RequestInfoWorker thread, pairing the shared
 * AppSettingsData.isRequestInfoOn flag with the worker's terminate call.
 */
package com.syletro.genioroasters.adapters;

import com.syletro.genioroasters.controllers.RequestInfoWorker;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.AppSettingsData;

// Due to there being 2 types of connection
// This class helps to avoid bloating the code
// as this class is a convenience method for calling the correct method for
// either bluetooth or USB serial
public class ArduinoConnection
{
    public String TAG = "ArduinoConnect";
    /**
     * Holds only the most recently started worker, so stopRequestInfo can terminate no earlier
     * one.
     */
    private RequestInfoWorker requestInfoWorker;
    private static ArduinoConnection thisInstance;
    public Thread requestInfoThread;

    public static ArduinoConnection getInstance()
    {
        if (thisInstance == null)
        {
            thisInstance = new ArduinoConnection();
        }
        return thisInstance;
    }

    private ArduinoConnection()
    {

    }

    public void sendManualCommandToArduino(String manualCommand)
    {
        try
        {
            // The mode is read per call, so a settings switch redirects the very next command.
            if (AppSettingsData.isSerialUSBMode())
            {
                ArduinoSerialAdapter.getInstance().sendManualCommandToArduino(manualCommand);
            }
            else
            {
                Log.d(TAG, "ADS - ArduinoConnection => manualCommand: " + manualCommand);
                ArduinoBluetoothAdapter.getInstance()
                        .sendManualCommandToArduino(manualCommand);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public boolean isConnected()
    {
        // Stays false if either adapter check throws.
        boolean result = false;
        try
        {
            if (AppSettingsData.isSerialUSBMode())
            {
                result = ArduinoSerialAdapter.getInstance().isConnected();
            }
            else
            {
                result = ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice();
            }
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Problem checking communication medium: " + exception.getMessage());
        }
        return result;
    }

    public void startRequestInfo()
    {
        try
        {
            // The flag is raised before the thread starts. Each call creates a new worker and
            // thread, replacing the references to earlier ones.
            AppSettingsData.isRequestInfoOn = true;
            requestInfoWorker = new RequestInfoWorker();
            requestInfoThread = new Thread(requestInfoWorker);
            requestInfoThread.start();
        }
        catch (Exception exception)
        {
            Log.e(TAG,
                    "Problem starting request info thread: " + exception.getMessage());
        }
    }

    public void stopRequestInfo()
    {
        try
        {
            AppSettingsData.isRequestInfoOn = false;
            // Called before any start, requestInfoWorker is null; the flag has already been
            // cleared when the resulting exception is caught and logged here.
            requestInfoWorker.terminate();
        }
        catch (Exception exception)
        {
            Log.e(TAG, exception.getMessage());
        }
    }
}
