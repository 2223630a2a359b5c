/*
 * Shows a one-line status bar that reflects the roaster's connection, its emergency state and the
 * current machine mode, and briefly shows custom messages. A broadcast receiver built in the
 * constructor is registered in onResume and unregistered in onPause, so updates only arrive while
 * the fragment is resumed. Each incoming action is routed to displayConnectionStatus,
 * updateMessageBarWithCurrentModeText or displayCustomMessages, and all of them write to the same
 * bound TextView. The bar's root layout is kept in a static field, so other code can hide or show
 * it through the static methods without holding the fragment.
 */
package com.syletro.genioroasters.Views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.ArduinoSerialAdapter;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.FontHelper;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.MachineState;

public class MessageBarFragment extends Fragment {

    private static final String TAG = "Message_BarFragment";


    private OnFragmentInteractionListener mListener;

    /**
     * Created once per fragment instance, so onResume and onPause register and unregister the very
     * same receiver object.
     */
    BroadcastReceiver messageReceiver;

    /**
     * Static so hideMessageBar and unHideMessageBar can be called without an instance. It holds
     * the root of the current view, or null once that view is destroyed.
     */
    private static LinearLayout messageBarRootView;

    /**
     * At most one timer is kept. A new custom message cancels the previous timer, so its onFinish
     * cannot restore the status while the newer message is on screen.
     */
    private CountDownTimer customMessageTimer;






    /*************************************
     * ButterKnife View Id
     ************************************/


    @Bind(R.id.messageBarText)
    TextView messageView;

    public static int Activity_TAG;



    /*************************************
     * Class Constructors
     ************************************/



