/*
 * Shows live roaster readings and roast milestones in a compact dashboard, and hosts the
 * first-crack and load-profile buttons. onCreateView inflates the layout and stores most views in
 * static fields, so static helpers and the broadcast receiver can update labels without an
 * instance. onResume then reloads settings, registers a receiver for roast-data, mode-switch,
 * clear and graph-attached broadcasts, attaches the touch listeners and sets which button is
 * enabled; onPause unregisters the receiver. Label values come from the shared singletons
 * RoastData, GraphData, SettingsData and AppSettingsData. A static first-crack flag links a button
 * press to later roast-data updates until a mode switch resets it.
 */
package com.syletro.genioroasters.Views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.controllers.GenioOutController;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.FontHelper;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.SettingsData;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MiniDashboardFragment extends Fragment {


    //region Member Variables
    private OnFragmentInteractionListener mListener;
    /**
     * These fields are static so the static label and button helpers below can reach the views.
     * They are set in onCreateView and nulled in onDestroyView, so they are null whenever no
     * dashboard view exists.
     */
    public static TextView lblBeanTemp;
    public static TextView lblEnvironmentTemp;
    public static TextView lblRoastTime;
    public static TextView lblBeanRateOfRise;
    public static TextView lblEnvironRateOfRise;
    public static TextView lblFirstCrackTemp;
    public static TextView lblFirstCrackTime;
    public static TextView lblTurnPointTemp;
    public static TextView lblTurnPointTime;
    public static TextView lblFullGas;
    public static TextView lblDrumSpeed;
    public static TextView lblFanSpeed;
    public static TextView lblDevelopmentTime;
    public static TextView lblDevelopmentPercentage;
    public static TextView lblBeanRoRSetting;
    public static TextView lblEnvironmentRoRSetting;
    public static TextView lblBeanTemperatureUnit;
    public static TextView lblEnvironTemperatureUnit;
    public static TextView beanDegreeSign;
    public static TextView environmentDegreeSign;
    /**
     * Found by the same id that ButterKnife uses for btnFirstCrack, so both refer to one view.
     * onDestroyView compares the two to tell whether the statics still belong to this instance.
     */
    public static Button firstCrackStaticReference;
    /**
     * Set when first crack is pressed and cleared on a mode switch. While it is set, each
     * roast-data update also refreshes the first-crack labels. Because it is static, it outlives
     * view recreation.
     */
    private static boolean isFirstCrackTriggered;
    public static Button btnProfileLoad;
    /**
     * Package-private because the generated ViewBinder assigns these fields directly.
     */
    Button btnFirstCrack;
    TextView drumLabel;
    TextView fanLabel;
    TextView gasLabel;
    TextView beanRorLabel;
    TextView environmentRorLAbel;
    /**
     * Holds the receiver most recently registered by onBroadcastreceive; onPause unregisters
     * whichever receiver this field holds at that moment.
     */
    BroadcastReceiver dataReceiver;
    public CurrentView currentView = CurrentView.GraphScreen;
    public boolean isMaintenanceScreenShowing = true;
    private static final String TAG = "Mini_DashboardFragment";
//endregion

    /**
     * This is an enum used to determine if the Graph view is being show or the Maintenance screen
     * view is being shown.
     */
    public enum CurrentView
    {
        GraphScreen,
        MaintenanceScreen
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"OnCreate");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.d(TAG,"OnResume");
        try
        {
            // Settings are reloaded first so that setUpRoRLabels, called below, reads the current
            // preference values.
            SettingsData.getInstance().reloadSettingsValuesFromAndroidPreferences();
            // Registers a fresh receiver on each resume, which pairs with the unregister in
            // onPause.
            onBroadcastreceive();
            setUpRoRLabels();
            // The touch listeners are reattached on every resume; setting a listener replaces the
            // previous one.
            onFirstCrackClicked();
            onLoadProfileClicked();
            toggleScreenButtons();
            // Shows the last point of the ghost profile only when GhostRoastProfileID is 0 and a
            // ghost profile is selected.
            if ((GraphData.getInstance().GhostRoastProfileID == 0) && (GraphData.getInstance().selectedGhostRoastProfile != null))
                loadLastRoastDataPointOfGhostProfile();

        }
        catch (Exception e)
        {
            // Any failure skips the remaining setup steps; it is logged and reported to
            // Crashlytics rather than crashing the fragment.
            Log.e(TAG,e.toString());
            Crashlytics.logException(e);
        }

    }

    @Override
    public void onPause()
    {
        super.onPause();
        Log.d(TAG,"OnPause...");
        try {

            // If no receiver was registered, for example because registration failed in onResume,
            // unregisterReceiver throws IllegalArgumentException, which the catch only logs.
            getActivity().unregisterReceiver(dataReceiver);
        }
        catch (Exception e)
        {
            Log.e(TAG,e.toString());
        }

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Only release the static views if they still belong to this instance.
        if (firstCrackStaticReference == btnFirstCrack)
        {
            // Nulling these lets the destroyed layout be collected. A newer instance that has
            // already replaced the fields keeps its own views.
            firstCrackStaticReference = null;
            btnProfileLoad = null;
            lblBeanTemp = null;
            lblEnvironmentTemp = null;
            lblRoastTime = null;
            lblBeanRateOfRise = null;
            lblEnvironRateOfRise = null;
            lblFirstCrackTemp = null;
            lblFirstCrackTime = null;
            lblTurnPointTemp = null;
            lblTurnPointTime = null;
            lblFullGas = null;
            lblDrumSpeed = null;
            lblFanSpeed = null;
            lblDevelopmentTime = null;
            lblDevelopmentPercentage = null;
            lblBeanRoRSetting = null;
            lblEnvironmentRoRSetting = null;
            lblBeanTemperatureUnit = null;
            lblEnvironTemperatureUnit = null;
            beanDegreeSign = null;
            environmentDegreeSign = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stays null if inflation fails. The first findViewById call then throws, the catch prints
        // the error, and null is returned as the fragment's view.
        View v = null;

        Log.d(TAG,"Creating view");
        // Inflate the layout for this fragment

        try
        {
            v = loadContentView(v,inflater,container);
            //region Bind content view
            firstCrackStaticReference = v.findViewById(R.id.firstCrackButton);
            btnProfileLoad = v.findViewById(R.id.loadProfileGraphBtn);
            lblBeanTemp = v.findViewById(R.id.beanTemperatureValue);
            lblBeanRateOfRise = v.findViewById(R.id.beanTemperatureRorValue);
            lblBeanRoRSetting = v.findViewById(R.id.beanRorUnit);
            lblEnvironmentRoRSetting = v.findViewById(R.id.environmentRorUnit);
            lblEnvironmentTemp = v.findViewById(R.id.environmentTemperatureValue);
            lblEnvironRateOfRise = v.findViewById(R.id.environmentTemperatureRorValue);
            lblRoastTime = v.findViewById(R.id.roastTimeValue);
            lblTurnPointTime = v.findViewById(R.id.turnPointTimeValue);
            lblTurnPointTemp = v.findViewById(R.id.turnPointTemperatureValue);
            lblFirstCrackTime = v.findViewById(R.id.firstCrackTimeValue);
            lblFirstCrackTemp = v.findViewById(R.id.firstCrackTemperatureValue);
            lblDevelopmentTime = v.findViewById(R.id.developmentTimeValue);
            lblDevelopmentPercentage = v.findViewById(R.id.developmentPercentageValue);
            lblFullGas = v.findViewById(R.id.gasVolumeValue);
            lblFanSpeed = v.findViewById(R.id.fanSpeedValue);
            lblDrumSpeed = v.findViewById(R.id.drumSpeedValue);
            lblBeanTemperatureUnit = v.findViewById(R.id.beanTemperatureUnitLabel);
            lblEnvironTemperatureUnit = v.findViewById(R.id.environmentTemperatureUnitLabel);
            beanDegreeSign = v.findViewById(R.id.beanDegreeSign);
            environmentDegreeSign = v.findViewById(R.id.environmentDegreeSign);
            gasLabel = v.findViewById(R.id.gasLabel);
            fanLabel = v.findViewById(R.id.fanLabel);
            // Runs after the findViewById calls and binds the six ButterKnife fields by the same
            // ids, so gasLabel and fanLabel end up on the same views found just above.
            ButterKnife.bind(this,v);
            // The gas label's unit depends only on an exact, case-sensitive match of the stored
            // gas-flow unit command with this code; any other value gives percent.
            if (SettingsData.getInstance().GAS_FLOW_UNIT_COMMAND.equals("gm111"))
                gasLabel.setText("GAS (mbar)");
            else
                gasLabel.setText("GAS (%)");

            // The fan label follows the same rule: only an exact match shows pascals, and anything
            // else shows hertz.
            if (SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND.equals("fp111"))
                fanLabel.setText("FAN (Pa)");
            else
                fanLabel.setText("FAN (Hz)");
            //endregion
        }catch(Exception e){e.printStackTrace();}
        return v;
    }


    /**
     * Returns the inflated layout. If inflation throws, it reports the error to Crashlytics and
     * returns the passed-in view, which is null when called from onCreateView.
     */
    private View loadContentView(View view,LayoutInflater inflater,ViewGroup container)
    {
        View v;
        try
        {
            v = inflater.inflate(R.layout.fragment_mini_dashbaord_responsive_new, container, false);
            return v;
        }catch(Exception e)
        {
            e.printStackTrace();
            Crashlytics.logException(e);
            return view;
        }
    }


    //region OnAttach and OnDetach
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // For a host that does not implement the listener, the RuntimeException thrown below
            // is caught and logged. The fragment still attaches, with mListener left null.
            if (context instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }catch (Exception e)
        {
            Log.e(TAG,e.toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG,"Deatching fragment");
        try
        {
            // Drops the host reference so that a detached fragment does not hold on to the
            // activity.
            mListener = null;
        }catch(Exception e)
        {
            Log.e(TAG,e.toString());
        }

    }
//endregion

    //region Disable,Enable, and Hide Buttons

    /**
     * This will disable the first crack button
     */
    public static void disableFirstCrackButton()
    {
        // The static reference is null when no view exists. The resulting exception is caught and
        // only logged, so callers need not check first.
        try
        {
            firstCrackStaticReference.setEnabled(false);
            // The selection colour marks the disabled state; enableFirstCrackButton restores the
            // accent colour.
            firstCrackStaticReference.setBackgroundColor(ContextSingleton.getContext().getResources().getColor(R.color.buttonSelectionColor));
        }catch (Exception e)
        {
            Log.e(TAG,"Problem disaling first crack button: " + e.getMessage());
        }
    }



    public static void enableFirstCrackButton()
    {
        try
        {
            firstCrackStaticReference.setEnabled(true);
            firstCrackStaticReference.setBackgroundColor(ContextSingleton.getContext().getResources().getColor(R.color.newColorAccent));

        }catch(Exception e)
        {
            Log.e(TAG,"problem enabling first crack button: " + e.getMessage());
        }
    }
    /**
     * This is an instance method, but it acts only on the static btnProfileLoad, so it affects
     * whichever dashboard view last ran onCreateView.
     */
    public void disableLoadProfileButton()
    {
        try
        {
            btnProfileLoad.setEnabled(false);
            btnProfileLoad.setBackgroundColor(ContextSingleton.getContext().getResources().getColor(R.color.buttonSelectionColor));

        }catch(Exception e)
        {
            Log.e(TAG,"Error trying to disable the Load Profile button: " + e.getMessage());
        }
    }

    public void enableLoadProfileButton()
    {
        try
        {
            btnProfileLoad.setEnabled(true);
            int color = ContextSingleton.getContext().getResources().getColor(R.color.newColorAccent);
            btnProfileLoad.setBackgroundColor(color);

        }catch(Exception e)
        {

            Log.e(TAG,"Problem encountered trying to enable Load Profile Button: " + e.getMessage());
        }
    }
    //endregion

    /**
     * Loads the ghost roast data point from the selected ghost roast profile.
     */
    public static void loadLastRoastDataPointOfGhostProfile()
    {
        try
        {
            // Copies the entries into a list only to reach the last one in the map's iteration
            // order. An empty map makes get(-1) throw; the catch prints the error and no label
            // changes.
            List<Map.Entry<Integer, RoastDataPoint>> listOfRoastData = new LinkedList<Map.Entry<Integer, RoastDataPoint>>(GraphData.getInstance().getGhostRoastDataPoints().dataPoints.entrySet());
            RoastDataPoint lastRoastDataPoint = listOfRoastData.get(listOfRoastData.size() - 1).getValue();

            // The point supplies the live readings and the ghost profile supplies the milestone
            // labels.
            loadSpecificRoastData(lastRoastDataPoint, GraphData.getInstance().getGhostRoastProfile());
        }catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Loads the current roast data point from the current loaded profile.
     */
    public static void loadLastRoastDataPointOfCurrentProfile()
    {
        try
        {
            // Same approach as the ghost version, but it reads the current roast's points and
            // profile.
            List<Map.Entry<Integer, RoastDataPoint>> listOfRoastData = new LinkedList<Map.Entry<Integer, RoastDataPoint>>(GraphData.getInstance().getCurrentRoastDataPoints().dataPoints.entrySet());
            RoastDataPoint lastRoastDataPoint = listOfRoastData.get(listOfRoastData.size() - 1).getValue();

            loadSpecificRoastData(lastRoastDataPoint, GraphData.getInstance().currentRoastProfile);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void handle_OpenLinkDialog_btnClick()
    {
        try
        {
            Uri uri = Uri.parse("http://google.com");

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Fills the dashboard from a stored point and profile. A null point skips the reading labels
     * and updates only the profile milestones, which is how a mode switch shows ghost milestones.
     * A null profile throws after the readings are written, so the milestone labels keep their old
     * text.
     */
    private static void loadSpecificRoastData(RoastDataPoint roastDataPoint, RoastProfile profile)
    {
        try
        {
            if (roastDataPoint != null)
            {
                lblBeanTemp.setText(String.valueOf(roastDataPoint.getBeanTemp(AppSettingsData.selectedTempType)) + "°");
                lblBeanRateOfRise.setText(String.valueOf(roastDataPoint.getBeanTempRor()));
                lblEnvironmentTemp.setText(String.valueOf(roastDataPoint.getEnvironmentTemp(AppSettingsData.selectedTempType)) + "°");
                lblEnvironRateOfRise.setText(String.valueOf(roastDataPoint.getEnvironmentTempRoR()));
                lblFullGas.setText(String.valueOf(roastDataPoint.getGasPercentage()));
                lblFanSpeed.setText(String.valueOf(roastDataPoint.getFanHertz()));
                lblDrumSpeed.setText(String.valueOf(roastDataPoint.getDrumHertz()));
            }

            lblRoastTime.setText(profile.getRoastTimeSimpleTimeFormatString());
            lblFirstCrackTime.setText(profile.getFirstCrackTimeString());

            // TEMPERATURE_UNIT holds a radio button id as text. Matching the Fahrenheit button
            // passes 1, otherwise 0, the same 1-for-Fahrenheit convention setUpRoRLabels uses for
            // selectedTempType. A non-numeric value throws and skips the remaining labels.
            if (Integer.parseInt(SettingsData.getInstance().TEMPERATURE_UNIT) == R.id.temperatureFahrenheitRadioButton)
                lblFirstCrackTemp.setText(profile.getFirstCrackTemp(1) + "°");
            else
                lblFirstCrackTemp.setText(profile.getFirstCrackTemp(0) + "°");

            lblTurnPointTime.setText(profile.getTurnPointTimeString());
            lblTurnPointTemp.setText(profile.getTurnPointTemp(AppSettingsData.selectedTempType) + "°");
            lblDevelopmentTime.setText(profile.getDevelopmentTimeString());
            lblDevelopmentPercentage.setText(profile.getDevelopmentPercentage() + "%");

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    //region First Crack Button Click
    private void onFirstCrackClicked()
    {
        Log.d(TAG,"onFirstCrackClicked:START");
        // Uses a touch listener so the press acts on finger down: the colour, the command and the
        // labels change at once. Returning true keeps the rest of the gesture coming to this
        // listener.
        btnFirstCrack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        try
                        {
                            btnFirstCrack.setBackgroundColor(Color.RED);
                            btnFirstCrack.invalidate();
                            // The command is sent before the flag is set and the labels are drawn.
                            // If it throws, the flag and labels stay unchanged and no broadcast is
                            // sent.
                            GenioOutController.triggerFirstCrackCommand();
                            isFirstCrackTriggered = true;
                            Log.d(TAG,"Setting first crack labels");

                            setFirstCrackLabels();

                            // setPackage limits delivery to receivers in this app, and
                            // setComponent(null) leaves the intent to be matched by action alone.
                            Intent i = new Intent("com.syletro.genioroasters.GenioInController.first_crack_trigger_action");
                            i.setComponent(null);
                            i.setPackage("com.syletro.genioroasters");
                            ContextSingleton.getContext().sendBroadcast(i);
                        }
                        catch(Exception e)
                        {
                            Log.e(TAG,e.toString());
                        }
                        return true;
                    // Restores the accent colour on release; the press itself was already handled
                    // on ACTION_DOWN.
                    case MotionEvent.ACTION_UP:

                        btnFirstCrack.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.newColorAccent));
                        btnFirstCrack.invalidate();
                        return true;
                }
                // Other actions, such as move or cancel, are not consumed.
                return false;
            }
        });
        Log.d(TAG,"onFirstCrackClicked:END");
    }

    /**
     * This will set the First crack labels on the mini dashboard with
     * the first crack information that is held in roast data
     */
    private static void setFirstCrackLabels()
    {
        Log.d(TAG,"setFirstCrackLabels:START");
        try
        {
            // A first-crack time of 0 or less means none is recorded, so both labels keep their
            // current text, such as the placeholders from clearFirstCrackAndTurnPoint.
            if(RoastData.getInstance().getFirstCrackTimeInSeconds() > 0)
            {
                lblFirstCrackTime.setText(RoastData.getInstance().getFirstCrackTimeString());
            }

            if(RoastData.getInstance().getFirstCrackTimeInSeconds() > 0)
            {
                // Uses the same radio-button-id comparison as loadSpecificRoastData to pick the
                // unit argument: 1 for Fahrenheit, 0 otherwise.
                if (Integer.parseInt(SettingsData.getInstance().TEMPERATURE_UNIT) == R.id.temperatureFahrenheitRadioButton) {

                    lblFirstCrackTemp.setText(RoastData.getInstance().getFirstCrackTemp(1) + "°");
                } else {

                    lblFirstCrackTemp.setText(RoastData.getInstance().getFirstCrackTemp(0) + "°");
                }
            }
        }catch(Exception e)
        {
            Log.e(TAG,"Problem setting FirstCrack labels: " + e.toString());
        }
        Log.d(TAG,"setFirstCrackLabels:END");
    }
//endregion

    public void toggleScreenButtons()
    {
     try
        {
            Log.d(TAG,"Machine State: " + MachineState.getMachineStateEnum());
            // In standby or prime, or without a connection to the target device, loading a profile
            // is allowed and first crack is disabled. When connected in any other state the
            // reverse applies. Every branch leaves the two buttons in opposite states.
            if((MachineState.isMachineInStandbyOrPrime()) || (!ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice()) )
            {

                Log.d(TAG,"Disabling first crack button");
                disableFirstCrackButton();
                Log.d(TAG,"Disabling load button");
                enableLoadProfileButton();
            }
            else if(ArduinoBluetoothAdapter.getInstance().isConnectedToTargetDevice())
            {
                Log.d(TAG,"Enabling first crack button");
                enableFirstCrackButton();
                Log.d(TAG,"Disabling load button");
                disableLoadProfileButton();
            }
            else
            {
                Log.d(TAG,"Disabling first crack button");
                disableFirstCrackButton();
                Log.d(TAG,"Disabling load button");
                enableLoadProfileButton();
            }
        }catch(Exception e)
        {
            Log.e(TAG,"problem toggling screen buttons: " + e.getMessage());
        }


    }

    /**
     * This will hide the first crack button and the load profile button
     * */
    public static void hideButtonControlls()
    {
        // There is no try here. If the views do not exist, the NullPointerException reaches the
        // caller, unlike the enable and disable helpers, which catch it.
        firstCrackStaticReference.setVisibility(View.GONE);
        btnProfileLoad.setVisibility(View.GONE);
    }

    /**
     * This will unhide the first crack button and the load profile button
     * */
    public static void unhideButtonControlls()
    {
        firstCrackStaticReference.setVisibility(View.VISIBLE);
        btnProfileLoad.setVisibility(View.VISIBLE);
    }

    //region Load Profile Button Clicked
    public void onLoadProfileClicked()
    {
        try
        {
            // Pressing only requests the profile list through an in-app broadcast; this fragment
            // loads nothing itself.
            btnProfileLoad.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            btnProfileLoad.setBackgroundColor(Color.RED);
                            btnProfileLoad.invalidate();
                            Intent i = new Intent("com.syletro.genioroasters.GenioInController.PROFILE_LIST_FRAGMENT_ACTION");
                            i.setComponent(null);
                            i.setPackage("com.syletro.genioroasters");
                            ContextSingleton.getContext().sendBroadcast(i);
                            return true;
                        case MotionEvent.ACTION_UP:

                            // Restores the accent colour on release, matching the first-crack
                            // button's behaviour.
                            btnProfileLoad.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.newColorAccent));
                            btnProfileLoad.invalidate();
                            return true;
                    }
                    return false;
                }
            });
        }
        catch(Exception e)
        {
            Log.e(TAG, "Problem trying to load a profile: " + e.getMessage());
        }

    }
