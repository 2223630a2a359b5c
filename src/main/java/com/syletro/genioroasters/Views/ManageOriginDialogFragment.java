/*
 * Shows a dialog that edits one Origin record, or fills in a new one when the static
 * OriginSettingsFragment.isNewOrigin flag is set. onCreateView binds the views, wires the three
 * buttons, copies an existing Origin from the fragment arguments into the fields, and sets up
 * keyboard and harvest-date behavior; onResume sizes the window from the display width. Save reads
 * the fields back into an Origin and stores or updates it, while delete sends a package-scoped
 * broadcast with the origin ID, and each of them closes the dialog when it succeeds. The caller
 * must pass an OriginSettingsFragment through setOriginSettingsFragment before the harvest field
 * gains focus or a save completes, because both call back into it.
 */
package com.syletro.genioroasters.Views;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;

import java.util.Date;

public class ManageOriginDialogFragment extends DialogFragment implements View.OnClickListener {


    /**
     * Null for a new origin until saveOrigin builds one; for an existing origin it is read from
     * the "Origin" argument in setOriginData.
     */
    private Origin origin;

    /**
     * Package-private so the generated binder in the same package can assign these fields during
     * ButterKnife.bind; they stay null until then.
     */
    @Bind(R.id.saveOriginDialogLabel)TextView originIdTxt;
    @Bind(R.id.backOriginBtn)Button backBtn;
    @Bind(R.id.saveOriginBtn)Button saveBtn;
    @Bind(R.id.deleteOriginBtn)Button deleteBtn;
    @Bind(R.id.txtOriginName)EditText originNameTxt;
    @Bind(R.id.txtOriginNoteField)EditText originDescriptionTxt;
    @Bind(R.id.varietalValueID)EditText varietalText;
    @Bind(R.id.altitudeValueID)EditText altitudeText;
    @Bind(R.id.originInfoValueID)EditText originInfoText;
    @Bind(R.id.originProcessingMethodValueID)EditText processingMethodText;
    @Bind(R.id.certificationValueID)EditText certificationText;
    @Bind(R.id.greenStockValueID)EditText greenStockText;
    @Bind(R.id.harvestDateValueID)EditText harvestDateText;
    @Bind(R.id.harvestDateLabelID)TextView harvestDateLabel;
    @Bind(R.id.countryValueID)EditText countryText;
    @Bind(R.id.locationValueID)EditText locationText;
    @Bind(R.id.gradeValueID)EditText gradeValueText;
    @Bind(R.id.supplierNameValue)EditText supplierNameText;
    /**
     * Set by setOriginSettingsFragment; used to open the harvest date picker and to call
     * refreshOrigins after a save.
     */
    OriginSettingsFragment originSettingsFragment;

    static String TAG = ManageOriginDialogFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the dialog attaches the returned view
        // itself.
        View org = inflater.inflate(R.layout.fragment_manage_origin_responsive, container, false);
        try {
            // Binding must run first because every later step reads the bound fields; if any step
            // throws, the steps after it are skipped, the exception goes to Crashlytics, and the
            // partly set-up view is still returned.
            ButterKnife.bind(this, org);
            setUIListener();
            getDialog().requestWindowFeature(STYLE_NO_TITLE);
            setOriginData();
            setImeOptions();
            onHarvestDateFieldAction();
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        return org;
    }


