/*
 * Draws a live coffee roast chart on an MPAndroidChart CombinedChart. It plots bean and
 * environment temperatures and their rates of rise against graph time, with a reference profile
 * and first crack lines drawn on top. onCreateView inflates the layout, then onViewCreated builds
 * the chart through initializeGraph and getGraphData, and onResume registers a broadcast receiver.
 * The receiver sends each incoming intent to the update, clear, first crack or reference drawing
 * methods. All plotting goes through one shared LineData holding sixteen data sets addressed by
 * fixed index, so the add order in getGraphData must not change. The chart, its data sets and the
 * time cursors are static fields, so static helpers reach the same objects and the state outlives
 * one fragment instance until onDetach or a clear resets parts of it.
 */
package com.syletro.genioroasters.Views;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.controllers.GraphController;
import com.syletro.genioroasters.enums.GraphConfig;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.DateTimeHelper;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ModeHandler;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.helpers.ScreenShotHelper;
import com.syletro.genioroasters.helpers.TemperatureConverter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.RoastGraphData;
import com.syletro.genioroasters.models.SettingsData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoastGraphFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static String TAG = "RoastGraphFragment";
    /**
     * Static so the static helpers in this class and other classes can reach the chart.
     * initializeGraph reassigns it every time it runs, so it always points at the chart of the
     * most recently built view.
     */
    public static CombinedChart roastGraph;
    public static CombinedChart roastGraphState;
    /**
     * Reset to zero by cleaRoastGraphs together with the live plotting cursors.
     */
    public static double xAxisTimePoint;
    private static LineData allroastGraphState;
    static ArrayList<Entry> ghostBeanTempGraph;
    static ArrayList<Entry> ghostEnvironmentTempGraph;
    static ArrayList<Entry> ghostBeanRorGraph;
    static ArrayList<Entry> lastBeanRorGraph;
    static ArrayList<Entry> lastEnvironmentTempGraph;
    static LineDataSet predictiveBeanTempSet;
    static ArrayList<Entry> predictiveBeanTempGraph;
    /**
     * Last reference x value added by DrawGhostGraphs. It is compared against each next reference
     * point so that a point repeating the x just before it is skipped.
     */
    static double ghostXPointInTimeSeconds;
    static LineDataSet ghostEtSet;
    static LineDataSet btRorDataSet;
    static LineDataSet etRorDataSet;
    static LineDataSet btDataSet;
    static LineDataSet etDataSet;
    static LineDataSet firstCrackSet;
    static LineDataSet ghostFirstCrackSet;
    static LineDataSet ghostBTRor;
    static LineDataSet ghostBtSet;
    static LineDataSet lastPointBeanRorTempSet;
    static LineDataSet lastPointBeanTempSet;
    static ArrayList<Entry> lastBeanTempDataPointGraph;
    static LineDataSet lastPointEnvironmentTempSet;
    static LineDataSet lastPointEnvironmentRorTempSet;
    static LineDataSet lastGhostPointBeanTempSet;
    static LineDataSet lastGhostPointEnvironmentTempSet;
    static LineDataSet lastGhostPointBeanRorTempSet;
    static ArrayList<Entry> ghostfirstCrackGraph;
    public static LinkedHashMap<Integer, RoastDataPoint> roastDataPointList;
    static ArrayList<Entry> lastGhostBeanRorGraph;
    static ArrayList<Entry> lastGhostEnvironmentTempGraph;
    static ArrayList<Entry> lastGhostBeanTempDataPointGraph;
    static ArrayList<Entry> lastEnvironmentRorGraph;
    /**
     * Graph time of the newest live point plotted. A data broadcast is plotted only when its time
     * is strictly greater than this. onDetach and cleaRoastGraphs reset it to 0, so a new roast
     * can start plotting from any positive time.
     */
    static double xPointInTimeSeconds = 0;
    /**
     * Context received in onAttach. onResume registers the broadcast receiver with it and onPause
     * unregisters the receiver from it.
     */
    Context context;
    Context fragmentContext;
    ArrayList<Entry> beanTempGraph;
    ArrayList<Entry> environmentTempGraph;
    ArrayList<Entry> btRorGraph;
    ArrayList<Entry> etRorGraph;
    ArrayList<Entry> firstCrackGraph;
    /**
     * The single LineData holding all sixteen live, reference and marker data sets. getGraphData
     * creates it once and after that hands back the chart's existing instance.
     */
    LineData allRoastGraphs;
    /**
     * Graph time of the most recent data broadcast, whether or not that point passed the time
     * filter. The first crack trigger draws its line at this value, which is 0 right after a
     * clear.
     */
    float time;
    /**
     * Set by the global layout listener from the measured frame layout and used only to place the
     * chart description.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    int graphCounter = 0;
    private View view;
    private OnFragmentInteractionListener mListener;
    /**
     * Dialog created by the plotting task before its background step and dismissed after it.
     */
    private ProgressDialog progress;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RoastGraphFragment.
     */
    public static RoastGraphFragment newInstance(String param1, String param2) {
        // Any failure while building the fragment or its arguments is logged and the method
        // returns null, so a caller has to cope with a null fragment.
        RoastGraphFragment fragment = null;
        try {
            fragment = new RoastGraphFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            fragment.setArguments(args);
        } catch (Exception ex) {
            Log.e(TAG, "Problem creating graph instance: " + ex.getMessage());
        }
        return fragment;
    }

    /**
     * This is called to do initial creation of a fragment.  This is called
     * after onAttach and before onCreateView.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Called when the fragment attaches to the context
        try {
            Log.d(TAG, "Attaching Fragment");
            // Tells the activity that the fragment is attached, and keeps the context that
            // onResume and onPause use for the receiver.
            GraphActivity.isFragmentAttached = true;
            this.context = context;
        } catch (Exception e) {
            Log.e(TAG, "Problem during attachment process: " + e.getMessage());
        }
        Log.d(TAG, "Fragment attached");
    }

    /**
     * This is called during layout when the fragment's UI should be displayed.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "Creating view");
        //Create view process. Grab FrameLayout view and set its ViewTree Observer
        //To identify when height information of the layout is available
        try {
            // The inflated view is stored in the view field, which initializeGraph later uses to
            // find the chart. So this must succeed before onViewCreated runs.
            view = loadContentView(inflater, container);
            final FrameLayout layout = (FrameLayout) view.findViewById(R.id.fragment_roast_graph);
            ViewTreeObserver vto = layout.getViewTreeObserver();

            // The listener is never removed, so it runs after every layout pass and keeps the
            // description position in step with the frame's current size.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Log.d("Log", "Height: " + layout.getHeight());
                    screenHeight = layout.getHeight();
                    screenWidth = layout.getWidth();
                    // The branch is chosen from the global ScreenConfig size, not from the
                    // measured frame. Example: a frame measured at 1000 by 500 on a 1920 by 1080
                    // screen puts the description at 953, 450; on a smaller screen the y becomes
                    // 365.
                    if (ScreenConfig.screenHeight >= 1080 && ScreenConfig.screenWidth >= 1920) {
                        roastGraph.setDescriptionPosition(screenWidth * 0.953f, screenHeight * 0.9f);
                    } else {
                        roastGraph.setDescriptionPosition(screenWidth * 0.953f, screenHeight * 0.73f);
                    }
                }
            });
        } //Log error if there is an error instantiating view
        catch (Exception exception) {
            Log.e(TAG, exception.toString());
            exception.printStackTrace();
            Crashlytics.logException(exception);
        }

        Log.d(TAG, "View created");
        return view;
    }

    /**
     * Initializes the graph once the view exists, then either requests the reference
     * graph data or draws the already selected reference profile.
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "ghost profile found");
        try {
            // The chart and all sixteen data sets are built first, because both branches below
            // reach reference sets by fixed index.
            initializeGraph();

            //If a reference Roast Profile Identifier is set, then create a new Intent to initiate data merging
            if (GraphData.getInstance().GhostRoastProfileID != 0) {
                //Create and send intent to notify main activity of successful creation of graph
                Intent dataIntent = new Intent("com.syletro.Genioroasters.GenioIncontroller.fragment_graphs_Action");
                // Clearing the component and setting the package keeps this an implicit broadcast
                // that only receivers within the application package get. Drawing waits until the
                // receiver gets the reference_finish_load action.
                dataIntent.setComponent(null);
                dataIntent.setPackage("com.syletro.genioroasters");
                ContextSingleton.getContext().sendBroadcast(dataIntent);
            } else {
                // With a zero reference ID but a profile already selected, the reference is drawn
                // at once. With neither, the chart starts with empty reference sets.
                if (GraphData.getInstance().selectedGhostRoastProfile != null) {
                    DrawGhostGraphs();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Broadcast receiver to detect incoming messages from the
     * main Roast GenioController to send to the roast graphs of
     * this fragment. To detect incoming messages, we implement onReceive()
     * instance method.
     */
    BroadcastReceiver fragmentRoastDataReceiver = new BroadcastReceiver() {
        // Runs on the main thread, so chart objects are changed here directly. Each branch matches
        // the action string exactly, including letter case, so these spellings and the ones added
        // to the filter in onResume must stay identical.
        @Override
        public void onReceive(Context context, Intent intent) {
            //Get action of incoming broadcast
            try {
                final String action = intent.getAction();

                Log.d(TAG, "Action received: " + action);
                //Based on the action received, do the following:
                //If a data available action was received from the receiver, plot the incoming value to the
                //fragment's graph.
                if (action.equals("com.syletro.genioroasters.GenioInController.DATA_AVAILABLE_ACTION")) {
                    if (ModeHandler.currentActiveMode != "1" && ModeHandler.currentActiveMode != "2") {
                        //Extract incoming roast data from the intent and add the transferred device
                        //Bean Temperature, Environment Temperature, Bean Temperature Rate of Rise
                        //and Env Temperature Rate of Rise
                        Log.d(TAG, "Roast graph Data received. Adding Entry...");
                        // The extra is cast and used without a null check. A missing or wrong
                        // extra throws inside the outer try, which logs and reports it and drops
                        // only this broadcast. All four series below share the one converted time
                        // as their x value.
                        RoastGraphData roastGraphData = (RoastGraphData) intent.getSerializableExtra("com.syletro.genioroasters.GenioInController.ROAST_GRAPH_DATA_ACTION");

                        //Get the Time in seconds and perform conversion to graph time
                        time = (float) DateTimeHelper.convertTimeInSecondsToGraphTime(roastGraphData.getTimeInSeconds());

                        //Only add the point if the time has advanced past the last plotted point
                        if (xPointInTimeSeconds != time && xPointInTimeSeconds < time) {
                            //************ Update Bean Temparature graph *********************
                            updateBeanTempGraph(time, Float.valueOf(roastGraphData.getBeanTemp()));

                            //************ Update Environment Temparature graph **************
                            updateEnvironmentTempGraph(time, Float.valueOf(roastGraphData.getEnvironmentTemp()));

                            //*********** Update Bean Rate of Rise graph *****************
                            updateBeanRorGraph(time, Float.valueOf(roastGraphData.getBeanRor()));

                            //********** Update Environment rate of Rise graph ***********
                            updateEnvironmentRorGraph(time, Float.valueOf(roastGraphData.getEnvironmentRor()));


                            //Update Graph
                            roastGraph.getLineData().notifyDataChanged();
                            // The LineData notify above recomputes data bounds, this call makes
                            // the chart recompute its axes, and invalidate then redraws. The
                            // per-series update methods do not refresh the chart themselves,
                            // except the environment RoR one.
                            roastGraph.notifyDataSetChanged();
                            roastGraph.invalidate();


                            Log.d(TAG, "graph points added");

                            // The cursor advances only after all four series are updated. Example:
                            // with the cursor at 1.30, a point at 1.30 or 1.25 is skipped, while
                            // one at 1.35 is plotted and becomes the new cursor.
                            xPointInTimeSeconds = time;
                        }
                    }
                } else if (action.equals("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION")) {
                    Log.d(TAG, "A mode switch action was received");
                    // The mode arrives as a serializable String extra stored under the same key as
                    // the action name.
                    String mode = (String) intent.getSerializableExtra("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
                    // Modes 3 and 4 start a fresh plot. The reference colors are restored first,
                    // undoing any hide, and then the live series are emptied and the chart
                    // settings reapplied.
                    if (mode.equals("3") || mode.equals("4")) {
                        Log.d(TAG, "Roast command received");

                        try {
                            //Restore reference graph opacity
                            setGhostGraphsOpacity();
                            //Clear Graph
                            cleaRoastGraphs();

                        } catch (Exception e) {
                            Log.e(TAG, e.toString());
                            Crashlytics.logException(e);
                        }
                    }
                } else if (action.equals("com.syletro.genioroasters.GenioInController.first_crack_trigger_action")) {
                    // Uses the time of the last data broadcast, so the vertical line sits at the
                    // newest received point, or at x 0 if no data came since a clear.
                    drawFirstCrackLine(time);
                } else if (action.equals("com.syletro.Genioroasters.GenioInController.reference_finish_load")) {
                    // The reference is drawn before the capture so that the saved screenshot
                    // already shows the new reference curves.
                    DrawGhostGraphs();

                    try {
                        // Failures here are only printed, so a screenshot problem never undoes the
                        // reference drawing already done.
                        checkIfProfileHasScreenshotAndCreateIt(GraphActivity.screenContainer);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            } catch (Exception ex) {
                // An unexpected failure in any branch is logged and reported, and the rest of that
                // broadcast's handling is dropped.
                Log.e(TAG, ex.toString());
                Crashlytics.logException(ex);
            }


        }
    };


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "Setting intent filter");
        try {
            //Register Intent Filter
            final IntentFilter fragmentRoastFilter = new IntentFilter("com.syletro.genioroasters.GenioInController.DATA_AVAILABLE_ACTION");
            fragmentRoastFilter.addAction("com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION");
            fragmentRoastFilter.addAction("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
            fragmentRoastFilter.addAction("com.syletro.genioroasters.GenioInController.first_crack_trigger_action");
            fragmentRoastFilter.addAction("com.syletro.Genioroasters.GenioInController.reference_finish_load");
            // Registered on every resume and unregistered in onPause, so broadcasts reach the
            // fragment only between those two callbacks.
            ReceiverCompat.registerInternal(context, fragmentRoastDataReceiver, fragmentRoastFilter);
            // In the roast and loaded profile states the reference curves get back their
            // translucent colors, undoing any earlier hideReferenceGraphs call.
            if (MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE || MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE) {
                setGhostGraphsOpacity();
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }

        Log.d(TAG, "Receiver registered");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "OnPause");
        try {
            GraphActivity.isReferenceGraphLoaded = false;

            // If unregistering throws, for example because the receiver was not registered, the
            // exception is logged and the pause continues.
            context.unregisterReceiver(fragmentRoastDataReceiver);
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }


        Log.d(TAG, "Receiver unregistered");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "Detaching fragment");
        try {
            // Only the reference, first crack and marker sets are dropped here. The live BT, ET
            // and RoR sets and the chart stay in their static fields. Static helpers such as
            // hideReferenceGraphs then meet null sets, and they catch and report the resulting
            // exception.
            mListener = null;

            //Set all graph objects that utilize this fragment context to null
            ghostEtSet = null;
            firstCrackSet = null;
            ghostFirstCrackSet = null;
            ghostBTRor = null;
            ghostBtSet = null;
            lastPointBeanTempSet = null;
            lastPointEnvironmentTempSet = null;
            lastPointBeanRorTempSet = null;
            lastPointEnvironmentRorTempSet = null;
            lastGhostPointBeanTempSet = null;
            lastGhostPointEnvironmentTempSet = null;
            lastGhostPointBeanRorTempSet = null;
            // Resetting the cursor lets the next attached instance plot from any positive time.
            xPointInTimeSeconds = 0;
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
    }


    /**
     * Method creates a new view for this fragment using the
     * fragment_roast_graph_responsive_720_small.xml layout file
     *
     * @param inflater:  Layout Inflater
     * @param container: Main Roast Fragment View Container
     * @return Roast graph fragment view object
     */
    private View loadContentView(LayoutInflater inflater, ViewGroup container) {
        try {
            // Inflated with attachToRoot false because the fragment framework adds the returned
            // view to the container itself. If inflation throws, the exception is reported and the
            // earlier value of the view field is returned, which is null on first creation.
            view = inflater.inflate(R.layout.fragment_roast_graph_responsive_720_small, container, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return view;
    }


    /**
     * A method that allows a mini screen-shot to persist a loaded profile
     */
    public void checkIfProfileHasScreenshotAndCreateIt(View view) {
        try {
            // A capture happens only when the update dialog has a selected profile ID. With ID
            // zero the method does nothing.
            if (UpdateProfileDialogFragment.selectedRoastProfileID != 0) {
                Bitmap storedBitmap = ScreenShotHelper.getProfileImage(UpdateProfileDialogFragment.selectedRoastProfileID);
                MiniDashboardFragment.loadLastRoastDataPointOfGhostProfile();


                //Hide button controls and message bar so they are not part of the screenshot
                MiniDashboardFragment.hideButtonControlls();
                MessageBarFragment.hideMessageBar();
                //Create a new bitmap from the activity View
                try {
                    // Draws the view's current contents into a bitmap of its laid out size. A zero
                    // width or height makes createBitmap throw; the inner handler reports it and
                    // the controls are still restored below.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    //Save bitmap to internal storage
                    ScreenShotHelper.saveProfileImage(bitmap, String.valueOf(UpdateProfileDialogFragment.selectedRoastProfileID));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Crashlytics.logException(ex);
                }
                // The controls come back after the capture whether or not saving succeeded, so the
                // screen stays usable.
                MiniDashboardFragment.unhideButtonControlls();
                MessageBarFragment.unHideMessageBar();

                // Frees the previously stored image after the new one is saved. If the lookup
                // returned null this throws, and the outer handler restores the controls again and
                // reports it.
                storedBitmap.recycle();
            }
        } catch (Exception ex) {
            // Also restores the controls here, since a failure partway through may have left them
            // hidden.
            MiniDashboardFragment.unhideButtonControlls();
            MessageBarFragment.unHideMessageBar();
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * This method initializes Graph settings, axis ranges and labels, attaches the
     * graph data sets and registers the edit window touch listener.
     */

    private void initializeGraph() {

        try {
            //Identify and initialize the graph object.
            Log.d(TAG, "Setting up Combined Chart");

            // Looks the chart up in the current view, so onCreateView must have inflated it first.
            roastGraph = (CombinedChart) view.findViewById(R.id.roast_graph);


            //Chart Appearance Settings
            roastGraph.setDescription("RoR");
            roastGraph.setBackgroundColor(GraphConfig.graphBackgroundColor);
            roastGraph.setDrawGridBackground(false);
            roastGraph.setDrawBarShadow(false);
            roastGraph.setTouchEnabled(true);
            roastGraph.setEditingEnabled(false);
            roastGraph.getLegend().setEnabled(false);
            // X axis labels use MyYAxisValueFormatter, which shows each graph time as two parts
            // split by a colon.
            roastGraph.getXAxis().setValueFormatter(new MyYAxisValueFormatter());

            //Set array of data to load for graph
            CombinedData data = new CombinedData();

            //Reload values from android preferences imported from the settings manager.
            SettingsData.getInstance().reloadSettingsValuesFromAndroidPreferences();

            //Define formatting details of right Y Axis (Rate of Rise)
            Log.d(TAG, "Configuring Y Axis");
            YAxis rightAxis = roastGraph.getAxisRight();
            rightAxis.setDrawGridLines(false);


            // When min and max differ, the configured range is used as is, and the label count is
            // the range width capped at 10. Example: 20 to 250 gives a width of 230, so 10 labels;
            // 100 to 105 gives 5 labels.
            if (SettingsData.getInstance().ROAST_GRAPH_ROR_MIN_RANGE != SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE) {
                rightAxis.setAxisMinValue(SettingsData.getInstance().ROAST_GRAPH_ROR_MIN_RANGE);
                rightAxis.setAxisMaxValue(SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE);
                rightAxis.setSpaceTop(10);

                int MaxMinLabelCountDifference = SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE - SettingsData.getInstance().ROAST_GRAPH_ROR_MIN_RANGE;
                if (MaxMinLabelCountDifference >= 10) {
                    rightAxis.setLabelCount(10);
                } else {
                    rightAxis.setLabelCount(MaxMinLabelCountDifference);
                }
            } else {
                // With equal min and max the axis runs from 0 to twice the max, with three forced,
                // evenly spaced labels. Example: both set to 30 gives labels at 0, 30 and 60.
                rightAxis.setAxisMinValue(0);
                rightAxis.setAxisMaxValue(SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE * 2);
                rightAxis.setLabelCount(3, true);
            }

            // Labels sit inside the plot area, shifted by a small negative y offset, and the
            // topmost label is left out.
            rightAxis.setPosition(YAxisLabelPosition.INSIDE_CHART);
            rightAxis.setDrawTopYLabelEntry(false);
            rightAxis.setYOffset(-5f);
            // Alpha 15 out of 255, about six percent, keeps the grid lines faint.
            rightAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            //Get left axis instance and define its values
            YAxis leftAxis = roastGraph.getAxisLeft();
            leftAxis.setDrawGridLines(true);

            //There are specific min max values set for each temperature respectively
            if (AppSettingsData.selectedTempType == 0) {
                // Temperature type 0 applies the stored range values directly. The other branch
                // converts the same stored values with toFahrenheit before applying them.
                if (SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE != SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE) {
                    leftAxis.setAxisMinValue(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE);
                    leftAxis.setAxisMaxValue(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE);
                    leftAxis.setSpaceTop(10);

                    int MaxMinLabelCountDifference = SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE - SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE;

                    if (MaxMinLabelCountDifference >= 10) {
                        leftAxis.setLabelCount(10);
                    } else {
                        leftAxis.setLabelCount(MaxMinLabelCountDifference);
                    }
                } else {
                    // Same equal range fallback as the right axis: from 0 to twice the stored max,
                    // with three forced labels.
                    leftAxis.setAxisMinValue(0);
                    leftAxis.setAxisMaxValue(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE * 2);
                    leftAxis.setLabelCount(3, true);
                }
            } else {
                if (SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE != SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE) {
                    // Only the axis bounds are converted. The label count below still comes from
                    // the unconverted stored difference.
                    leftAxis.setAxisMinValue((float) TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE));
                    leftAxis.setAxisMaxValue((float) TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE));
                    leftAxis.setSpaceTop(10);

                    int MaxMinLabelCountDifference = SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE - SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE;
                    if (MaxMinLabelCountDifference >= 10) {
                        leftAxis.setLabelCount(10);
                    } else {
                        leftAxis.setLabelCount(MaxMinLabelCountDifference);
                    }
                } else {
                    leftAxis.setAxisMinValue(0);
                    // The max is converted first and then doubled.
                    leftAxis.setAxisMaxValue(((float) TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE)) * 2);
                    leftAxis.setLabelCount(3, true);
                }
            }

            leftAxis.setDrawTopYLabelEntry(false);

            leftAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            //Configure the x Axis position
            Log.d(TAG, "Configuring X Axis");
            XAxis xAxis = roastGraph.getXAxis();
            xAxis.setPosition(XAxisPosition.BOTTOM);
            // The visible time window comes from the general graph range settings, read fresh by
            // the settings reload above.
            xAxis.setAxisMinValue(SettingsData.getInstance().GENERAL_GRAPH_X_MIN_RANGE);
            xAxis.setAxisMaxValue(SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE);

            xAxis.setLabelCount(10);
            xAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            //Load the array of LineData sets obtained from the getGraphData method
            Log.d(TAG, "Fetching graph data");
            // getGraphData returns the existing LineData when the chart already has one, so
            // running initializeGraph again keeps every data set and its entries.
            data.setData(getGraphData());

            Log.d(TAG, "Attaching graph data to chart");

            //Apply data array to graph
            roastGraph.setData(data);
            roastGraph.invalidate();


            //Set on Edit Region Change Listener
            roastGraph.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (event.getAction() != MotionEvent.ACTION_MOVE) {
                            roastGraph.setEditWindowStartPosition((int) event.getX(), (int) event.getY());
                        }
                    } else {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            roastGraph.setEditWindowEndPosition((int) event.getX(), (int) event.getY());
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            roastGraph.setEditWindowEndPosition((int) event.getX(), (int) event.getY());
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            roastGraph.setEditWindowEndPosition((int) event.getX(), (int) event.getY());
                        }
                    }

                    return false;
                }
            });
        } //Handle exception if there is any
        catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * This method creates a collection of LineData objects to plot recorded roast data values to the graph
     *
     * @return LineData with Line Data sets to add to combined graph
     */
    private LineData getGraphData() {
        try {
            Log.d(TAG, "Fetching graph data");

            // Reusing the chart's LineData keeps data set indexes stable. Every update method
            // addresses sets by position, so the new sets below are built only on the first pass.
            allRoastGraphs = roastGraph.getLineData();

            if (allRoastGraphs != null) {
                return allRoastGraphs;
            } else {
                Log.d(TAG, "Creating new LineData instance");
                allRoastGraphs = new LineData();
            }

            // Names and colors pair up by position for a custom legend, so each name must be added
            // alongside its color.
            List<String> names = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();

            Log.d(TAG, "Creating entries");

            //Bean and Environment Temperature graphs
            beanTempGraph = new ArrayList<>();
            environmentTempGraph = new ArrayList<>();

            //Bean and Environment RoR graphs
            btRorGraph = new ArrayList<>();
            etRorGraph = new ArrayList<>();

            //Reference graphs
            ghostBeanTempGraph = new ArrayList<>();
            ghostEnvironmentTempGraph = new ArrayList<>();
            ghostBeanRorGraph = new ArrayList<>();

            firstCrackGraph = new ArrayList<>();
            ghostfirstCrackGraph = new ArrayList<>();

            lastBeanRorGraph = new ArrayList<>();
            lastEnvironmentTempGraph = new ArrayList<>();

            lastBeanTempDataPointGraph = new ArrayList<>();
            lastEnvironmentRorGraph = new ArrayList<>();

            lastGhostBeanRorGraph = new ArrayList<>();

            lastGhostEnvironmentTempGraph = new ArrayList<>();
            lastGhostBeanTempDataPointGraph = new ArrayList<>();

            predictiveBeanTempGraph = new ArrayList<>();

            Log.d(TAG, "Creating data sets");

            // Holds predicted bean temperatures added by updatePredictiveBeanTempGraph.
            predictiveBeanTempSet = new LineDataSet(predictiveBeanTempGraph, "2nd Ror");
            predictiveBeanTempSet.setColor(GraphConfig.ror2ndGraphColor);
            predictiveBeanTempSet.setCircleColor(GraphConfig.ror2ndGraphColor);
            predictiveBeanTempSet.setDrawValues(false);
            predictiveBeanTempSet.setDrawCircles(false);
            predictiveBeanTempSet.setLineWidth(2f);

            names.add("2nd Ror");
            colors.add(GraphConfig.ror2ndGraphColor);

            //Initialize and customize view of Bean Temperature line data set/plot
            btDataSet = new LineDataSet(beanTempGraph, "BT");
            btDataSet.setColor(GraphConfig.redColor);
            btDataSet.setCircleColor(GraphConfig.redColor);
            btDataSet.setDrawValues(false);
            btDataSet.setDrawCircles(false);
            btDataSet.setLineWidth(2f);


            names.add("BT");
            colors.add(GraphConfig.redColor);
            //Bean Temperature single point data set holder
            lastPointBeanTempSet = new LineDataSet(lastBeanTempDataPointGraph, "BT");
            lastPointBeanTempSet.setColor(GraphConfig.redColor);

            // Circle and label visibility come from the settings read when the sets are built.
            // Because the LineData is reused, a settings change takes effect only when new sets
            // are created.
            lastPointBeanTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);

            lastPointBeanTempSet.setCircleRadius(4f);
            lastPointBeanTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastPointBeanTempSet.setValueTextSize(10f);
            lastPointBeanTempSet.setDrawCircleHole(false);
            lastPointBeanTempSet.setCircleColor(GraphConfig.redColor);
            lastPointBeanTempSet.setCircleColorHole(GraphConfig.redColor);
            lastPointBeanTempSet.setValueTextColor(Color.BLACK);

            // Temperatures and their markers bind to the left axis, and rates of rise bind to the
            // right one.
            lastPointBeanTempSet.setAxisDependency(AxisDependency.LEFT);


            //Format value set for bean and environment temperatures.
            lastPointBeanTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());

            //Initialize and customize line data set/plot for Environment Temperature.
            etDataSet = new LineDataSet(environmentTempGraph, "ET");
            etDataSet.setColor(GraphConfig.blueColor);
            etDataSet.setCircleColor(GraphConfig.blueColor);
            etDataSet.setDrawCircles(false);
            etDataSet.setDrawValues(false);
            etDataSet.setLineWidth(2f);


            names.add("ET");
            colors.add(GraphConfig.blueColor);
            //Environment Temperature single point data set holder
            lastPointEnvironmentTempSet = new LineDataSet(lastEnvironmentTempGraph, "ET");
            lastPointEnvironmentTempSet.setColor(GraphConfig.blueColor);


            lastPointEnvironmentTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            lastPointEnvironmentTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastPointEnvironmentTempSet.setValueTextSize(10f);
            lastPointEnvironmentTempSet.setCircleRadius(4f);
            lastPointEnvironmentTempSet.setDrawCircleHole(false);
            lastPointEnvironmentTempSet.setCircleColor(GraphConfig.blueColor);
            lastPointEnvironmentTempSet.setCircleColorHole(GraphConfig.blueColor);
            lastPointEnvironmentTempSet.setValueTextColor(Color.BLACK);

            lastPointEnvironmentTempSet.setAxisDependency(AxisDependency.LEFT);

            lastPointEnvironmentTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());

            //Bean Rate of rise data set
            btRorDataSet = new LineDataSet(btRorGraph, "BT RoR");
            btRorDataSet.setColor(GraphConfig.orangeColor);
            btRorDataSet.setDrawCircles(false);
            btRorDataSet.setDrawValues(false);
            btRorDataSet.setAxisDependency(AxisDependency.RIGHT);
            btRorDataSet.setCubicIntensity(10f);
            btRorDataSet.setLineWidth(2f);
            names.add("BT RoR");
            colors.add(GraphConfig.orangeColor);

            //Bean Rate of Rise single point data set holder
            lastPointBeanRorTempSet = new LineDataSet(lastBeanRorGraph, "BT RoR");
            lastPointBeanRorTempSet.setColor(GraphConfig.orangeColor);

            lastPointBeanRorTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            lastPointBeanRorTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastPointBeanRorTempSet.setValueTextSize(10f);
            lastPointBeanRorTempSet.setCircleRadius(4f);
            lastPointBeanRorTempSet.setDrawCircleHole(false);
            lastPointBeanRorTempSet.setCircleColor(GraphConfig.orangeColor);
            lastPointBeanRorTempSet.setCircleColorHole(GraphConfig.orangeColor);
            lastPointBeanTempSet.setValueTextColor(Color.BLACK);

            lastPointBeanRorTempSet.setAxisDependency(AxisDependency.RIGHT);

            lastPointBeanRorTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());
            //Environment Rate of Rise data set.
            etRorDataSet = new LineDataSet(etRorGraph, "ET RoR");
            etRorDataSet.setColor(GraphConfig.lightBlueColor);
            etRorDataSet.setDrawCircles(false);
            etRorDataSet.setDrawValues(false);
            etRorDataSet.setLineWidth(2f);

            //Environment Rate Of Rise single point data set holder
            lastPointEnvironmentRorTempSet = new LineDataSet(lastEnvironmentRorGraph, "ET RoR");
            lastPointEnvironmentRorTempSet.setColor(GraphConfig.lightBlueColor);
            lastPointEnvironmentRorTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            lastPointEnvironmentRorTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);

            lastPointEnvironmentRorTempSet.setValueTextSize(10f);
            lastPointEnvironmentRorTempSet.setCircleRadius(4f);
            lastPointEnvironmentRorTempSet.setDrawCircleHole(false);
            lastPointEnvironmentRorTempSet.setCircleColor(GraphConfig.lightBlueColor);
            lastPointEnvironmentRorTempSet.setCircleColorHole(GraphConfig.lightBlueColor);
            lastPointEnvironmentRorTempSet.setValueTextColor(Color.BLACK);

            lastPointEnvironmentRorTempSet.setAxisDependency(AxisDependency.RIGHT);

            lastPointEnvironmentRorTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());

            etRorDataSet.setAxisDependency(AxisDependency.RIGHT);

            names.add("ET RoR");
            colors.add(GraphConfig.lightBlueColor);

            Log.d(TAG, "Creating ghost graph data sets");

            // The reference sets start in full color. setGhostGraphsOpacity later gives their
            // lines alpha 51, about twenty percent.
            ghostBtSet = new LineDataSet(ghostBeanTempGraph, "BT Reference");
            ghostBtSet.setColor(GraphConfig.redColor);
            ghostBtSet.setCircleColor(GraphConfig.greyColor);
            ghostBtSet.setDrawCircles(false);
            ghostBtSet.setDrawValues(false);
            ghostBtSet.setLineWidth(2f);

            lastGhostPointBeanTempSet = new LineDataSet(lastGhostBeanTempDataPointGraph, "Ghost BT Reference");
            lastGhostPointBeanTempSet.setColor(GraphConfig.redColor);
            lastGhostPointBeanTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            lastGhostPointBeanTempSet.setCircleRadius(4f);
            lastGhostPointBeanTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointBeanTempSet.setValueTextSize(10f);
            lastGhostPointBeanTempSet.setDrawCircleHole(false);
            lastGhostPointBeanTempSet.setCircleColor(GraphConfig.redColor);
            lastGhostPointBeanTempSet.setCircleColorHole(GraphConfig.redColor);
            lastGhostPointBeanTempSet.setValueTextColor(Color.BLACK);

            lastGhostPointBeanTempSet.setAxisDependency(AxisDependency.LEFT);
            lastGhostPointBeanTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());
            names.add("BT Reference");
            // The legend color already carries alpha 51, matching the translucent reference line.
            colors.add(ColorUtils.setAlphaComponent(GraphConfig.redColor, 51));

            ghostEtSet = new LineDataSet(ghostEnvironmentTempGraph, "ET Reference");
            ghostEtSet.setColor(GraphConfig.blueColor);
            ghostEtSet.setDrawCircles(false);
            ghostEtSet.setDrawValues(false);
            ghostEtSet.setLineWidth(2f);

            lastGhostPointEnvironmentTempSet = new LineDataSet(lastGhostEnvironmentTempGraph, "Ghost ET");
            lastGhostPointEnvironmentTempSet.setColor(GraphConfig.blueColor);
            lastGhostPointEnvironmentTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            lastGhostPointEnvironmentTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointEnvironmentTempSet.setValueTextSize(10f);
            lastGhostPointEnvironmentTempSet.setCircleRadius(4f);
            lastGhostPointEnvironmentTempSet.setDrawCircleHole(false);
            lastGhostPointEnvironmentTempSet.setCircleColor(GraphConfig.blueColor);
            lastGhostPointEnvironmentTempSet.setCircleColorHole(GraphConfig.blueColor);
            lastGhostPointEnvironmentTempSet.setValueTextColor(Color.BLACK);

            lastGhostPointEnvironmentTempSet.setAxisDependency(AxisDependency.LEFT);

            lastGhostPointEnvironmentTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());

            colors.add(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 51));
            names.add("ET Reference");

            ghostBTRor = new LineDataSet(ghostBeanRorGraph, "BT RoR Reference");
            ghostBTRor.setColor(GraphConfig.orangeColor);
            ghostBTRor.setDrawCircles(false);
            ghostBTRor.setDrawValues(false);
            ghostBTRor.setLineWidth(2f);
            ghostBTRor.setAxisDependency(AxisDependency.RIGHT);

            lastGhostPointBeanRorTempSet = new LineDataSet(lastGhostBeanRorGraph, "Ghost BT RoR");
            lastGhostPointBeanRorTempSet.setColor(GraphConfig.orangeColor);
            lastGhostPointBeanRorTempSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
            lastGhostPointBeanRorTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointBeanRorTempSet.setValueTextSize(10f);
            lastGhostPointBeanRorTempSet.setCircleRadius(4f);
            lastGhostPointBeanRorTempSet.setDrawCircleHole(false);
            lastGhostPointBeanRorTempSet.setCircleColor(GraphConfig.orangeColor);
            lastGhostPointBeanRorTempSet.setCircleColorHole(GraphConfig.orangeColor);
            lastGhostPointBeanTempSet.setValueTextColor(Color.BLACK);

            lastGhostPointBeanRorTempSet.setAxisDependency(AxisDependency.RIGHT);

            lastGhostPointBeanRorTempSet.setValueFormatter(new MyValueLabelsvalueFormatter());

            names.add("BT RoR Reference");
            colors.add(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 51));

            // drawFirstCrackLine adds two entries here at the same x, which draws a vertical line.
            firstCrackSet = new LineDataSet(firstCrackGraph, "F Crack");
            firstCrackSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.firstCrackLineGraphColor, 255));
            firstCrackSet.setCircleColor(GraphConfig.firstCrackLineGraphColor);
            firstCrackSet.setDrawValues(false);
            firstCrackSet.setDrawCircles(false);
            firstCrackSet.setLineWidth(1f);

            ghostFirstCrackSet = new LineDataSet(ghostfirstCrackGraph, "Ghost First Crack");
            ghostFirstCrackSet.setColor(GraphConfig.firstCrackLineGraphColor);
            ghostFirstCrackSet.setCircleColor(GraphConfig.firstCrackLineGraphColor);
            ghostFirstCrackSet.setDrawValues(false);
            ghostFirstCrackSet.setDrawCircles(false);
            ghostFirstCrackSet.setLineWidth(1f);

            // The legend is disabled in initializeGraph, so these custom entries show only if it
            // is enabled again.
            roastGraph.getLegend().setCustom(colors, names);

            // Resulting indexes: 0 BT, 1 ET, 2 BT RoR, 3 ET RoR, 4 first crack, 5 reference BT
            // RoR, 6 reference ET, 7 reference BT, 8 reference first crack, 9 to 12 live markers
            // for BT, BT RoR, ET and ET RoR, then 13 to 15 reference markers for BT, BT RoR and
            // ET.
            Log.d(TAG, "Adding data sets to graphs");

            //Add all data sets to the LineData object instance; the index order is relied on elsewhere
            allRoastGraphs.addDataSet(btDataSet);
            allRoastGraphs.addDataSet(etDataSet);
            allRoastGraphs.addDataSet(btRorDataSet);
            allRoastGraphs.addDataSet(etRorDataSet);
            allRoastGraphs.addDataSet(firstCrackSet);
            allRoastGraphs.addDataSet(ghostBTRor);
            allRoastGraphs.addDataSet(ghostEtSet);
            allRoastGraphs.addDataSet(ghostBtSet);
            allRoastGraphs.addDataSet(ghostFirstCrackSet);
            allRoastGraphs.addDataSet(lastPointBeanTempSet);
            allRoastGraphs.addDataSet(lastPointBeanRorTempSet);
            allRoastGraphs.addDataSet(lastPointEnvironmentTempSet);
            allRoastGraphs.addDataSet(lastPointEnvironmentRorTempSet);
            allRoastGraphs.addDataSet(lastGhostPointBeanTempSet);
            allRoastGraphs.addDataSet(lastGhostPointBeanRorTempSet);
            allRoastGraphs.addDataSet(lastGhostPointEnvironmentTempSet);
            Log.d(TAG, "Completing data fetching run");

        } catch (Exception e) {
            Log.e(TAG, e.toString());
            Crashlytics.logException(e);
        }

        // If an exception stops the build partway, the partly filled LineData is still returned.
        // Later index lookups may then throw and be caught by their callers.
        return allRoastGraphs;
    }

    /**
     * Static so other classes can hide the reference without the fragment instance. Reference
     * lines get a transparent color value, marker circles and holes get Color.TRANSPARENT, and
     * marker labels are turned off. The chart is not invalidated, so the change shows at its next
     * redraw.
     */
    public static void hideReferenceGraphs() {
        try {
            ghostBtSet.setColor(android.R.color.transparent);
            ghostEtSet.setColor(android.R.color.transparent);
            ghostBTRor.setColor(android.R.color.transparent);
            ghostFirstCrackSet.setColor(android.R.color.transparent);

            lastGhostPointBeanTempSet.setColor(android.R.color.transparent);
            lastGhostPointBeanRorTempSet.setColor(android.R.color.transparent);
            lastGhostPointEnvironmentTempSet.setColor(android.R.color.transparent);

            lastGhostPointBeanTempSet.setCircleColor(Color.TRANSPARENT);
            lastGhostPointBeanRorTempSet.setCircleColor(Color.TRANSPARENT);
            lastGhostPointEnvironmentTempSet.setCircleColor(Color.TRANSPARENT);
            lastGhostPointBeanTempSet.setCircleColorHole(Color.TRANSPARENT);
            lastGhostPointBeanRorTempSet.setCircleColorHole(Color.TRANSPARENT);
            lastGhostPointEnvironmentTempSet.setCircleColorHole(Color.TRANSPARENT);

            lastGhostPointBeanTempSet.setDrawValues(false);
            lastGhostPointBeanRorTempSet.setDrawValues(false);
            lastGhostPointEnvironmentTempSet.setDrawValues(false);

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Restores the translucent reference styling; it shows at the chart's next redraw.
     */
    public static void unhideReferenceGraphs() {
        setGhostGraphsOpacity();
    }

    /**
     * Applies the translucent reference graph colors and value labels
     */
    private static void setGhostGraphsOpacity() {
        // Marker circles and holes get alpha 110 of 255, about 43 percent. Lines and label text
        // get 51, about 20 percent, so the reference stays behind the live curves. A set that is
        // still null throws, and the exception is caught and reported.
        try {
            lastGhostPointBeanTempSet.setCircleColor(ColorUtils.setAlphaComponent(GraphConfig.redColor, 110));
            lastGhostPointBeanRorTempSet.setCircleColor(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 110));
            lastGhostPointEnvironmentTempSet.setCircleColor(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 110));

            lastGhostPointBeanTempSet.setCircleColorHole(ColorUtils.setAlphaComponent(GraphConfig.redColor, 110));
            lastGhostPointBeanRorTempSet.setCircleColorHole(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 110));
            lastGhostPointEnvironmentTempSet.setCircleColorHole(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 110));

            ghostBtSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.redColor, 51));
            ghostEtSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 51));
            ghostBTRor.setColor(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 51));
            ghostFirstCrackSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.firstCrackLineGraphColor, 51));

            lastGhostPointBeanTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointBeanRorTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointEnvironmentTempSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);

            lastGhostPointBeanTempSet.setValueTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));
            lastGhostPointBeanRorTempSet.setValueTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));
            lastGhostPointEnvironmentTempSet.setValueTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     *
     * @param time
     * @param beanTemp
     */
    private void updateBeanTempGraph(float time, Float beanTemp) {
        // Adds the point without notifying the chart. The receiver notifies and redraws once after
        // all four series are updated.
        try {
            //Retrieve line data from combined chart
            LineData lineData = roastGraph.getLineData();

            Log.d(TAG, "Line data fetch attempt complete");

            if (lineData != null) {
                //Add a plot to the Bean Temperature data set
                Log.d(TAG, "Bean Temp Entry added");
                // Set 0 is the BT line and set 9 its marker. The marker is cleared before the add,
                // so it never holds more than one entry.
                lineData.addEntry(new Entry(time, beanTemp), 0);

                (lineData.getDataSets().get(9)).clear();
                //Replace the last point marker of the bean temperature
                (lineData.getDataSets().get(9)).addEntry(new Entry(time, beanTemp));

                Log.d(TAG, "Bean Temperature graph updated");
            }

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
            Crashlytics.logException(ex);
        }
    }

    /**
     * @param time
     * @param environmentTemp
     */
    private void updateEnvironmentTempGraph(float time, Float environmentTemp) {
        try {
            //Retrieve line data from combined chart
            LineData lineData = roastGraph.getLineData();

            Log.d(TAG, "Line data retrieved");

            if (lineData != null) {
                Log.d(TAG, "Environment Temp Entry added");
                // Set 1 is the ET line and set 11 its single point marker.
                lineData.addEntry(new Entry(time, environmentTemp), 1);
                (lineData.getDataSets().get(11)).clear();
                //Replace the last point marker of the environment temperature
                (lineData.getDataSets().get(11)).addEntry(new Entry(time, environmentTemp));

                Log.d(TAG, "Environment Temperature graph updated");
            }

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
            Crashlytics.logException(ex);
        }
    }

    /**
     * @param time
     * @param beanRor
     */
    private void updateBeanRorGraph(float time, Float beanRor) {
        try {
            LineData lineData = roastGraph.getLineData();

            Log.d(TAG, "Line data retrieved");

            if (lineData != null) {
                Log.d(TAG, "Bean Ror Entry added");
                // Set 2 is the BT RoR line and set 10 its single point marker.
                lineData.addEntry(new Entry(time, beanRor), 2);
                (lineData.getDataSets().get(10)).clear();
                //Replace the last point marker of the bean rate of rise
                (lineData.getDataSets().get(10)).addEntry(new Entry(time, beanRor));

                Log.d(TAG, "Bean Rate of rise graph updated");
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            Crashlytics.logException(e);
        }
    }

    /**
     * @param time
     * @param environmentRor
     */
    private void updateEnvironmentRorGraph(float time, Float environmentRor) {
        try {
            LineData lineData = roastGraph.getLineData();

            Log.d(TAG, "Line data fetched");

            if (lineData != null) {
                // Set 3 is the ET RoR line and set 12 its single point marker.
                lineData.addEntry(new Entry(time, environmentRor), 3);
                (lineData.getDataSets().get(12)).clear();
                //Replace the last point marker of the environment rate of rise
                (lineData.getDataSets().get(12)).addEntry(new Entry(time, environmentRor));

                // The receiver updates this series last, so refreshing here already shows all four
                // new points. The receiver refreshes the chart once more right after.
                roastGraph.notifyDataSetChanged();
                roastGraph.invalidate();

                Log.d(TAG, "Environment rate of rise graph updated");
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
            Crashlytics.logException(e);
        }
    }

    /**
     * Adds a predicted bean temperature point, keeping at most 160 entries
     */
    private void updatePredictiveBeanTempGraph(int timeInSeconds, Float beanTemp) {
        try {
            //Make Prediction if current graph time is at least 2
            LineData lineData = roastGraph.getLineData();
            // The gate reads the time field set by the last data broadcast, not the timeInSeconds
            // argument.
            if (lineData != null && time >= 2) {
                // The prediction is placed RATE_OF_RISE times 6 seconds ahead. Example: with
                // RATE_OF_RISE 10 and 120 seconds given, the point goes at the graph time of 180
                // seconds.
                float timeForMinuteLaterOnePrediction = (float) DateTimeHelper.convertTimeInSecondsToGraphTime(timeInSeconds + (SettingsData.getInstance().RATE_OF_RISE * 6));
                Float predictedTemp = GraphController.getInstance().predictBeanTemperatureAfterTurningPoint(beanTemp);
                predictiveBeanTempSet.addEntry(new Entry(timeForMinuteLaterOnePrediction, predictedTemp));
                // Keeps a window of the newest 160 predictions: adding the 161st drops the oldest.
                if (predictiveBeanTempSet.getEntryCount() > 160) {
                    predictiveBeanTempSet.removeFirst();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    /**
     * @param time
     */
    private void drawFirstCrackLine(float time) {
        try {
            LineData lineData = roastGraph.getLineData();

            Log.d(TAG, "First Crack Line data fetched");

            // The set is emptied first, so only one first crack line exists at a time and a later
            // trigger moves it.
            if (lineData != null) {
                //Clear list of entries
                (roastGraph.getLineData().getDataSets().get(4)).clear();


                //Add a vertical line from the minimum to the maximum temperature
                if (AppSettingsData.selectedTempType == 1) {
                    // Type 1 converts the stored range with toFahrenheit. Either way the line
                    // spans the configured temperature range from min to max, matching the left
                    // axis when that range is in use.
                    float TempMax = (float) TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE);
                    lineData.addEntry(new Entry(time, (float) TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE)), 4);

                    lineData.addEntry(new Entry(time, TempMax), 4);
                } else {
                    lineData.addEntry(new Entry(time, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MIN_RANGE), 4);

                    lineData.addEntry(new Entry(time, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 4);
                }

                roastGraph.notifyDataSetChanged();
                roastGraph.invalidate();


                Log.d(TAG, "First Crack point updated");
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Shows a progress dialog while a background plotting task runs
     */
    private void plotGhostGraphs() {

        //Ghost Profile Loading task controllers
        class GhostGraphPlotterTask extends AsyncTask<Integer, Integer, String> {
            @Override
            protected void onPreExecute() {
                // Runs on the main thread before the background step. The dialog takes its context
                // from getActivity, so the fragment must be attached.
                progress = ProgressDialog.show(getActivity(), "Plotting...", "Please wait!");
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Runs on the main thread once the background step has returned.
                progress.dismiss();

                Log.d(TAG, "Roast Profile Loading Process Complete");
            }

            @Override
            protected String doInBackground(Integer... params) {
                // Returns null straight away, so the dialog is dismissed as soon as the post step
                // runs.
                return null;
            }


        }


        // Each call starts a new task and replaces the progress field with that task's dialog.
        new GhostGraphPlotterTask().execute();
    }

    /**
     * This method adds cached Reference graph points retrieved from the
     * reference fragment to the graphs
     */
    private void DrawGhostGraphs() {

        try {
            // Clearing sets 5 to 8 and 13 to 15 first means a reloaded reference replaces the
            // previous one instead of being appended to it. With a null LineData the loop still
            // runs without adding anything, and the cursor still ends at the last x.
            Log.d(TAG, "Adding ghost graph entries to graph");

            LineData lineData = roastGraph.getLineData();

            //Extract selected ghost profile data point list
            Set<Map.Entry<Integer, RoastDataPoint>> ghostDataPoints = GraphData.getInstance().getGhostRoastDataPoints().dataPoints.entrySet();
            //Remove entries of any previously drawn reference profile
            if (lineData != null) {
                (lineData.getDataSets().get(5)).clear();
                (lineData.getDataSets().get(6)).clear();
                (lineData.getDataSets().get(7)).clear();
                (lineData.getDataSets().get(8)).clear();
                (lineData.getDataSets().get(13)).clear();
                (lineData.getDataSets().get(14)).clear();
                (lineData.getDataSets().get(15)).clear();
            }
            ghostXPointInTimeSeconds = 0;
            //Traverse through data list
            for (Map.Entry<Integer, RoastDataPoint> ghostDataPoint : ghostDataPoints) {
                // Duplicates are caught only against the immediately preceding x, so only
                // consecutive repeats are skipped. ghostXPointInTimeSeconds is static and is reset
                // to 0 before this loop on each call.
                float x = (float) (ghostDataPoint.getValue().getConvertedRoastTime());
                //Ensure that value has not been repeated
                if (x != ghostXPointInTimeSeconds) {
                    // Example: x values 0.10, 0.10, 0.20, 0.10 plot 0.10, skip the repeat, plot
                    // 0.20, then plot 0.10 again because it differs from 0.20. Temperatures use
                    // the currently selected temperature type.
                    if (lineData != null) {
                        //Add plots to the reference Environment and Bean Temperature data sets
                        lineData.addEntry(new Entry(x, (float) ghostDataPoint.getValue().getEnvironmentTemp(AppSettingsData.selectedTempType)), 6);

                        lineData.addEntry(new Entry(x, (float) ghostDataPoint.getValue().getBeanTemp(AppSettingsData.selectedTempType)), 7);

                        (lineData.getDataSets().get(13)).clear();
                        //Replace the last point marker of the reference bean temperature
                        (lineData.getDataSets().get(13)).addEntry(new Entry(x, (float) ghostDataPoint.getValue().getBeanTemp(AppSettingsData.selectedTempType)));


                        (lineData.getDataSets().get(15)).clear();
                        //Replace the last point marker of the reference environment temperature
                        (lineData.getDataSets().get(15)).addEntry(new Entry(x, (float) ghostDataPoint.getValue().getEnvironmentTemp(AppSettingsData.selectedTempType)));

                        // Reference RoR goes to set 5 and its marker to set 14. Like the
                        // temperature markers, it is refilled on each pass, so after the loop it
                        // holds the last point.
                        lineData.addEntry(new Entry(x, ghostDataPoint.getValue().getBeanTempRor().floatValue()), 5);

                        (lineData.getDataSets().get(14)).clear();
                        //Replace the last point marker of the reference bean rate of rise
                        (lineData.getDataSets().get(14)).addEntry(new Entry(x, ghostDataPoint.getValue().getBeanTempRor().floatValue()));
                    }
                    ghostXPointInTimeSeconds = x;
                }
            }

            //Add first crack data point
            if (lineData != null) {

                // The reference first crack line on set 8 runs from 0 to the range max, while the
                // live one starts at the range min. If selectedGhostRoastProfile is null this
                // throws; the handler logs it and the chart is not refreshed.
                float x = (float) (GraphData.getInstance().selectedGhostRoastProfile.getConvertedFirstCrackTime());

                lineData.addEntry(new Entry(x, 0), 8);

                if (AppSettingsData.selectedTempType == 1) {
                    float TempMax = (float) TemperatureConverter.toFahrenheit(SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE);
                    lineData.addEntry(new Entry(x, TempMax), 8);
                } else {
                    lineData.addEntry(new Entry(x, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 8);
                }

                Log.d(TAG, "First Crack Reference graph");

            }

            //Update Graph
            roastGraph.getLineData().notifyDataChanged();
            roastGraph.notifyDataSetChanged();
            roastGraph.invalidate();

            Log.d(TAG, "Added graph entries");

        } catch (Exception ex) {
            Log.e(TAG, "Problem drawing ghost graphs:" + ex.getMessage());
        }

        // Sent after the try block, so the plotted notice goes out even when drawing failed.
        Intent dataIntent = new Intent("com.syletro.Genioroasters.GenioIncontroller.reference_graph_plotted_action");
        dataIntent.setComponent(null);
        dataIntent.setPackage("com.syletro.genioroasters");
        ContextSingleton.getContext().sendBroadcast(dataIntent);
    }

    /**
     * Clears the live roast graphs and re-initializes the chart
     */
    private void cleaRoastGraphs() {
        try {

            // Only the live sets 0 to 4 are emptied. The markers in sets 9 to 12 keep their last
            // points and the reference sets stay drawn.
            Log.d(TAG, "Graph clearing process:START");
            (roastGraph.getLineData().getDataSets().get(0)).clear();
            (roastGraph.getLineData().getDataSets().get(1)).clear();
            (roastGraph.getLineData().getDataSets().get(2)).clear();
            (roastGraph.getLineData().getDataSets().get(3)).clear();
            (roastGraph.getLineData().getDataSets().get(4)).clear();

            // Zeroing the cursors lets the new roast's first point pass the receiver's time
            // filter, and puts a first crack trigger that comes before any data at x 0.
            time = 0;
            xAxisTimePoint = 0;
            xPointInTimeSeconds = 0;

            // Reapplies settings and axis ranges. Because the LineData is reused, no data sets are
            // recreated and the sets of index 5 and above keep their entries.
            initializeGraph();
            Log.d(TAG, "Graph clearing process:START");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Shows each marker value as Java's default float text. Example: 201.5 shows as 201.5 and 200
     * shows as 200.0.
     */
    public static class MyValueLabelsvalueFormatter implements ValueFormatter {

        private SimpleDateFormat mFormat;

        public MyValueLabelsvalueFormatter() {
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {


            return String.valueOf(value);

        }

    }

    /**
     * Labels axis values with two integer digits and two fraction digits split by a colon.
     * Example: 3.5 gives 03:50 and 12.05 gives 12:05.
     */
    public static class MyYAxisValueFormatter implements AxisValueFormatter {

        private SimpleDateFormat mFormat;

        public MyYAxisValueFormatter() {
            mFormat = new SimpleDateFormat("mm:ss");
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            DecimalFormat dfValue = null;
            try {
                //Show the graph time as minutes:seconds style value
                dfValue = new DecimalFormat("00.00");
                // Only the decimal separator is replaced with a colon. The pattern has no
                // grouping, so the other symbols never appear.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(':');
                dfValue.setDecimalFormatSymbols(symbols);
            } catch (Exception ex) {
                Log.e(TAG, "Problem formatting double value for plotting: " + ex.getMessage());
            }
            // Values round to two fraction digits, so 4.999 shows as 05:00.
            return dfValue.format(value);

        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
