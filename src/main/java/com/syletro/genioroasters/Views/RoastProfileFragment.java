/*
 * Shows the stored roast profiles in a list and lets the user narrow it by roast-date range,
 * origin names and green-weight range, sort it by date, origin or weight in either direction, and
 * show only favourites. Filter and sort state lives in static fields of ProfilesSortingHelper, and
 * the profile data lives in the RoastProfileList singleton. Each dialog button therefore changes
 * that shared state and then runs the same chain: reapply filters,
 * sortProfilesbasedOnPreviousSelections, then showFavouriteProfiles, which builds a new adapter
 * from the singleton's current map. onCreateView inflates a layout chosen from ScreenConfig and
 * binds the widgets; it must run before refreshProfiles and the listener setup, which use those
 * fields and the static root view. A receiver registered in listenToBroadcasts opens the delete
 * confirmation or the export and share flow for
 * UpdateProfileDialogFragment.selectedRoastProfileID, and a ShowcaseView tutorial advances one
 * control per Next press.
 */
package com.syletro.genioroasters.Views;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.syletro.genioroasters.enums.AppConfig;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.ExternalDatabaseAdapter;
import com.syletro.genioroasters.adapters.ProfileListAdapter;
import com.syletro.genioroasters.controllers.GenioInController;
import com.syletro.genioroasters.enums.ProfileSortingEnum;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.FileUtil;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ProfileExportHelper;
import com.syletro.genioroasters.helpers.ProfilesSortingHelper;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.helpers.ScreenShotHelper;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;
import com.syletro.genioroasters.models.RoastProfile;
import com.syletro.genioroasters.models.RoastProfileList;
import com.syletro.genioroasters.models.SettingsData;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A fragment representing a list of RoastProfile.
 * <p/>
 * Activities containing this fragment MUST implement the OnListFragmentInteractionListener interface.
 */
