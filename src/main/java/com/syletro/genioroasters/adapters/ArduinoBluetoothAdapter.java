/*
 * Keeps one shared Bluetooth link between the tablet and the roaster's Arduino and moves text
 * lines both ways over it. Setup runs in order: initiateBluetoothAdapterOnTablet loads the default
 * adapter, setBluetoothDevice resolves an address to a device, and
 * initSocketAndStreamsForTargetDevice opens an RFCOMM socket, wraps its streams and pushes
 * settings to the machine. startReceiveWorker then loops on a background thread. It passes each
 * received line to GenioInController and calls doReconnectToBluetoothDevice whenever the connected
 * flag is down. The instance flag isConnectedToTargetDevice and the static gate
 * isConnectionAllowed are shared between that thread and callers. Most methods catch their own
 * exceptions and log them instead of throwing.
 */
package com.syletro.genioroasters.adapters;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.controllers.GenioInController;
import com.syletro.genioroasters.controllers.GenioOutController;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.RoastData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

// Class used for handling bluetooth
public class ArduinoBluetoothAdapter
{
    /**
     * Incremented once per failed socket connect in initSocketAndStreamsForTargetDevice; this
     * class never resets it.
     */
    static int connectionTries = 0;
    /**
     * Static gate checked before connecting, during the connect delay, in both reconnect loops and
     * by the receive worker. Clearing it stops new connects and reconnects but does not close a
     * link that is already open.
     */
    public static boolean isConnectionAllowed = true;
    private final String TAG = "ArduinoBluetoothAdapter";
    public final boolean isShowFullDebug = false;
    /**
     * Set true only after the socket is connected and both streams and the reader exist.
     * readLineFromBuffer, doReconnectToBluetoothDevice and disconnect clear it, and the receive
     * worker reads it to choose between reading and reconnecting.
     */
    private boolean isConnectedToTargetDevice = false;
    private static ArduinoBluetoothAdapter thisInstance;
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Broadcast action sent, restricted to the app's package, when the tablet has no Bluetooth
     * adapter.
     */
    public final String BLUETOOTH_NOT_AVAILABLE_ACTION =
            "com.syletro.genioroasters.ArduinoBluetoothAdapter" +
                    ".BLUETOOTH_NOT_AVAILABLE_ACTION";
    public final String BLUETOOTH_DEVICE_ADDRESS = "BLUETOOTH_DEVICE_ADDRESS";
    private Set<BluetoothDevice> pairedDevices;
    private InputStream bluetoothIn = null;
    private OutputStream bluetoothOut = null;
    private BluetoothSocket bluetoothSocket;
    public final UUID myUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Line reader over bluetoothIn, replaced on every successful connect.
     */
    private BufferedReader inBuffer = null;
    private BluetoothDevice bluetoothDevice;
    private String targetDeviceAddress;
    Thread receiveWorkerThread;

    // This makes sure this class has a single instance and returns it
    public static ArduinoBluetoothAdapter getInstance()
    {
        // Created lazily on first call. The constructor does no Bluetooth work, so nothing touches
        // the radio until initiateBluetoothAdapterOnTablet runs.
        if (thisInstance == null)
        {
            thisInstance = new ArduinoBluetoothAdapter();
        }
        return thisInstance;
    }

    private ArduinoBluetoothAdapter()
    {
        // Hidden Constructor to prevent multiple instances
    }

