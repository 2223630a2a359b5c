/*
 * Shows one stored roast profile, picked by the static selectedRoastProfileID, in a dialog that
 * cannot be cancelled, and lets the user change its weights, note, origin and favourite flag
 * before writing them back through RoastCycleController. onCreateView inflates a layout chosen by
 * ScreenConfig, binds the views, fills them from the RoastProfileList entry and only then attaches
 * listeners, while onResume sizes and places the window. The other buttons send broadcasts limited
 * to the app's package, launch edit or share choosers, or run a background export. Static fields
 * carry state between calls: originsList feeds getOriginId, isFavourite holds the pending star
 * state until Save, and dismissReceiver lives from the first delete touch until onDismiss.
 */
package com.syletro.genioroasters.Views;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ExternalDatabaseAdapter;
import com.syletro.genioroasters.controllers.GenioInController;
import com.syletro.genioroasters.controllers.RoastCycleController;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateTimeHelper;
import com.syletro.genioroasters.helpers.EventsLogger;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ProfileExportHelper;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.helpers.ScreenShotHelper;
import com.syletro.genioroasters.helpers.TemperatureConverter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.models.SettingsData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 Dialog that shows a saved roast profile and lets the user update, favourite, export, share,
 edit, delete or load it as a ghost profile.
*/

