/*
 * Shows the settings screen and keeps its widgets in step with SettingsData. Stored values are
 * copied onto radio groups, range seek bars, a prime-temperature wheel and report fields. Each
 * user change becomes a call to SettingsPresenter.constructCommandToSendAndSet, sometimes followed
 * by GenioOutController.triggerCustomCommand. onCreate binds the views and attaches every listener
 * once; onResume refills the wheel for the current unit and then runs setLabelsFromSettingsData,
 * which also reruns after a custom command or a wheel change. Graph temperature ranges are saved
 * in Celsius and converted for display when AppSettingsData.selectedTempType is 1.
 */
package com.syletro.genioroasters.Views;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.Presenters.SettingsPresenter;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.controllers.GenioOutController;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.enums.TempType;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.helpers.TemperatureConverter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.SettingsData;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity for the settings screen. It is its own focus and text listener, but only for the
 * custom-command box, so the send button can change colour while the user types.
 */
public class SettingsActivity extends ParentActivity implements View.OnFocusChangeListener, TextWatcher {
    public static final String TAG = "SettingsActivity";
    public static ProgressDialog progress;
    /**
     * Application context captured in onCreate. Being static, it stays set after this activity is
     * gone and is overwritten by the next onCreate.
     */
    public static Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.TemperatureRadioGroup)
    RadioGroup radTemperature;
    @BindView(R.id.lblPrimeTempUnit)
    TextView lblPrimeTempUnit;
    @BindView(R.id.primeTempPlaceHolderTxtView)
    TextView primeTempPlaceHolderTxtView;
    @BindView(R.id.commandTextbox)
    EditText txtCustomCommand;
    @BindView(R.id.temperatureRangeSeekBar)
    RangeSeekBar temperatureRangeSeekBar;
    @BindView(R.id.fanSpeedRangeskb)
    RangeSeekBar fanSpeedRangeskb;
    @BindView(R.id.temperatureAxisRangeMaxIncrementBtn)
    Button temperatureAxisRangeMaxIncrementBtn;
    @BindView(R.id.temperatureAxisRangeMaxDecrementBtn)
    Button temperatureAxisRangeMaxDecrementBtn;
    @BindView(R.id.fanSpeedRangeMinIncrementBtn)
    Button fanSpeedRangeMinIncrementBtn;
    @BindView(R.id.fanSpeedRangeMaxDecrementBtn)
    Button fanSpeedRangeMaxDecrementBtn;
    @BindView(R.id.fanSpeedRangeMinDecrementBtn)
    Button fanSpeedRangeMinDecrementBtn;
    @BindView(R.id.fanSpeedRangeMaxIncrementBtn)
    Button fanSpeedRangeMaxIncrementBtn;
    @BindView(R.id.temperatureAxisRangeMinIncrementBtn)
    Button temperatureAxisRangeMinIncrementBtn;
    @BindView(R.id.settingsScreenLayout)
    ScrollView settingsScreenLayout;
    @BindView(R.id.temperatureAxisRangeMinDecrementBtn)
    Button temperatureAxisRangeMinDecrementBtn;
    @BindView(R.id.drumSpeedRangeskb)
    RangeSeekBar drumSpeedRangeskb;
    @BindView(R.id.drumSpeedRangeMinIncrementBtn)
    Button drumSpeedRangeMinIncrementBtn;
    @BindView(R.id.drumSpeedRangeMinDecrementBtn)
    Button drumSpeedRangeMinDecrementBtn;
    @BindView(R.id.drumSpeedRangeMaxIncrementBtn)
    Button drumSpeedRangeMaxIncrementBtn;
    @BindView(R.id.drumSpeedRangeMaxDecrementBtn)
    Button drumSpeedRangeMaxDecrementBtn;
    @BindView(R.id.RoRAxisRangeSeekBar)
    RangeSeekBar RoRAxisRangeSeekBar;
    @BindView(R.id.btnSendCommand)
    Button btnSendCommand;
    @BindView(R.id.primeTemperatureDataWheelPicker)
    WheelPicker primeTemperatureDataWheelPicker;
    @BindView(R.id.RorAxisMinIncrementBtn)
    Button RorAxisMinIncrementBtn;
    @BindView(R.id.RorAxisMinDecrementBtn)
    Button RorAxisMinDecrementBtn;
    @BindView(R.id.RorAxisMaxIncrementBtn)
    Button RorAxisMaxIncrementBtn;
    @BindView(R.id.RorAxisMaxDecrementBtn)
    Button RorAxisMaxDecrementBtn;
    @BindView(R.id.RorRadioGroup)
    RadioGroup RorRadioGroup;
    @BindView(R.id.generalGraphAxisSeekBar)
    RangeSeekBar generalGraphAxisSeekBar;
    @BindView(R.id.generalGraphAxisRangeMinIncrementBtn)
    Button generalGraphAxisRangeMinIncrementBtn;
    @BindView(R.id.generalGraphAxisRangeMinDecrementBtn)
    Button generalGraphAxisRangeMinDecrementBtn;
    @BindView(R.id.generalGraphAxisRangeMaxIncrementBtn)
    Button generalGraphAxisRangeMaxIncrementBtn;
    @BindView(R.id.generalGraphAxisRangeMaxDecrementBtn)
    Button generalGraphAxisRangeMaxDecrementBtn;
    @BindView(R.id.gasGraphAxisSeekbar)
    RangeSeekBar gasGraphAxisSeekbar;
    @BindView(R.id.gasAxisRangeMinIncrementBtn)
    Button gasAxisRangeMinIncrementBtn;
    @BindView(R.id.gasAxisRangeMinDecrementBtn)
    Button gasAxisRangeMinDecrementBtn;
    @BindView(R.id.gasAxisRangeMaxIncrementBtn)
    Button gasAxisRangeMaxIncrementBtn;
    @BindView(R.id.gasAxisRangeMaxDecrementBtn)
    Button gasAxisRangeMaxDecrementBtn;
    @BindView(R.id.gasUnitRadioGroup)
    RadioGroup gasUnitRadioGroup;
    @BindView(R.id.fanUnitRadioGroup)
    RadioGroup fanUnitRadioGroup;
    @BindView(R.id.GasUnitRadioPercentage)
    RadioButton gasUnitRadioPercetageBtn;
    @BindView(R.id.FanUnitRadioHertz)
    RadioButton fanUnitRadioHertzBtn;
    @BindView(R.id.FanUnitRadioPSI)
    RadioButton fanUnitRadioPsiBtn;
    @BindView(R.id.GasUnitRadioMbar)
    RadioButton gasUnitRadiombarBtn;

    @BindView(R.id.checkboxShowCircles)
    CheckBox graphCirclesCheck;

    @BindView(R.id.checkboxLabels)
    CheckBox valueLabelsCheck;

    @BindView(R.id.weeklyReportSwitch)
    Switch weeklyReportSwitch;
    @BindView(R.id.reportEmailTextbox)
    EditText txtReportEmail;
    @BindView(R.id.machineSerialTextbox)
    EditText txtMachineSerial;
    @BindView(R.id.saveReportSettingsBtn)
    Button btnSaveReportSettings;

    /**
     * Wheel items are the integers 0..n-1 filled by refreshPrimeTemperatureData, so an item's
     * position equals the temperature it shows.
     */
    List primeTemperatureNumbersData;

    private SettingsPresenter settingsPresenter;
    private String databaseFileSelectedPath = "pro_roast.sqlite";
    /**
     * Id of the checked temperature radio button, kept as a String. It is re-checked when
     * TEMPERATURE_UNIT is "0" and is updated whenever the user switches unit; it starts as the
     * Celsius button.
     */
    private String temperatureRadioButtonCheckedId = String.valueOf(R.id.temperatureCelciusRadioButton);
    private boolean isDHCPChecked = false;
    /**
     * Id of the edit text whose focus last changed. Only commandTextbox is ever recorded, and
     * onTextChanged reacts only to that id.
     */
    private int editTextEditedId = 0;
    /**
     * True only while setLabelsFromSettingsData checks a rate-of-rise button from stored data.
     * selectRorOption and setDefaultRorRanges then update the widgets without sending commands, so
     * loading settings does not write them straight back.
     */
    private boolean isRorCodeTrigger = false;
    /**
     * Debounce state for the prime-temperature wheel: isScheduled marks a pending save, and timer
     * holds it. A cancelled java.util.Timer rejects new tasks, which is why the wheel listener
     * replaces the Timer after cancelling it.
     */
    boolean isScheduled = false;
    Timer timer = new Timer();
    int prevState = 0;

    /**
     * Cleared when the wheel scrolls and set once a delayed save has run, so a second task queued
     * for the same stop does not save again. Being static, it is shared by every instance of this
     * screen.
     */
    static boolean isPrimeTempSaved;

    /**
     * Handles the two actions registered in onCreate: opening the graph screen and showing the
     * single-profile import dialog.
     */
    BroadcastReceiver PermissionRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A switch on a String throws NullPointerException for a null action; that case
                // lands in the catch below and is only logged.
                switch (intent.getAction()) {
                    // The graph screen is started from the application context, which requires
                    // FLAG_ACTIVITY_NEW_TASK, and this screen is finished so the graph replaces it
                    // rather than stacking on top.
                    case "com.syletro.genioroasters.GenioInController.show_graph_screen_action":
                        Intent graphActivityIntent = new Intent(ContextSingleton.getContext(), GraphActivity.class);
                        graphActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ContextSingleton.getContext().startActivity(graphActivityIntent);
                        SettingsActivity.this.finish();
                        break;
                    case "com.syletro.genioroasters.GenioInController.single_profile_import_action":
                        showSingleProfileUpdateDialog();
                        break;
                }
            } catch (Exception e) {
                // Builds a single log entry from the message, the cause and every stack frame,
                // each ended by CRLF.
                String errorDetails = e.getMessage() + "\r\n";
                errorDetails = errorDetails + e.getCause() + "\r\n";
                for (int i = 0; i < e.getStackTrace().length; i++) {
                    errorDetails = errorDetails + e.getStackTrace()[i] + "\r\n";
                }
                Log.e(TAG, errorDetails);
            }
        }
    };

    /**
     * Order matters: the layout must be set before ButterKnife.bind, which looks the bound views
     * up in it, and every listener below needs those views. An exception anywhere aborts the rest
     * of the setup but is only logged, so the screen can come up with some listeners missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate:START");
        try {
            super.onCreate(savedInstanceState);

            loadContentView();
            ButterKnife.bind(this);

            // The toolbar shows the logo in place of a title, with 40 px of horizontal padding.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setLogo(R.drawable.genio_pro_roast_logo);
            toolbar.setPadding(40, 0, 40, 0);

            // One presenter serves every listener on this screen, so it must exist before any
            // listener can fire.
            settingsPresenter = new SettingsPresenter();

            Log.d(TAG, "Creating out controller (but shouldn't this be a singleton?)");


            //hide keyboard upon touching anywhre else on screen besides "keyboard"
            settingsScreenLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // getCurrentFocus() returns null when nothing has focus; the resulting
                        // exception is caught and only logged.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        Log.e(TAG, "Could not detect keyboard  ..");
                    }
                }
            });

            context = getApplicationContext();

            // Both actions reach PermissionRequestReceiver, which branches on the action string.
            IntentFilter permissionsReceiverIntentFilter = new IntentFilter("com.syletro.genioroasters.GenioInController.show_graph_screen_action");
            permissionsReceiverIntentFilter.addAction("com.syletro.genioroasters.GenioInController.single_profile_import_action");
            // Registered once per screen; pairs with unregisterReceiver in onDestroy.
            ReceiverCompat.registerInternal(SettingsActivity.this, PermissionRequestReceiver, permissionsReceiverIntentFilter);

            Log.d(TAG, "Setup action listeners...");

            // Listeners for radio, text and check widgets are attached here; stored values are put
            // onto the widgets later, in onResume.
            onTemperatureFormatSelected();
            setEditTextOnFocusChanged();
            setEditTextWatcher();
            onCustomCommandSent();
            setSettingsImeOptions();
            setOnGraphBoxesCheckedActions();
            onMaintenanceReportSettingsChanged();

            // Limits go on the seek bars before their change listeners are attached and before
            // onResume places the stored selected values, so those values are set against the
            // final ranges.
            setRangeSeekBarRanges();
            onFanSpeedRangeChanged();
            onDrumSpeedRangeChanged();
            onRorAxisRangeChanged();
            onTemperatureRangeChanged();
            onGeneralGraphAxisRangeChanged();
            onGasAxisRangeChanged();
            onRateRadioGroupSelected();
            triggerOnPrimeWheelTouch();
            onPrimeTemperatureWheelScroll();
            stylePrimeTemperatureWheel();
            setOnGasRadioGroupCheck();
            setOnFanRadioGroupCheck();

        } catch (Exception e) {
            Log.e(TAG, "problem creating an activity: " + e.getMessage());
            e.printStackTrace();
        }

        Log.d(TAG, "Check if controls should be enabled (are we connected)...");
    }

    /**
     * refreshPrimeTemperatureData must run before setLabelsFromSettingsData, which selects a wheel
     * position by value and so needs the wheel filled for the current unit. The maintenance
     * receiver registered here is removed in onPause.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume:START");

        try {
            super.onResume();
            overridePendingTransition(0, 0);
            refreshPrimeTemperatureData();
            setLabelsFromSettingsData();
            setMaintenanceReportFieldsFromSettingsData();

            registerMaintenanceBroadcastReceiver();

        } catch (Exception e) {
            Log.e(TAG, "Problem resuming settings activity: " + e.getMessage());
        }
        Log.d(TAG, "onResume:END");
    }

    /**
     * The imported profile id reaches the dialog through the static
     * UpdateProfileDialogFragment.selectedRoastProfileID, set before the dialog is shown, not
     * through fragment arguments. Failures are printed and reported to Crashlytics.
     */
    private void showSingleProfileUpdateDialog(){
        try{
            AlertDialogManager alert = new AlertDialogManager();
            FragmentManager fm = getFragmentManager();
            UpdateProfileDialogFragment myDialogFragment = new UpdateProfileDialogFragment();
            UpdateProfileDialogFragment.selectedRoastProfileID = DatabaseAdapter.singleImportedProfileID;
            alert.showFragmentDialog(fm,myDialogFragment);
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Picks a layout from ScreenConfig. Width 1024 at 160 dpi picks the 720 layout when the height
     * is 720 and the 600 layout for any other height. Width 2560 at 320 dpi and height 1032 at 160
     * dpi each have their own layout, and everything else gets the default. Every variant must
     * define each id bound above, or ButterKnife.bind fails.
     */
    private void loadContentView() {
        try {
            if (ScreenConfig.screenWidth == 1024 && ScreenConfig.screenDpi == 160) {
                if (ScreenConfig.screenHeight == 720) {
                    setContentView(R.layout.activity_settings_screen_720_small);
                } else {
                    setContentView(R.layout.activity_settings_screen_600_small);
                }
            } else if (ScreenConfig.screenWidth == 2560 && ScreenConfig.screenDpi == 320) {
                setContentView(R.layout.activity_settings_screen_2560);
            } else if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160) {
                setContentView(R.layout.activity_settings_screen_com1032_small);
            } else {
                setContentView(R.layout.activity_settings_screen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The receiver object belongs to MaintenancePresenterRefurbished and is static and shared. It
     * is attached here in onResume and detached in onPause, so it gets the mode-switch and
     * valid-roast actions only while this screen is in the foreground.
     */
    private void registerMaintenanceBroadcastReceiver(){
        IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
        filter.addAction("com.syletro.Genioroasters.GenioIncontroller.valid_roast_detected_action");
        ReceiverCompat.registerInternal(this, MaintenancePresenterRefurbished.broadcastReceiver, filter);
    }

    private void deregisterMaintenanceBroadcastReceiver(){
        unregisterReceiver(MaintenancePresenterRefurbished.broadcastReceiver);
    }

    /**
     * Sets the bar limits from the stored units. The RoR axis is -2..40 for the Fahrenheit label
     * and -2..20 otherwise. The drum bar is 20..50. The fan bar is -10..115 for the fp111 unit
     * command and 0..50 otherwise. The general graph axis is 0..20, and the temperature bar is set
     * by adjustTemperatureRangeBar. This runs again on each unit switch so the limits follow the
     * unit.
     */
    private void setRangeSeekBarRanges() {
        try {
            if (SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.FAHRENHEIT_LABEL)) {
                RoRAxisRangeSeekBar.setRangeValues(-2, 40);
            } else {
                RoRAxisRangeSeekBar.setRangeValues(-2, 20);
            }

            drumSpeedRangeskb.setRangeValues(20, 50);

            if (SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND.equals("fp111")) {
                fanSpeedRangeskb.setRangeValues(-10, 115);
            } else {
                fanSpeedRangeskb.setRangeValues(0, 50);
            }

            adjustTemperatureRangeBar();

            temperatureRangeSeekBar.valueTrailer = false;

            RoRAxisRangeSeekBar.valueTrailer = false;

            generalGraphAxisSeekBar.setRangeValues(0, 20);
            generalGraphAxisSeekBar.valueTrailer = false;
            generalGraphAxisSeekBar.textFormatLookup = RangeSeekBar.TextFormatLookup.time;
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Styling is reapplied each time the placeholder is tapped. Cyclic mode lets the wheel wrap
     * from its last value back to 0.
     */
    private void stylePrimeTemperatureWheel() {
        try {
            primeTemperatureDataWheelPicker.setCurtain(false);
            primeTemperatureDataWheelPicker.setCurtainColor(Color.BLUE);
            primeTemperatureDataWheelPicker.setIndicatorColor(ContextCompat.getColor(this, R.color.colorAccent));
            primeTemperatureDataWheelPicker.setIndicator(true);
            primeTemperatureDataWheelPicker.setVisibleItemCount(3);
            primeTemperatureDataWheelPicker.setItemTextSize(70);
            primeTemperatureDataWheelPicker.setCyclic(true);
            primeTemperatureDataWheelPicker.setDebug(false);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Rebuilds the wheel list for the current unit: 241 entries (0..240) in Celsius, 471 entries
     * (0..470) in Fahrenheit. Item n holds the value n, so callers select a temperature by passing
     * it as the position. For example, 240 C converts to 1.8*240+32 = 464 F, which still fits the
     * Fahrenheit list.
     */
    private void refreshPrimeTemperatureData() {
        try {
            primeTemperatureNumbersData = new ArrayList<>();
            int primeTemperatureSeekBarSize = 241;

            if (SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.FAHRENHEIT_LABEL)) {
                primeTemperatureSeekBarSize = 471;
            } else {
                primeTemperatureSeekBarSize = 241;
            }

            for (int x = 0; x < primeTemperatureSeekBarSize; x++) {
                primeTemperatureNumbersData.add(x);
            }

            primeTemperatureDataWheelPicker.setData(primeTemperatureNumbersData);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    //A logic method used for disabling and enabling controls
    private void disableEnableControls(boolean enable, ViewGroup vg){
        try{
            // Walks the view tree depth first. ViewGroups are recursed into and keep their own
            // state; only leaf views change, except the views with ids action_home and
            // action_settings, which are always left untouched.
            for (int i = 0; i < vg.getChildCount(); i++){
                View child = vg.getChildAt(i);
                if (child instanceof ViewGroup){
                    disableEnableControls(enable, (ViewGroup)child);
                } else if (child.getId() != R.id.action_home && child.getId() != R.id.action_settings) {
                    child.setEnabled(enable);
                }
            }
        }catch (Exception e){
            Log.e(TAG, "problem disbaling controls: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Enables the controls of the screen while connected and disables them otherwise.
     * @param activity activity on which controls are enabled/disabled.
     */
    public void disableEnableScreen(Activity activity){
        try{
            // Starts from android.R.id.content, the root of the activity's own layout, and uses
            // ArduinoConnection's connection state as the enabled flag.
            ViewGroup viewGroup = (ViewGroup)activity.findViewById(android.R.id.content);
            boolean isConnected = ArduinoConnection.getInstance().isConnected();
            disableEnableControls(isConnected, viewGroup);
        } catch (Exception e){
            Log.e(TAG, "problem disbaling the screen: " + e.getMessage());
        }
    }

    /**
     * Detaches the maintenance receiver registered in onResume; unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, which the catch only logs.
     * overridePendingTransition(0, 0) turns off the transition animation here and in onResume.
     */
    @Override
    protected void onPause() {
        Log.d(TAG, "onPause:START");

        try {
            super.onPause();
            overridePendingTransition(0, 0);
            deregisterMaintenanceBroadcastReceiver();
        } catch (Exception e) {
            Log.e(TAG, "problem pausing fragment: " + e.getMessage());
        }

        Log.d(TAG, "onPause:END");
    }

    /**
     * Back does not return to the previous activity: it starts the graph screen and finishes this
     * one.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed:START");

        try {
            Intent graphActivityIntent = new Intent(ContextSingleton.getContext(), GraphActivity.class);
            graphActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextSingleton.getContext().startActivity(graphActivityIntent);
            finish();
        } catch (Exception e) {
            Log.e(TAG, "Problem in back button method: " + e.getMessage());
        }

        Log.d(TAG, "onBackPressed:END");
    }

    /**
     * Navigation items start the target screen and then finish this one. action_app_exit finishes
     * and then ends the whole process with System.exit(0). Import, export and connection toggling
     * go to openDatabaseImportDocument, onExportDatabase and controlConnection, which come from
     * ParentActivity. The super call runs for every item, whether or not it was handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected:START");

        try {
            switch (item.getItemId()) {
                case R.id.action_app_exit:
                   finish();
                   System.exit(0);
                    break;
                case R.id.import_db:
                    openDatabaseImportDocument();
                    break;
                case R.id.action_test:
                    onExportDatabase();
                    break;
                case R.id.action_origins_settings:
                    Intent originSettingsActivityIntent = new Intent(ContextSingleton.getContext(), OriginSettingsActivity.class);
                    originSettingsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextSingleton.getContext().startActivity(originSettingsActivityIntent);
                    finish();
                    break;
                case R.id.action_enableConnection:
                    controlConnection(toolbar);
                    break;
                case R.id.action_maintenance_action:
                    // This target is started from the activity itself rather than the application
                    // context, so it needs no NEW_TASK flag.
                    Intent maintenanceActivityIntent = new Intent(ContextSingleton.getContext(), MaintenanceActivity.class);
                    startActivity(maintenanceActivityIntent);
                    finish();
                    break;
                case R.id.action_graph:
                    Intent graphActivityIntent = new Intent(ContextSingleton.getContext(), GraphActivity.class);
                    graphActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextSingleton.getContext().startActivity(graphActivityIntent);
                    finish();
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem on toolbar action: " + e.getMessage());
        }
        Log.d(TAG, "onOptionsItemSelected:END");
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each checkbox writes its boolean straight to an Android preference key, and no command is
     * sent. setLabelsFromSettingsData sets the boxes from GRAPH_CIRCLES_ENABLED and
     * GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED after reloading preferences.
     */
    private void setOnGraphBoxesCheckedActions(){
        try{
            graphCirclesCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SettingsData.getInstance().setBooleanAndroidPreference("com.syletro.genioroasters.Models.SettingsData.graph_circles_enabled_key",isChecked);
                }
            });

            valueLabelsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SettingsData.getInstance().setBooleanAndroidPreference("com.syletro.genioroasters.Models.SettingsData.graph_live_plot_values_labels_enabled_key",isChecked);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onMaintenanceReportSettingsChanged() {
        try {
            // The switch state is passed on as 1 or 0. A CompoundButton also calls this listener
            // when setChecked changes the state, so setMaintenanceReportFieldsFromSettingsData can
            // trigger toggleWeeklyMaintenanceReporting with the stored value while loading.
            weeklyReportSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    settingsPresenter.toggleWeeklyMaintenanceReporting(isChecked ? 1 : 0);
                }
            });

            btnSaveReportSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A refused address keeps the stored one; an empty serial changes nothing.
                    if (!settingsPresenter.saveEmailAddress(txtReportEmail.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "Invalid e-mail address", Toast.LENGTH_SHORT).show();
                    }
                    settingsPresenter.saveMachineSerialNo(txtMachineSerial.getText().toString());
                    // All three report widgets are refilled from storage after saving, so a
                    // rejected entry is replaced on screen by the value actually kept.
                    setMaintenanceReportFieldsFromSettingsData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * The e-mail comes from the SettingsData instance, but the serial comes from the static
     * AppSettingsData.MACHINE_SERIAL_NO.
     */
    private void setMaintenanceReportFieldsFromSettingsData() {
        weeklyReportSwitch.setChecked(SettingsPresenter.isWeeklyReportingOn());
        txtReportEmail.setText(SettingsData.getInstance().MAINTENANCE_EMAIL_ADDRESS);
        txtMachineSerial.setText(AppSettingsData.MACHINE_SERIAL_NO);
    }

    /**
     * Enables gasUnitRadiombarBtn when IS_MBAR_GAS_UNIT_ACTIVATED is 1 and fanUnitRadioPsiBtn when
     * IS_PA_FAN_UNIT_ACTIVATED is 1. It never disables either button.
     */
    private void CheckIfHiddenUnitsAreActivated() {
        if (SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.IS_MBAR_GAS_UNIT_ACTIVATED) == 1) {
            gasUnitRadiombarBtn.setEnabled(true);
        }

        if (SettingsData.getInstance().fetchIntegerAndroidPreference(SettingsData.IS_PA_FAN_UNIT_ACTIVATED) == 1) {
            fanUnitRadioPsiBtn.setEnabled(true);
        }
    }

    /**
     * Reloads SettingsData from Android preferences and copies each value onto its widget. A
     * stored 0 mostly means unset, and the widget then keeps its current value or gets a fixed
     * default. The whole body shares one try, so an exception partway leaves the later widgets as
     * they were.
     */
    private void setLabelsFromSettingsData() {
        try {
            Log.d(TAG, "checkAndGetSettingsFromSharedPreferences:START");

            SettingsData.getInstance().reloadSettingsValuesFromAndroidPreferences();

            CheckIfHiddenUnitsAreActivated();

            Integer primeTemp = null;

            //  -->>Save prime temp value on screen
            Log.d(TAG, "ADS -> setLabelsFromSettingsData - FLAG 1");

            // With no stored prime temperature, 180 is shown and selected whatever the unit.
            if (settingsPresenter.presentPrimeTemperatureValue() != null) {
                if (SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.FAHRENHEIT_LABEL)) {
                    //prime temp is stored in Celsius and needs converting
                    primeTemp = Double.valueOf(1.8 * settingsPresenter.presentPrimeTemperatureValue() + 32).intValue();

                    // Fahrenheit example: a stored 200.0 gives 1.8*200+32 = 392.0, and intValue
                    // truncates, so 182.5 gives 360.5 and shows 360. The result is used directly
                    // as the wheel position, so the wheel must already hold 471 entries.
                    primeTemperatureDataWheelPicker.setSelected(true);
                    primeTemperatureDataWheelPicker.setSelectedItemPosition(primeTemp);
                    primeTempPlaceHolderTxtView.setText(primeTemp + "");
                    Log.d(TAG, "ADS -> setLabelsFromSettingsData - FLAG 2");

                } else {
                    // Celsius: the stored value is truncated to an int and used as the position
                    // among the 241 wheel entries.
                    primeTemp = settingsPresenter.presentPrimeTemperatureValue().intValue();
                    Log.d(TAG, "Prime temp: " + primeTemp);

                    primeTemperatureDataWheelPicker.setSelected(true);
                    primeTemperatureDataWheelPicker.setSelectedItemPosition(primeTemp);
                    primeTempPlaceHolderTxtView.setText(primeTemp + "");
                    Log.d(TAG, "ADS -> setLabelsFromSettingsData - FLAG 3");
                }
            } else {
                primeTemperatureDataWheelPicker.setSelected(true);
                primeTemperatureDataWheelPicker.setSelectedItemPosition(180);
                primeTempPlaceHolderTxtView.setText(180 + "");
                Log.d(TAG, "ADS -> setLabelsFromSettingsData - FLAG 4");

            }
            // <<--

            //  -->>Save Temperature Unit on screen
            Log.d(TAG, "Temperature Unit: " + SettingsData.getInstance().TEMPERATURE_UNIT);
            Log.d(TAG, "ADS -> setLabelsFromSettingsData - FLAG 5");

            // TEMPERATURE_UNIT is parsed as a radio-button id for radTemperature.check and also
            // compared with the TempType labels. When it is "0", the button held in
            // temperatureRadioButtonCheckedId is checked instead. If the checked button changes
            // here, RadioGroup calls the onTemperatureFormatSelected listener.
            if (!"0".equals(SettingsData.getInstance().TEMPERATURE_UNIT)) {
                radTemperature.check(Integer.parseInt(SettingsData.getInstance().TEMPERATURE_UNIT));

                if (SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.FAHRENHEIT_LABEL)) {
                    lblPrimeTempUnit.setText("(F)");
                } else if (SettingsData.getInstance().TEMPERATURE_UNIT.equals(TempType.CELCIUS_LABEL)) {
                    lblPrimeTempUnit.setText("(C)");
                }
            } else {
                radTemperature.check(Integer.parseInt(temperatureRadioButtonCheckedId));
            }
            // <<--

            //  -->>Save RoR on screen

            Log.d(TAG, "RoR: " + SettingsData.getInstance().RATE_OF_RISE);

            // isRorCodeTrigger is raised around the check, so the RorRadioGroup listener applies
            // the default axis for the stored rate without sending RATE_OF_RISE or range commands.
            // Rates other than 10, 15, 20, 30 and 60 check nothing.
            if (SettingsData.getInstance().RATE_OF_RISE != 0) {
                isRorCodeTrigger = true;
                switch (SettingsData.getInstance().RATE_OF_RISE) {
                    case 10:
                        RorRadioGroup.check(R.id.RorRadio10);
                        break;
                    case 15:
                        RorRadioGroup.check(R.id.RorRadio15);
                        break;
                    case 20:
                        RorRadioGroup.check(R.id.RorRadio20);
                        break;
                    case 30:
                        RorRadioGroup.check(R.id.RorRadio30);
                        break;
                    case 60:
                        RorRadioGroup.check(R.id.RorRadio60);
                        break;
                }
            }


            isRorCodeTrigger = false;
            // <<--


            //  -->>Save Drum Min value
            if (SettingsData.getInstance().DRUM_SPEED_MIN != 0) {
                Log.d(TAG, "Drum min value: " + SettingsData.getInstance().DRUM_SPEED_MIN);
                int drumSpeedMinVal = SettingsData.getInstance().DRUM_SPEED_MIN - 10;
                drumSpeedRangeskb.setSelectedMinValue(drumSpeedMinVal);
            } else {
                drumSpeedRangeskb.setSelectedMinValue(39);
            }
            // <<--


            //  -->>Save Drum Max value
            if (SettingsData.getInstance().DRUM_SPEED_MAX != 0) {
                int drumSpeedMaxVal = SettingsData.getInstance().DRUM_SPEED_MAX - 10;
                drumSpeedRangeskb.setSelectedMaxValue(drumSpeedMaxVal);
            } else {
                drumSpeedRangeskb.setSelectedMaxValue(46);
            }
            // <<--


            //  -->>Save Fan Min value
            if (SettingsData.getInstance().FAN_SPEED_MIN != 0) {
                int fanSpeedMinVal = SettingsData.getInstance().FAN_SPEED_MIN - 10;
                fanSpeedRangeskb.setSelectedMinValue(fanSpeedMinVal);
            } else {
                fanSpeedRangeskb.setSelectedMinValue(-10);
            }
            // <<--


            //  -->>Save Fan Max value
            if (SettingsData.getInstance().FAN_SPEED_MAX != 0) {
                int fanSpeedMaxVal = SettingsData.getInstance().FAN_SPEED_MAX - 10;
                fanSpeedRangeskb.setSelectedMaxValue(fanSpeedMaxVal);
            } else {
                fanSpeedRangeskb.setSelectedMaxValue(22);
            }
            // <<--

            //  -->>Save General Graph Axis Range Min value
            if (SettingsData.getInstance().GENERAL_GRAPH_X_MIN_RANGE != 0) {
                generalGraphAxisSeekBar.setSelectedMinValue(SettingsData.getInstance().GENERAL_GRAPH_X_MIN_RANGE);
            }
            // <<--


            //  -->>Save General Graph Axis Range Max value
            if (SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE != 0) {
                generalGraphAxisSeekBar.setSelectedMaxValue(SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE);
            }
            // <<--

            //  -->>Save Roast Graph Temperature Range values
            setTemperatureBarSelectedValues();
            // <<--

            //  -->>Save Roast Graph RoR Max Range
            Log.d(TAG, "ROAST_GRAPH_ROR_MAX_RANGE: " + SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE);

            // This comes after the rate-of-rise radio above, so stored RoR axis values replace the
            // defaults that setDefaultRorRanges just placed. An unset minimum becomes -2.
            if (SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE != 0) {
                RoRAxisRangeSeekBar.setSelectedMaxValue(SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE);
            }
            // <<--


            //  -->>Save Roast Graph RoR Min Range
            if (SettingsData.getInstance().ROAST_GRAPH_ROR_MIN_RANGE == 0) {
                RoRAxisRangeSeekBar.setSelectedMinValue(-2);
            } else {
                RoRAxisRangeSeekBar.setSelectedMinValue(SettingsData.getInstance().ROAST_GRAPH_ROR_MIN_RANGE);
            }
            // <<--

            //  -->>Save Gas Graph Max Range
            if (SettingsData.getInstance().GAS_MAX_RANGE != 0) {
                gasGraphAxisSeekbar.setSelectedMaxValue(SettingsData.getInstance().GAS_MAX_RANGE);
            }
            // <<--

            //  -->>Load Gas Graph Min Range
            gasGraphAxisSeekbar.setSelectedMinValue(SettingsData.getInstance().GAS_MIN_RANGE);
            // <<--

            //  --->>Load Graph Checkbox Boxes
            graphCirclesCheck.setChecked(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            valueLabelsCheck.setChecked(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            // <<--- Load Graph Checkbox Boxes

            setGasFlowUnit(SettingsData.getInstance().GAS_FLOW_UNIT_COMMAND, 0);
            setFanSpeedUnit(SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND, 0);

            Log.d(TAG, "checkAndGetSettingsFromSharedPreferences:END");
        } catch (Exception e) {
            Log.e(TAG, "Problem setting settings values from SettingsData: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }

    /**
     * Stored graph temperature limits are in Celsius; when selectedTempType is not 0, they are
     * shown through TemperatureConverter.toFahrenheit. A stored 0 leaves that thumb unchanged. The
     * bar range must already be set for the same unit by adjustTemperatureRangeBar.
     */
    private void setTemperatureBarSelectedValues(){
        if (SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE != 0) {
            if(AppSettingsData.selectedTempType == 0) {
                temperatureRangeSeekBar.setSelectedMinValue(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE);
            } else {
                temperatureRangeSeekBar.setSelectedMinValue(TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE));
            }
        }

        //  -->>Save Roast Graph Temperature Range Max value
        if (SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE != 0) {
            if(AppSettingsData.selectedTempType == 0) {
                temperatureRangeSeekBar.setSelectedMaxValue(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE);
            } else {
                temperatureRangeSeekBar.setSelectedMaxValue(TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE));
            }
        }
    }

    private void setFanBarSelectedValues(){
        fanSpeedRangeskb.setSelectedMinValue(SettingsData.getInstance().FAN_SPEED_MIN);
        fanSpeedRangeskb.setSelectedMaxValue(SettingsData.getInstance().FAN_SPEED_MAX);
    }

    private void setOnGasRadioGroupCheck(){
        gasUnitRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int buttonCheckedId) {
            // RadioGroup.check also reports the button it unchecks: only the checked one counts.
            if (!((RadioButton) group.findViewById(buttonCheckedId)).isChecked()) return;
            // Percentage maps to the gp111 command and mbar to gm111. The id is passed on so that
            // setGasFlowUnit re-checks that button after sending.
            switch (buttonCheckedId) {
                case R.id.GasUnitRadioPercentage:
                    setGasFlowUnit("gp111", buttonCheckedId);
                    break;
                case R.id.GasUnitRadioMbar:
                    setGasFlowUnit("gm111", buttonCheckedId);
                    break;
                }
            }
        });
    }

    private void setOnFanRadioGroupCheck(){
        fanUnitRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int buttonCheckedId) {
                // Same checked-button guard as the gas group. Switching the fan unit also resets
                // the fan bar limits to match setRangeSeekBarRanges: -10..115 for fp111 and 0..50
                // for fh111.
                if (!((RadioButton) group.findViewById(buttonCheckedId)).isChecked()) return;
                switch (buttonCheckedId) {
                    case R.id.FanUnitRadioPSI:
                        setFanSpeedUnit("fp111", buttonCheckedId);
                        fanSpeedRangeskb.setRangeValues(-10,115);
                        break;
                    case R.id.FanUnitRadioHertz:
                        setFanSpeedUnit("fh111", buttonCheckedId);
                        fanSpeedRangeskb.setRangeValues(  0, 50);
                        break;
                }
            }
        });
    }

    /**
     * For fp111 or fh111, this enables and checks the matching button, passes the command to
     * constructCommandToSendAndSet with the value 2 or 1, and sends it through
     * GenioOutController.triggerCustomCommand. Any other string sends nothing. A non-zero
     * buttonCheckedId is checked afterwards.
     */
    private void setFanSpeedUnit(String fanUnitCommand, int buttonCheckedId) {
        try {
            switch (fanUnitCommand) {
                case "fp111":
                    Log.d(TAG, "Fan Unit: PSI");
                    fanUnitRadioPsiBtn.setEnabled(true);
                    fanUnitRadioGroup.check(R.id.FanUnitRadioPSI);
                    settingsPresenter.constructCommandToSendAndSet("fp111", String.valueOf(2));
                    GenioOutController.triggerCustomCommand("fp111");
                    break;
                case "fh111":
                    Log.d(TAG, "Fan Unit: HERTZ");
                    fanUnitRadioHertzBtn.setEnabled(true);
                    fanUnitRadioGroup.check(R.id.FanUnitRadioHertz);
                    settingsPresenter.constructCommandToSendAndSet("fh111", String.valueOf(1));
                    GenioOutController.triggerCustomCommand("fh111");
                    break;
            }
            if (buttonCheckedId != 0) {
                fanUnitRadioGroup.check(buttonCheckedId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * The custom-command box's keyboard shows a Send action, which onCustomCommandSent accepts
     * along with Done and Next.
     */
    private void setSettingsImeOptions() {
        try {
            txtCustomCommand.setImeOptions(EditorInfo.IME_ACTION_SEND);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Closes the soft keyboard when something has focus, then accepts up to three digits with an
     * optional fraction of one or two digits. For example, "360" and "360.5" pass, while "1000"
     * and "360.123" raise a toast. Only a matching string is sent as PRIME_TEMP. The wheel task
     * calls this with an integer position of at most 470, which always matches.
     */
    private void validateAndSendPrimeTemperature(String primeTemp) {
        Log.d(TAG, "validateAndSendPrimeTemperature:START");
        try {
            //close keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != this.getCurrentFocus()) {
                if (null != this.getCurrentFocus().getWindowToken()) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                }
            }

            Boolean primeTempCheck;
            Pattern primeTempPattern = Pattern.compile("\\d{0,3}(\\.\\d{1,2})?");
            Matcher primeTempMatcher = primeTempPattern.matcher(primeTemp);
            primeTempCheck = primeTempMatcher.matches();

            if (primeTempCheck) {
                settingsPresenter.constructCommandToSendAndSet("PRIME_TEMP", primeTemp);
            } else {
                Toast.makeText(getApplicationContext(), "Please input correct format: e.g 360 or 360.0", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Prime Temp Could not be sent.." + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        Log.d(TAG, "validateAndSendPrimeTemperature:END");
    }

    /**
     * Gas counterpart of setFanSpeedUnit: gm111 and gp111 each enable and check their button and
     * are sent with the value 111. Other strings do nothing before the optional re-check.
     */
    private void setGasFlowUnit(String gasFlowCommand, int buttonCheckedId) {
        try {
            switch (gasFlowCommand) {
                case "gm111":
                    Log.d(TAG, "GAS Unit: MBAR");
                    gasUnitRadiombarBtn.setEnabled(true);
                    gasUnitRadioGroup.check(R.id.GasUnitRadioMbar);
                    settingsPresenter.constructCommandToSendAndSet("gm111", String.valueOf(111));
                    GenioOutController.triggerCustomCommand("gm111");
                    break;
                case "gp111":
                    Log.d(TAG, "GAS Unit: Percentage");
                    gasUnitRadioPercetageBtn.setEnabled(true);
                    gasUnitRadioGroup.check(R.id.GasUnitRadioPercentage);
                    settingsPresenter.constructCommandToSendAndSet("gp111", String.valueOf(111));
                    GenioOutController.triggerCustomCommand("gp111");
                    break;
            }
            if (buttonCheckedId != 0) {
                gasUnitRadioGroup.check(buttonCheckedId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Dragging a thumb saves both ends. Each plus or minus button moves one end by 1, then reads
     * the value back from the bar before applyRangeFormula, so the value stored is the one the bar
     * actually holds. The buttons send their own command and do not rely on the bar's change
     * listener.
     */
    private void onFanSpeedRangeChanged() {
        try {
            fanSpeedRangeskb.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    // The bar reports Objects; they are Integers because the fan limits are set
                    // with int values.
                    Integer minimumFanValue = (Integer) minValue;
                    Integer maximumFanValue = (Integer) maxValue;

                    minimumFanValue = settingsPresenter.applyRangeFormula(minimumFanValue);
                    maximumFanValue = settingsPresenter.applyRangeFormula(maximumFanValue);

                    settingsPresenter.constructCommandToSendAndSet("FAN_SPEED_MIN", minimumFanValue + "");
                    settingsPresenter.constructCommandToSendAndSet("FAN_SPEED_MAX", maximumFanValue + "");
                }
            });

            fanSpeedRangeMinIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer minimumFanValue = (Integer) fanSpeedRangeskb.getSelectedMinValue();
                    minimumFanValue++;
                    fanSpeedRangeskb.setSelectedMinValue(minimumFanValue);
                    minimumFanValue = settingsPresenter.applyRangeFormula((Integer) fanSpeedRangeskb.getSelectedMinValue());
                    settingsPresenter.constructCommandToSendAndSet("FAN_SPEED_MIN", minimumFanValue + "");
                }
            });

            fanSpeedRangeMinDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer minimumFanValue = (Integer) fanSpeedRangeskb.getSelectedMinValue();
                    minimumFanValue--;
                    fanSpeedRangeskb.setSelectedMinValue(minimumFanValue);
                    minimumFanValue = settingsPresenter.applyRangeFormula((Integer) fanSpeedRangeskb.getSelectedMinValue());
                    settingsPresenter.constructCommandToSendAndSet("FAN_SPEED_MIN", minimumFanValue + "");
                }
            });

            fanSpeedRangeMaxIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer maximumFanValue = (Integer) fanSpeedRangeskb.getSelectedMaxValue();
                    maximumFanValue++;
                    fanSpeedRangeskb.setSelectedMaxValue(maximumFanValue);
                    maximumFanValue = settingsPresenter.applyRangeFormula((Integer) fanSpeedRangeskb.getSelectedMaxValue());
                    settingsPresenter.constructCommandToSendAndSet("FAN_SPEED_MAX", maximumFanValue + "");
                }
            });

            fanSpeedRangeMaxDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer maximumFanValue = (Integer) fanSpeedRangeskb.getSelectedMaxValue();
                    maximumFanValue--;
                    fanSpeedRangeskb.setSelectedMaxValue(maximumFanValue);
                    maximumFanValue = settingsPresenter.applyRangeFormula((Integer) fanSpeedRangeskb.getSelectedMaxValue());
                    settingsPresenter.constructCommandToSendAndSet("FAN_SPEED_MAX", maximumFanValue + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Bar values are in the display unit. With selectedTempType 1, each end is converted by
     * TemperatureConverter.toCelcius and rounded before saving, so stored ranges stay in Celsius
     * whatever unit is shown.
     */
    private void onTemperatureRangeChanged() {
        try {
            temperatureRangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    Integer minTemp = (Integer) minValue;
                    Integer maxTemp = (Integer) maxValue;

                    if(AppSettingsData.selectedTempType == 1) {
                        minTemp = (int) Math.round(TemperatureConverter.toCelcius(minTemp));
                        maxTemp = (int) Math.round(TemperatureConverter.toCelcius(maxTemp));
                    }

                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MIN_RANGE", String.valueOf(minTemp));
                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MAX_RANGE", String.valueOf(maxTemp));
                }
            });

            // Each button steps the display value by 1. On a Fahrenheit bar one step is about 0.56
            // C, so after rounding, two neighbouring display values can be saved as the same
            // Celsius value.
            temperatureAxisRangeMinIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer minRange = (Integer) temperatureRangeSeekBar.getSelectedMinValue();
                    minRange += 1;

                    if(AppSettingsData.selectedTempType == 0) {
                        temperatureRangeSeekBar.setSelectedMinValue(minRange);
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MIN_RANGE", String.valueOf(minRange));
                    } else {
                        temperatureRangeSeekBar.setSelectedMinValue(minRange);
                        minRange = (int) Math.round(TemperatureConverter.toCelcius(minRange));
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MIN_RANGE", String.valueOf(minRange));
                    }
                }
            });

            temperatureAxisRangeMinDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer minRange = (Integer) temperatureRangeSeekBar.getSelectedMinValue();
                    minRange -= 1;

                    if(AppSettingsData.selectedTempType == 0) {
                        temperatureRangeSeekBar.setSelectedMinValue(minRange);
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MIN_RANGE", String.valueOf(minRange));
                    } else {
                        temperatureRangeSeekBar.setSelectedMinValue(minRange);
                        minRange = (int) Math.round(TemperatureConverter.toCelcius(minRange));
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MIN_RANGE", String.valueOf(minRange));
                    }
                }
            });

            temperatureAxisRangeMaxIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer maxRange = (Integer) temperatureRangeSeekBar.getSelectedMaxValue();
                    maxRange += 1;

                    if(AppSettingsData.selectedTempType == 0) {
                        temperatureRangeSeekBar.setSelectedMaxValue(maxRange);
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MAX_RANGE", maxRange + "");
                    } else {
                        temperatureRangeSeekBar.setSelectedMaxValue(maxRange);
                        maxRange = (int) Math.round(TemperatureConverter.toCelcius(maxRange));
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MAX_RANGE", String.valueOf(maxRange));
                    }
                }
            });

            temperatureAxisRangeMaxDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer maxRange = (Integer) temperatureRangeSeekBar.getSelectedMaxValue();
                    maxRange -= 1;

                    if(AppSettingsData.selectedTempType == 0) {
                        temperatureRangeSeekBar.setSelectedMaxValue(maxRange);
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MAX_RANGE", maxRange + "");
                    } else {
                        temperatureRangeSeekBar.setSelectedMaxValue(maxRange);
                        maxRange = (int) Math.round(TemperatureConverter.toCelcius(maxRange));
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_TEMPERATURE_MAX_RANGE", String.valueOf(maxRange));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * RoR axis values are saved unconverted in both units. Unlike the fan and drum buttons, these
     * buttons save the incremented local value instead of reading it back from the bar.
     */
    private void onRorAxisRangeChanged() {
        try {

            RoRAxisRangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    Integer minRor = (Integer) minValue;
                    Integer maxRor = (Integer) maxValue;

                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", minRor.toString());
                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", maxRor.toString());
                }
            });

            RorAxisMinIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer minRor = (Integer) RoRAxisRangeSeekBar.getSelectedMinValue();
                    minRor++;
                    RoRAxisRangeSeekBar.setSelectedMinValue(minRor);
                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", minRor + "");
                }
            });

            RorAxisMinDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer minRor = (Integer) RoRAxisRangeSeekBar.getSelectedMinValue();
                    minRor--;
                    RoRAxisRangeSeekBar.setSelectedMinValue(minRor);
                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", minRor + "");
                }
            });

            RorAxisMaxIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer maxRor = (Integer) RoRAxisRangeSeekBar.getSelectedMaxValue();
                    maxRor++;
                    RoRAxisRangeSeekBar.setSelectedMaxValue(maxRor);
                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", maxRor + "");
                }
            });

            RorAxisMaxDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer maxRor = (Integer) RoRAxisRangeSeekBar.getSelectedMaxValue();
                    maxRor--;
                    RoRAxisRangeSeekBar.setSelectedMaxValue(maxRor);
                    settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", maxRor + "");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * General graph axis ends are saved as GRAPH_X_MIN_RANGE and GRAPH_X_MAX_RANGE with no
     * conversion, within the 0..20 limits set by setRangeSeekBarRanges.
     */
    private void onGeneralGraphAxisRangeChanged() {
        try {
            generalGraphAxisSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    Integer minXRange = (Integer) minValue;
                    Integer maxXRange = (Integer) maxValue;

                    settingsPresenter.constructCommandToSendAndSet("GRAPH_X_MIN_RANGE", minXRange + "");
                    settingsPresenter.constructCommandToSendAndSet("GRAPH_X_MAX_RANGE", maxXRange + "");
                }
            });

            generalGraphAxisRangeMinIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) generalGraphAxisSeekBar.getSelectedMinValue();
                    myVal++;
                    generalGraphAxisSeekBar.setSelectedMinValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GRAPH_X_MIN_RANGE", myVal + "");
                }
            });

            generalGraphAxisRangeMinDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) generalGraphAxisSeekBar.getSelectedMinValue();
                    myVal--;
                    generalGraphAxisSeekBar.setSelectedMinValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GRAPH_X_MIN_RANGE", myVal + "");
                }
            });

            generalGraphAxisRangeMaxIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) generalGraphAxisSeekBar.getSelectedMaxValue();
                    myVal++;
                    generalGraphAxisSeekBar.setSelectedMaxValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GRAPH_X_MAX_RANGE", myVal + "");
                }
            });

            generalGraphAxisRangeMaxDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) generalGraphAxisSeekBar.getSelectedMaxValue();
                    myVal--;
                    generalGraphAxisSeekBar.setSelectedMaxValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GRAPH_X_MAX_RANGE", myVal + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Gas axis ends are saved as GAS_MIN and GAS_MAX with no conversion. Each button saves its
     * incremented local value, as the RoR buttons do.
     */
    private void onGasAxisRangeChanged() {
        try {
            gasGraphAxisSeekbar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    Integer minGas = (Integer) minValue;
                    Integer maxGas = (Integer) maxValue;

                    settingsPresenter.constructCommandToSendAndSet("GAS_MIN", minGas + "");
                    settingsPresenter.constructCommandToSendAndSet("GAS_MAX", maxGas + "");
                }
            });

            gasAxisRangeMinIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) gasGraphAxisSeekbar.getSelectedMinValue();
                    myVal++;
                    gasGraphAxisSeekbar.setSelectedMinValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GAS_MIN", myVal + "");
                }
            });

            gasAxisRangeMinDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) gasGraphAxisSeekbar.getSelectedMinValue();
                    myVal--;
                    gasGraphAxisSeekbar.setSelectedMinValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GAS_MIN", myVal + "");
                }
            });

            gasAxisRangeMaxIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) gasGraphAxisSeekbar.getSelectedMaxValue();
                    myVal++;
                    gasGraphAxisSeekbar.setSelectedMaxValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GAS_MAX", myVal + "");
                }
            });

            gasAxisRangeMaxDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int myVal = (int) gasGraphAxisSeekbar.getSelectedMaxValue();
                    myVal--;
                    gasGraphAxisSeekbar.setSelectedMaxValue(myVal);
                    settingsPresenter.constructCommandToSendAndSet("GAS_MAX", myVal + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Each rate button both records the rate and resets the RoR axis to that rate's default. Both
     * helpers check isRorCodeTrigger, so the same path serves user taps, which send commands, and
     * loading, which does not.
     */
    private void onRateRadioGroupSelected() {
        RorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int buttonCheckedId) {
                try {
                    switch (buttonCheckedId) {
                        case R.id.RorRadio10:
                            selectRorOption(R.id.RorRadio10, 10);
                            setDefaultRorRanges(10);
                            break;
                        case R.id.RorRadio15:
                            selectRorOption(R.id.RorRadio15, 15);
                            setDefaultRorRanges(15);
                            break;
                        case R.id.RorRadio20:
                            selectRorOption(R.id.RorRadio20, 20);
                            setDefaultRorRanges(20);
                            break;
                        case R.id.RorRadio30:
                            selectRorOption(R.id.RorRadio30, 30);
                            setDefaultRorRanges(30);
                            break;
                        case R.id.RorRadio60:
                            selectRorOption(R.id.RorRadio60, 60);
                            setDefaultRorRanges(60);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
            }
        });
    }

    /**
     * Re-checks the chosen button, then sends RATE_OF_RISE only when the change did not come from
     * loading stored settings.
     */
    private void selectRorOption(int rorOptionId, int rov) {
        try {
            RorRadioGroup.check(rorOptionId);

            if (!isRorCodeTrigger) {
                settingsPresenter.constructCommandToSendAndSet("RATE_OF_RISE", rov + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default RoR axis maximum for each rate: 10 gives 3, 15 gives 5, 20 gives 6, 30 gives 9 and
     * 60 gives 18. The bar is updated on every call, but the range commands are sent only for user
     * changes. Other rates change nothing.
     */
    private void setDefaultRorRanges(int rov) {
        try {
            switch (rov) {
                case 10:
                    RoRAxisRangeSeekBar.setSelectedMaxValue(3);
                    RoRAxisRangeSeekBar.setSelectedMinValue(-2);
                    if (!isRorCodeTrigger) {
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", "3");
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", "0");
                    }
                    break;
                case 15:
                    RoRAxisRangeSeekBar.setSelectedMaxValue(5);
                    RoRAxisRangeSeekBar.setSelectedMinValue(-2);
                    if (!isRorCodeTrigger) {
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", "5");
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", "0");
                    }
                    break;
                case 20:
                    RoRAxisRangeSeekBar.setSelectedMaxValue(6);
                    RoRAxisRangeSeekBar.setSelectedMinValue(-2);
                    if (!isRorCodeTrigger) {
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", "6");
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", "0");
                    }
                    break;
                case 30:
                    RoRAxisRangeSeekBar.setSelectedMaxValue(9);
                    RoRAxisRangeSeekBar.setSelectedMinValue(-2);
                    if (!isRorCodeTrigger) {
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", "9");
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", "0");
                    }
                    break;
                case 60:
                    RoRAxisRangeSeekBar.setSelectedMaxValue(18);
                    RoRAxisRangeSeekBar.setSelectedMinValue(-2);
                    if (!isRorCodeTrigger) {
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MAX_RANGE", "18");
                        settingsPresenter.constructCommandToSendAndSet("ROAST_GRAPH_ROR_MIN_RANGE", "0");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Same pattern as the fan bar: values pass through applyRangeFormula before DRUM_SPEED_MIN and
     * DRUM_SPEED_MAX are saved, while loading subtracts 10 from the stored values.
     */
    private void onDrumSpeedRangeChanged() {
        try {
            drumSpeedRangeskb.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    Integer minDrum = (Integer) minValue;
                    Integer maxDrum = (Integer) maxValue;

                    minDrum = settingsPresenter.applyRangeFormula(minDrum);
                    maxDrum = settingsPresenter.applyRangeFormula(maxDrum);

                    settingsPresenter.constructCommandToSendAndSet("DRUM_SPEED_MIN", minDrum + "");
                    settingsPresenter.constructCommandToSendAndSet("DRUM_SPEED_MAX", maxDrum + "");
                }
            });

            drumSpeedRangeMinIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer minimumDrumValue = (Integer) drumSpeedRangeskb.getSelectedMinValue();
                    minimumDrumValue++;
                    drumSpeedRangeskb.setSelectedMinValue(minimumDrumValue);
                    minimumDrumValue = settingsPresenter.applyRangeFormula((Integer) drumSpeedRangeskb.getSelectedMinValue());
                    settingsPresenter.constructCommandToSendAndSet("DRUM_SPEED_MIN", minimumDrumValue + "");
                }
            });

            drumSpeedRangeMinDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer minimumDrumValue = (Integer) drumSpeedRangeskb.getSelectedMinValue();
                    minimumDrumValue--;
                    drumSpeedRangeskb.setSelectedMinValue(minimumDrumValue);
                    minimumDrumValue = settingsPresenter.applyRangeFormula((Integer) drumSpeedRangeskb.getSelectedMinValue());
                    settingsPresenter.constructCommandToSendAndSet("DRUM_SPEED_MIN", minimumDrumValue + "");
                }
            });

            drumSpeedRangeMaxIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer maximumDrumValue = (Integer) drumSpeedRangeskb.getSelectedMaxValue();
                    maximumDrumValue++;
                    drumSpeedRangeskb.setSelectedMaxValue(maximumDrumValue);
                    maximumDrumValue = settingsPresenter.applyRangeFormula((Integer) drumSpeedRangeskb.getSelectedMaxValue());
                    settingsPresenter.constructCommandToSendAndSet("DRUM_SPEED_MAX", maximumDrumValue + "");
                }
            });

            drumSpeedRangeMaxDecrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer maximumDrumValue = (Integer) drumSpeedRangeskb.getSelectedMaxValue();
                    maximumDrumValue--;
                    drumSpeedRangeskb.setSelectedMaxValue(maximumDrumValue);
                    maximumDrumValue = settingsPresenter.applyRangeFormula((Integer) drumSpeedRangeskb.getSelectedMaxValue());
                    settingsPresenter.constructCommandToSendAndSet("DRUM_SPEED_MAX", maximumDrumValue + "");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    private void triggerOnPrimeWheelTouch() {
        try {

            primeTempPlaceHolderTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the wheel is visible, it is hidden and the placeholder shown; otherwise
                    // the reverse. Restyling and reloading the labels afterwards reselects the
                    // stored value on the wheel.
                    if (primeTemperatureDataWheelPicker.getVisibility() == View.VISIBLE) {
                        primeTempPlaceHolderTxtView.setVisibility(View.VISIBLE);
                        primeTemperatureDataWheelPicker.setVisibility(View.GONE);
                    } else {
                        primeTempPlaceHolderTxtView.setVisibility(View.GONE);
                        primeTemperatureDataWheelPicker.setVisibility(View.VISIBLE);
                    }
                    stylePrimeTemperatureWheel();
                    setLabelsFromSettingsData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * The temperature bar spans 0..300 in Celsius, or from 0 up to 300 C converted by
     * TemperatureConverter.toFahrenheit. Selected values must be placed after this, by
     * setTemperatureBarSelectedValues.
     */
    private void adjustTemperatureRangeBar(){
        if(AppSettingsData.selectedTempType == 0) {
            temperatureRangeSeekBar.setRangeValues(0, 300);
        } else {
            temperatureRangeSeekBar.setRangeValues(0, TemperatureConverter.toFahrenheit(300.0));
        }
    }

    private void onTemperatureFormatSelected() {
        Log.d(TAG, "onTemperatureFormatSelected:START");

        try {
            radTemperature.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // selectedTempType (0 Celsius, 1 Fahrenheit) is set first in each branch,
                    // because adjustTemperatureRangeBar and setTemperatureBarSelectedValues,
                    // called later, read it.
                    switch (checkedId) {
                        case R.id.temperatureCelciusRadioButton:
                            AppSettingsData.selectedTempType = 0;
                            settingsPresenter.constructCommandToSendAndSet("TEMP_CELSIUS", "0");
                            temperatureRadioButtonCheckedId = String.valueOf(R.id.temperatureCelciusRadioButton);
                            // The "###" pattern rounds the stored prime value to a whole number
                            // that Integer.valueOf can parse; for example, 199.6 becomes "200".
                            double celciusTemp = (double) settingsPresenter.presentPrimeTemperatureValue();

                            DecimalFormat c = new DecimalFormat("###");
                            DecimalFormatSymbols symb = new DecimalFormatSymbols();
                            symb.setDecimalSeparator('.');
                            c.setDecimalFormatSymbols(symb);

                            String formattedCelciusTemp = String.valueOf(c.format(celciusTemp));

                            Log.d(TAG, "ADS -> onTemperatureFormatSelected - celciusTemp:" + formattedCelciusTemp);

                            // The wheel is refilled before a position is selected, because
                            // switching from Fahrenheit to Celsius shrinks it from 471 to 241
                            // items.
                            refreshPrimeTemperatureData();
                            primeTemperatureDataWheelPicker.setSelectedItemPosition(Integer.valueOf(formattedCelciusTemp));
                            primeTempPlaceHolderTxtView.setText(formattedCelciusTemp + "");
                            lblPrimeTempUnit.setText("(C)");
                            adjustTemperatureRangeBar();
                            setTemperatureBarSelectedValues();
                            setRangeSeekBarRanges();

                            break;
                        case R.id.temperatureFahrenheitRadioButton:
                            AppSettingsData.selectedTempType = 1;
                            settingsPresenter.constructCommandToSendAndSet("TEMP_FAHRENHEIT", "1");
                            temperatureRadioButtonCheckedId = String.valueOf(R.id.temperatureFahrenheitRadioButton);
                            // Example: a stored 200 gives 1.8*200+32 = 392.0, formatted as "392",
                            // which is also its wheel position among the 471 Fahrenheit items.
                            double newPrimeTemp = (1.8 * settingsPresenter.presentPrimeTemperatureValue() + 32);
                            Log.d(TAG, "ADS -> onTemperatureFormatSelected - newPrimeTemp:" + newPrimeTemp);

                            DecimalFormat f = new DecimalFormat("###");
                            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                            symbols.setDecimalSeparator('.');
                            f.setDecimalFormatSymbols(symbols);
                            String fahrenheitTemp = String.valueOf(f.format(newPrimeTemp));

                            refreshPrimeTemperatureData();
                            primeTemperatureDataWheelPicker.setSelectedItemPosition(Integer.valueOf(fahrenheitTemp));
                            primeTempPlaceHolderTxtView.setText(fahrenheitTemp + "");
                            lblPrimeTempUnit.setText("(F)");
                            // The range is set first, then the selected values, and
                            // setRangeSeekBarRanges then re-derives the RoR limits from
                            // SettingsData.TEMPERATURE_UNIT.
                            adjustTemperatureRangeBar();
                            setTemperatureBarSelectedValues();
                            setRangeSeekBarRanges();
                            RoRAxisRangeSeekBar.invalidate();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Could not set up Temperature.." + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        Log.d(TAG, "onTemperatureFormatSelected:END");
    }

    /**
     * The command-box text can be sent two ways: by the keyboard's Send, Done or Next action, or
     * by pressing the send button. Both skip an empty text or a single space, store the command
     * through accessStringAndSetContentInAndroidPreferences, send it with triggerCustomCommand and
     * reload the screen from preferences.
     */
    private void onCustomCommandSent() {
        try {

            txtCustomCommand.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        String customCommand = txtCustomCommand.getText().toString();
                        if (customCommand != null && !customCommand.isEmpty() && !customCommand.equals(" ")) {
                            SettingsPresenter.accessStringAndSetContentInAndroidPreferences(customCommand);
                            GenioOutController.triggerCustomCommand(customCommand);
                            btnSendCommand.setBackgroundColor(ContextCompat.getColor(ContextSingleton.getContext(), R.color.colorAccent));
                            setLabelsFromSettingsData();
                        }
                        Log.d(TAG, "Sending custom command..");
                    }
                    // Returning false leaves the editor action to the default handling as well.
                    return false;
                }
            });

            //send custom command on click
            btnSendCommand.setOnTouchListener(new View.OnTouchListener() {

                // Sending happens on ACTION_DOWN, not on release. Returning true for down and up
                // consumes the touch, so a click listener on this button would not run.
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    //button pressed
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Log.d(TAG, "setting command to send custom command");
                        btnSendCommand.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.selectedSettingsButtonColor));

                        String customCommand = txtCustomCommand.getText().toString();

                        if (customCommand != null && !customCommand.isEmpty() && !customCommand.equals(" ")) {
                            SettingsPresenter.accessStringAndSetContentInAndroidPreferences(customCommand);
                            GenioOutController.triggerCustomCommand(customCommand);

                            String toastText = "Settings sent";
                            Toast toast1 = Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT);
                            toast1.show();
                            changeSendCommandButtonColor(btnSendCommand);
                            setLabelsFromSettingsData();
                        }
                        return true;
                        //button released
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Release applies the section-label colour, but after a successful send
                        // the countdown started on press switches the button to the accent colour
                        // about 500 ms later.
                        btnSendCommand.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.sectionLabelsColor));
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Problem getting custom command from user: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Holds the button in the dark primary colour for 500 ms, reapplying it on every 50 ms tick,
     * then sets the accent colour and redraws.
     */
    public void changeSendCommandButtonColor(final Button button) {
        try {
            CountDownTimer count = new CountDownTimer(500, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    button.setBackgroundColor(ContextCompat.getColor(ContextSingleton.getContext(), R.color.colorPrimaryDark));
                }

                @Override
                public void onFinish() {
                    button.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    button.invalidate();
                }
            };
            count.start();
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }

    /**
     * The activity itself is the focus listener; see onFocusChange.
     */
    private void setEditTextOnFocusChanged() {
        try {
            Log.d(TAG, "setEditTextOnFocusChanged():START");
            txtCustomCommand.setOnFocusChangeListener(this);
        } catch (Exception e) {
            Log.d(TAG, "Problem setting onFocusChangeListener for textboxes: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "setEditTextOnFocusChanged():END");
    }

    private void setEditTextWatcher() {
        try {
            Log.d(TAG, "setEditTextWatcher():START");
            txtCustomCommand.addTextChangedListener(this);
        } catch (Exception e) {
            Log.e(TAG, "Problem adding TextChangeListener for textboxes: " + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "setEditTextWatcher():END");
    }

    /**
     * Records the command box id on both gaining and losing focus. The id is never reset, so
     * onTextChanged keeps reacting after focus moves away.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            switch (view.getId()) {
                case R.id.commandTextbox:
                    editTextEditedId = view.getId();
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "problem processing a switch statement: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Any change to the command text turns the send button dark primary, and it stays that way
     * until a send applies the accent colour.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            switch (editTextEditedId) {
               case R.id.commandTextbox:
                    btnSendCommand.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Problem procesing a switch-case: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy:START");
        super.onDestroy();
        // Only a request to the runtime to collect garbage, which it may ignore.
        System.gc();
        // Pairs with the registration in onCreate.
        unregisterReceiver(PermissionRequestReceiver);
        Log.d(TAG, "onDestroy:END");
    }

    /**
     * The save scheduled on a wheel stop runs on the Timer's background thread, so the view
     * updates that follow it are passed to a Handler created here, during onCreate.
     */
    private void onPrimeTemperatureWheelScroll() {

        try {

            // A Handler built without a Looper binds to the current thread's Looper, the main
            // thread here. Its message reloads the labels and collapses the wheel back to the
            // placeholder.
            final Handler handLerPrimeTemp = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Log.d(TAG, "ADS -> onPrimeTemperatureWheelScroll.handleMessage - msg:" + msg);
                    setLabelsFromSettingsData();
                    primeTempPlaceHolderTxtView.setVisibility(View.VISIBLE);
                    primeTemperatureDataWheelPicker.setVisibility(View.GONE);
                }
            };

            primeTemperatureDataWheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                @Override
                public void onWheelScrolled(int position) {
                    // Scrolling again within the delay drops the pending save and clears
                    // isPrimeTempSaved, so the next stop can save.
                    if(isScheduled) {
                        timer.cancel();
                        timer = new Timer();
                    }

                    isPrimeTempSaved = false;
                }

                @Override
                public void onWheelSelected(final int position) {
                    Log.d(TAG, "ADS -> onPrimeTemperatureWheelScroll.onWheelSelected FLAG 1:" + position);

                    // save the selected value only once the wheel has rested for two seconds
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Example: stop at 205, scroll away after one second, stop at 210. The
                            // first task is cancelled along with the old Timer, and only 210 is
                            // saved, two seconds after the second stop. The position is stored
                            // through setPrimeTemperature and also sent through
                            // validateAndSendPrimeTemperature.
                            if(!isPrimeTempSaved) {
                                SettingsData.getInstance().setPrimeTemperature(String.valueOf(position));
                                isScheduled = false;
                                isPrimeTempSaved = true;
                                validateAndSendPrimeTemperature(position + "");
                                handLerPrimeTemp.sendEmptyMessage(1);
                                Log.d(TAG, "ADS -> onPrimeTemperatureWheelScroll.onWheelSelected FLAG 2:" + position);
                            }
                        }
                    };

                    // Both branches schedule the task the same way; the first one also sets
                    // isScheduled, which onWheelScrolled checks before cancelling.
                    if(!isScheduled) {
                        isScheduled = true;
                        timer.schedule(timerTask, 2000);
                    } else {
                        timer.schedule(timerTask, 2000);
                    }
                }

                @Override
                public void onWheelScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }
}
