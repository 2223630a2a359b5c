package com.syletro.genioroasters.adapters;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.AppSettingsData;

// Class used for handling the USB serial link, the twin of ArduinoBluetoothAdapter.
// It is only reached while AppSettingsData.isSerialUSBMode() is true.
public class ArduinoSerialAdapter
{
    private final String TAG = "ArduinoSerialAdapter";
    private final int USB_WRITE_TIMEOUT = 1000; // ms
    private static ArduinoSerialAdapter thisInstance;
    /**
     * True while a USB device with AppSettingsData.ARDUINO_VENDOR_ID is open and its bulk OUT
     * endpoint is claimed.
     */
    public boolean isConnected = false;
    private UsbDeviceConnection usbConnection;
    private UsbEndpoint usbOut;

    // This makes sure this class has a single instance and returns it
    public static ArduinoSerialAdapter getInstance()
    {
        if (thisInstance == null)
        {
            thisInstance = new ArduinoSerialAdapter();
        }
        return thisInstance;
    }

    private ArduinoSerialAdapter()
    {
        // Hidden Constructor to prevent multiple instances
    }

    // Opens the attached Arduino (matched by vendor id) and claims the interface holding its bulk
    // OUT endpoint. Without USB permission it asks for it (ACTION_USB_PERMISSION) and stays
    // disconnected.
    private void connect()
    {
        Log.d(TAG, "connect:START");
        try
        {
            UsbManager usbManager = (UsbManager) ContextSingleton.getContext().getSystemService(Context.USB_SERVICE);
            UsbDevice arduino = null;
            for (UsbDevice device : usbManager.getDeviceList().values())
            {
                if (device.getVendorId() == AppSettingsData.ARDUINO_VENDOR_ID)
                {
                    arduino = device;
                }
            }
            if (arduino == null)
            {
                Log.d(TAG, "No USB device with vendor id " + AppSettingsData.ARDUINO_VENDOR_ID + " attached");
                return;
            }
            if (!usbManager.hasPermission(arduino))
            {
                Log.d(TAG, "Asking for USB permission...");
                Intent permissionIntent = new Intent(AppSettingsData.ACTION_USB_PERMISSION);
                permissionIntent.setPackage("com.syletro.genioroasters");
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                usbManager.requestPermission(arduino,
                        PendingIntent.getBroadcast(ContextSingleton.getContext(), 0, permissionIntent, flags));
                return;
            }
            UsbDeviceConnection connection = usbManager.openDevice(arduino);
            if (connection == null)
            {
                Log.d(TAG, "USB device could not be opened");
                return;
            }
            for (int i = 0; i < arduino.getInterfaceCount(); i++)
            {
                UsbInterface usbInterface = arduino.getInterface(i);
                for (int j = 0; j < usbInterface.getEndpointCount(); j++)
                {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                    if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                            && endpoint.getDirection() == UsbConstants.USB_DIR_OUT
                            && connection.claimInterface(usbInterface, true))
                    {
                        usbConnection = connection;
                        usbOut = endpoint;
                        isConnected = true;
                        Log.d(TAG, "Device is now connected...");
                        return;
                    }
                }
            }
            Log.d(TAG, "No bulk OUT endpoint found on the USB device");
            connection.close();
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Problem connecting to USB device: " + exception.getMessage());
        }
        Log.d(TAG, "connect:END");
    }

    // Method used for sending data to Arduino over USB; like the bluetooth send it writes the
    // bytes as given, with no terminator.
    public void sendManualCommandToArduino(String data)
    {
        try
        {
            if (!isConnected)
            {
                connect();
            }
            if (isConnected)
            {
                byte[] byteData = data.getBytes();
                if (usbConnection.bulkTransfer(usbOut, byteData, byteData.length, USB_WRITE_TIMEOUT) < 0)
                {
                    // The device no longer takes data: drop the connection so the next send
                    // reopens it.
                    Log.d(TAG, "Command failed to send: " + data);
                    usbConnection.close();
                    isConnected = false;
                }
                else
                {
                    Log.d(TAG, "Command sent: " + data);
                }
            }
            else
            {
                Log.d(TAG, "Command failed to send: " + data);
            }
        }
        catch (Exception exception)
        {
            Log.e(TAG, "Problem sending manual command: " + exception.getMessage());
        }
    }

    // Helper method to check if the device is connected over USB
    public boolean isConnected()
    {
        return isConnected;
    }
}