//endregion

    private void updateMiniDashboardWithNewRoastData()
    {
        // Runs on each roast-data broadcast. Readings are refreshed in every machine state. Roast
        // time, turn point and development labels change only in the roast or loaded-profile
        // states, so in other states they keep their last text.
        Log.d(TAG,"updateMiniDashboardWithNewRoastData:START");

        try
        {
            lblBeanTemp.setText(String.valueOf(RoastData.getInstance().getBeanTemp(AppSettingsData.selectedTempType)) + "°");
            lblBeanRateOfRise.setText(String.valueOf(RoastData.getInstance().getBeanRateOfRise()));
            lblEnvironmentTemp.setText(String.valueOf(RoastData.getInstance().getEnvironmentTemp(AppSettingsData.selectedTempType)) + "°");
            lblEnvironRateOfRise.setText(String.valueOf(RoastData.getInstance().getEnvironmentRateOfRise()));

            if ((MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE)
                    || (MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE))
            {
                lblRoastTime.setText(RoastData.getInstance().getRoastTimeString());

                lblTurnPointTime.setText(RoastData.getInstance().getTurnPointTimeString());
                lblTurnPointTemp.setText(RoastData.getInstance().getTurnPointTempString(AppSettingsData.selectedTempType) + "°");
                lblDevelopmentTime.setText(RoastData.getInstance().getDevelopmentTimeString());
                lblDevelopmentPercentage.setText(RoastData.getInstance().getDevelopmentPercentage() + "%");

                // Once first crack has been pressed, every update redraws its labels until a mode
                // switch clears the flag.
                if (isFirstCrackTriggered) {
                    setFirstCrackLabels();
                }

            }

            // Gas, fan and drum values are refreshed in every machine state, after the
            // state-dependent labels.
            lblFullGas.setText(String.valueOf(RoastData.getInstance().getFullGas()));
            lblFanSpeed.setText(String.valueOf(RoastData.getInstance().getFanSpeed()));
            lblDrumSpeed.setText(String.valueOf(RoastData.getInstance().getDrumSpeed()));
        }catch(Exception e)
        {
            Log.e(TAG,e.toString());
            e.printStackTrace();
        }

        Log.d(TAG,"updateMiniDashboardWithNewRoastData:END");
    }

    /*
    *
    * This will clear all of the drawn data form the mini dash board
    * */
    private void clearDrawnData()
    {
        try
        {
            // Clears the milestones too, so a clear broadcast resets the whole dashboard to
            // placeholder text.
            clearFirstCrackAndTurnPoint();
            lblBeanTemp.setText("---.-" + "°");
            lblEnvironmentTemp.setText("---.-" + "°");
            lblRoastTime.setText("--:--");
            lblBeanRateOfRise.setText("--.-");
            lblEnvironRateOfRise.setText("--.-");
            lblFullGas.setText("--.-");
            lblFanSpeed.setText("--.-");
            lblDrumSpeed.setText("--.-");

        }catch(Exception e)
        {
            e.printStackTrace();
        }


    }



    /**
     * This will clear the first crack data and turn point data from the mini dashboard
     */
    private void clearFirstCrackAndTurnPoint()
    {
        try
        {
            // These placeholders stay until a roast update in the roast or loaded-profile states,
            // or a first-crack time above 0, writes real values.
            lblFirstCrackTime.setText("--:--");
            lblFirstCrackTemp.setText("---.-");
            lblTurnPointTime.setText("--:--");
            lblTurnPointTemp.setText("---.-");
            lblDevelopmentPercentage.setText("--.-%");
            lblDevelopmentTime.setText("--:--");


        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /*
    *
    * This sets up the Rate of rise SETTINGS labels and the TEMP TYPE labels
    *
    *
    * */
    private void setUpRoRLabels() {
        Log.d(TAG,"Setting up RoR labels..");
        try
        {
            // A RATE_OF_RISE of 0 is treated as unset. For example, 15 shows 15 on both setting
            // labels, while 0 shows 10.
            if(SettingsData.getInstance().RATE_OF_RISE != 0)
            {
                lblBeanRoRSetting.setText(String.valueOf(SettingsData.getInstance().RATE_OF_RISE));
                lblEnvironmentRoRSetting.setText(String.valueOf(SettingsData.getInstance().RATE_OF_RISE));
            } else
            {
                lblBeanRoRSetting.setText("10");
                lblEnvironmentRoRSetting.setText("10");
            }

            // Only selectedTempType 1 shows F; any other value shows C.
            if (AppSettingsData.selectedTempType == 1)
            {
                lblBeanTemperatureUnit.setText("F");
                lblEnvironTemperatureUnit.setText("F");
            } else
            {
                lblBeanTemperatureUnit.setText("C");
                lblEnvironTemperatureUnit.setText("C");
            }
        }catch(Exception e)
        {
            Log.e(TAG,e.toString());
        }
        Log.d(TAG,"Done setting up RoR labels..");

    }

    private void setFontsOnTextViews()
    {
        try
        {
            FontHelper fontHelper = new FontHelper();
            fontHelper.setFont(lblBeanTemp);
            fontHelper.setFont(lblBeanRateOfRise,40);
            fontHelper.setFont(lblEnvironmentTemp);
            fontHelper.setFont(lblEnvironRateOfRise,40);
            fontHelper.setFont(lblRoastTime);
            fontHelper.setFont(lblTurnPointTemp);
            fontHelper.setFont(lblTurnPointTime,40);
            fontHelper.setFont(lblFirstCrackTemp);
            fontHelper.setFont(lblFirstCrackTime,40);
            fontHelper.setFont(lblDevelopmentPercentage);
            fontHelper.setFont(lblDevelopmentTime,40);
            fontHelper.setFont(lblFullGas);
            fontHelper.setFont(lblDrumSpeed);
            fontHelper.setFont(lblFanSpeed);
            fontHelper.setFont(btnFirstCrack);
            fontHelper.setFont(btnProfileLoad);
            fontHelper.setFont(beanDegreeSign);
            fontHelper.setFont(environmentDegreeSign);
            fontHelper.setFont(gasLabel);
            fontHelper.setFont(drumLabel);
            fontHelper.setFont(fanLabel);
            fontHelper.setFont(beanRorLabel);
            fontHelper.setFont(environmentRorLAbel);

        }
        catch(Exception e)
        {
            Log.e(TAG, "Problem encountered setting text font: " + e.getMessage());
            Crashlytics.logException(e);
        }
    }

    //region onBroadcastreceive
    private void onBroadcastreceive()
    {
       Log.d(TAG,"onBroadcastreceive:START");
        try
        {
            // A new receiver is created and registered on every call, replacing the reference that
            // onPause unregisters.
            dataReceiver  = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // The switch handles clear, roast-data and graph-attached; a mode switch
                    // passes through its default and is handled by the if below.
                    String action = intent.getAction();
                    switch (intent.getAction()) {
                        case "com.syletro.genioroasters.GenioInController.clear_reference_data_action":
                            clearDrawnData();
                            break;
                        case "com.syletro.genioroasters.GenioInController.ROAST_DATA_ACTION":
                            Log.d(TAG, "onBroadcastreceive TRIGGERED ACTION:ROAST_DATA_ACTION ");
                            updateMiniDashboardWithNewRoastData();
                            break;
                        case "com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION":

                            // The graph-attached broadcast carries the load button's new text in
                            // an extra keyed by the same action string.
                            btnProfileLoad.setText(intent.getStringExtra("com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION"));
                            break;
                        default:
                            break;
                    }



                    if (action.equals("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION")) {
                        Log.d(TAG, "A mode switch action was received by the Mini Dashboard activity");


                        // The flag is reset before the buttons are re-evaluated, so later
                        // roast-data updates stop redrawing the first-crack labels.
                        isFirstCrackTriggered = false;
                        toggleScreenButtons();

                        String mode = (String) intent.getSerializableExtra("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
                        // Modes 3 and 4 also clear the stored first crack and development time and
                        // blank the milestone labels. They then redraw the milestones from the
                        // selected ghost profile, passing a null point so the live readings are
                        // not overwritten.
                        if (mode.equals("3") || mode.equals("4")) {
                            RoastData.getInstance().clearDevelopmentTime();
                            RoastData.getInstance().clearFirstCrack();
                            clearFirstCrackAndTurnPoint();

                            if (GraphData.getInstance().selectedGhostRoastProfile != null)
                                loadSpecificRoastData(null, GraphData.getInstance().selectedGhostRoastProfile);

                        }

                    }
                }
            };
            // The filter lists exactly the four actions the receiver handles. A new case above
            // needs a matching addAction here, or it is never delivered.
            IntentFilter f = new IntentFilter("com.syletro.genioroasters.GenioInController.ROAST_DATA_ACTION");
            f.addAction("com.syletro.genioroasters.GenioInController.GRAPH_FRAGMENT_ATTACHED_ACTION");
            f.addAction("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
            f.addAction("com.syletro.genioroasters.GenioInController.clear_reference_data_action");
            // Registered with the activity, which is also the object onPause unregisters from.
            ReceiverCompat.registerInternal(getActivity(),dataReceiver,f);

        }
        catch(Exception e)
        {
            Log.e(TAG,"Problem handling broadcast receive:" + e.toString());
            e.printStackTrace();
        }
        Log.d(TAG,"onBroadcastreceive: END");



    }
//endregion

    //region Interface Definitions
    public interface OnFragmentInteractionListener {
        /**
         * Expected from the host context; onAttach stores it in mListener and onDetach clears it.
         */
        void onFragmentInteraction(Uri uri);
    }
//endregion

}