    private boolean hasBluetoothConnectPermission() {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API S) on, so older
        // versions always pass. On newer versions, without the grant the guarded methods below
        // return early or with an empty result.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(ContextSingleton.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                        == PackageManager.PERMISSION_GRANTED;
    }

    // Used for initializing the bluetooth adapter
    public void initiateBluetoothAdapterOnTablet()
    {
        Log.d(TAG, "initiateBluetoothAdapterOnTablet:START");

        try
        {
            // Returns before touching the adapter, leaving any previously loaded adapter in place.
            if (!isConnectionAllowed)
            {
                return;
            }
            if (!hasBluetoothConnectPermission()) {
                Log.d(TAG, "Bluetooth permission has not been granted");
                return;
            }
            Log.d(TAG, "Setting the default bluetooth adapter...");
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            Log.d(TAG, "Checking if this device supports bluetooth...");
            // A null default adapter means the hardware has no Bluetooth. bluetoothAdapter stays
            // null, so later calls that use it throw into their own catch blocks.
            if (bluetoothAdapter == null)
            {
                // Device does not support bluetooth
                Log.d(TAG, "Bluetooth adapter is currently null or not available...");
                // Send the BROADCAST ACTION to the TABLET
                Intent intentBluetoothNotAvailable = new Intent(BLUETOOTH_NOT_AVAILABLE_ACTION);
                intentBluetoothNotAvailable.setComponent(null);
                intentBluetoothNotAvailable.setPackage("com.syletro.genioroasters");
                ContextSingleton.getContext().sendBroadcast(intentBluetoothNotAvailable);
                return;
            }
            // Only asks the user to turn Bluetooth on and does not wait for an answer; execution
            // continues to the paired-device lookup straight away.
            if (!bluetoothAdapter.isEnabled())
            {
                // Turn on bluetooth
                Log.d(TAG, "Bluetooth is not turned on, on this device...");
                Log.d(TAG, "Asking for bluetooth action request...");
                Intent enableBluetooth = new Intent
                        (BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBluetooth.setComponent(null);
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context
                // that is not an Activity.
                enableBluetooth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Log.d(TAG, "Starting activity...");
                ContextSingleton.getContext().startActivity(enableBluetooth);
            }
            Log.d(TAG, "Setting the paired devices in the singleton...");
            // The returned list is discarded; the call only refreshes the pairedDevices field.
            getPairedDevices();
        }
        catch (Exception exception)
        {
            Log.e("ArduinoBluetoothAdapter",
                    "Problem initiating bluetooth adapter: " + exception.getMessage());
        }
        Log.d(TAG, "initiateBluetoothAdapterOnTablet:END");
    }

    // used to intialize the bluetooth device
    public void setBluetoothDevice(String deviceAddress)
    {
        Log.d(TAG, "setBluetoothDevice:START");
        if (!hasBluetoothConnectPermission()) return;
        try
        {
            // The address is stored before the lookup, so it stays set even when getRemoteDevice
            // throws. A null bluetoothAdapter, from skipping initiateBluetoothAdapterOnTablet,
            // also ends in the catch block.
            this.targetDeviceAddress = deviceAddress;
            this.bluetoothDevice = this.bluetoothAdapter.getRemoteDevice(deviceAddress);

            Log.d(TAG,
                    "Target bluetoothDevice has been set to: deviceAddress:" + bluetoothDevice
                            .getAddress() + " | deviceName:" + bluetoothDevice.getName());
        }
        catch (Exception exception)
        {
            Log.d(TAG,
                    "Problem setting bluetooth device to selected device: " + deviceAddress);
        }

        Log.d(TAG, "setBluetoothDevice:END");
    }

    // used to initalize socket and streamdata
    public void initSocketAndStreamsForTargetDevice() {
        Log.d(TAG, "initSocketAndStreamsForTargetDevice:START");
        try
        {
            // Create fallback socket
            Log.d(TAG, "Creating RF comms socket...");
            // createRfcommSocket(int) is looked up by reflection and called with channel 1, so the
            // socket targets that RFCOMM channel directly instead of resolving a service by UUID.
            // A null bluetoothDevice or a missing method lands in the outer catch.
            Method m = bluetoothDevice.getClass()
                    .getMethod("createRfcommSocket", int.class);
            bluetoothSocket = (BluetoothSocket) m.invoke(bluetoothDevice, 1);

            // Connect to the bluetooth device
            Log.d(TAG, "Connecting bluetooth socket...");
            try
            {
                // Waits one second, then checks the gate again, so a disable that arrives during
                // the wait aborts before the blocking connect.
                Thread.sleep(1000);
                if (!isConnectionAllowed)
                {
                    bluetoothSocket.close();
                    return;
                }
                bluetoothSocket.connect();
            }
            catch (Exception exceptionSocketConnect)
            {
                // Unable to connect; close the socket and get out
                Log.e(TAG, "Unable to connect; close the socket and get out...");
                exceptionSocketConnect.printStackTrace();

                // A failed connect leaves isConnectedToTargetDevice false, so a running receive
                // worker retries through doReconnectToBluetoothDevice.
                connectionTries++;
                try
                {
                    bluetoothSocket.close();
                }
                catch (Exception exceptionCloseSocket)
                {
                    Log.e(TAG, "Couldn't establish Bluetooth connection!");
                }
                return;
            }

            Log.d(TAG, "Getting out and in stream...");
            // Get the streams used to talk to the device
            bluetoothOut = bluetoothSocket.getOutputStream();
            bluetoothIn = bluetoothSocket.getInputStream();

            Log.d(TAG, "Creating input stream reader...");
            inBuffer = new BufferedReader(new InputStreamReader(bluetoothIn));

            // Raised only after inBuffer exists, so the receive worker's readLine always has a
            // reader for this connection.
            isConnectedToTargetDevice = true;

            // Send the broadcast
            Intent intentArduinoWorker = new Intent("com.syletro.genioroasters.GenioInController.CONNECTION_STATUS_HANDLER_KEY");
            intentArduinoWorker.setComponent(null);
            intentArduinoWorker.setPackage("com.syletro.genioroasters");
            ContextSingleton.getContext().sendBroadcast(intentArduinoWorker);

            Log.d(TAG, "Device is now connected...");
            Log.d(TAG, "Updating Machine settings...");
            // Settings go out right after every successful connect, reconnects included, so the
            // machine receives them again after a dropped link.
            GenioOutController.sendSettingsDataToMachine();
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Problem creating socket and initialising streams: " + exception.toString());
            exception.printStackTrace();
        }
        Log.d(TAG, "initSocketAndStreamsForTargetDevice:END");
    }

    // Method used for sending data to Arduino
    // It converts the data to bytes and writes them to the output stream
    // of the connected bluetooth socket
    public void sendDataToArduino(String data)
    {
        try
        {
            Log.d(TAG, "ADS => sendDataToArduino: " + data);
            if (bluetoothOut != null)
            {
                // getBytes uses the platform default charset, which is UTF-8 on Android. No
                // terminator or delimiter is appended here.
                byte[] byteData = data.getBytes();
                bluetoothOut.write(byteData);
                Log.d(TAG, "ADS => sendDataToArduino: " + byteData);
                Log.d(TAG, "Command sent: " + data);
            }
            else
            {
                Log.d(TAG, "Bluetooth output stream is currently null.");
                Log.d(TAG, "Command failed to send: " + data);
            }
            // This check runs after the write. With an open stream, null data has already thrown
            // at getBytes and gone to the catch block, so this branch logs only when the stream
            // was null or the string was empty.
            if (data == null || data.isEmpty())
            {
                Log.d(TAG, "Command received to send was null");
            }
        }
        catch (Exception exception)
        {
            // Failures are logged and sent to Crashlytics but not rethrown, so callers cannot tell
            // whether a command went out.
            Log.d(TAG, "Problem sending command:" + exception.getMessage());
            exception.printStackTrace();
            Crashlytics.logException(exception);
        }
    }

    // Simple wrapper around the sendDataToArduino method above
    public void sendManualCommandToArduino(String data)
    {
        try
        {
            sendDataToArduino(data);
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Problem sending manual command: " + exception.getMessage());
            Crashlytics.logException(exception);
        }
    }

    // Method used for reading Data from Arduino
    public String readLineFromBuffer()
    {
        // Stays empty when the socket is down or a read fails. readLine returns null at end of
        // stream, and the receive worker ignores both null and empty results.
        String result = "";
        try
        {
            // A null socket, before any connect, throws here and is caught by the generic handler
            // below, which returns the empty string.
            if (bluetoothSocket.isConnected())
            {
                result = inBuffer.readLine();
                Log.d(TAG, "Received a line from buffer:" + result);
            }
            else
            {
                // Reconnects inline on the calling thread with up to 10 tries, each followed by a
                // 3 s sleep. A first try that succeeds still blocks about 3 s; ten failed tries
                // block at least 30 s.
                isConnectedToTargetDevice = false;
                Log.d(TAG, "Input stream not available from device. Try to reconnect...");
                boolean reconnectStatus = false;
                int tries = 0;
                while (!reconnectStatus && tries < 10)
                {
                    tries += 1;
                    try
                    {
                        bluetoothSocket.close();
                        initiateBluetoothAdapterOnTablet();
                        // Takes the device from the bonded list rather than the stored
                        // targetDeviceAddress, so the reconnect may target a different paired
                        // device.
                        BluetoothDevice bluetoothDevice = getFirstPairedDevice();
                        if (bluetoothDevice != null && isConnectionAllowed)
                        {
                            setBluetoothDevice(bluetoothDevice.getAddress());
                            initSocketAndStreamsForTargetDevice();
                            // Marks success once the connect sequence has run; whether the socket
                            // actually connected shows only in isConnectedToTargetDevice.
                            reconnectStatus = true;
                            RoastData.getInstance().isRequestInfoBusy = false;
                        }
                    }
                    catch (Exception exception2)
                    {
                        Log.d(TAG, "Reconnect failed...");
                        exception2.printStackTrace();
                        Crashlytics.logException(exception2);
                    }
                    Thread.sleep(3000);
                }
            }
        }
        catch (IOException e)
        {
            // An IOException, such as the remote end closing mid-read, drops the flag and closes
            // the socket. The worker's next pass then goes to doReconnectToBluetoothDevice if
            // connections are allowed.
            try
            {
                isConnectedToTargetDevice = false;
                bluetoothSocket.close();
            }
            catch (IOException ioException2)
            {
                // Do nothing here
            }
        }
        catch (Exception exception)
        {
            Log.d(TAG, "Problem receiving data line from buffer:" + exception.toString());
        }
        return result;
    }

    /**
     * Returns a raw list of BluetoothDevice objects. It is empty when permission is missing, when
     * no devices are bonded, or when the adapter is null and the lookup throws.
     */
    public ArrayList getPairedDevices()
    {
        ArrayList list = new ArrayList();

        if (!hasBluetoothConnectPermission()) {
            return list; // Return an empty list if permission is not granted
        }
        try
        {
            // Also overwrites the shared pairedDevices field, which getFirstPairedDevice refreshes
            // the same way.
            pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0)
            {
                // There are paired devices. Add each paired device to the list.
                for (BluetoothDevice bluetoothDevice : pairedDevices)
                {
                    list.add(bluetoothDevice);
                }
            }
        }
        catch (Exception exception)
        {
            Log.e("ArduinoBluetoothAdapter",
                    "problem getting paired devices: " + exception.getMessage());
        }
        return list;
    }

    public void startReceiveWorker() {
        Log.d(TAG, "startReceiveWorker:START");
        // The thread's loop has no exit condition, and every call starts another such thread on
        // the same shared state, so call this once.
        receiveWorkerThread = new Thread(new Runnable()
        {
            public void run()
            {
                while (true)
                {
                    try
                    {
                        // While connected, readLineFromBuffer blocks until a full line arrives,
                        // and each non-empty line is dispatched to GenioInController on this
                        // thread. When the flag is down and connections are allowed, the reconnect
                        // call blocks this thread until it returns.
                        if (isConnectedToTargetDevice)
                        {
                            String fromSource = readLineFromBuffer();
                            // Process the String from the Buffer
                            if ((fromSource != null) && (!fromSource.isEmpty()))
                            {
                                GenioInController.handleIncomingCommands(fromSource);
                            }
                        }
                        else if (isConnectionAllowed)
                        {
                            // Not connected to the device
                            // Try to reconnect...
                            doReconnectToBluetoothDevice();
                        }
                        // Also throttles the loop when it is disconnected and connections are
                        // disallowed, a state in which each pass does nothing else.
                        Thread.sleep(100);
                    }
                    catch (Exception exception)
                    {
                        // Catching every exception keeps the loop and its thread alive after a
                        // failed read or handler error.
                        Log.e("Receive Exception", exception.toString());
                        Crashlytics.logException(exception);
                    }
                }
            }
        });

        Log.d(TAG, "Starting bluetoothCallbackThread...");
        receiveWorkerThread.start();

        Log.d(TAG, "startReceiveWorker:END");
    }

    // Helper method for returning the name of the selected bluetooth device
    public String getSelectedBluetoothDeviceName()
    {
        // Empty when permission is missing or setBluetoothDevice has not set a device.
        String result = "";
        if (hasBluetoothConnectPermission()) {
            if (bluetoothDevice != null) {
                result = bluetoothDevice.getName();
            }
        }
        return result;
    }

    // Helper method to check if the device is connected to the target device
    public boolean isConnectedToTargetDevice()
    {
        return isConnectedToTargetDevice;
    }

    // Get the status of the bluetooth adapter
    public String getStatus()
    {
        try
        {
            if (!hasBluetoothConnectPermission()) return ("Bluetooth permission not granted.");
            // Joins the adapter name and its numeric BluetoothAdapter state constant with a colon.
            // A null adapter throws here, is logged, and the method returns null.
            if (bluetoothAdapter.isEnabled()) {
                return (bluetoothAdapter.getName() + ":" + bluetoothAdapter.getState());
            } else {
                return ("Bluetooth is not Enabled.");
            }
        }
        catch (Exception exception)
        {
            Log.e("ArduinoBluetoothAdapter",
                    "problem getting bluetooth status: " + exception.getMessage());
        }
        return null;
    }

    // Gets the first paired device
    public BluetoothDevice getFirstPairedDevice()
    {
        // Despite the name, the result is the last device the bonded set yields. That order is not
        // defined, so with several bonded devices any of them may come back; with one it is that
        // device. Null means no permission, no bonded devices or a failed lookup.
        BluetoothDevice result = null;
        if (!hasBluetoothConnectPermission()) {
            return null; // Return null if permission is not granted
        }
        try
        {
            pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0)
            {
                // Walks the paired devices, keeping the last one visited
                for (BluetoothDevice bluetoothDevice : pairedDevices)
                {
                    result = bluetoothDevice;
                }
            }
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Problem getting paired devices: " + exception.getMessage());
        }
        return result;
    }

    // Reconnects to the Bluetooth Device
    public boolean doReconnectToBluetoothDevice()
    {
        Log.d(TAG, "doReconnectToBluetoothDevice:START");
        // Cleared first, so other callers see the link as down while it is rebuilt.
        isConnectedToTargetDevice = false;
        boolean reconnectStatus = false;
        int tries = 0;
        // The loop ends after the first try that finds a paired device while connections are
        // allowed. Failed tries wait 3 s each and a further 3 s sleep follows the loop, so ten
        // failed tries take about 10 × 3 + 3 = 33 s.
        while (!reconnectStatus && tries < 10)
        {
            tries += 1;
            try
            {
                // Closing a null or already closed socket is ignored, so this also works before
                // the first connect.
                bluetoothSocket.close();
            }
            catch (Exception exClosing) {}
            try
            {
                BluetoothDevice bluetoothDevice = getFirstPairedDevice();
                // If connections are disallowed, every try fails this check, so the method still
                // spends about 33 s before returning false.
                if (bluetoothDevice != null && ArduinoBluetoothAdapter.isConnectionAllowed)
                {
                    setBluetoothDevice(bluetoothDevice.getAddress());
                    initSocketAndStreamsForTargetDevice();
                    reconnectStatus = true;
                    RoastData.getInstance().isRequestInfoBusy = false;

                    Log.d(TAG, "CONNECTION STATUS:" +
                            isConnectedToTargetDevice());

                    Log.d(TAG, "IsRequestInfoOn:" +
                            AppSettingsData.isRequestInfoOn);
                }
            }
            catch (Exception exception)
            {
                Log.d(TAG, "Reconnect failed...");
                exception.printStackTrace();
                Crashlytics.logException(exception);
            }
            if (!reconnectStatus)
            {
                try
                {
                    Thread.sleep(3000);
                }
                catch (Exception exceptionSleep) {}
            }
            Log.d(TAG, "doReconnectToBluetoothDevice:END");
        }
        try
        {
            Thread.sleep(3000);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        return reconnectStatus;
    }

    public void disconnect()
    {
        try
        {
            // To stay disconnected, clear isConnectionAllowed before calling this; otherwise the
            // receive worker sees the cleared flag and starts reconnecting. An exception at any
            // close step, such as a null stream before the first connect, skips the remaining
            // closes and the broadcast.
            isConnectedToTargetDevice = false;
            bluetoothIn.close();
            bluetoothOut.close();
            bluetoothSocket.close();
            Thread.sleep(1000);
            // Send the broadcast
            Intent intentArduinoWorker = new Intent("com.syletro.genioroasters.GenioInController.CONNECTION_STATUS_HANDLER_KEY");
            intentArduinoWorker.setComponent(null);
            intentArduinoWorker.setPackage("com.syletro.genioroasters");
            ContextSingleton.getContext().sendBroadcast(intentArduinoWorker);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