    // Required empty public constructor
    public MessageBarFragment() {
        this.messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A null action makes this switch throw, and the catch below logs it. Actions
                    // that the filter in onResume accepts but that have no case here are ignored.
                    switch(intent.getAction()) {
                        case "com.syletro.genioroasters.GenioInController.CONNECTION_STATUS_HANDLER_KEY" :
                            displayConnectionStatus();
                            break;
                        case "com.syletro.genioroasters.GenioInController.MODE_MESSAGE_ACTION" :
                            updateMessageBarWithCurrentModeText();
                            break;
                        // Emergency goes to the same method as connection changes, because
                        // displayConnectionStatus itself picks the emergency text when
                        // MachineState.isEmergencyTriggered is set.
                        case "com.syletro.genioroasters.GenioInController.EMERGENCY_MESSAGE_ACTION" :
                            displayConnectionStatus();
                            break;
                        case "com.syletro.genioroasters.GenioInController.CUSTOM_MESSAGE_HANDLER_KEY" :
                            final String customMessage = intent.getStringExtra("com.syletro.genioroasters.GenioInController.CUSTOM_MESSAGE_HANDLER_KEY");
                            Log.d(TAG, "Display custom message..." + customMessage);
                            // A broadcast without the extra is ignored and leaves the current text
                            // in place.
                            if (customMessage != null) {
                                displayCustomMessages(customMessage);
                                if (customMessageTimer != null) {
                                    customMessageTimer.cancel();
                                }
                                // Runs for 5000 ms with a tick about every 1000 ms, and each tick
                                // rewrites the message, so a status or mode update that arrives
                                // meanwhile is overwritten within a second. For example, with
                                // messages at 0 s and 3 s, the first timer is cancelled at 3 s and
                                // the second message holds until about 8 s.
                                customMessageTimer = new CountDownTimer(5000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        displayCustomMessages(customMessage);
                                    }

                                    // After the 5 seconds the received flag is cleared and the bar
                                    // falls back to the connection, emergency or mode display.
                                    public void onFinish() {
                                        //reset the previous custom message.
                                        MachineState.isMessageReceived = false;

                                        displayConnectionStatus();
                                    }
                                }.start();
                            }
                            break;

                    }


                } catch (Exception e) {
                    Log.e(TAG,"problem processing broadcast: " + e.getMessage());
                }
            }
        };
    }



    /*************************************
     * fragment override methods
     ************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        
        View layoutView = null;
        try {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. If inflation throws, null is returned and the fragment has no
            // view.
            layoutView = inflater.inflate(R.layout.fragment_message_bar_responsive, container, false);

            /** Declare butter knife */
            ButterKnife.bind(this, layoutView);
            
            // Overwrites the static root, so with several instances the static methods act only on
            // the most recently created view.
            messageBarRootView = (LinearLayout)layoutView.findViewById(R.id.messageBarRootViewID);

        } catch (Exception e) {
            Log.e(TAG,"problem creating view: " + e.getMessage());
        }

        return layoutView;
    }



    /**
     * Does nothing when no view has been created yet or the stored one was cleared on destroy.
     */
    public static void hideMessageBar() {
        if (messageBarRootView != null) {
            messageBarRootView.setVisibility(View.GONE);
        }
    }


    /**
     * Same null guard as hideMessageBar, so calling it before the view exists is harmless.
     */
    public static void unHideMessageBar() {
        if (messageBarRootView != null) {
            messageBarRootView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        try {
            super.onResume();
            Log.d(TAG, "Register Message bar actions...");
            //Register mesage to be displayed on message bar.
            IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.CONNECTION_STATUS_HANDLER_KEY");
            filter.addAction("com.syletro.genioroasters.GenioInController.CUSTOM_MESSAGE_HANDLER_KEY");
            filter.addAction("com.syletro.genioroasters.GenioInController.EMERGENCY_MESSAGE_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.MODE_MESSAGE_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.SHOW_TEMPERATURES_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.ROAST_DATA_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.DB_IMPORT_DONE_ACTION");
            ReceiverCompat.registerInternal(ContextSingleton.getContext(), messageReceiver, filter);

            //Display mode or custom messages on boot.
            updateMessageBarWithCurrentModeText();

            //Load connection status
            displayConnectionStatus();
        } catch (Exception e) {
            Log.e(TAG, "problem found resuming message bar: " + e.getMessage());
        }

        }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Uses the same context as the registration in onResume. Unregistering a receiver that
            // was never registered throws, and that is logged here.
            ContextSingleton.getContext().unregisterReceiver(messageReceiver);
        } catch (Exception e) {
            Log.e(TAG, "problem pausing message bar: " + e.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting activity is expected to implement the listener. Otherwise the exception
            // is logged instead of propagating, and mListener is not set.
            if (context instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem found attaching message bar: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so the fragment keeps no reference to the activity after detaching.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // The bar's root is this fragment's whole view.
        if (messageBarRootView == getView()) {
            // Cleared only while the static field still points at this instance's view, so a root
            // that a newer instance stored in its own onCreateView is kept.
            messageBarRootView = null;
        }
        super.onDestroyView();
    }




    /*************************************
     * action helper methods
     ************************************/


    private void setFontsOnTextViews() {
        FontHelper.setFont(messageView);
    }


    public void displayConnectionStatus() {
        try {
            // Connected means the serial adapter's flag in USB serial mode, or the Bluetooth
            // adapter's target-device check otherwise. In both cases
            // ArduinoBluetoothAdapter.isConnectionAllowed must also be true, or the bar shows
            // Disconnected.
            if ( ((AppSettingsData.isSerialUSBMode()) ? ArduinoSerialAdapter.getInstance().isConnected : ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice())
                    && ArduinoBluetoothAdapter.isConnectionAllowed) {
                Log.d(TAG, "Update connection status message...");

                // Emergency takes precedence over the mode text, and displayEmergencyMessage sets
                // its colour.
                if (MachineState.isEmergencyTriggered) {
                    displayEmergencyMessage();
                } else if(ArduinoBluetoothAdapter.isConnectionAllowed) {
                    updateMessageBarWithCurrentModeText();
                    Integer backGroundColor = ContextCompat.getColor(getContext(), R.color.connectedStateColor);
                    messageView.setBackgroundColor(backGroundColor);
                }
            } else {
                messageView.setText("Disconnected");

                Integer backGroundColor = ContextCompat.getColor(getContext(), R.color.newColorAccent);
                messageView.setBackgroundColor(backGroundColor);
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem displaying connection status: " + e.getMessage());
        }
    }



    public void displayEmergencyMessage() {
        try {
            messageView.setText("Emergency Stop!");

            Integer backGroundColor = ContextCompat.getColor(getContext(), R.color.newColorAccent);
            messageView.setBackgroundColor(backGroundColor);
        } catch (Exception e) {
            Log.e(TAG, "Problem displaying emergency message");
        }
    }


    /**
     * Leaves the background colour unchanged, so the message keeps whatever colour the last status
     * display set.
     */
    public void displayCustomMessages(String customMessage) {
        try {
            messageView.setText(customMessage);
        } catch (Exception e) {
            Log.e(TAG, "Problem displaying custom message: " + e.getMessage());
        }
    }



    public void updateMessageBarWithCurrentModeText() {
        try {
            // When no emergency is active, a null state makes the switch below throw. That is
            // logged and the text stays unchanged.
            MachineStateEnum machineStateEnum = MachineState.getMachineStateEnum();

            // During an emergency the text is left alone, so the emergency message is not replaced
            // by a mode name.
            if (!MachineState.isEmergencyTriggered) {
                String modeText = "";
                switch (machineStateEnum) {
                    case STANDBY_STATE :
                        modeText = "STANDBY MODE";
                        break;
                    case PRIME_STATE :
                        modeText = "PRIME MODE";
                        break;
                    case ROAST_STATE :
                        modeText = "ROAST MODE";
                        break;
                    case LOADED_PROFILE_STATE :
                        modeText = "PROFILE MODE";
                        break;
                }

                // States without a case leave modeText empty, which blanks the bar.
                messageView.setText(modeText);

            }
        } catch (Exception e) {
            Log.e(TAG, "Problem updating current mode: " + e.getMessage());
        }

    }



    /*************************************
     * fragment listener interface
     ************************************/

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

}