public class RoastProfileFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the column count and onCreate reads it back into
     * mColumnCount. mColumnCount stays 1 when the fragment was created without arguments.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;

    /**
     * Host activity as the listener interface. It is set in onAttach only when the host implements
     * that interface, and cleared in onDetach.
     */
    private OnListFragmentInteractionListener mListener;
    /**
     * Handle on the RoastProfileList singleton. It is fetched again in onCreateView and in
     * showFavouriteProfiles before its map is read, because handlers in this class replace that
     * map.
     */
    private RoastProfileList roastProfileList;

    /**
     * Static alias of the singleton's roastProfiles map. It is reassigned at the start of
     * showFavouriteProfiles because the filter and cancel handlers put a new map instance into the
     * singleton. Without that step, an older alias would keep showing the entries from before the
     * change.
     */
    static LinkedHashMap<Integer, RoastProfile> list;
    /**
     * Write cursor into originsSpinnerArray while populateOriginsFilter fills it. It is reset to 0
     * on each call, "All" takes slot 0, and the origins follow from slot 1.
     */
    int index = 0;
    /**
     * Origins keyed by integer id, read from a new OriginList on every populateOriginsFilter call.
     * The label array is sized from this map's size.
     */
    private static HashMap<Integer, Origin> originsCollection;
    /**
     * One flag per entry of originsSpinnerArray. It is allocated on the first origins dialog,
     * reallocated when that array's length changes, and
     * refilled from the helper's selected names each time the dialog opens.
     */
    private boolean[] checkedOrigins;
    /**
     * Labels of the origins dialog: "All" followed by each origin name in map order. The dialog
     * reports checked positions as indexes into this array, so checkedOrigins and the item
     * listener depend on its order.
     */
    String[] originsSpinnerArray;
    /**
     * Subset of list holding only the favourite profiles. It is rebuilt from scratch whenever
     * showFavouriteProfiles runs with the switch on, and it keeps the source map's order, so the
     * current sort is preserved.
     */
    static LinkedHashMap<Integer, RoastProfile> favList;

    //region Class Properties
    ListView roastProfileListView;
    /**
     * Static and replaced by a new ProfileListAdapter each time the list is redisplayed.
     * refreshProfiles clears the current one before reloading from the database.
     */
    static ProfileListAdapter adapter;
    Switch favSwitch;
    ImageButton originAscBtn;
    ImageButton originDescBtn;
    ImageButton roastDateAscBtn;
    ImageButton roastDateDescBtn;
    ImageButton batchSizeAscBtn;
    ImageButton batchSizeDescBtn;
    TextView originFilterTxt;
    TextView dateFilterTxt;
    TextView batchSizeFilterTxt;
    Dialog dialog;
    /**
     * Static guard so that only one delete confirmation is open at a time. It is set true when the
     * dialog is shown and set false on OK (through dismissDeleteDialogAfterRemovingProfile), on
     * Cancel, or when the dialog is cancelled with back.
     */
    static boolean deleteShowing;
    ProgressDialog deleteProgressDialog;
    /**
     * Receiver for the delete and share trigger broadcasts. listenToBroadcasts replaces it on
     * every call after unregistering the old one, and onDetach unregisters the last one.
     */
    BroadcastReceiver broadcastReceiver;
    private static final String TAG = "RoastProfileFragment";
    Button clearSelectedProfileBtn;
    /**
     * Static copy of the fragment's context, taken in onCreateView. Every ProfileListAdapter built
     * in this class receives it.
     */
    private static Context context;
    /**
     * Edit dialog opened by the most recent list tap. A new instance is created for each tap.
     */
    UpdateProfileDialogFragment updateProfileDialogFragment;
    /**
     * Tutorial overlay currently on screen. Each tutorial step hides it and replaces it with the
     * overlay for the next control.
     */
    private ShowcaseView showcaseView;
    /**
     * Step index shared by both tutorial sequences. Each Next press runs the step for the current
     * value and then increments it; nothing in this class sets it back to 0.
     */
    private int counter = 0;
    /**
     * Chooses which tutorial a Next press advances. startProfileScreenTutorial sets it to 1, which
     * selects the list-screen sequence; 2 selects the update-dialog sequence.
     */
    private int screenTag;
    /**
     * Progress dialog of the share export used below Android 11. It is shown before the background
     * work starts and dismissed when the task finishes.
     */
    private ProgressDialog progress;
    //endregion
    private static View view;

    /**
     * Fetches the profile list singleton at construction. Any exception is printed and swallowed,
     * so creating the fragment through this no-argument constructor still succeeds.
     */
    public RoastProfileFragment() {
        //Initialize class variables

        try {
            roastProfileList = RoastProfileList.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the fragment with the column count stored in its arguments. It returns null only if
     * construction or setArguments throws.
     */
    @SuppressWarnings("unused")
    public static RoastProfileFragment newInstance(int columnCount) {
        RoastProfileFragment fragment = null;
        try {
            fragment = new RoastProfileFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_COLUMN_COUNT, columnCount);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was created through newInstance. Otherwise
        // mColumnCount keeps its default of 1.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public void onResume(){

        super.onResume();

        //set the first-load shared pref value to 1, this helps detect the next launch
        int firstTimeLoad = SettingsData.getInstance().fetchIntegerAndroidPreference("com.syletro.genioroasters.Models.SettingsData.first_time_profile_screen_load");

        // Only a stored 0 causes a write. Once 1 has been written, later resumes leave the
        // preference untouched.
        if(firstTimeLoad == 0){

            SettingsData.getInstance().setIntegerAndroidPreference("com.syletro.genioroasters.Models.SettingsData.first_time_profile_screen_load",1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {

            // Fills the static view field that ButterKnife.bind uses below and that this method
            // returns. The layout depends only on ScreenConfig height and dpi.
            loadContentView(inflater, container);

            Log.d(TAG, "roastprofile list started");

            // Sets every widget field through the generated binder. Each listener call and adapter
            // call below dereferences these fields, so binding must come first.
            ButterKnife.bind(this, view);

            roastProfileList = RoastProfileList.getInstance();

            list = roastProfileList.roastProfiles;

            // Must be captured before any adapter is built, because every ProfileListAdapter in
            // this class receives this static context.
            context = this.getContext();

            //Attach Listeners
            originDescBtn.setOnClickListener(this);
            originAscBtn.setOnClickListener(this);
            batchSizeAscBtn.setOnClickListener(this);
            batchSizeDescBtn.setOnClickListener(this);
            roastDateAscBtn.setOnClickListener(this);
            roastDateDescBtn.setOnClickListener(this);
            dateFilterTxt.setOnClickListener(this);
            originFilterTxt.setOnClickListener(this);
            batchSizeFilterTxt.setOnClickListener(this);


            // Chooses the row layout by screen size. A height of 1032 alone selects its layout,
            // while heights 600 and 720 also need 160 dpi; every other screen gets the default
            // row. showFavouriteProfiles repeats this same choice in both of its branches, so all
            // three copies must be changed together.
            if (ScreenConfig.screenHeight == 1032) {

                adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_com1032, list);
            } else if (ScreenConfig.screenHeight == 600 && ScreenConfig.screenDpi == 160) {

                adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_600_small, list);
            } else if (ScreenConfig.screenHeight == 720 && ScreenConfig.screenDpi == 160) {

                adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_720_small, list);
            } else {

                adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive, list);
            }

            // Shows the unfiltered map at once. refreshProfiles below replaces this adapter after
            // reloading and applying the stored filters and sort.
            roastProfileListView.setAdapter(adapter);


            // A loaded ghost profile enables the clear button with a new background. With none
            // loaded, the button stays disabled because there is nothing to clear.
            if (GraphData.getInstance().selectedGhostRoastProfile != null) {

                clearSelectedProfileBtn.setBackgroundResource(R.drawable.disbaled_clear_profile_button);

                clearSelectedProfileBtn.setEnabled(true);
            } else {

                clearSelectedProfileBtn.setEnabled(false);

            }
            // The order matters. refreshProfiles reloads and redisplays the data and reads
            // favSwitch, the listener setup needs the bound widgets, and populateOriginsFilter
            // must fill originsSpinnerArray before the origins dialog can open. listenToBroadcasts
            // is called last so that delete and share requests find the list ready.
            refreshProfiles();
            onListClicked();
            onFavSwitch();
            populateOriginsFilter();
            listenToBroadcasts();
            onClearSelectedProfile();


        } catch (Exception e) {

            // The failure is logged and reported to Crashlytics, and the view, possibly only
            // partly set up, is still returned.
            Log.e(TAG, "Problem during view loading process: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        //Return the view
        return view;
    }

    private RoastProfile createRandomProfile(int roastProfileUID) {

        RoastProfile profile = new RoastProfile();
        profile.setRoastProfileUID(roastProfileUID);
        profile.setEndDateTime(new Date());
        profile.setStartDateTime(new Date());
        profile.setBeanGreenWeight(2.33);
        profile.setBeanRoastedWeight(1.43);
        profile.setDevelopmentPercentage(23.3);
        profile.setDevelopmentTimeInSeconds(2343);
        profile.setRoastNote("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.");
        profile.setPrimeTemp(23.1);
        return profile;
    }

    /**
     * Rebuilds originsSpinnerArray from a new OriginList. With origins A and B, the array becomes
     * ["All", "A", "B"], so dialog position 0 always means All and position i means the i-th
     * origin in map order. A failure leaves the array partly filled and is reported to
     * Crashlytics.
     */
    public void populateOriginsFilter() {

        try {

            OriginList originList = new OriginList();

            originsCollection = originList.getOriginList();

            // One extra slot holds the leading "All" entry. An empty origin collection gives a
            // one-element array that contains only "All".
            originsSpinnerArray = new String[originsCollection.size() + 1];
            // start filling from the first slot on every call
            index = 0;
            originsSpinnerArray[index] = "All";
            index++;
            for (Map.Entry<Integer, Origin> originItem : originsCollection.entrySet()
                    ) {

                originsSpinnerArray[index] = originItem.getValue().getOriginName();
                index++;
            }


        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Inflates the list screen layout into the static view field without attaching it to the
     * container; the framework adds the returned view itself. Here heights 720 and 1032 both need
     * 160 dpi, unlike the row layout choice in onCreateView. If inflation throws, the previous
     * value of the static field is returned.
     */
    private View loadContentView(LayoutInflater inflater, ViewGroup container) {
        try {
            if (ScreenConfig.screenHeight == 720 && ScreenConfig.screenDpi == 160) {

                view = inflater.inflate(R.layout.fragment_roast_profile_list_responsive_720_small, container, false);

            } else if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160) {

                view = inflater.inflate(R.layout.fragment_roast_profile_list_responsive_com1032_small, container, false);

            } else {

                view = inflater.inflate(R.layout.fragment_roast_profile_list_responsive, container, false);

            }

        }catch (Exception e){

            e.printStackTrace();

            Crashlytics.logException(e);
        }

        return view;
    }

    /**
     * Opens a multi-choice list of originsSpinnerArray, with the ticks restored from
     * ProfilesSortingHelper.selectedOriginsFilterOriginNames. Each tick updates that shared list
     * straight away. OK then applies the list and Remove clears it. The dialog is not cancelable,
     * so one of these two buttons is the way to close it.
     */
    protected void showSelectOriginsDialog() {

        try {

            // Reallocated whenever its length no longer matches originsSpinnerArray.
            if(checkedOrigins==null || checkedOrigins.length != originsSpinnerArray.length) {
                checkedOrigins = new boolean[originsSpinnerArray.length];
            }

            // A null name list, as resetSortingData leaves it, is replaced by an empty one so that
            // the contains checks and the item listener can use it.
            if(ProfilesSortingHelper.selectedOriginsFilterOriginNames==null){

                ProfilesSortingHelper.selectedOriginsFilterOriginNames = new ArrayList<>();
            }



            // Checks are recomputed by name on every open. A selection therefore survives
            // populateOriginsFilter rebuilding the array, as long as the origin names stay the
            // same.
            for (int i = 0; i < originsSpinnerArray.length; i++) {

                if(ProfilesSortingHelper.selectedOriginsFilterOriginNames.contains(originsSpinnerArray[i])){
                    checkedOrigins[i] = true;
                }else {

                    checkedOrigins[i] = false;
                }


            }


            DialogInterface.OnMultiChoiceClickListener multiChoiceListener = new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position, boolean isChecked) {

                    // Adds the tapped label on check and removes one occurrence on uncheck.
                    // Ticking All adds the literal name "All", which the OK handler reads as a
                    // request to clear the origin filter.
                    if (isChecked) {

                        ProfilesSortingHelper.selectedOriginsFilterOriginNames.add(originsSpinnerArray[position]);
                    } else {
                        ProfilesSortingHelper.selectedOriginsFilterOriginNames.remove(originsSpinnerArray[position]);
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogTheme)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            // Choosing All clears the origin filter instead of filtering by it.
                            // The handler calls cloneProfileCollection, empties the selection,
                            // turns the flag off, puts a copy of the stored snapshot into the
                            // singleton, and reapplies the date and weight filters to that copy.
                            // When there is no snapshot, an empty map is used.
                            if (ProfilesSortingHelper.selectedOriginsFilterOriginNames.contains("All")) {

                                //first clone profile collection
                                ProfilesSortingHelper.cloneProfileCollection();
                                //then clear out selected origins on the list
                                ProfilesSortingHelper.selectedOriginsFilterOriginNames = new ArrayList<>();
                                //turn filter off
                                ProfilesSortingHelper.isOriginFilterOn = false;
                                //then restore the original profile collection
                                RoastProfileList.getInstance().roastProfiles = ProfilesSortingHelper.originalRoastProfileList != null ? (LinkedHashMap<Integer, RoastProfile>) ProfilesSortingHelper.originalRoastProfileList.clone() : new LinkedHashMap<Integer, RoastProfile>();
                                //reapply other filters
                                ProfilesSortingHelper.filterProfilesByRoastDate();
                                ProfilesSortingHelper.filterProfilesByGreenWeight();

                            } else {

                                // Any selection without All is applied through the helper's
                                // origin-name filter.
                                ProfilesSortingHelper.filterProfilesByOriginName();

                            }


                            // Sorting runs after filtering because the restore steps put a new map
                            // into the singleton. showFavouriteProfiles then binds the list to the
                            // map that results.
                            sortProfilesbasedOnPreviousSelections();
                            showFavouriteProfiles(favSwitch.isChecked());
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Remove", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Remove works like choosing All, but it also resets the sort to roast
                            // date with order code 70 before redisplaying. Any exception still
                            // closes the dialog and is reported.
                            try {

                                //clear out selected origins on the list
                                ProfilesSortingHelper.selectedOriginsFilterOriginNames = new ArrayList<>();

                                //turn filter off
                                ProfilesSortingHelper.isOriginFilterOn = false;

                                //first clone profile collection
                                ProfilesSortingHelper.cloneProfileCollection();
                                //then restore the original profile collection
                                RoastProfileList.getInstance().roastProfiles = (LinkedHashMap<Integer, RoastProfile>) ProfilesSortingHelper.originalRoastProfileList.clone();

                                //reapply other filters
                                ProfilesSortingHelper.filterProfilesByRoastDate();
                                ProfilesSortingHelper.filterProfilesByGreenWeight();

                                dialog.dismiss();

                                ProfilesSortingHelper.profileSortingEnum = ProfileSortingEnum.RoastDate;
                                ProfilesSortingHelper.profileSortingEnumOrder = 70;
                                sortProfilesbasedOnPreviousSelections();
                                showFavouriteProfiles(favSwitch.isChecked());

                            } catch (Exception e) {

                                dialog.dismiss();
                                e.printStackTrace();
                                Crashlytics.logException(e);
                            }
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });


            // checkedOrigins gives the initial tick state. The item listener keeps the shared name
            // list in step with the user's taps.
            builder.setMultiChoiceItems(originsSpinnerArray, checkedOrigins,multiChoiceListener);
            AlertDialog dialog = builder.create();

            // Moves the window away from its default position. The size set after show depends on
            // width, height and dpi: a width of 1920 or more that matches no earlier case gets 650
            // by 600, and any remaining screen gets 300 by 340.
            final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.x = -160;
            lp.y = -40;
            dialog.setCancelable(false);
            dialog.show();

            if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 320){
                dialog.getWindow().setLayout(500, 540);
            }else if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 213) {
                dialog.getWindow().setLayout(400 , 450);
            }else if(ScreenConfig.screenWidth == 2560 && ScreenConfig.screenDpi == 320){
                dialog.getWindow().setLayout(650,600);
            }else if (ScreenConfig.screenWidth == 2048 && ScreenConfig.screenHeight == 1536 && ScreenConfig.screenDpi == 240){
                dialog.getWindow().setLayout(500,550);
            }else if (ScreenConfig.screenWidth >= 1920)
            {
                dialog.getWindow().setLayout(650, 600);

            }else {
                dialog.getWindow().setLayout(300, 340);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }

    /**
     * Opens a range calendar preloaded with the stored range. Selecting days only writes the from
     * and to dates into ProfilesSortingHelper; nothing is filtered until OK. Cancel clears the
     * stored dates and turns the date filter off.
     */
    public void showDatePickerDialog() {

        try {

            Button cancelBtn, okBtn;
            final Dialog dialog;
            dialog = new Dialog(getContext(),R.style.CustomAlertDialogTheme);
            dialog.setContentView(R.layout.calendar_dialog);
            dialog.setCancelable(false);

            final MaterialCalendarView widget = (MaterialCalendarView) dialog.findViewById(R.id.calendarView);
            cancelBtn = (Button) dialog.findViewById(R.id.calendarDialogCancelBtnID);
            okBtn = (Button) dialog.findViewById(R.id.calendarDialogOkBtnID);

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Runs the helper's date filter with the dates stored by the range listener,
                    // then sorts again and redisplays with the current switch state.
                    ProfilesSortingHelper.filterProfilesByRoastDate();
                    sortProfilesbasedOnPreviousSelections();
                    showFavouriteProfiles(favSwitch.isChecked());
                    dialog.dismiss();
                }
            });

            // Cancel removes the date filter. It clears both ends of the range, turns the flag
            // off, puts a copy of the unfiltered snapshot into the singleton, reapplies the weight
            // and origin filters to it, and resets the sort to roast date with order code 70.
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        //clear out the selection data
                        ProfilesSortingHelper.selectedFilterFromDate = null;
                        ProfilesSortingHelper.selectedFilterToDate = null;

                        //turn off the filters
                        ProfilesSortingHelper.isDateFilterOn = false;
                        //restore filtered profiles
                        RoastProfileList.getInstance().roastProfiles = (LinkedHashMap<Integer, RoastProfile>) ProfilesSortingHelper.originalRoastProfileList.clone();

                        //reapply other filters
                        ProfilesSortingHelper.filterProfilesByGreenWeight();
                        ProfilesSortingHelper.filterProfilesByOriginName();

                        dialog.dismiss();
                        ProfilesSortingHelper.profileSortingEnum = ProfileSortingEnum.RoastDate;
                        ProfilesSortingHelper.profileSortingEnumOrder = 70;
                        sortProfilesbasedOnPreviousSelections();
                        showFavouriteProfiles(favSwitch.isChecked());

                    } catch (Exception e) {

                        dialog.dismiss();
                        e.printStackTrace();
                    }
                }
            });

            // Range mode makes the calendar report a whole span of days through
            // OnRangeSelectedListener instead of single dates.
            widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);

            widget.setShowOtherDates(MaterialCalendarView.SHOW_OTHER_MONTHS);

            // A range is drawn only when both ends are stored. The calendar then opens on the
            // month of the start date.
            if (ProfilesSortingHelper.selectedFilterFromDate != null && ProfilesSortingHelper.selectedFilterToDate != null) {

                CalendarDay fromCalendarDate = CalendarDay.from(ProfilesSortingHelper.selectedFilterFromDate);
                CalendarDay toCalendarDate = CalendarDay.from(ProfilesSortingHelper.selectedFilterToDate);
                widget.selectRange(fromCalendarDate, toCalendarDate);
                widget.setCurrentDate(ProfilesSortingHelper.selectedFilterFromDate);
            }


            widget.setOnRangeSelectedListener(new OnRangeSelectedListener() {
                @Override
                public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
                    // The listener receives every day of the range, and the first and last
                    // elements are taken as the from and to dates. For a three-day selection the
                    // code reads index 0 and index 2.
                    int firstItemPosition = 0;
                    int secondItemPosition = dates.size() - 1;

                    CalendarDay firstSelectedItem = dates.get(firstItemPosition);
                    CalendarDay secondSelectedItem = dates.get(secondItemPosition);

                    Date formattedFromDate = firstSelectedItem.getDate();

                    Date formattedToDate = secondSelectedItem.getDate();

                    ProfilesSortingHelper.selectedFilterFromDate = formattedFromDate;

                    ProfilesSortingHelper.selectedFilterToDate = formattedToDate;
                }
            });

            // Window offset and size follow the same screen tests as the origins dialog, but with
            // larger sizes. The fallback for small screens is 400 by 500.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.y = 40;
            lp.x = -60;
            dialog.show();

            if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 320){
                dialog.getWindow().setLayout(500, 650);
            }else if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 213) {
                dialog.getWindow().setLayout(480 , 600);
            }else if (ScreenConfig.screenWidth == 2048 && ScreenConfig.screenHeight == 1536 && ScreenConfig.screenDpi == 240){
                dialog.getWindow().setLayout(600,730);
            }else if (ScreenConfig.screenWidth == 2560 && ScreenConfig.screenDpi == 320){
                dialog.getWindow().setLayout(800,950);
            }else if (ScreenConfig.screenWidth >= 1920)
            {
                dialog.getWindow().setLayout(800, 950);

            }else {
                dialog.getWindow().setLayout(400, 500);
            }


        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }


    }

    /**
     * Edits a whole-number kilogram range stored in ProfilesSortingHelper, using four step
     * buttons. The minimum can rise up to the maximum and fall to staticMinimumGreenWeightValue.
     * The maximum can rise to staticMaximumGreenWeightValue and fall to the minimum. The bounds
     * change as soon as a button is pressed; OK only runs the filter.
     */
    protected void showGreenWeightFilterDialog2() {

        try {

            final Dialog dialog;
            dialog = new Dialog(getContext(),R.style.CustomAlertDialogTheme);
            dialog.setContentView(R.layout.green_weight_filter_dialog);

            Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtnID);
            Button okBtn = (Button) dialog.findViewById(R.id.okBtnID);
            Button minNumIncrementBtn = (Button) dialog.findViewById(R.id.incrementMinNumBtnID);
            Button maxNumIncrementBtn = (Button) dialog.findViewById(R.id.incrementMaxNumBtnID);
            Button minNumDeincrementBtn = (Button) dialog.findViewById(R.id.decrementMinNumBtnID);
            Button maxNumDeincrementBtn = (Button) dialog.findViewById(R.id.decrementMaxNumBtnID);
            final TextView minValueTxt = (TextView) dialog.findViewById(R.id.minValueID);
            final TextView maxValueTxt = (TextView) dialog.findViewById(R.id.maxValueID);

            // The labels start from the shared bounds, so the dialog shows the range left by the
            // last visit or by resetSortingData.
            minValueTxt.setText(ProfilesSortingHelper.minimumGreenWeightValue + " kg");
            maxValueTxt.setText(ProfilesSortingHelper.maximumGreenWeightValue + " kg");

            minNumIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Steps the minimum by one and shows it, then reads both numbers back from the
                    // text before the " kg" suffix and stores them. With a minimum of 2 and a
                    // maximum of 5, one press shows "3 kg" and stores 3 and 5. When the minimum
                    // equals the maximum, the press changes nothing.
                    if (ProfilesSortingHelper.minimumGreenWeightValue < ProfilesSortingHelper.maximumGreenWeightValue) {

                        ProfilesSortingHelper.minimumGreenWeightValue++;
                        minValueTxt.setText(ProfilesSortingHelper.minimumGreenWeightValue + " kg");

                        int selectedMinimum = Integer.valueOf(minValueTxt.getText().toString().split(" ")[0]);
                        int selectedMaximum = Integer.valueOf(maxValueTxt.getText().toString().split(" ")[0]);

                        ProfilesSortingHelper.minimumGreenWeightValue = selectedMinimum;
                        ProfilesSortingHelper.maximumGreenWeightValue = selectedMaximum;
                    }
                }
            });

            maxNumIncrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The maximum stops at the static cap. For example, with a cap of 10 and a
                    // maximum of 10, the press does nothing.
                    if (ProfilesSortingHelper.maximumGreenWeightValue < ProfilesSortingHelper.staticMaximumGreenWeightValue) {

                        ProfilesSortingHelper.maximumGreenWeightValue++;
                        maxValueTxt.setText(ProfilesSortingHelper.maximumGreenWeightValue + " kg");

                        int selectedMinimum = Integer.valueOf(minValueTxt.getText().toString().split(" ")[0]);
                        int selectedMaximum = Integer.valueOf(maxValueTxt.getText().toString().split(" ")[0]);

                        ProfilesSortingHelper.minimumGreenWeightValue = selectedMinimum;
                        ProfilesSortingHelper.maximumGreenWeightValue = selectedMaximum;
                    }
                }
            });


            minNumDeincrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The minimum stops at the static floor, so it can never go below the smallest
                    // value the filter allows.
                    if (ProfilesSortingHelper.minimumGreenWeightValue > ProfilesSortingHelper.staticMinimumGreenWeightValue) {

                        ProfilesSortingHelper.minimumGreenWeightValue--;
                        minValueTxt.setText(ProfilesSortingHelper.minimumGreenWeightValue + " kg");

                        int selectedMinimum = Integer.valueOf(minValueTxt.getText().toString().split(" ")[0]);
                        int selectedMaximum = Integer.valueOf(maxValueTxt.getText().toString().split(" ")[0]);

                        ProfilesSortingHelper.minimumGreenWeightValue = selectedMinimum;
                        ProfilesSortingHelper.maximumGreenWeightValue = selectedMaximum;
                        }
                }
            });

            maxNumDeincrementBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The maximum can only go down while it is above the minimum, so the range
                    // never inverts: with a minimum of 3 and a maximum of 3, the press is ignored.
                    if (ProfilesSortingHelper.maximumGreenWeightValue > ProfilesSortingHelper.minimumGreenWeightValue) {

                        ProfilesSortingHelper.maximumGreenWeightValue--;
                        maxValueTxt.setText(ProfilesSortingHelper.maximumGreenWeightValue + " kg");

                        int selectedMinimum = Integer.valueOf(minValueTxt.getText().toString().split(" ")[0]);
                        int selectedMaximum = Integer.valueOf(maxValueTxt.getText().toString().split(" ")[0]);

                        ProfilesSortingHelper.minimumGreenWeightValue = selectedMinimum;
                        ProfilesSortingHelper.maximumGreenWeightValue = selectedMaximum;

                    }
                }
            });

            // Cancel removes the weight filter. It resets both bounds to the static limits, puts a
            // copy of the snapshot into the singleton, and reapplies the date filter, plus the
            // origin filter when a name list exists. Only after that does it turn the weight flag
            // off, sort and redisplay.
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        //turn filter off
                        ProfilesSortingHelper.maximumGreenWeightValue =  ProfilesSortingHelper.staticMaximumGreenWeightValue;
                        ProfilesSortingHelper.minimumGreenWeightValue = ProfilesSortingHelper.staticMinimumGreenWeightValue;

                        //then restore the original profile collection
                        RoastProfileList.getInstance().roastProfiles = (LinkedHashMap<Integer, RoastProfile>) ProfilesSortingHelper.originalRoastProfileList.clone();

                        //reapply other filters
                        ProfilesSortingHelper.filterProfilesByRoastDate();
                        if (ProfilesSortingHelper.selectedOriginsFilterOriginNames != null) {

                            ProfilesSortingHelper.filterProfilesByOriginName();

                        }

                        ProfilesSortingHelper.isGreenWeightFilterOn = false;

                        sortProfilesbasedOnPreviousSelections();
                        showFavouriteProfiles(favSwitch.isChecked());

                        dialog.dismiss();

                    } catch (Exception e) {

                        dialog.dismiss();
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            });

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Applies the range already stored in the helper, since the step buttons wrote
                    // it on every press.
                    ProfilesSortingHelper.filterProfilesByGreenWeight();

                    sortProfilesbasedOnPreviousSelections();
                    showFavouriteProfiles(favSwitch.isChecked());
                    dialog.dismiss();

                }
            });


            // Offset and size follow the same screen tests as the other filter dialogs. The
            // fallback for small screens is 280 by 250.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.x = 135;
            lp.y = -85;
            dialog.setCancelable(false);
            dialog.show();

            if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 320){
                dialog.getWindow().setLayout(550, 500);
            }else if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 213) {
                dialog.getWindow().setLayout(380 , 330);
            }else if(ScreenConfig.screenWidth == 2560 && ScreenConfig.screenDpi == 320){
                dialog.getWindow().setLayout(510,535);
            }else if(ScreenConfig.screenWidth == 2048 && ScreenConfig.screenHeight == 1536 && ScreenConfig.screenDpi == 240){
                dialog.getWindow().setLayout(400,380);
            }else if (ScreenConfig.screenWidth >= 1920){
                dialog.getWindow().setLayout(510,535);
            }else {
                dialog.getWindow().setLayout(280, 250);
            }



        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Reloads profiles from the database and rebuilds the display with the stored filters, sort
     * and favourites setting. While GraphActivity.GraphsAttached is true, nothing is reloaded and
     * a request made then is not retried here. Delete, clear-profile and onCreateView all go
     * through this method.
     */
    public void refreshProfiles() {

        try {

            Log.d(TAG,"refreshProfiles:START");

            if(!GraphActivity.GraphsAttached) {

                // Binds again against the static root view so that the widget fields point at its
                // views before they are used.
                ButterKnife.bind(this, view);

                //get the previously defined profile list adapter and clear
                adapter.clear();
                //set the previously set adapter to null. we are using this to perform a type of reset
                roastProfileListView.setAdapter(null);

                //reload profile data from database
                RoastProfileList.getInstance().reloadRoastProfileList_fromDB();

                // the filters take a fresh snapshot of the reloaded profiles
                ProfilesSortingHelper.originalRoastProfileList = null;
                // Reapplies only the filters whose stored selection is active, then sorts again,
                // then redisplays according to the switch.
                filterProfilesBasedOnPreviousSelections();

                sortProfilesbasedOnPreviousSelections();

                showFavouriteProfiles(favSwitch.isChecked());

            }else{

                Log.d(TAG,"Not refreshing profile list because graph is attached.");
            }

        } catch (Exception e) {

            Log.e(TAG,"Problem refreshing profile list in list screen:" + e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG,"refreshProfiles:END");

    }

    //region Event Listeners
    public void onListClicked() {
        // ListView Clicker
        roastProfileListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                        try {

                            Log.d(TAG, "Position clicked: " + position);

                            // The id comes from the adapter's item, not from the position, because
                            // the shown list may be filtered, sorted or limited to favourites.
                            // Position 0 can map to any profile id.
                            int selectedRoastProfileID = ((RoastProfile) parent.getItemAtPosition(position)).getRoastProfileUID();

                            Log.d(TAG, "Position " + position + " maps to RoastProfileID:" + selectedRoastProfileID);


                            // show alert message
                            AlertDialogManager alert = new AlertDialogManager();
                            FragmentManager fm = getActivity().getFragmentManager();
                            // The static field is set before the dialog is created, because the
                            // dialog reads the selected id from it. The delete and share handlers
                            // in this class use the same field.
                            UpdateProfileDialogFragment.selectedRoastProfileID = selectedRoastProfileID;
                            updateProfileDialogFragment = new UpdateProfileDialogFragment();
                            new SaveProfileDialogFragment();

                            alert.showFragmentDialog(fm, updateProfileDialogFragment);

                        } catch (Exception e) {

                            Log.e(TAG, "Error encountered during a view listening event:" + e.getMessage());
                            e.printStackTrace();
                            Crashlytics.logException(e);
                        }


                    }
                });
    }

    /**
     * Each toggle redisplays the current map, either whole or reduced to favourites. The map and
     * the filters themselves are left unchanged.
     */
    public void onFavSwitch() {

        try {
            //Inner anonymous listener class
            favSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    showFavouriteProfiles(isChecked);
                }
            });


        } catch (Exception e) {

            Log.e(TAG, "Problem toggling fav switch: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);

        }

    }

    /**
     * Builds a new adapter from RoastProfileList.getInstance().roastProfiles, which the filters
     * and sorts may have replaced, showing it either whole or reduced to favourites. When the
     * loaded ghost profile is in the shown map, the list scrolls to its position in key order.
     * Only the all-profiles branch also recolours the filter labels and sort arrows.
     */
    private void showFavouriteProfiles(boolean isChecked){

        try {

            roastProfileList = RoastProfileList.getInstance();
            list = roastProfileList.roastProfiles;

            if (isChecked) {

                //only fav
                favList = new LinkedHashMap<Integer, RoastProfile>();

                // Iterates in the map's own order, so the favourites keep the current sort.
                for (Map.Entry<Integer, RoastProfile> entry : list.entrySet()) {

                        if (entry.getValue().getIsFavorite()){
                                favList.put(entry.getKey(), entry.getValue());
                        }
                 }

                if (GraphData.getInstance().selectedGhostRoastProfile!= null) {

                    // The row is the index of the ghost id among the favList keys. With keys [4,
                    // 9, 12] and ghost id 9, the list scrolls to row 1.
                    if (favList.keySet().contains(GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID())) {

                        LinkedList<Integer> tempList = new LinkedList<Integer>( favList.keySet());
                        Log.d(TAG, "Selected profile found: " + tempList.indexOf(GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID()));
                        final LinkedList<Integer> finalTempList = tempList;
                        // Posted so that the selection runs later on the main thread, after the
                        // new adapter below has been set on the list.
                        roastProfileListView.post(new Runnable() {
                            @Override
                            public void run() {

                                roastProfileListView.setSelection(finalTempList.indexOf(GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID()));

                            }
                        });


                    }

                }

                Log.d(TAG, "Fav profile list-----: " + (favList == null));


                // Same row layout choice as in onCreateView, here built over the favourites map.
                if (ScreenConfig.screenHeight == 1032) {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_com1032, favList);
                } else if (ScreenConfig.screenHeight == 600 && ScreenConfig.screenDpi == 160) {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_600_small, favList);
                } else if (ScreenConfig.screenHeight == 720 && ScreenConfig.screenDpi == 160) {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_720_small, favList);
                } else {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive, favList);
                }


                roastProfileListView.setAdapter(adapter);

                roastProfileListView.invalidate();

            } else {
                //all profiles
                if (GraphData.getInstance().selectedGhostRoastProfile != null) {

                    // Same scroll logic as the favourites branch, using the keys of the full map.
                    if (list.keySet().contains(GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID())) {

                        final LinkedList<Integer> tempList = new LinkedList<Integer>(list.keySet());
                        roastProfileListView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Update ui.
                                roastProfileListView.setSelection(tempList.indexOf(GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID()));

                            }
                        });

                    }

                }

                // Same row layout choice again, here built over the full map.
                if (ScreenConfig.screenHeight == 1032) {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_com1032, list);
                } else if (ScreenConfig.screenHeight == 600 && ScreenConfig.screenDpi == 160) {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_600_small, list);
                } else if (ScreenConfig.screenHeight == 720 && ScreenConfig.screenDpi == 160) {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive_720_small, list);
                } else {

                    adapter = new ProfileListAdapter(context, R.layout.fragment_roastprofile_responsive, list);
                }

                roastProfileListView.setAdapter(adapter);

                roastProfileListView.invalidate();

                // Label colours and sort arrows are refreshed only in this branch; the favourites
                // branch leaves them as they were.
                highlightListActiveFilter();

                displayImagesUsedToDetermineSortingDirection();

            }

        } catch (Exception e) {

            Log.e(TAG, "Error during a switch event: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);
        }


    }
