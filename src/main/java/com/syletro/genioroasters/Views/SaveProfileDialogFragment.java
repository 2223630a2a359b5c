/*
 * Shows the dialog that closes a finished roast. It fills a form from the shared GraphData state
 * and keeps a weight-loss figure updated while weights are typed. On Save it writes the form
 * values, machine settings and recorded data into the current roast profile, stores the profile
 * through the controller and saves a screenshot of the graphs. onCreateView inflates a layout
 * chosen by screen size, binds the views, fills the origin spinner and pre-fills the weights from
 * the selected ghost profile. onResume sizes and places the window and registers a receiver that
 * can dismiss the dialog on a broadcast. show sets GraphActivity.isDialogShowing, and Save, Trash,
 * Load and onDestroy clear it again.
 */
package com.syletro.genioroasters.Views;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.Presenters.MaintenancePresenterRefurbished;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.controllers.RoastCycleController;
import com.syletro.genioroasters.enums.RoastProfileStateEnum;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateTimeHelper;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.helpers.ScreenShotHelper;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.SettingsData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SaveProfileDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "ProfileDialogFragment";

    private View viewDialog;

    Spinner spOrigins;
    private String originName;
    /**
     * Static, so every instance shares one map. onCreateView replaces it with a fresh OriginList
     * map, and getOriginId searches it by name when the profile is saved.
     */
    private static HashMap<Integer,Origin> originsList;

    /**
     * onClick toggles the star using isPressed and sets isFavourite, and Save copies isFavourite
     * into the profile. Both start false, so the profile is saved as a non-favourite unless the
     * star was tapped an odd number of times.
     */
    private boolean isFavourite;
    private boolean isPressed = false;

    EditText edtGreenWeight;
    EditText edtRoastedWeight;
    EditText edtWeightLoss;
    TextView profileTitle;
    EditText edtNote;
    EditText edtEndDate;
    TextView edtDevelopment;
    TextView edtRoastTime;

    ImageButton BtnFavourite;
    Button btnSave;
    Button btnTrash;

    public static boolean isSavedByUser = true;

    RoastCycleController roastCycleController = new RoastCycleController();

    /**
     * Static and reassigned on each onCreateView. The dismissal receiver therefore closes
     * whichever dialog was created most recently.
     */
    public static Dialog dialogSave;
    private BroadcastReceiver listenForDialogDismissal;

    /*Roast Profile values*/
    private double greenWeight = 0;
    private double roastedWeight = 0;
    private String note = "";
    private double development = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passed in only as a variable for loadContentView to assign. The layout actually comes
        // back through the return value, which is null if inflation threw.
        View rootView = null;
        View v = loadContentView(rootView,inflater,container);
        dialogSave = getDialog();
        // Not cancelable, so the back key and touches outside the dialog leave it open. It closes
        // only through its buttons or the dismissal broadcast.
        this.setCancelable(false);
        // Removes the title bar while the view is still being created, before the dialog's content
        // is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            // binding views
            viewDialog = v;
            // Fills every view field through the generated binder. If a required id is missing
            // this throws, and the outer catch logs it, so the remaining setup below is skipped.
            ButterKnife.bind(this,v);

            //Setting up UI listeners
            setUIListener();

            OriginList originp = new OriginList();
            ArrayList<String> origin = new ArrayList<String>();
            // Index 0 is a placeholder, so every origin name sits one position later in the
            // spinner. If the placeholder is saved, getOriginId finds no match for it and returns
            // 0.
            origin.add("Select Origin");
            originsList = originp.getOriginList();

            // Names are added in the map's iteration order, which need not follow the origin ids
            // or the alphabet.
            for (HashMap.Entry<Integer, Origin> entry : originsList.entrySet()) {
                String originString = entry.getValue().getOriginName();
                origin.add(originString);
            }

            ArrayAdapter<String> dataAdapterSp = new ArrayAdapter<String>(getActivity().getApplicationContext(), R.layout.spinner_item, origin);
            dataAdapterSp.setDropDownViewResource(R.layout.dropdown_item);
            spOrigins.setAdapter(dataAdapterSp);

            try {
                ArrayList<String> originList = (ArrayList<String>)origin;
                // Runs after the adapter is set, so setSelection has items to choose from. It
                // receives the same list object the adapter holds.
                prePopulateOriginData(originList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(TAG, "Development time " + GraphData.getInstance().currentRoastProfile.getDevelopmentTimeString());

            // Development time and roast time come from the live current profile. The weights and
            // origin were taken from the ghost profile just above.
            edtDevelopment.setText(GraphData.getInstance().currentRoastProfile.getDevelopmentTimeString());

            Log.d(TAG, "Roast time " + GraphData.getInstance().currentRoastProfile.getRoastTimeSimpleTimeFormatString());

            edtRoastTime.setText(GraphData.getInstance().currentRoastProfile.getRoastTimeSimpleTimeFormatString());


            // This date is for display only. Save stores a new Date taken at the moment of the
            // click.
            edtEndDate.setText(DateTimeHelper.getSimpleFormattedDate(RoastCycleController.getCurrentDateTime()));

            // Lets the note wrap over any number of lines. The keyboard shows a Done action
            // instead of moving focus onward.
            edtNote.setMaxLines(Integer.MAX_VALUE);
            edtNote.setHorizontallyScrolling(false);
            edtNote.setImeOptions(EditorInfo.IME_ACTION_DONE);

            edtGreenWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
            edtRoastedWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);

            // prePopulateOriginData has already set the weight fields, which fired the watchers
            // added in setUIListener. This call runs after them, so its value is the one left
            // showing.
            checkWeightValidity();

            // Adds a second pair of watchers on top of the ones from setUIListener. Watchers run
            // in the order they were added, so each weight edit runs calculateWeightLossValueLive
            // first and calculateWeightLossLive last, and the text from the latter, ending in "%",
            // is what stays.
            listenToWeightTextChanges();

        } catch (Exception ex) {
            Log.e(TAG, "Problem binding views: " + ex.getMessage());
            ex.printStackTrace();
        }
        return v;
    }


    private void listenToWeightTextChanges() {
        edtGreenWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Only afterTextChanged acts, so the figure is recomputed from the text after each
                // edit has been applied.
                calculateWeightLossLive();
            }
        });
        edtRoastedWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                calculateWeightLossLive();
            }
        });
    }

    /**
     * Parses both fields on every edit. While either field is empty or holds a partial number such
     * as ".", Double.valueOf throws, the exception is printed and the previous loss text stays.
     * Otherwise the helper's text gets a percent sign, so a helper result of "12.5" shows as
     * "12.5%".
     */
    private void calculateWeightLossLive() {
        try{
            String roastedValue = edtRoastedWeight.getText().toString();
            String greenValue = edtGreenWeight.getText().toString();
            double roasted = Double.valueOf(roastedValue);
            double green = Double.valueOf(greenValue);
            // The green weight goes first and the roasted weight second, the same order used in
            // calculateWeightLossValueLive.
            String loss = RoastProfile.getWeightLossPercentageString(green,roasted);
            edtWeightLoss.setText(loss+"%");
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the ghost profile's weights, not the fields. If its green weight is below its roasted
     * weight, both fields get an error mark and the loss shows "-". With no ghost profile
     * selected, the lookup throws and the exception is sent to Crashlytics.
     */
    private void checkWeightValidity() {
        try {
            if (GraphData.getInstance().selectedGhostRoastProfile.getBeanGreenWeight() < GraphData.getInstance().selectedGhostRoastProfile.getBeanRoastedWeight()) {
                edtGreenWeight.setError("Your weights seem to be incorrectly set");
                edtRoastedWeight.setError("Your weights seem to be incorrectly set");
                edtWeightLoss.setText("-");
            } else {
                // %.1f formats with the default locale, which may use a decimal comma. For
                // example, 13.46 becomes "13,5", and the replace turns that into "13.5". No
                // percent sign is added here.
                String weight = String.format("%.1f", GraphData.getInstance().selectedGhostRoastProfile.getWeightLossPercentage());
                weight = weight.replace(",",".");
                edtWeightLoss.setText("" + weight);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    private View loadContentView(View rootView, LayoutInflater inflater, ViewGroup container) {
        try {
            // Chooses a layout by exact matches on ScreenConfig values. Width 1024 at 160 dpi
            // takes the 600 small layout, height 1032 at 160 dpi takes the com1032 small layout,
            // and every other screen takes the default layout.
            if (ScreenConfig.screenWidth == 1024 && ScreenConfig.screenDpi == 160) {
                Log.d(TAG,"600 small mini");
                rootView = inflater.inflate(R.layout.fragment_new_roast_profile_responsive_600_small, container, false);
            } else if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160) {
                rootView = inflater.inflate(R.layout.fragment_new_roast_profile_responsive_com1032_small, container, false);
            } else {
                rootView = inflater.inflate(R.layout.fragment_new_roast_profile_responsive, container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return rootView;
    }


    /**
     * Copies the ghost profile's weights into the fields and selects its origin in the spinner.
     * With no ghost profile, the fields stay empty and the spinner stays on the placeholder.
     */
    private void prePopulateOriginData(ArrayList<String> array) {
        try{
            if (GraphData.getInstance().selectedGhostRoastProfile != null) {
                // String.valueOf on a double keeps a decimal part, so a whole weight such as 250
                // shows as "250.0".
                edtGreenWeight.setText(String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getBeanGreenWeight()));
                edtRoastedWeight.setText(String.valueOf(GraphData.getInstance().selectedGhostRoastProfile.getBeanRoastedWeight()));
                // array is the adapter's own list, so an indexOf position is also the spinner
                // position. indexOf returns the first equal entry, so duplicate names all select
                // the earliest one.
                for (String s : array) {
                    if (GraphData.getInstance().selectedGhostRoastProfile.getOriginName().equals(s)) {
                        spOrigins.setSelection(array.indexOf(s));
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The three buttons share this fragment as their click listener. A failure here is only
     * logged, so a missing button leaves the dialog without button handling and the watchers
     * uninstalled.
     */
    public void setUIListener() {
        Log.d(TAG, "Setting up UIListener");
        try {
            btnSave.setOnClickListener(this);
            btnTrash.setOnClickListener(this);
            BtnFavourite.setOnClickListener(this);

            onWeightsUpdated();

        } catch (Exception ex) {
            Log.d(TAG, "Problem setting view listeners: " + ex.getMessage());
            ex.printStackTrace();
        }
        Log.e(TAG, "Setting up ui listeners completed");

    }

    /**
     * Recomputes the window size and position from the current display size on every resume.
     */
    @Override
    public void onResume() {
        try {
            Window window = getDialog().getWindow();
            Point size = new Point();

            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            WindowManager.LayoutParams params = window.getAttributes();
            // With Gravity.LEFT, params.x is an offset in pixels from the left edge.
            params.gravity = Gravity.LEFT;


            // Matches exact height and dpi values from ScreenConfig. The int casts truncate toward
            // zero.
            if(ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 320){ // COM1200

                int newWidth = (int) (size.x * 0.75);
                int newHeight = (int) (size.y * 0.87);
                window.setLayout(newWidth, newHeight);
                params.x=20;
            } else if(ScreenConfig.screenHeight == 600 && ScreenConfig.screenDpi == 160){ // 600
                int newWidth = (int) (size.x * 0.67);
                int newHeight = (int) (size.y * 0.90);
                window.setLayout(newWidth, newHeight);
                params.x=20;
            } else { // All others
                // For example, on a 1280x800 display that matches neither case above, the window
                // gets 1280*0.62 = 793 by 800*0.75 = 600 pixels and sits 80 pixels from the left.
                int newWidth = (int) (size.x * 0.62);
                int newHeight = (int) (size.y * 0.75);
                window.setLayout(newWidth, newHeight);
                params.x=80;
            }

            window.setAttributes(params);
            // Clearing the dim-behind flag keeps the screen behind the dialog at full brightness.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            Log.d(TAG,"Register broadcast receiver");
            // A receiver is registered here on the first resume only. onDestroy unregisters the one
            // currently stored in the field.
            if (listenForDialogDismissal == null) {
                setListenForDialogDismissal();
            }

            super.onResume();
        } catch (Exception ex) {
            Log.e(TAG, "Problem setting dialog view: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Installs the first pair of watchers. They exist before the fields are pre-filled, so the
     * setText calls in prePopulateOriginData already trigger them.
     */
    private void onWeightsUpdated(){
        edtGreenWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void afterTextChanged(Editable arg0) {
                calculateWeightLossValueLive();
            }
        });
        edtRoastedWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

            @Override
            public void afterTextChanged(Editable arg0) {
                calculateWeightLossValueLive();
            }
        });
    }

    /**
     * Unlike calculateWeightLossLive, this reports failures to Crashlytics. Every edit that leaves
     * a field empty or unparsable logs a NumberFormatException there.
     */
    private void calculateWeightLossValueLive(){
        try{
            Double greenWeight = Double.parseDouble(edtGreenWeight.getText().toString());
            Double roastedWeight = Double.parseDouble(edtRoastedWeight.getText().toString());

            // the helper already returns formatted text
            String weight = RoastProfile.getWeightLossPercentageString(greenWeight,roastedWeight);
            // Turns a decimal comma in the helper's text into a point. No percent sign is
            // appended.
            weight = weight.replace(",",".");
            edtWeightLoss.setText("" + weight);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onClick(View v) {

        Log.d(TAG,"Dialog action trigger");

        try{
            switch (v.getId()) {
                case R.id.saveProfileBtn:
                    Log.d(TAG,"Action Triggered: SAVE");
                    handle_saveProfileBrn_click();
                    break;
                case R.id.trashProfileBtn:
                    Log.d(TAG,"Action Triggered: DISMISS");
                    trash();
                    break;
                case R.id.loadGhostProfileBtn:
                    Log.d(TAG,"Action Triggered: LOAD");
                    loadGhostProfile();
                    break;
                case R.id.favProfileBtn:
                    Log.d(TAG,"Action Triggered: FAVOURITE");
                    // The star icon and isFavourite follow isPressed, which starts at false for
                    // each new dialog.
                    if(isPressed == true) {
                        ((ImageButton) v).setImageResource(R.drawable.star_icon);
                        isFavourite = false;
                        Log.d(TAG,""+isFavourite);
                    }else{
                        ((ImageButton) v).setImageResource(R.drawable.star_filled_icon);
                        isFavourite = true;
                        Log.d(TAG,""+isFavourite);
                    }
                    isPressed = !isPressed;
                    Log.d(TAG,""+isPressed);
                    break;
            }
        }catch (Exception e){
            Log.e(TAG,"Problem encountered on dialog listener: "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Discards the unsaved roast and closes the dialog. The finally block dismisses and clears the
     * showing flag even if discarding throws, so Trash always ends the dialog.
     */
    private void trash() {
        Log.d(TAG,"Trash RoastProfile");
        try{
            GraphData.getInstance().currentRoastProfile.discardUnsavedRoast();
        }catch(Exception e){
            Log.e(TAG,"Problem dismissing dialog: "+e.getMessage());
            e.printStackTrace();
        }finally {
            getDialog().dismiss();
            GraphActivity.isDialogShowing = false;
        }
        Log.d(TAG,"Trash RoastProfile completed");
    }

    /**
     * Sends the ghost-loader action, then closes the dialog. setPackage limits delivery to
     * receivers in this app's package. If sending throws, the dialog stays open and the flag is
     * left unchanged.
     */
    private void loadGhostProfile() {
        Log.d(TAG,"Loading ghost graph data");
        try{
            Intent intent = new Intent("com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION");
            intent.setComponent(null);
            intent.setPackage("com.syletro.genioroasters");
            ContextSingleton.getContext().sendBroadcast(intent);
            getDialog().dismiss();
            GraphActivity.isDialogShowing = false;
        }catch(Exception e){
            Log.e(TAG,"Problem sending a broadcast: "+e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Validates the weights and fills the current roast profile from the form, SettingsData and
     * the recorded points. It then stores the profile through the controller and saves a
     * screenshot. The finally block refreshes profiles and resets GraphActivity.isDialogShowing
     * and the maintenance-postponed flag on every path, including the early returns below. Because
     * dismiss sits after the finally, those early returns leave the dialog open so the weights can
     * be corrected.
     */
    private void handle_saveProfileBrn_click() {

        try {
            try {
                Log.d(TAG,"handle_saveProfileBrn_click:START");

                double greenWeightTmp = 0;
                double roastedWeightTmp = 0;
                String noteTmp = null;
                String originSelectedTmp = null;

                try{
                    // Only emptiness is checked here. Text such as "." fails parseDouble and lands
                    // in the catch below, which shows the other toast.
                    if (edtGreenWeight.getText().toString().isEmpty() || edtRoastedWeight.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Fields can't be empty",
                                Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        greenWeightTmp = Double.parseDouble(edtGreenWeight.getText().toString());
                        roastedWeightTmp = Double.parseDouble(edtRoastedWeight.getText().toString());
                        noteTmp = edtNote.getText().toString();
                        // The spinner always holds at least the placeholder. If nothing else was
                        // chosen, the placeholder text itself becomes the origin name, with id 0.
                        originSelectedTmp = spOrigins.getSelectedItem().toString();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Please enter valid weights",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                // Captured at save time from the flag that the star button sets.
                boolean isFavouriteTmp = isFavourite;
                int originIdTmp = getOriginId(originSelectedTmp);
                RoastProfileStateEnum roastProfileStatusIDTmp = RoastProfileStateEnum.SAVED;
                Date endDateTimeTmp = new Date();

                Log.d(TAG,"Getting values from SettingsData...");
                //getting the first ROAST DATA set of points
                int primerTempTmp = ((RoastDataPoint) ((Map.Entry) GraphData.getInstance().getCurrentRoastDataPoints().dataPoints.entrySet().iterator().next()).getValue()).getBeanTempCelsius().intValue();
                // Machine limits are copied from the SettingsData singleton as they stand at the
                // moment of saving.
                int drumSpeedMinTmp = SettingsData.getInstance().DRUM_SPEED_MIN;
                int drumSpeedMaxTmp = SettingsData.getInstance().DRUM_SPEED_MAX;
                int fanSpeedMinTmp = SettingsData.getInstance().FAN_SPEED_MIN;
                int fanSpeedMaxTmp = SettingsData.getInstance().FAN_SPEED_MAX;
                int rateOfRiseTmp = SettingsData.getInstance().RATE_OF_RISE;

                try{
                    //Build Profile model
                    GraphData.getInstance().currentRoastProfile.setBeanGreenWeight(greenWeightTmp);
                    GraphData.getInstance().currentRoastProfile.setBeanRoastedWeight(roastedWeightTmp);
                    GraphData.getInstance().currentRoastProfile.setRoastNote(noteTmp);
                    GraphData.getInstance().currentRoastProfile.setFavorite(isFavouriteTmp);
                    GraphData.getInstance().currentRoastProfile.setOriginName(originSelectedTmp);
                    GraphData.getInstance().currentRoastProfile.setOriginID(originIdTmp);
                    GraphData.getInstance().currentRoastProfile.setRoastStatusID(roastProfileStatusIDTmp);
                    GraphData.getInstance().currentRoastProfile.setEndDateTime(endDateTimeTmp);
                    // Converts the int to a double through a string, so 182 becomes "182" and then
                    // 182.0.
                    GraphData.getInstance().currentRoastProfile.PrimeTemp = Double.parseDouble(String.valueOf(primerTempTmp));
                    GraphData.getInstance().currentRoastProfile.DrumMin = drumSpeedMinTmp;
                    GraphData.getInstance().currentRoastProfile.DrumMax = drumSpeedMaxTmp;
                    GraphData.getInstance().currentRoastProfile.FanMin = fanSpeedMinTmp;
                    GraphData.getInstance().currentRoastProfile.FanMax = fanSpeedMaxTmp;
                    GraphData.getInstance().currentRoastProfile.setRateOfRiseSetting(rateOfRiseTmp);
                    GraphData.getInstance().currentRoastProfile.setStartDateTime(GraphData.getInstance().getCurrentRoastProfile().getStartDateTime());
                    GraphData.getInstance().currentRoastProfile.setRoastProfileUID(GraphData.getInstance().getCurrentRoastProfile().getRoastProfileUID());
                    GraphData.getInstance().currentRoastProfile.setFinalTemp(GraphData.getInstance().latestProfileRoastDataPoint.getBeanTemp(0));
                    GraphData.getInstance().currentRoastProfile.setDevelopmentPercentage(GraphData.getInstance().currentRoastProfile.getDevelopmentPercentage());
                    GraphData.getInstance().currentRoastProfile.setDevelopmentTimeInSeconds(GraphData.getInstance().currentRoastProfile.getDevelopmentTimeInSeconds());

                    Log.d(TAG,"Updating the roast profile to memory in roast cycle controller");
                    // The profile is stored before the screenshot is taken, so a failed screenshot
                    // still leaves it saved.
                    roastCycleController.updateRoastProfileToMemoryAndDB(GraphData.getInstance().currentRoastProfile);

                    // Saving a roast graphs screenshot
                    try {
                        View container = GraphActivity.screenContainer;
                        saveRoastGraphsScreenshot(container);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }catch(Exception e){
                    Log.e(TAG,"Problem encountered trying to create a roast profile instance: "+e.getMessage());
                    e.printStackTrace();
                }
            }catch (Exception ex) {
                Log.e(TAG, "Problem saving roast profile: "+ex.toString());
                ex.printStackTrace();
            }
        }finally {
            new RoastProfileFragment().refreshProfiles();
            GraphActivity.isDialogShowing = false;
            MaintenancePresenterRefurbished.isMaintenanceTaskPostponed = false;
        }
        getDialog().dismiss();
        Log.d(TAG,"handle_saveProfileBrn_click:END");
    }

    /**
     * Hides the reference graphs, button controls and message bar, and calls
     * MiniDashboardFragment.loadLastRoastDataPointOfCurrentProfile. It then draws the container
     * into a bitmap saved under the profile UID and shows everything again. The outer catch
     * repeats the unhide calls so that a failing hide step does not leave parts of the screen
     * hidden.
     */
    public void saveRoastGraphsScreenshot(View container){
        try{
            RoastGraphFragment.hideReferenceGraphs();
            ControlGraphFragment.hideReferenceGraphs();

            MiniDashboardFragment.hideButtonControlls();
            MessageBarFragment.hideMessageBar();

            MiniDashboardFragment.hideButtonControlls();
            MessageBarFragment.hideMessageBar();

            MiniDashboardFragment.loadLastRoastDataPointOfCurrentProfile();

            try {
                // ARGB_8888 uses 4 bytes per pixel, so a 1280x800 container takes 4,096,000 bytes.
                // createBitmap throws if the width or height is zero. The inner catch lets the
                // unhide steps below run anyway.
                Bitmap chartBitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(chartBitmap);
                container.draw(canvas);

                ScreenShotHelper.saveProfileImage(chartBitmap,String.valueOf(GraphData.getInstance().currentRoastProfile.getRoastProfileUID()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            MiniDashboardFragment.unhideButtonControlls();
            MessageBarFragment.unHideMessageBar();
            RoastGraphFragment.unhideReferenceGraphs();
            ControlGraphFragment.unhideReferenceGraphs();

            MiniDashboardFragment.unhideButtonControlls();
            MessageBarFragment.unHideMessageBar();

        }catch(Exception e){
            RoastGraphFragment.unhideReferenceGraphs();
            ControlGraphFragment.unhideReferenceGraphs();

            MiniDashboardFragment.unhideButtonControlls();
            MessageBarFragment.unHideMessageBar();

            e.printStackTrace();
        }
    }

    /**
     * Linear search of the shared map by name, returning the id of the first match in iteration
     * order. It returns 0 when nothing matches, as with the placeholder. It also returns 0 when
     * the lookup throws, for example if the map is null or an origin has a null name.
     */
    private int getOriginId(String originName) {
        try{
            for (HashMap.Entry<Integer, Origin> entry : originsList.entrySet()) {
                if (entry.getValue().getOriginName().equals(originName)) {
                    return entry.getValue().getOriginID();
                }
            }
            return 0;
        }catch(Exception e){
            Log.e(TAG,"Problem trying to get origin id from name list: "+e.getMessage());
            return 0;
        }

    }

    /**
     * Marks the dialog as showing once the show transaction has been committed. Save, Trash, Load
     * and onDestroy clear the flag.
     */
    @Override
    public void show(FragmentManager fragmentManager, String s) {
        super.show(fragmentManager, s);
        GraphActivity.isDialogShowing = true;
    }

    /**
     * Runs the manual maintenance check every time the dialog is destroyed, whichever button
     * closed it. Failures in these steps, including unregistering the receiver, go to Crashlytics
     * instead of propagating.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Log.d(TAG, "Destroying Save Dialog fragment");
            MaintenancePresenterRefurbished.checkMachineMaintenanceManually();

            GraphActivity.isDialogShowing = false;
            getActivity().getApplicationContext().unregisterReceiver(listenForDialogDismissal);

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Registers on the application context, so the receiver lives past the dialog's window until
     * onDestroy unregisters it. A matching broadcast dismisses the static dialogSave.
     */
    public void setListenForDialogDismissal() {
        try{
            listenForDialogDismissal = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The filter below admits only this one action, so the switch has a single
                    // case to handle.
                    switch (intent.getAction()) {
                        case "com.syletro.genioroasters.GenioInController.dismiss_save_profile_dialog_action":
                            dialogSave.dismiss();
                            break;
                    }
                }
            };
            IntentFilter filter1 = new IntentFilter("com.syletro.genioroasters.GenioInController.dismiss_save_profile_dialog_action");
            ReceiverCompat.registerInternal(getActivity().getApplicationContext(), listenForDialogDismissal, filter1);
        }catch(Exception e){
            Log.e(TAG,"Problem dismissing the SaveProfileDialog: "+e.toString());
            e.printStackTrace();
        }
    }
}