public class UpdateProfileDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "UpdateProfileDialogFragment";

    /**
     * Set by the caller before the dialog is shown, and read by onCreateView, save, export, edit
     * and ghost loading. A value of 0 skips the screenshot and makes a delete touch close the
     * dialog at once.
     */
    public static int selectedRoastProfileID;
    /**
     * Looked up once in onCreateView; saving looks the profile up again by ID rather than using
     * this field.
     */
    RoastProfile selectedRoastProfile;
    private View viewDialog;
    private ProgressDialog progress;
    /**
     * Static, so the star state chosen on screen is kept until handle_UpdateRoastProfile_btnClick
     * copies it into the profile; onCreateView resets it from the profile each time it runs.
     */
    private static boolean isFavourite;
    /**
     * Mirrors the star image currently shown; onClick uses its old value to pick the new image and
     * then flips it.
     */
    private boolean isPressed = false;
    private String developmentTimeString;

    private int selectedProfileroastTimeInSeconds;
    /**
     * Filled in onCreateView and read by getOriginId, so saving depends on onCreateView having
     * run. Both methods walk the same HashMap, so the spinner positions and the ID lookup follow
     * the same iteration order.
     */
    private static HashMap<Integer, Origin> originsList;
    private int screenTag;

    EditText edtGreenWeight;
    EditText edtRoastedWeight;
    EditText edtNote;
    /**
     * These views are static, so each run of onCreateView overwrites them with the newest dialog's
     * views.
     */
    public static EditText edtEndDate;
    public static Spinner spOrigins;
    public static Button btnSave, btnTrash, btnLoadGhost, btnExportProfile,btnDeleteProfile,btnShareProfile, btnEditProfile;
    public static ImageButton btnFavourite;;

    /*Profile title*/
    TextView profileTitle;

    TextView edTimeDevelopment;
    TextView edtRoastTime;

    EditText edTurnPointTimeTempText;

    EditText edFirstCrackTimeTempText;


    EditText primeTempText;


    EditText weightLossText;


    public static ImageView profileImageView;
    /**
     * Persists the edited profile to memory and the database when Save is pressed.
     */
    RoastCycleController roastCycleController = new RoastCycleController();
    private int counter=0;
    private ShowcaseView showcaseView;
    /**
     * Non-null only while a dismiss receiver is registered. listenToBroadcasts checks it so it
     * registers at most once, and onDismiss unregisters the receiver and clears the field.
     */
    private BroadcastReceiver dismissReceiver;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false is passed to setCancelable, so back presses and touches outside do not close the
        // dialog; only the buttons and broadcasts below do.
        boolean dialogState = false;
        View view = null;
        view = loadContentView(view, inflater, container);

        setCancelable(dialogState);
        // The no-title feature has to be requested before the dialog's content is shown, which is
        // why it runs here in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Everything from binding onward sits in one try. Any exception, for example a non-numeric
        // temperature unit setting, therefore also skips the screenshot and listener setup below
        // it.
        try {
            viewDialog = view;

            // Runs the generated ViewBinder, which fills edtGreenWeight and the other nine
            // package-visible view fields; every use of them below depends on this call.
            ButterKnife.bind(UpdateProfileDialogFragment.this, view);

            btnSave = (Button) viewDialog.findViewById(R.id.saveProfileBtn);
            btnTrash = (Button) viewDialog.findViewById(R.id.trashProfileBtn);
            btnLoadGhost = (Button) viewDialog.findViewById(R.id.loadGhostProfileBtn);
            btnExportProfile = (Button) viewDialog.findViewById(R.id.exportProfileBtn);
            btnDeleteProfile = (Button) viewDialog.findViewById(R.id.deleteProfileBtn);
            btnShareProfile = (Button) viewDialog.findViewById(R.id.shareProfileBtn);
            btnEditProfile = (Button) viewDialog.findViewById(R.id.editProfileBtn);
            btnFavourite = (ImageButton) viewDialog.findViewById(R.id.favProfileBtn);
            profileImageView = (ImageView) viewDialog.findViewById(R.id.profileShotID);
            edtEndDate=(EditText) viewDialog.findViewById(R.id.dateValue);

            spOrigins = (Spinner) viewDialog.findViewById(R.id.originListView);


            // If the lookup returns null, the fields keep their layout defaults, but the
            // screenshot and listeners are still set up.
            selectedRoastProfile = RoastProfileList.getInstance().getRoastProfileByID(selectedRoastProfileID);
            //selectedRoastProfile is already identified, hence updating the views :)

            if (selectedRoastProfile != null) {

                profileTitle.setText("Update/View Profile");

                OriginList originsNameList = new OriginList();
                List<String> list = new ArrayList<String>();

                int arrayAdapterIndex = 0;
                int roastOriginIndex = 0;

                // Position 0 is a placeholder, so each origin sits one position after the start of
                // the list. roastOriginIndex is incremented before each add so that it matches the
                // origin's spinner position.
                list.add("Select Origin");
                originsList = originsNameList.getOriginList();
                selectedProfileroastTimeInSeconds = selectedRoastProfile.getRoastTimeInSeconds();

                developmentTimeString = selectedRoastProfile.getDevelopmentTimeString();

                // Example: if the profile's origin is the second name the map yields,
                // roastOriginIndex is 2 when it matches, and the spinner selects list position 2,
                // just after the placeholder. With no match the index stays 0 and the placeholder
                // shows; with duplicate names the last match wins.
                for (Map.Entry<Integer, Origin> entry : originsList.entrySet()) {

                    roastOriginIndex++;
                    list.add(entry.getValue().getOriginName());

                    if (entry.getValue().getOriginName().equals(selectedRoastProfile.getOriginName())) {
                        arrayAdapterIndex = roastOriginIndex;
                    }
                }

                ArrayAdapter<String> originAdapter = new ArrayAdapter<>(getActivity().getApplicationContext(), R.layout.spinner_item, list);
                originAdapter.setDropDownViewResource(R.layout.dropdown_item);
                spOrigins.setAdapter(originAdapter);

                spOrigins.setSelection(arrayAdapterIndex);

                // Both flags start from the stored profile, so the first tap on the star inverts
                // the real saved state.
                if(selectedRoastProfile.getIsFavorite()){
                    btnFavourite.setImageResource(R.drawable.star_filled_icon);
                    isPressed = true;
                    isFavourite = true;
                }else{
                    btnFavourite.setImageResource(R.drawable.star_icon);
                    isPressed = false;
                    isFavourite = false;
                }

                String roastTime =String.valueOf(DateTimeHelper.convertTimeInSecondsToMinSecString(selectedProfileroastTimeInSeconds));
                Log.d(TAG,"The roast time in seconds is "+selectedProfileroastTimeInSeconds);
                edtRoastTime.setText(roastTime);


                // Development time and development percentage share one read-only view, written as
                // "time / percentage".
                edTimeDevelopment.setText(developmentTimeString + " / " + selectedRoastProfile.getDevelopmentPercentage());

                edtGreenWeight.setText(String.valueOf(selectedRoastProfile.getBeanGreenWeight()));
                edtRoastedWeight.setText(String.valueOf(selectedRoastProfile.getBeanRoastedWeight()));
                edtNote.setText(selectedRoastProfile.getRoastNote());

                //toFahrenheit
                if (AppSettingsData.selectedTempType == 1){

                    double primeTempF=TemperatureConverter.toFahrenheit(selectedRoastProfile.getPrimeTemp());
                    double finalTempF=TemperatureConverter.toFahrenheit(selectedRoastProfile.getFinalTemp());

                    String convertedPrimeTemp=RoastProfile.convertDecimalToDecimalPoints(primeTempF);
                    String convertedFinalTemp=RoastProfile.convertDecimalToDecimalPoints(finalTempF);

                    primeTempText.setText(convertedPrimeTemp + " / " + convertedFinalTemp);



                }else{

                    String primeTemp=RoastProfile.convertDecimalToDecimalPoints(selectedRoastProfile.getPrimeTemp());
                    String finalTemp=RoastProfile.convertDecimalToDecimalPoints(selectedRoastProfile.getFinalTemp());

                    primeTempText.setText(primeTemp + " / " + finalTemp);

                }



                // Shows the stored weight-loss figure and flags both weight fields when it is not
                // positive. Live recalculation only begins once setUIListener adds the text
                // watchers.
                calculateWeightLoss(selectedRoastProfile);
                // set no limit of max line for note field
                edtNote.setMaxLines(Integer.MAX_VALUE);
                // With horizontal scrolling off, long notes wrap onto new lines instead of
                // scrolling sideways; IME_ACTION_DONE gives the keyboard a Done action for these
                // three fields.
                edtNote.setHorizontallyScrolling(false);
                edtNote.setImeOptions(EditorInfo.IME_ACTION_DONE);
                edtGreenWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
                edtRoastedWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);

                String simpleDate = DateTimeHelper.getSimpleFormattedDate(selectedRoastProfile.getStartDateTime());
                edtEndDate.setText(simpleDate);

                // TEMPERATURE_UNIT holds a radio button resource ID as a string. A match with the
                // Fahrenheit button passes 1 to the temperature getters; otherwise 0 is passed. A
                // non-numeric value throws in parseInt and lands in the outer catch.
                if (Integer.parseInt(SettingsData.getInstance().TEMPERATURE_UNIT) == R.id.temperatureFahrenheitRadioButton) {
                    edFirstCrackTimeTempText.setText(selectedRoastProfile.getFirstCrackTimeString() + " / " + selectedRoastProfile.getFirstCrackTemp(1));
                    edTurnPointTimeTempText.setText(selectedRoastProfile.getTurnPointTimeString() + " / " + selectedRoastProfile.getTurnPointTemp(1));

                } else {
                    edFirstCrackTimeTempText.setText(selectedRoastProfile.getFirstCrackTimeString() + " / " + selectedRoastProfile.getFirstCrackTemp(0));
                    edTurnPointTimeTempText.setText(selectedRoastProfile.getTurnPointTimeString() + " / " + selectedRoastProfile.getTurnPointTemp(0));
                }

            }


            // Runs even when no profile was found, because the image is keyed only by
            // selectedRoastProfileID.
            loadProfileScreenshotFromMemoryAndDisplay();
            // Listeners are attached after the fields are filled, so the setText calls above do
            // not fire the weight watchers.
            setUIListener();

        } catch (Exception e) {
            Log.e(TAG, "Problem loading selected profile to show in update dialogue: " + e.getMessage());
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Recomputes the weight-loss label from whatever the user has typed so far. Text that does not
     * parse as a double, including an empty field in the middle of an edit, throws in parseDouble,
     * and the label then keeps its previous value.
     */
    private void calculateWeightLossValueLive(){

        double greenWeight = 0;
        double roastedWeight = 0;
        String weightLossPercentage = "";
        try {

                //To convert string to double//
                greenWeight = Double.parseDouble(edtGreenWeight.getText().toString());
                roastedWeight = Double.parseDouble(edtRoastedWeight.getText().toString());

                weightLossPercentage = RoastProfile.getWeightLossPercentageString(greenWeight, roastedWeight);

                // A result of exactly "0" is shown as "-", the same mark calculateWeightLoss uses
                // for a loss that is not positive.
                if (!weightLossPercentage.equals("0")) {
                    weightLossText.setText(""+weightLossPercentage);
                } else {
                    weightLossText.setText("-");
                }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void calculateWeightLoss(RoastProfile profile){

        try {

            // Zero or below is treated as invalid weights: both weight fields get an error and no
            // number is shown.
            if (profile.getWeightLossPercentage()<=0) {
                edtGreenWeight.setError("Your weights seem to be incorrectly set!");
                edtRoastedWeight.setError("Your weights seem to be incorrectly set!");
                weightLossText.setText("-");
            } else {
                // Example: 15.27 becomes "15.3". In a locale whose decimal separator is a comma,
                // String.format yields "15,3", which the replace turns back into "15.3".
                String weightLossPercentage = String.format("%.1f", profile.getWeightLossPercentage()).replace(",", ".");
                weightLossText.setText(weightLossPercentage);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of four layouts by exact match on ScreenConfig's width, height and dpi; any
     * configuration not matched gets the default responsive layout. If inflation throws, the view
     * passed in is returned unchanged, and that view is null when called from onCreateView.
     */
    private View loadContentView(View view, LayoutInflater inflater, ViewGroup container) {
        try {
            //Pick the layout that matches the current screen configuration

            if (ScreenConfig.screenWidth == 1024 && ScreenConfig.screenDpi == 160) {
                // Within the 1024-wide, 160 dpi case, only a height of exactly 720 gets the 720
                // layout; every other height falls to the 600 layout.
                if (ScreenConfig.screenHeight == 720) {
                    view = inflater.inflate(R.layout.fragment_updated_roast_profile_responsive_720_small, container, false);
                } else {
                    Log.d(TAG, "600 small mini");

                    view = inflater.inflate(R.layout.fragment_updated_roast_profile_responsive_600_small, container, false);
                }
            } else if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160) {
                view = inflater.inflate(R.layout.fragment_updated_roast_profile_responsive_com1032_small, container, false);
            } else {
                view = inflater.inflate(R.layout.fragment_updated_roast_profile_responsive, container, false);
            }
            return view;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /***
     * * This method will load the screenshot for the selected profile ID from ScreenShotHelper and display it
     * */
    private void loadProfileScreenshotFromMemoryAndDisplay() {
        // An ID of 0 is treated as no profile, and the lookup is skipped. A null bitmap leaves
        // whatever image the layout already shows.
        try {
            int imageID = selectedRoastProfileID;

            if (imageID != 0) {
                Bitmap screenShotImage = ScreenShotHelper.getProfileImage(imageID);
                if (screenShotImage != null) {
                    profileImageView.setImageBitmap(screenShotImage);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every listed view routes its clicks to onClick, while the delete button gets a touch
     * listener instead. Registration stops at the first exception, so the views after it are left
     * without listeners.
     */
    public void setUIListener() {
        Log.d(TAG, "Setting up UIListener");

        try {
            btnTrash.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnFavourite.setOnClickListener(this);
            btnLoadGhost.setOnClickListener(this);
            btnExportProfile.setOnClickListener(this);

            profileImageView.setOnClickListener(this);
            btnEditProfile.setOnClickListener(this);
            btnShareProfile.setOnClickListener(this);

            onWeightsUpdated();

            onDeleteButtonTouch();
            
        } catch (Exception e) {
            Log.d(TAG, "Problem setting view listeners: " + e.getMessage());
        }
        Log.e(TAG, "Setting up ui listeners completed");
    }

    /**
     * Sizes and positions the dialog window by exact ScreenConfig match, using fractions of the
     * display size read here.
     */
    @Override
    public void onResume() {
        try {
            Window window = getDialog().getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            WindowManager.LayoutParams v1 = window.getAttributes();
            // 3 is the value of Gravity.LEFT, so v1.x is an offset in pixels from the left edge
            // rather than from the centre.
            v1.gravity = 3;
            v1.x = 30;

            if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160) {
                // This branch, the 672 branch and the 1920x1080 branch all derive the height from
                // the display width. Example for a display reporting 1920 wide in the 1920x1080
                // branch: the width is (int)(1920 * 0.8) = 1536 and the height is (int)(1920 *
                // 0.561) = 1077.
                window.setLayout((int) (size.x * 0.7), (int)(size.x * 0.5));
                v1.x = 120;

            } else if (ScreenConfig.screenHeight == 600 && ScreenConfig.screenDpi == 160) {
                window.setLayout((int) (size.x * 0.75), (int)(size.y * 0.88));
                v1.x = 20;
            } else if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 320) {
                window.setLayout((int) (size.x * 0.75), (int)(size.y * 0.87));
                v1.x = 20;
            } else if (ScreenConfig.screenHeight == 720 && ScreenConfig.screenDpi == 160) {
                window.setLayout((int) (size.x * 0.75), (int)(size.y * 0.80));
                v1.x = 20;
            } else if (ScreenConfig.screenHeight == 672 && ScreenConfig.screenDpi == 160) {
                window.setLayout((int) (size.x * 0.7), (int)(size.x * 0.45));
                v1.x = 60;
            }else if (ScreenConfig.screenHeight == 1080 && ScreenConfig.screenWidth == 1920 && ScreenConfig.screenDpi == 320){
                window.setLayout((int) (size.x * 0.8), (int)(size.x * 0.561));
                v1.x = 60;
            } else {
                // Fallback example: a 1280 x 800 display gives an 896 x 640 window, placed 30
                // pixels from the left edge.
                window.setLayout((int) (size.x * 0.7), (int)(size.y * 0.80));
                v1.x = 30;
            }

            window.setAttributes(v1);
            // Clearing FLAG_DIM_BEHIND keeps the activity behind the dialog undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            super.onResume();
        } catch (Exception e) {
            Log.e(TAG, "Problem setting dialog view: " + e.getMessage());
        }
    }

    /*When user changes green weight and roasted weight from update profile screen the following method will manage the event*/
    private void onWeightsUpdated() {
        // afterTextChanged fires after every edit of either weight, so the label follows each
        // keystroke. The other two callbacks are required by TextWatcher and do nothing.
        edtGreenWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightLossValueLive();
            }
        });

        edtRoastedWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightLossValueLive();

            }
        });

    }

    /*This method will take care of delete button*/
    public void onDeleteButtonTouch(){
        try {
            // A touch listener is used instead of a click listener, so the action fires as soon as
            // the finger goes down.
            btnDeleteProfile.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Only ACTION_DOWN acts. Returning true for every event consumes the whole
                    // gesture, so no click is generated for this button.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        //Close this dialog once the dismiss broadcast arrives
                        listenToBroadcasts();

                        // The receiver is registered before this trigger is sent, so it is already
                        // in place for a dismiss broadcast sent in response.
                        Intent intent = new Intent("com.syletro.Genioroasters.GenioIncontroller.delete_profile_dialog_trigger_action");

                        //Restrict the broadcast to this app's package
                        intent.setComponent(null);
                        intent.setPackage("com.syletro.genioroasters");


                        ContextSingleton.getContext().sendBroadcast(intent);

                        // With no profile selected (ID 0), the dialog closes immediately instead
                        // of waiting for the dismiss broadcast.
                        if (selectedRoastProfileID == 0) {
                            UpdateProfileDialogFragment.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Registers a receiver that dismisses this dialog when the update_dialog_dismiss action
     * arrives; once one is stored, later delete touches hit the early return. getActivity() is
     * passed when registering, and onDismiss unregisters from that same activity.
     */
    public void listenToBroadcasts(){

        try {

            Log.d(TAG,"listenToBroadcasts:START");
            if (dismissReceiver != null) return;

            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String mAction = intent.getAction();
                    // The filter admits only this action, so this check is a second guard; the
                    // comparison is exact, including letter case.
                    if (mAction.equals("com.syletro.Genioroasters.GenioIncontroller.update_dialog_dismiss_action")) {
                        Log.d(TAG, "Broadcast DELETE_PROFILE_DIALOG_TRIGGER_ACTION Received");
                        UpdateProfileDialogFragment.this.dismiss();

                    }
                }
            };


            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.syletro.Genioroasters.GenioIncontroller.update_dialog_dismiss_action");
            ReceiverCompat.registerInternal(getActivity(), broadcastReceiver, intentFilter);
            dismissReceiver = broadcastReceiver;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {

        // Skipped when no receiver was registered or the fragment is no longer attached. Clearing
        // the field lets a later listenToBroadcasts register a receiver again.
        if (dismissReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(dismissReceiver);
            dismissReceiver = null;
        }
        super.onDismiss(dialog);

    }

    @Override
    public void onClick(View view) {
        try {
            // Clicks from every view given a listener in setUIListener arrive here and are told
            // apart by view ID; IDs with no case are ignored.
            switch (view.getId()) {

                case R.id.profileShotID:

                    Intent intent = new Intent("com.syletro.Genioroasters.GenioIncontroller.image_enlarge_action");

                    //Restrict the broadcast to this app's package
                    intent.setComponent(null);
                    intent.setPackage("com.syletro.genioroasters");

                    ContextSingleton.getContext().sendBroadcast(intent);
                    break;

                case R.id.editProfileBtn:
                    exportProfileIDToEdit(selectedRoastProfileID);

                    EventsLogger.logEvent("profile_edit");
                    break;


                case R.id.exportProfileBtn:

                    handle_exportSingleProfile_btnClick();
                    break;
                case R.id.shareProfileBtn:

                    Intent intent1 = new Intent("com.syletro.Genioroasters.GenioIncontroller.share_profile_dialog_trigger_action");

                    //Restrict the broadcast to this app's package
                    intent1.setComponent(null);
                    intent1.setPackage("com.syletro.genioroasters");

                    ContextSingleton.getContext().sendBroadcast(intent1);

                    break;



                case R.id.saveProfileBtn:


                    handle_UpdateRoastProfile_btnClick();
                    break;
                case R.id.trashProfileBtn:
                    trash();
                    break;
                case R.id.favProfileBtn:
                    Log.d(TAG, "favProfileBtn");
                    // Each tap flips the shown star and the pending isFavourite flag, but nothing
                    // is written to the profile until Save. Example: a favourite profile starts
                    // with isPressed true, so the first tap shows the empty star and sets
                    // isFavourite to false.
                    if (isPressed) {//when in pressed state set unpressed one.
                        ((ImageButton) view).setImageResource(R.drawable.star_icon);
                        isFavourite = false;
                        Log.d(TAG, "" + isFavourite);
                    } else {
                        ((ImageButton) view).setImageResource(R.drawable.star_filled_icon);
                        isFavourite = true;
                        Log.d(TAG, "" + isFavourite);
                    }
                    isPressed = !isPressed;
                    Log.d(TAG, "" + isPressed);
                    break;
                case R.id.loadGhostProfileBtn:

                    // Because this flag is set immediately before the call, the
                    // isReferenceGraphLoaded check in handle_LoadGhostProfile_btnClick passes
                    // whenever it is reached from here.
                    GenioInController.isReferenceGraphLoaded = true;
                    handle_LoadGhostProfile_btnClick();

                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            Log.e(TAG, "Problem encountered on dialog listener: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the selected profile ID in an edit intent through a chooser
     */
    private void exportProfileIDToEdit(int IDInt) {


        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_EDIT);
        // The ID goes in as an int, not a String, so a receiving activity has to read it with
        // getIntExtra.
        shareIntent.putExtra(Intent.EXTRA_TEXT, IDInt);
        shareIntent.setType("application/text");

        Intent.createChooser(shareIntent, "Edit Profile");
        startActivity(Intent.createChooser(shareIntent, "Edit Profile file"));
    }

    /**
     * This will set the selected profile as the ghost profile, dismiss this dialogue
     * and broadcast the ghost loader action
     */
    private void handle_LoadGhostProfile_btnClick() {

        Log.d(TAG, "handle_loadGhostProfile_btnClick:START");
        try {

            if (GenioInController.isReferenceGraphLoaded) {

                // The ID is stored before the dialog closes and before the broadcast goes out, so
                // it is already in GraphData when GHOST_LOADER_ACTION is sent.
                GraphData.getInstance().GhostRoastProfileID = selectedRoastProfileID;

                getDialog().dismiss();

                // Action strings are matched exactly, and this one differs in letter case and
                // wording from the other actions sent in this class.
                Intent intent = new Intent("com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION");

                //Restrict the broadcast to this app's package
                intent.setComponent(null);
                intent.setPackage("com.syletro.genioroasters");

                ContextSingleton.getContext().sendBroadcast(intent);
               Log.d(TAG, "Roast Profile Loading Process Complete");

            }
        } catch (Exception e) {
            Log.e(TAG, "Problem sending a broadcast: " + e.getMessage());
        }
        Log.d(TAG, "handle_loadGhostProfile_btnClick:END");
    }


    private void handle_exportSingleProfile_btnClick() {


        try {
            // onPreExecute runs on the UI thread: it empties the three export folders and shows
            // the progress dialog. doInBackground exports the profile and opens the share chooser.
            // onPostExecute reports the path, then closes the progress dialog and this dialog, in
            // that order.
            class ProfileDataSenderTask extends AsyncTask<Integer, Integer, String>{

                @Override
                protected void onPreExecute() {

                    Log.d(TAG, "PROGRESS DIALOG:START");
                    // The folders are emptied before every export, so only files from the current
                    // export remain in them.
                    ProfileExportHelper.createEmptyFolder("proRoastProfiles"); /*Empty previous export*/
                    ProfileExportHelper.createEmptyFolder("tempProRoastProfiles"); /*Empty temporary export folder for new exports*/
                    ProfileExportHelper.createEmptyFolder(ScreenShotHelper.imageFolderName); /*Empty images*/

                    // Kept in a field so that onPostExecute can close this same progress dialog.
                    progress = ProgressDialog.show(getActivity(), "Exporting...", "Please wait!");

                }

                @Override
                protected String doInBackground(Integer... params) {

                    return handle_ShareGhostprofile_btnClick();
                }

                @Override
                protected void onPostExecute(String filePath) {
                    super.onPostExecute(filePath);
                    Toast.makeText(ContextSingleton.getContext(), "Exported to " + filePath, Toast.LENGTH_LONG).show();

                    progress.dismiss();
                    getDialog().dismiss();

                    Log.d(TAG, "Roast Profile Export Process Complete");
                }

            }
            new ProfileDataSenderTask().execute();
        }catch (Exception e){
            Log.e(TAG,"Error encoutered while doing a profile export");
            e.printStackTrace();
        }

        Log.d(TAG, "END: handle_exportSingleProfile_btnClick");

    }

    /**
     * Writes the selected profile into a database file under the app's external Documents folder,
     * then offers that file through a share chooser and returns its path. Any exception is
     * printed, sent to Crashlytics and turned into a null return.
     */
    private String handle_ShareGhostprofile_btnClick() {

        try {

            // On API 30+ the export writes to a Uri: a file in the app's proRoastProfiles folder.
            ProfileExportHelper.getExportDbName();
            File exportFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "proRoastProfiles/" + ExternalDatabaseAdapter.BACKED__DATABASE_NAME);
            ProfileExportHelper.PrepareAndExportSingleProfile(selectedRoastProfileID, Uri.fromFile(exportFile));
            // Only on API 30 and later is exportedFile pointed at exportFile here. On older
            // releases it keeps whatever ProfileExportHelper set, and that file is the one shared
            // and returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ProfileExportHelper.exportedFile = exportFile;

            Uri fileUri = null;

            // From API 24, file Uris cannot be passed to other apps, so a content Uri is built
            // through the FileProvider. The authority string must match the provider declared in
            // the manifest.
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(getActivity(), "com.syletro.genioroasters.provider", ProfileExportHelper.exportedFile);
            } else {
                fileUri = Uri.fromFile(ProfileExportHelper.exportedFile);
            }
            ProfileExportHelper.isSharing=true;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.setType("application/sqlite");
            // These flags give the app picked in the chooser temporary access to the content Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Intent.createChooser(shareIntent, "Share Profiles File");
            startActivity(Intent.createChooser(shareIntent, "Share Profiles File"));

            return ProfileExportHelper.exportedFile.getPath();
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
            return null;
        }

    }

    /*When user press trash button in update profile screen*/
    private void trash() {

        try {
            Log.d(TAG, "Trash RoastProfile");
            //To release ghost log after trash operation
            GraphData.getInstance().selectedGhostRoastProfile = null;

            dismiss();
            GraphActivity.isDialogShowing = false;

            Log.d(TAG, "Trash RoastProfile completed");

        } catch (Exception e) {
            Log.e(TAG, "Proble dismissing the dialog: " + e.getMessage());
        }
    }

    /**
     * Checks both weights, copies the edited values onto the stored profile, persists it and
     * closes the dialog. Empty weights show a toast and keep the dialog open. Text that is not a
     * number throws in parseDouble and is logged, which also leaves the dialog open with nothing
     * saved.
     */
    private void handle_UpdateRoastProfile_btnClick(){

            Log.d(TAG, "handle_UpdateRoastProfile_btnClick:START");

        try {

            RoastProfile selectedProfile = RoastProfileList.getInstance().getRoastProfileByID(selectedRoastProfileID);

            if (edtGreenWeight.getText().toString().isEmpty() || edtRoastedWeight.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Fields can't be empty", Toast.LENGTH_LONG).show();
                return;
            } else {

                Double greenWeightInDouble = Double.parseDouble(edtGreenWeight.getText().toString());
                Double roastedWeightInDouble = Double.parseDouble(edtRoastedWeight.getText().toString());
                String editedNote = edtNote.getText().toString();
                boolean isFav = isFavourite;

                // The spinner's text is saved as the origin name. If the placeholder is still
                // selected, the profile gets the placeholder text and, unless some origin has that
                // same name, origin ID 0.
                String originnameSelected = spOrigins.getSelectedItem().toString();
                int originIdSelected = getOriginId(originnameSelected);

                //Add to the roast profile already added

                selectedProfile.setBeanGreenWeight(greenWeightInDouble);
                selectedProfile.setBeanRoastedWeight(roastedWeightInDouble);
                selectedProfile.setRoastNote(editedNote);
                selectedProfile.setFavorite(isFav);
                selectedProfile.setOriginName(originnameSelected);
                selectedProfile.setOriginID(originIdSelected);

                /*Write the roast profile to memory and the Database*/

                Log.d(TAG, "Updating the roast profile to memory in roast cycle controller");
                // Persisting comes before the dismiss, so if this call throws, the catch logs it
                // and the dialog stays open.
                roastCycleController.updateRoastProfileToMemoryAndDB(selectedProfile);


                getDialog().dismiss();

                new RoastProfileFragment().refreshProfiles();

                // Reset only on the success path, after the dialog has closed.
                GraphActivity.isDialogShowing = false;

            }

        } catch (Exception e) {
            Log.e(TAG, "Problem saving roast profile: " + e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, "handle_UpdateRoastProfile_btnClick:END");

    }

    /**
     * Returns the ID of the first origin in originsList whose name equals originName, or 0 when no
     * name matches. If originsList is still null because onCreateView has not filled it, the loop
     * throws, the error is logged and 0 is returned.
     */
    private int getOriginId(String originName){
        Log.d(TAG, "origin Search:STARTED");

        int originId=0;

        try {
            for (Map.Entry<Integer, Origin> entry : originsList.entrySet()) {

                if (entry.getValue().getOriginName().equals(originName)) {
                    originId = entry.getValue().getOriginID();
                    break;
                }

            }
            Log.d(TAG, "Origin Search:COMPLETE. Found Id: " + originId);

        }catch (Exception e){
            Log.e(TAG,"Problem getting origin Id from name list: "+e.getMessage());
        }
        return originId;
    }


    /*--------------------Show case view Tutorial--------------------*/

    private void showUpdateProfileScreenTutorial(){

        // Resets counter and screenTag, then builds a material-style showcase that highlights
        // btnFavourite; clicks on the showcase go to this fragment's onClick.
        counter=0;

        screenTag = 2;

        showcaseView = new ShowcaseView.Builder(getActivity())
                .setTarget(new ViewTarget(btnFavourite))
                .setOnClickListener(this)
                .withMaterialShowcase()
                .setContentTitle("Roast Profile Favourite Button")
                .setContentText("Use this button to mark and unmark profile as favourite. The button colour is red when marked and clear when unmarked.")
                .setStyle(R.style.CustomNextShowcaseTheme)
                .build();
    }




}