//endregion

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        try {

            // The host must implement OnListFragmentInteractionListener. When it does not, the
            // error is logged and reported to Crashlytics, and mListener stays null.
            if (context instanceof OnListFragmentInteractionListener) {
                mListener = (OnListFragmentInteractionListener) context;
            } else {

                throw new RuntimeException(context.toString()
                        + " must implement OnListFragmentInteractionListener");
            }

        } catch (Exception e) {

            Log.e(TAG, "error during components attachment task: " + e.getMessage());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns all shared filter and sort state to its defaults: no date range, no origin selection
     * (null), the full weight range, sorting by roast date with order code 70, every filter flag
     * off and no snapshot. It is static, so it can run without a fragment instance, and it does
     * not redisplay the list.
     */
    public static void resetSortingData(){
        try {
            //reset sorting data (sort order 70 = descending, 60 = ascending)
            ProfilesSortingHelper.selectedFilterToDate = null;
            ProfilesSortingHelper.selectedFilterFromDate = null;
            ProfilesSortingHelper.selectedOriginsFilterOriginNames = null;
            ProfilesSortingHelper.profileSortingEnum = ProfileSortingEnum.RoastDate;
            ProfilesSortingHelper.profileSortingEnumOrder = 70;
            ProfilesSortingHelper.minimumGreenWeightValue = ProfilesSortingHelper.staticMinimumGreenWeightValue;
            ProfilesSortingHelper.maximumGreenWeightValue = ProfilesSortingHelper.staticMaximumGreenWeightValue;
            ProfilesSortingHelper.isGreenWeightFilterOn = false;
            ProfilesSortingHelper.isOriginFilterOn = false;
            ProfilesSortingHelper.isDateFilterOn = false;
            ProfilesSortingHelper.originalRoastProfileList = null;
        } catch (Exception e) {
            e.printStackTrace();

            Crashlytics.logException(e);
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();

        try {
            // Unregisters the receiver stored last. If it was never registered, the exception is
            // only printed and detaching carries on.
            getActivity().unregisterReceiver(broadcastReceiver);
        } catch (Exception exception) {

            exception.printStackTrace();
        }


        mListener = null;
    }

    /**
     * Reapplies the date, origin and weight filters in that order, each only when its selection is
     * active: both dates set, a non-empty name list, or a weight bound that differs from its
     * static limit. With limits of 0 to 10 and a stored range of 2 to 10, only the minimum
     * differs, and the weight filter runs.
     */
    public void filterProfilesBasedOnPreviousSelections() {

        try {

            if (ProfilesSortingHelper.selectedFilterFromDate != null && ProfilesSortingHelper.selectedFilterToDate != null) {

                ProfilesSortingHelper.filterProfilesByRoastDate();

            }

            if (ProfilesSortingHelper.selectedOriginsFilterOriginNames != null && ProfilesSortingHelper.selectedOriginsFilterOriginNames.size() > 0) {

                ProfilesSortingHelper.filterProfilesByOriginName();

            }

            if (ProfilesSortingHelper.staticMaximumGreenWeightValue != ProfilesSortingHelper.maximumGreenWeightValue ||
                    ProfilesSortingHelper.staticMinimumGreenWeightValue != ProfilesSortingHelper.minimumGreenWeightValue) {

                ProfilesSortingHelper.filterProfilesByGreenWeight();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Handles taps on the three filter labels, the six sort arrows and the tutorial Skip and Next
     * buttons. Each arrow passes its field's order code to the helper, redisplays, and repaints
     * the arrows.
     */
    @Override
    public void onClick(View v) {

        final int id = v.getId();

        switch (id) {

            //region R.id.filterByOriginID
            case R.id.filterByOriginID:

                try {
                    showSelectOriginsDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);

                }
                break;
            //endregion

            //region R.id.filterByDateID
            case R.id.filterByDateID:

                try {
                    showDatePickerDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.filterByBatchSizeID
            case R.id.filterByBatchSizeID:

                try {
                    showGreenWeightFilterDialog2();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.descDateBtnID
            case R.id.descDateBtnID:

                try {

                    ProfilesSortingHelper.sortProfilesByRoastDate(70);
                    showFavouriteProfiles(favSwitch.isChecked());
                    // Repaints the arrows even though showFavouriteProfiles already did so for all
                    // profiles. This call covers the favourites branch, which leaves them alone.
                    displayImagesUsedToDetermineSortingDirection();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.ascDateBtnID
            case R.id.ascDateBtnID:

                try {

                    ProfilesSortingHelper.sortProfilesByRoastDate(60);
                    showFavouriteProfiles(favSwitch.isChecked());
                    displayImagesUsedToDetermineSortingDirection();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.descBatchSizeBtnID
            case R.id.descBatchSizeBtnID:

                try {

                    ProfilesSortingHelper.sortProfilesByGreenWeightSize(70);
                    showFavouriteProfiles(favSwitch.isChecked());
                    displayImagesUsedToDetermineSortingDirection();

                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.ascBatchSizeBtnID
            case R.id.ascBatchSizeBtnID:

                try {

                    ProfilesSortingHelper.sortProfilesByGreenWeightSize(60);
                    showFavouriteProfiles(favSwitch.isChecked());
                    displayImagesUsedToDetermineSortingDirection();

                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.descOriginBtnID
            case R.id.descOriginBtnID:

                try {

                    ProfilesSortingHelper.sortProfilesByOriginName(70);
                    showFavouriteProfiles(favSwitch.isChecked());
                    displayImagesUsedToDetermineSortingDirection();

                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            //region R.id.ascOriginBtnID
            case R.id.ascOriginBtnID:

                try {

                    ProfilesSortingHelper.sortProfilesByOriginName(60);
                    showFavouriteProfiles(favSwitch.isChecked());
                    displayImagesUsedToDetermineSortingDirection();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
            //endregion

            case R.id.skipButtonID:
                try {
                    hideShowcase();
                } catch (Exception e) {

                    e.printStackTrace();
                    Crashlytics.logException(e);
                }

                break;

            case R.id.nextButtonID:
                try {

                    // Next does nothing without an overlay. Otherwise screenTag decides which
                    // sequence moves on by one step.
                    if (showcaseView != null) {

                        if (screenTag == 1) {

                            showAllProfileScreenTurorials();
                        } else if (screenTag == 2) {

                            showAllUpdateProfileScreenTutorials();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
                break;
        }

    }

    /**
     * Repeats the last chosen sort on the current map, using the helper's enum and order code.
     * Nothing happens when no sort field is set. The filter and cancel handlers call it after
     * putting a new map into the singleton, so the order survives.
     */
    private void sortProfilesbasedOnPreviousSelections() {
        try {

            if (ProfilesSortingHelper.profileSortingEnum != null) {

                if (ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.RoastDate) {

                    ProfilesSortingHelper.sortProfilesByRoastDate(ProfilesSortingHelper.profileSortingEnumOrder);
                } else if (ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.GreenWeight) {

                    ProfilesSortingHelper.sortProfilesByGreenWeightSize(ProfilesSortingHelper.profileSortingEnumOrder);
                } else if (ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.Origin) {

                    ProfilesSortingHelper.sortProfilesByOriginName(ProfilesSortingHelper.profileSortingEnumOrder);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    //region Helper Routines
    private void highlightListActiveFilter() {

        // Colours active filters red and inactive ones black. The weight and origin tests match
        // filterProfilesBasedOnPreviousSelections, but the date label only checks the start date.
        try {

            //filter for selected date range
            if (ProfilesSortingHelper.selectedFilterFromDate != null) {

                dateFilterTxt.setTextColor(Color.RED);

            } else {
                dateFilterTxt.setTextColor(Color.BLACK);
            }

            //set filter for selected origins
            if (ProfilesSortingHelper.selectedOriginsFilterOriginNames != null && ProfilesSortingHelper.selectedOriginsFilterOriginNames.size() > 0) {
                originFilterTxt.setTextColor(Color.RED);
            } else {
                originFilterTxt.setTextColor(Color.BLACK);
            }

            if (ProfilesSortingHelper.staticMaximumGreenWeightValue != ProfilesSortingHelper.maximumGreenWeightValue ||
                    ProfilesSortingHelper.staticMinimumGreenWeightValue != ProfilesSortingHelper.minimumGreenWeightValue) {

                batchSizeFilterTxt.setTextColor(Color.RED);
            } else {

                batchSizeFilterTxt.setTextColor(Color.BLACK);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Sets all six arrows: the chosen roast-date arrow red and every other arrow plain. An order
     * code other than 70 or 60 leaves the images unchanged.
     */
    private void displayImagesForRoastDateSorting() {

        try {

            if (ProfilesSortingHelper.profileSortingEnumOrder == 70) {

                roastDateDescBtn.setImageResource(R.drawable.sort_descending_red);
                roastDateAscBtn.setImageResource(R.drawable.sort_ascending);

                originDescBtn.setImageResource(R.drawable.sort_descending);
                originAscBtn.setImageResource(R.drawable.sort_ascending);

                batchSizeDescBtn.setImageResource(R.drawable.sort_descending);
                batchSizeAscBtn.setImageResource(R.drawable.sort_ascending);


            } else if (ProfilesSortingHelper.profileSortingEnumOrder == 60) {

                roastDateAscBtn.setImageResource(R.drawable.sort_ascending_red);
                roastDateDescBtn.setImageResource(R.drawable.sort_descending);

                originDescBtn.setImageResource(R.drawable.sort_descending);
                originAscBtn.setImageResource(R.drawable.sort_ascending);

                batchSizeDescBtn.setImageResource(R.drawable.sort_descending);
                batchSizeAscBtn.setImageResource(R.drawable.sort_ascending);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Same six-arrow repaint as for the roast date, with the origin arrow in red.
     */
    private void displayImagesForOriginSorting() {

        try {

            if (ProfilesSortingHelper.profileSortingEnumOrder == 70) {

                originDescBtn.setImageResource(R.drawable.sort_descending_red);
                originAscBtn.setImageResource(R.drawable.sort_ascending);

                roastDateDescBtn.setImageResource(R.drawable.sort_descending);
                roastDateAscBtn.setImageResource(R.drawable.sort_ascending);

                batchSizeDescBtn.setImageResource(R.drawable.sort_descending);
                batchSizeAscBtn.setImageResource(R.drawable.sort_ascending);


            } else if (ProfilesSortingHelper.profileSortingEnumOrder == 60) {

                originAscBtn.setImageResource(R.drawable.sort_ascending_red);
                originDescBtn.setImageResource(R.drawable.sort_descending);

                roastDateDescBtn.setImageResource(R.drawable.sort_descending);
                roastDateAscBtn.setImageResource(R.drawable.sort_ascending);

                batchSizeDescBtn.setImageResource(R.drawable.sort_descending);
                batchSizeAscBtn.setImageResource(R.drawable.sort_ascending);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Same six-arrow repaint, with the batch size (green weight) arrow in red.
     */
    private void displayImagesForGreenWeightSorting() {

        try {

            if (ProfilesSortingHelper.profileSortingEnumOrder == 70) {

                batchSizeDescBtn.setImageResource(R.drawable.sort_descending_red);
                batchSizeAscBtn.setImageResource(R.drawable.sort_ascending);

                roastDateDescBtn.setImageResource(R.drawable.sort_descending);
                roastDateAscBtn.setImageResource(R.drawable.sort_ascending);

                originDescBtn.setImageResource(R.drawable.sort_descending);
                originAscBtn.setImageResource(R.drawable.sort_ascending);


            } else if (ProfilesSortingHelper.profileSortingEnumOrder == 60) {

                batchSizeAscBtn.setImageResource(R.drawable.sort_ascending_red);
                batchSizeDescBtn.setImageResource(R.drawable.sort_descending);

                roastDateDescBtn.setImageResource(R.drawable.sort_descending);
                roastDateAscBtn.setImageResource(R.drawable.sort_ascending);

                originDescBtn.setImageResource(R.drawable.sort_descending);
                originAscBtn.setImageResource(R.drawable.sort_ascending);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }
    //endregion

    private void handle_ShareGhostprofile_btnClick_min30(){

        // Share path used from Android 11. It asks FileUtil to create a file of the sqlite type
        // named by ExternalDatabaseAdapter.BACKED__DATABASE_NAME, passing
        // AppConfig.CREATE_SINGLE_PROFILE. getExportDbName is called first, as on the older path.
        ProfileExportHelper.getExportDbName();

        FileUtil.createFile(getActivity(),
                "application/sqlite", ExternalDatabaseAdapter.BACKED__DATABASE_NAME,
                AppConfig.CREATE_SINGLE_PROFILE);
    }

    //region Button Event Processing Routines
    private void handle_shareSingleProfile_btnClick() {

        try {

            // A local AsyncTask. Before the background step, it creates the three export folders
            // and shows the progress dialog on the main thread. The background step exports and
            // shares the file. Afterwards it dismisses the dialog and shows a toast with the
            // returned path, which is null when the export threw.
            class ProfileDataSenderTask extends AsyncTask<Integer, Integer, String> {

                @Override
                protected void onPreExecute() {
                    Log.d(TAG, "PROGRESS DIALOG:START");
                    ProfileExportHelper.createEmptyFolder("proRoastProfiles");
                    ProfileExportHelper.createEmptyFolder("tempProRoastProfiles");
                    ProfileExportHelper.createEmptyFolder(ScreenShotHelper.imageFolderName);
                    progress = ProgressDialog.show(getActivity(), "Preparing...", "Please wait!");
                }

                @Override
                protected String doInBackground(Integer... integers) {
                    return handle_ShareGhostprofile_btnClick();
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    progress.dismiss();
                    Toast.makeText(getContext(), "Exported to " + result, Toast.LENGTH_LONG).show();
                    Log.d(TAG, "Roast Profile Export Process Complete");

                }
            }

            new ProfileDataSenderTask().execute();
        } catch (Exception e) {

            Log.e(TAG, "Error encoutered while doing a profile export");
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        Log.d(TAG, "END: handle_exportSingleProfile_btnClick");
    }

    /**
     * Exports the profile whose id is in UpdateProfileDialogFragment.selectedRoastProfileID, wraps
     * the file in a Uri and opens a share chooser for it. From Android 7 a FileProvider content
     * Uri is used, because plain file Uris cannot be handed to other apps there. Earlier versions
     * get a file Uri. It returns the file path, or null on any exception.
     */
    private String handle_ShareGhostprofile_btnClick() {
        try {

            ProfileExportHelper.getExportDbName();
            ProfileExportHelper.PrepareAndExportSingleProfile(UpdateProfileDialogFragment.selectedRoastProfileID,null);

            Uri exportedFileUri;

            //Support for Android versions Nougat +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                exportedFileUri = FileProvider.getUriForFile(getActivity(), "com.syletro.genioroasters.provider", ProfileExportHelper.exportedFile);

            } else {

                exportedFileUri = Uri.fromFile(ProfileExportHelper.exportedFile);
            }


            // Flag set in the shared export helper before the chooser opens.
            ProfileExportHelper.isSharing = true;

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, exportedFileUri);
            shareIntent.setType("application/sqlite");
            // Lets the app chosen in the chooser read and write the content Uri for this share.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            Intent.createChooser(shareIntent, "Share Profiles File");

            startActivity(Intent.createChooser(shareIntent, "Share Profiles File"));


            return ProfileExportHelper.exportedFile.getPath();


        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
            return null;
        }
    }

    /**
     * Calls the arrow painter for the current sort field. With no field set, the arrows are left
     * as they are.
     */
    private void displayImagesUsedToDetermineSortingDirection() {
        try {

            if (ProfilesSortingHelper.profileSortingEnum != null) {

                if (ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.RoastDate) {

                    displayImagesForRoastDateSorting();
                } else if (ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.GreenWeight) {

                    displayImagesForGreenWeightSorting();
                } else if (ProfilesSortingHelper.profileSortingEnum == ProfileSortingEnum.Origin) {

                    displayImagesForOriginSorting();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Shows a confirmation for deleting the profile in
     * UpdateProfileDialogFragment.selectedRoastProfileID. While deleteShowing is true, a further
     * request returns at once. Touches outside the dialog do not cancel it, so OK, Cancel or back
     * ends it.
     */
    private void handle_DeleteProflie_btnClick() {

        try {

            if (deleteShowing) {
                return;
            }

            dialog = new Dialog(getContext(),R.style.CustomAlertDialogTheme);
            dialog.setContentView(R.layout.custom_confirmation_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    deleteShowing = false;
                }
            });

            final Button okBtn = (Button) dialog.findViewById(R.id.okBtnID);
            Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtnID);

            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The dialog is dismissed and the guard cleared first, before the background
                    // delete starts.
                    dismissDeleteDialogAfterRemovingProfile();

                    class ProfileDeletionTask extends AsyncTask<Integer, Integer, String> {

                        @Override
                        protected void onPreExecute() {
                        }

                        @Override
                        protected String doInBackground(Integer... integers) {

                            // In the background, it removes the screenshot and then the profile.
                            // If the deleted profile is the loaded ghost, it unloads the ghost,
                            // clears export data and broadcasts the clear-reference action. If
                            // another profile was deleted, the selection goes back to the ghost's
                            // id. With no ghost loaded, the selection becomes 0. Errors are only
                            // printed, and the post-execute step still runs.
                            try {

                                RoastProfileList profileList = RoastProfileList.getInstance();

                                RoastProfile roastProfile;
                                roastProfile = profileList.getRoastProfileByID(UpdateProfileDialogFragment.selectedRoastProfileID);

                                //delete profile screenshot
                                ScreenShotHelper.deleteProfileScreenshot(roastProfile.getRoastProfileUID());

                                //deleting profile from profile list
                                roastProfile.deleteProfile();

                                //check to see if ghost profile value is null
                                if (GraphData.getInstance().getGhostRoastProfile() != null) {

                                    //check whether the deleted profile is the loaded reference profile
                                    if (roastProfile.getRoastProfileUID() == GraphData.getInstance().GhostRoastProfileID) {


                                        //update app state variables

                                        GenioInController.isReferenceGraphLoaded = false;
                                        UpdateProfileDialogFragment.selectedRoastProfileID = 0;
                                        ProfileExportHelper.clearExportedProfilesData();

                                        //send broadcast message to unload ghost profile data
                                        Intent cleanDataIntent = new Intent("com.syletro.genioroasters.GenioInController.clear_reference_data_action");
                                        cleanDataIntent.setComponent(null);
                                        // setPackage limits delivery to receivers in this app's
                                        // package, which the clear-reference receiver relies on.
                                        cleanDataIntent.setPackage("com.syletro.genioroasters");
                                        ContextSingleton.getContext().sendBroadcast(cleanDataIntent);
                                    } else {

                                        UpdateProfileDialogFragment.selectedRoastProfileID = GraphData.getInstance().GhostRoastProfileID;
                                    }

                                } else {

                                    UpdateProfileDialogFragment.selectedRoastProfileID = 0;
                                }




                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            // Back on the main thread, it tells the update dialog to dismiss
                            // through a broadcast limited to the package, then reloads the list
                            // from the database so the deleted row disappears.
                            super.onPostExecute(s);
                            try {

                                Intent dismissInUpdateDialog = new Intent("com.syletro.Genioroasters.GenioIncontroller.update_dialog_dismiss_action");//create action intent to pair with receiver event
                                dismissInUpdateDialog.setComponent(null);
                                dismissInUpdateDialog.setPackage("com.syletro.genioroasters");
                                ContextSingleton.getContext().sendBroadcast(dismissInUpdateDialog);//send action event message

                                refreshProfiles();


                            } catch (Exception e) {
                                e.printStackTrace();


                            }

                        }
                    }

                    new ProfileDeletionTask().execute();
                }

            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    deleteShowing = false;

                }
            });

            // Shows the dialog and sets the guard together, so only one confirmation is open at a
            // time.
            if (!deleteShowing) {


                dialog.show();
                deleteShowing = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Acts on touch, not click. Pressing down clears the export data, sets the selected id to 0,
     * reloads the list and broadcasts the clear-reference action. Lifting turns the text black
     * again and disables the button; onCreateView enables it again when a ghost profile is loaded.
     * Returning false lets the button handle the touch in its usual way as well.
     */
    private void onClearSelectedProfile() {

        clearSelectedProfileBtn.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View v, final MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:

                                try {

                                    Log.d(TAG, "Trigger clear profile");

                                    clearSelectedProfileBtn.setTextColor(Color.RED);

                                    ProfileExportHelper.clearExportedProfilesData();

                                    UpdateProfileDialogFragment.selectedRoastProfileID = 0;
                                    clearSelectedProfileBtn.setBackgroundResource(R.drawable.switch_custom_track);
                                    refreshProfiles();

                                    Intent cleanDataIntent = new Intent("com.syletro.genioroasters.GenioInController.clear_reference_data_action");
                                    cleanDataIntent.setComponent(null);
                                    cleanDataIntent.setPackage("com.syletro.genioroasters");
                                    ContextSingleton.getContext().sendBroadcast(cleanDataIntent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Crashlytics.logException(e);
                                }
                                break;

                            case MotionEvent.ACTION_UP:
                                try {

                                    clearSelectedProfileBtn.setTextColor(Color.BLACK);
                                    clearSelectedProfileBtn.setEnabled(false);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Crashlytics.logException(e);
                                }
                                break;
                        }


                        return false;
                    }
                });

    }
    //endregion

    public void dismissDeleteDialogAfterRemovingProfile() {
        // Closes the current delete dialog and clears the guard. If the dismiss throws, the
        // failure is reported and deleteShowing keeps its value.
        try {
            dialog.dismiss();
            deleteShowing = false;
        } catch (Exception e) {


            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    //region Listen for action broadcasts

    public void listenToBroadcasts() {

        try {

            Log.d(TAG, "listenToBroadcasts:START");

            // Each call unregisters the previous receiver, then creates and registers a new one
            // stored in broadcastReceiver; onDetach unregisters the one stored last.
            if (broadcastReceiver != null) {
                try {
                    getActivity().unregisterReceiver(broadcastReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Chooses by action string. Delete opens the confirmation. Share takes the FileUtil
            // path from Android 11 and the AsyncTask export below that.
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context arg0, Intent intent) {

                    //get the action value from the action event message received
                    String action = intent.getAction();

                    if (action.equals("com.syletro.Genioroasters.GenioIncontroller.delete_profile_dialog_trigger_action")) {

                        Log.d(TAG, "Broadcast DELETE_PROFILE_DIALOG_TRIGGER_ACTION Received");
                        handle_DeleteProflie_btnClick();

                    } else if (action.equals("com.syletro.Genioroasters.GenioIncontroller.share_profile_dialog_trigger_action")) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                            handle_ShareGhostprofile_btnClick_min30();

                        }else {

                            Log.d(TAG, "Broadcast SHARE_PROFILE_DIALOG_TRIGGER_ACTION Received");
                            handle_shareSingleProfile_btnClick();

                        }

                    }
                }
            };

            // Actions are matched exactly, letter case included, so each string must be the same
            // as the one the sender uses.
            IntentFilter filter = new IntentFilter();//create intent filter to attach to broadcast message catcher

            //add the actions this receiver listens for
            filter.addAction("com.syletro.Genioroasters.GenioIncontroller.delete_profile_dialog_trigger_action");
            filter.addAction("com.syletro.Genioroasters.GenioIncontroller.share_profile_dialog_trigger_action");
            filter.addAction("com.syletro.genioroasters.GenioInController.update_screen_tutorials_trigger");

            //register receiver to listen for messages
            ReceiverCompat.registerInternal(getActivity(),broadcastReceiver, filter);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    //endregion

    //region SHOWCASEVIEW ROUTINES
    private ShowcaseView customiseShowcase(ShowcaseView showcaseView) {
        // Replaces the overlay's built-in button with Skip and Next buttons inflated from two
        // layouts, both routed to this fragment's onClick. If something throws, the overlay is
        // returned with whatever was done before the failure.
        try {

            RelativeLayout customButtonView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_custom_button, showcaseView, false);
            RelativeLayout customNexButtonView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_custom_next_button, showcaseView, false);

            showcaseView.hideButton();
            Button skipBtn = (Button) customButtonView.findViewById(R.id.skipButtonID);
            Button nextButton = (Button) customNexButtonView.findViewById(R.id.nextButtonID);

            nextButton.setOnClickListener(this);
            skipBtn.setOnClickListener(this);

            showcaseView.addView(customButtonView);
            showcaseView.addView(customNexButtonView);
            return showcaseView;

        }catch (Exception e){

            e.printStackTrace();
        }

        return showcaseView;
    }

    /**
     * Hides the current overlay. If none has been created, the exception is only printed.
     */
    private void hideShowcase() {

        try {

            showcaseView.hide();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the list tutorial at the date filter label and sets screenTag to 1, so Next continues
     * with showAllProfileScreenTurorials from the current counter.
     */
    private void startProfileScreenTutorial() {

        try {

            screenTag = 1;

            showcaseView = new ShowcaseView.Builder(getActivity())
                    .setTarget(new ViewTarget(dateFilterTxt))
                    .setOnClickListener(this)
                    .withMaterialShowcase()
                    .setContentTitle("Profiles Date Filter")
                    .setContentText("Press this box to open profiles date filter and start filtering profiles")
                    .setStyle(R.style.CustomNextShowcaseTheme)
                    .build();

            showcaseView = customiseShowcase(showcaseView);

            showcaseView.invalidate();

        } catch (Exception e) {

            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }
    /**
     * Each call hides the current overlay. For counter 0 to 5 it then points a new overlay at one
     * static button of UpdateProfileDialogFragment, in this order: share, delete, export, load,
     * trash, save. Step 6 only hides. counter rises after every call, so values above 6 match no
     * case and Next then only increments it.
     */
    private void showAllUpdateProfileScreenTutorials() {

        try {

            switch (counter) {

                case 0:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(UpdateProfileDialogFragment.btnShareProfile))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profile Share Button")
                            .setContentText("Use this button to share your profile file with 3rd party apps such as Dropbox and Gmail. The button colour changes when the Favourite button is clicked to keep the theme consistent.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);

                    showcaseView.invalidate();

                    break;
                case 1:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(UpdateProfileDialogFragment.btnDeleteProfile))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profile Delete Button")
                            .setContentText("Press this button when you want to completely remove a profile from app. Warning: Profile can't be retrieved once deleted.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);

                    showcaseView.invalidate();

                    break;
                case 2:

                    showcaseView.hide();
                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(UpdateProfileDialogFragment.btnExportProfile))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profile Export Button")
                            .setContentText("Press this button to export a Profile file into device storage. The exported file can be found under /proRoastfiles folder")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();


                    break;

                case 3:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(UpdateProfileDialogFragment.btnLoadGhost))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profile Load Button")
                            .setContentText("Use this button to load profile data into memory.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();
                    break;

                case 4:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(UpdateProfileDialogFragment.btnTrash))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Cancel Button")
                            .setContentText("Press this button to dismiss the dialog window.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 5:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(UpdateProfileDialogFragment.btnSave))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profile Save Button")
                            .setContentText("Use this button to save changes made to the profile.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 6:

                    showcaseView.hide();

                    break;

            }

            // Incremented on every call, including after the last step.
            counter++;

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }
    /**
     * List-screen sequence. Steps 0 to 6 move the overlay to the origin label, the weight label,
     * the origin ascending and descending arrows, the favourites switch, the list, and the clear
     * button. Step 7 only hides it. The counter is shared with the update-dialog sequence, so each
     * sequence continues from wherever the other left it.
     */
    private void showAllProfileScreenTurorials() {

        try {

            switch (counter) {

                case 0:
                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(originFilterTxt))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profiles Origins Filter")
                            .setContentText("Press this box to open profiles origins filter")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 1:
                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(batchSizeFilterTxt))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profiles Green Weight Filter")
                            .setContentText("Press this box to open profiles green weight filter")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 2:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(originAscBtn))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profiles Origin Sorting Option(Asc)")
                            .setContentText("Use this button to sort profiles in ascending order using the selected variable.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);

                    showcaseView.invalidate();

                    break;
                case 3:

                    showcaseView.hide();

                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(originDescBtn))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Profiles Origin Sorting Option(Asc)")
                            .setContentText("Use this button to sort profiles in descending order using the selected variable.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;
                case 4:
                    showcaseView.hide();
                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(favSwitch))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .setContentTitle("Favourite Profiles Filter")
                            .setContentText("Use this switch to filter favourite profiles")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 5:
                    showcaseView.hide();
                    // Unlike the other steps, this overlay is built without the material showcase
                    // style.
                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(roastProfileListView))
                            .setOnClickListener(this)
                            .setContentTitle("Roast Profile List")
                            .setContentText("Select any of the roast profile list items to view or edit data. The list is scrollable to the very last point on the list.")
                            .setStyle(R.style.CustomNextShowcaseTheme)
                            .build();


                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 6:

                    showcaseView.hide();

                    // The final overlay also closes on a touch outside it and uses the finish
                    // style instead of the next-step style.
                    showcaseView = new ShowcaseView.Builder(getActivity())
                            .setTarget(new ViewTarget(clearSelectedProfileBtn))
                            .setOnClickListener(this)
                            .withMaterialShowcase()
                            .hideOnTouchOutside()
                            .setContentTitle("Selected Profile Clear Button")
                            .setContentText("Press this button if you want to clear the selected profile.")
                            .setStyle(R.style.CustomFinishShowcaseTheme)
                            .build();

                    showcaseView = customiseShowcase(showcaseView);
                    showcaseView.invalidate();

                    break;

                case 7:

                    showcaseView.hide();

                    break;

            }

            // Incremented on every call, so later Next presses fall past the last case.
            counter++;

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }

    }

    //endregion

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Callback the host provides. onAttach stores a host that implements it as mListener.
         */
        void onListFragmentInteraction(RoastProfile item);
    }
}