    //When Harvest Date text field gains focus, the harvest date picker is shown
    private void onHarvestDateFieldAction() {

        try {
            // Focusing the field then opens the picker without also raising the on-screen
            // keyboard.
            harvestDateText.setShowSoftInputOnFocus(false);
            harvestDateText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only gaining focus opens the picker; tapping the field again while it
                    // already has focus fires no focus change and opens nothing.
                    if (hasFocus) {
                        originSettingsFragment.showHarvestDatePickerDialog(ManageOriginDialogFragment.this);
                    }

                }
            });
        }catch (Exception e){e.printStackTrace();}

    }

    //Set Harvest Date in the text field
    public void setHarvestDate(Date harvestDate){
        try{
            // The date is formatted without a time part, and saveOrigin later stores this
            // displayed text as it stands, so a stored harvest date follows this display format.
            String displayHarvestDate = DatabaseAdapter.dateToDisplayDateStringFormatWithoutTime(harvestDate);
            harvestDateText.setText(displayHarvestDate);

        }catch (Exception e){e.printStackTrace();}

    }


    /**
     * Must be called before the dialog is used, because both the harvest field's focus listener
     * and a completed save call methods on this fragment.
     */
    public void setOriginSettingsFragment(OriginSettingsFragment originSettingsFragment){
        this.originSettingsFragment = originSettingsFragment;
    }

    /**
     * Gives the text fields unlimited lines without horizontal scrolling, so long text wraps, and
     * sets the keyboard's action key to Done.
     */
    private void setImeOptions() {

        try{
            originNameTxt.setMaxLines(Integer.MAX_VALUE);
            originNameTxt.setHorizontallyScrolling(false);
            originNameTxt.setImeOptions(EditorInfo.IME_ACTION_DONE);

            originDescriptionTxt.setMaxLines(Integer.MAX_VALUE);
            originDescriptionTxt.setHorizontallyScrolling(false);
            originDescriptionTxt.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // setRawInputType changes only the input type reported to the keyboard and keeps the
            // view's own line settings above; plain text makes the keyboard show the Done action
            // instead of a newline key.
            originDescriptionTxt.setRawInputType(InputType.TYPE_CLASS_TEXT);

            originInfoText.setMaxLines(Integer.MAX_VALUE);
            originInfoText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            certificationText.setMaxLines(Integer.MAX_VALUE);
            certificationText.setHorizontallyScrolling(false);
            certificationText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            processingMethodText.setMaxLines(Integer.MAX_VALUE);
            processingMethodText.setHorizontallyScrolling(false);
            processingMethodText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            altitudeText.setMaxLines(Integer.MAX_VALUE);
            altitudeText.setHorizontallyScrolling(false);
            altitudeText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            greenStockText.setMaxLines(Integer.MAX_VALUE);
            greenStockText.setHorizontallyScrolling(false);
            greenStockText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            supplierNameText.setMaxLines(Integer.MAX_VALUE);
            supplierNameText.setHorizontallyScrolling(false);
            supplierNameText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            harvestDateText.setMaxLines(Integer.MAX_VALUE);
            harvestDateText.setHorizontallyScrolling(false);
            harvestDateText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            countryText.setMaxLines(Integer.MAX_VALUE);
            countryText.setHorizontallyScrolling(false);
            countryText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            locationText.setMaxLines(Integer.MAX_VALUE);
            locationText.setHorizontallyScrolling(false);
            locationText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            gradeValueText.setMaxLines(Integer.MAX_VALUE);
            gradeValueText.setHorizontallyScrolling(false);
            gradeValueText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            varietalText.setMaxLines(Integer.MAX_VALUE);
            varietalText.setHorizontallyScrolling(false);
            varietalText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }catch (Exception e){e.printStackTrace();}


    }

    private void setOriginData() {

        // For a new origin the fields stay empty and origin stays null; the static flag on
        // OriginSettingsFragment is read here, so it must already be set when the view is created.
        if (OriginSettingsFragment.isNewOrigin) return;


        try {

            Log.d(TAG, "Getting the selected item from Origin list");

            //Select an Origin
            origin = (Origin) this.getArguments().getSerializable("Origin");

            //Show Origin data
            originDescriptionTxt.setText(origin.getOriginNote());
            originNameTxt.setText(origin.getOriginName());
            // The ID appears only in the title label; it isn't editable and saveOrigin never reads
            // it back.
            originIdTxt.setText("Origin ID: " + origin.getOriginID());

            processingMethodText.setText(origin.getOriginProcessingMethod());
            originInfoText.setText(origin.getOriginInfo());
            certificationText.setText(origin.getOriginCertification());
            // String.valueOf turns the numbers into text, and saveOrigin parses these two fields
            // back; if the stock count is a null object it shows as the word null, which
            // saveOrigin skips.
            altitudeText.setText(String.valueOf(origin.getOriginAltitude()));
            greenStockText.setText(String.valueOf(origin.getOriginStockCount()));
            supplierNameText.setText(origin.getOriginSupplierName());
            countryText.setText(origin.getOriginCountry());
            locationText.setText(origin.getOriginLocation());
            // The harvest date is held as text and shown as stored, whereas setHarvestDate formats
            // a Date.
            harvestDateText.setText(origin.getOriginHarvestDate());

            gradeValueText.setText(origin.getOriginGrade());
            varietalText.setText(origin.getOriginVarietal());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {

        try {

            Window window = getDialog().getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // Both dimensions come from the display width: on a 1920-pixel-wide display the dialog
            // is 1920 × 0.59 = 1132.8, cut to 1132, wide and 1920 × 0.50 = 960 high.
            int width = (int) (size.x * 0.59);
            int height = (int) (size.x * 0.50);


            window.setLayout(width, height);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Centers the window, and the flag cleared below keeps the screen behind the dialog
            // undimmed.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only forwards to the base class; nothing is reset on dismissal, so the static new-origin
        // flag keeps whatever value it had.
        super.onDismiss(dialog);
    }


    public void setUIListener() {
        try {

            Log.d(TAG, "Setting up UI Listener");

            try {
                // All three buttons share this fragment's onClick, which tells them apart by view
                // ID.
                backBtn.setOnClickListener(this);
                deleteBtn.setOnClickListener(this);
                saveBtn.setOnClickListener(this);
            }catch (Exception e){
                e.printStackTrace();
            }
            Log.d(TAG, "Setting up ui listeners completed");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        try {

            // Dispatches on the view ID; any exception from a branch is only printed, and the
            // dialog stays open.
            switch (v.getId()) {

                case R.id.saveOriginBtn:
                    saveOrigin();
                    break;

                case R.id.backOriginBtn:
                    back();
                    break;

                case R.id.deleteOriginBtn:

                    //Broadcast to Genio Incontroller
                    Intent delete_origin_dialog_trigger_action_intent = new Intent("com.syletro.Genioroasters.GenioIncontroller.delete_origin_dialog_trigger_action");
                    // The extra key repeats the action string and carries the origin ID, so a
                    // receiver reads the ID with that same key.
                    delete_origin_dialog_trigger_action_intent.putExtra("com.syletro.Genioroasters.GenioIncontroller.delete_origin_dialog_trigger_action",origin.getOriginID());
                    // Clearing the component and setting the package makes this an implicit
                    // broadcast, matched by action and delivered only to receivers in that
                    // package.
                    delete_origin_dialog_trigger_action_intent.setComponent(null);
                    delete_origin_dialog_trigger_action_intent.setPackage("com.syletro.genioroasters");
                    ContextSingleton.getContext().sendBroadcast(delete_origin_dialog_trigger_action_intent);
                    // The dialog closes right after sending, without waiting for any receiver to
                    // act on the deletion.
                    this.dismiss();
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the name is required. A non-numeric altitude or stock count throws, and the dialog
     * stays open with a message, without storing anything.
     */
    private void saveOrigin() {

        try {
            String originNote = originDescriptionTxt.getText().toString();
            String originName = originNameTxt.getText().toString();

            // An empty name is the only check before saving; a name made only of spaces passes, as
            // does any other empty field.
            if (!originName.equals("")) {

                if (OriginSettingsFragment.isNewOrigin) {


                    Log.d(TAG, "Creating a new Origin");

                    // A fresh Origin replaces the field on each attempt, so a save that fails on a
                    // number and is retried builds a new object instead of reusing the half-filled
                    // one.
                    origin = new Origin();
                    origin.setOriginNote(originNote);
                    origin.setOriginName(originName);
                    origin.setIsOriginActive(true);

                    origin.setOriginInfo(originInfoText.getText().toString());
                    origin.setOriginProcessingMethod(processingMethodText.getText().toString());
                    origin.setOriginCertification(certificationText.getText().toString());

                    // An empty altitude leaves the Origin's default; otherwise Integer.parseInt
                    // must succeed, so "1450" gives 1450, while "1,450", "1450m" or anything above
                    // 2147483647 throws NumberFormatException and reaches the toast below.
                    if(!altitudeText.getText().toString().isEmpty()) {
                        origin.setOriginAltitude(Integer.parseInt(altitudeText.getText().toString()));
                    }
                    // The stock count is parsed as a double, so "12.5" is accepted; the text
                    // "null" is skipped just like an empty field.
                    if(!greenStockText.getText().toString().isEmpty() && !greenStockText.getText().toString().equals("null")) {
                        origin.setOriginStockCount(Double.parseDouble(greenStockText.getText().toString()));
                    }
                    if(!harvestDateText.getText().toString().isEmpty()){
                        origin.setOriginHarvestDate(harvestDateText.getText().toString());
                    }

                    origin.setOriginCountry(countryText.getText().toString());
                    origin.setOriginLocation(locationText.getText().toString());
                    origin.setOriginGrade(gradeValueText.getText().toString());
                    origin.setOriginSupplierName(supplierNameText.getText().toString());
                    origin.setOriginVarietal(varietalText.getText().toString());

                    //Store a new Origin
                    origin.storeOrigin(origin);


                } else if (!OriginSettingsFragment.isNewOrigin) {


                    Log.d(TAG, "Updating an Origin");

                    origin.setOriginNote(originNote);
                    origin.setOriginName(originName);

                    origin.setOriginInfo(originInfoText.getText().toString());
                    origin.setOriginProcessingMethod(processingMethodText.getText().toString());
                    origin.setOriginCertification(certificationText.getText().toString());

                    // Parsing happens before the in-memory lists and storage are touched, so a bad
                    // number here changes only this origin object and leaves both lists and the
                    // stored record as they were.
                    if(!altitudeText.getText().toString().isEmpty()) {
                        origin.setOriginAltitude(Integer.parseInt(altitudeText.getText().toString()));
                    }
                    if(!greenStockText.getText().toString().isEmpty() && !greenStockText.getText().toString().equals("null")) {
                        origin.setOriginStockCount(Double.parseDouble(greenStockText.getText().toString()));
                    }
                    if(!harvestDateText.getText().toString().isEmpty()){
                        origin.setOriginHarvestDate(harvestDateText.getText().toString());
                    }
                    origin.setOriginCountry(countryText.getText().toString());
                    origin.setOriginLocation(locationText.getText().toString());
                    origin.setOriginGrade(gradeValueText.getText().toString());
                    origin.setOriginSupplierName(supplierNameText.getText().toString());
                    origin.setOriginVarietal(varietalText.getText().toString());

                    //Update origin in the available origins
                    ((Origin) GraphData.getInstance().availableOrigins.getOriginList().get(origin.getOriginID())).setOriginName(originName);

                    //Updating the list from ORIGIN LIST maintained in memory
                    OriginList.originList.get(origin.getOriginID()).setOriginNote(originNote);

                    // Storage is written after the two in-memory lists, which are looked up by
                    // origin ID; the available-origins entry receives only the name, and the
                    // OriginList entry only the note.
                    origin.updateOrigin(origin);

                }

                // Runs on the OriginSettingsFragment given through setOriginSettingsFragment.
                originSettingsFragment.refreshOrigins();

                Log.d(TAG, "Trash RoastProfile");
                // The dialog closes only after storing and refreshing have both returned.
                getDialog().dismiss();
                Log.d(TAG, "Trash RoastProfile completed");

            } else {
                // An empty name keeps the dialog open with a message and stores nothing.
                Toast.makeText(getActivity().getApplicationContext(), "Fields can't be empty!", Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            // The dialog stays open so the altitude or stock count can be corrected.
            Log.e(TAG, "Problem saving an Origin: " + e.toString());
            Toast.makeText(getActivity().getApplicationContext(), "Altitude and stock count must be numbers!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any other failure during save closes the dialog, whether or not the Origin was
            // already stored.
            Log.e(TAG, "Problem saving an Origin: " + e.toString());
            e.printStackTrace();
            Log.d(TAG, "Closing dialog");
            getDialog().dismiss();
            Log.d(TAG, "Dialog closed");
        }
    }

    private void back() {
        try {
            // Closes without saving, so edits in the fields are dropped.
            getDialog().dismiss();
            Log.d(TAG, "Dialog closed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
