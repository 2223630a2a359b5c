/*
 * Background loop that, every half second while running, sends the "ri" command over Bluetooth
 * when request info is enabled, the device is connected and the previous request is not marked
 * busy, setting RoastData's busy flag before each send. Unless debug output is hidden, it also
 * broadcasts an "ri" debug event on every pass, whether or not a command went out.
 */
package com.syletro.genioroasters.controllers;

import android.content.Intent;

import com.syletro.genioroasters.Debugging.DebuggingHelper;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.RoastData;

import java.util.Objects;

public class RequestInfoWorker implements Runnable {
    public static final String TAG = "RequestInfoWorker";
    private static int requestInfoOnCounter;

    /**
     * Volatile so terminate from another thread is seen; the loop stops at its next check, after
     * the current sleep.
     */
    private volatile boolean isRunning = true;

    public void terminate()
    {
        isRunning = false;
    }

    @Override
    public void run() {
        Log.d(TAG, "Run:START");
        int tryCounter = 0;

        while (isRunning) {
            // A null adapter throws here, outside the try, and ends run.
            Objects.requireNonNull(ArduinoBluetoothAdapter.getInstance());

            try {
                // A busy flag is overridden after more than 6 skipped iterations
                if(AppSettingsData.isRequestInfoOn && (!RoastData.getInstance().isRequestInfoBusy || tryCounter > 6)){
                    if(ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice()){
                        tryCounter = 0;
                        String message = "ri";
                        RoastData.getInstance().isRequestInfoBusy = true;

                        ArduinoBluetoothAdapter.getInstance().sendDataToArduino(message);
                    }else{
                        tryCounter++;
                    }
                }else{
                    // Skips of either kind count; with the busy flag stuck, seven skips (about 3.5
                    // s) bring tryCounter to 7 and the next connected pass sends anyway.
                    tryCounter++;
                }

                Thread.sleep(500);
            } catch (Exception e) {
                // An InterruptedException from the sleep lands here too, so interrupting the
                // thread does not stop the loop; only terminate does.
                Log.e(TAG, "RequestInfoWorker Thread encountered a problem: " + e.getMessage());
            }



            if (!DebuggingHelper.hideRiCommands) {
                Intent riIntent = new Intent("com.syletro.genioroasters.GenioInController.debug_data_outgoing_income_action");
                riIntent.setComponent(null);
                riIntent.setPackage("com.syletro.genioroasters");
                riIntent.putExtra("com.syletro.genioroasters.GenioInController.debug_data_outgoing_income_action", "ri");
                ContextSingleton.getContext().sendBroadcast(riIntent);
            }
        }
    }
}
