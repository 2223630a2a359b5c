/*
 * Plots gas, fan and drum control values against roast time on three stacked MPAndroidChart
 * combined charts, beside an optional reference ("ghost") profile. A broadcast receiver,
 * registered in onResume and unregistered in onPause, is the only entry point for live changes. A
 * data broadcast appends one point to each chart, a first-crack broadcast draws a vertical marker
 * at the latest received time, a reference-load broadcast redraws the reference curves, and a
 * switch to mode "3" or "4" dims the reference and clears the live curves. initializeGraph must
 * run after inflation: it binds the static chart fields and gives each chart's LineData six data
 * sets in a fixed order (0 live curve, 1 reference curve, 2 first crack, 3 reference first crack,
 * 4 last live point, 5 last reference point), which every other method addresses by index. Charts,
 * data sets and time cursors are static, so they outlive one fragment instance and are reset in
 * onDetach and cleaRoastGraphs.
 */
package com.syletro.genioroasters.Views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.enums.GraphConfig;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.DateTimeHelper;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ModeHandler;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.ControlGraphData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastDataPoint;
import com.syletro.genioroasters.models.SettingsData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ControlGraphFragment extends Fragment {
    /**
     * Bundle keys that onCreate reads into mParam1 and mParam2 when arguments were supplied.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "ControlGraphFragment";
    /**
     * Static references to the three charts, rebound from the inflated view each time
     * initializeGraph runs; every update and draw method dereferences them, so they must be bound
     * before any broadcast is handled.
     */
    public static CombinedChart gasGraph, fanGraph, drumGraph;
    /**
     * Reset to 0 by cleaRoastGraphs together with the other time cursors.
     */
    public static double xAxisTimePoint;
    /**
     * Gate for live updates: the receiver drops incoming points while this is false.
     * cleaRoastGraphs sets it false for the duration of a clear, and its finally block restores
     * true even when clearing throws.
     */
    public static boolean graph_state_ready = true;
    /**
     * Held statically so that hideReferenceGraphs, unhideReferenceGraphs and setGhostGraphsOpacity
     * can restyle them without an instance. firstCrackSet and ghostFirstCrackSet are each added to
     * all three charts' LineData, so a change made through one chart shows on all three.
     */
    static LineDataSet ghostFanDataSet, ghostGasDataSet, ghostDrumDataSet, firstCrackSet, ghostFirstCrackSet, lastPointFanDataSet, lastPointGasDataSet, lastPointDrumDataSet;
    /**
     * Single-entry marker sets at index 5 that hold only the newest reference point;
     * DrawGhostGraphs clears and refills them for each reference point it accepts.
     */
    static LineDataSet lastGhostPointFanDataSet, lastGhostPointGasDataSet, lastGhostPointDrumDataSet;

    /**
     * Converted time of the last reference point accepted by DrawGhostGraphs, used to skip points
     * whose time repeats.
     */
    static double ghostXPointInTimeSeconds;
    /**
     * Graph time of the last live point drawn; the receiver only draws a point whose time is
     * strictly greater. It is reset to 0 in onDetach and cleaRoastGraphs so that a new run
     * starting near zero is accepted.
     */
    static double xPointInTimeSeconds;
    /**
     * The LineData each chart was built with; drawFirstCrackLine adds its entries through these
     * fields rather than through the charts.
     */
    LineData drumControlGraphs, fanControlGraphs, gasControlGraphs, allControlGraphs;
    Context fragmentContext, context;
    /**
     * Backing entry lists: each LineDataSet is constructed over one of them. The size of
     * drumSpeedGraphData also drives the initial highlight in setDynamicGraphOffset.
     */
    ArrayList<Entry> drumSpeedGraphData, fanGraphData, gasGraphData, firstCrackGraph, ghostGasGraphData, ghostDrumGraphData, ghostFanGraphData, ghostfirstCrackGraph, lastDataPointDrumGraphData, lastDataPointFanGraphData, lastDataPointGasGraphData, lastGhostDataPointDrumGraphData, lastGhostDataPointFanGraphData, lastGhostDataPointGasGraphData;
    /**
     * Graph time of the most recent data broadcast. It is assigned before the ordering check, so
     * it can hold a time that was not drawn; drawFirstCrackLine places its marker here.
     */
    float time;
    private View view;
    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;

    public ControlGraphFragment() {
    }
    /**
     * Runs for each registered broadcast and dispatches on the action string. Any exception
     * inside, including a null action or a missing extra, is logged and swallowed by the outer
     * catch, so one bad broadcast does not stop later ones from being handled.
     */
    BroadcastReceiver fragmentControlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                final String actionReceived = intent.getAction();
                if (actionReceived.equals("com.syletro.genioroasters.GenioInController.DATA_AVAILABLE_ACTION")) {
                    // Live points are ignored while the active mode is "1" or "2". Every other
                    // value, including null, lets them through, because the equals calls are made
                    // on the string literals.
                    if (!"1".equals(ModeHandler.currentActiveMode) && !"2".equals(ModeHandler.currentActiveMode)) {
                        Log.d(TAG, "Control graph Data received. Adding Entry...");

                        // The extra must be a ControlGraphData; any other type throws
                        // ClassCastException, which the outer catch absorbs.
                        ControlGraphData controlGraphData = (ControlGraphData) intent.getSerializableExtra("com.syletro.genioroasters.GenioInController.CONTROL_GRAPH_DATA");

                        time = (float) DateTimeHelper.convertTimeInSecondsToGraphTime(controlGraphData.getTimeInSeconds());
                        // Only strictly increasing times are drawn. With a last drawn time of
                        // 12.0, an incoming 12.0 or 11.5 is dropped and 12.5 is drawn. Points that
                        // arrive while graph_state_ready is false are dropped, not queued, and
                        // they leave the cursor unchanged.
                        if (xPointInTimeSeconds != time) {
                            if (xPointInTimeSeconds < time) {
                                if (graph_state_ready) {
                                    // intValue drops any fractional part the value carries before
                                    // it is plotted, so a reading of 37.9 would be drawn as 37.
                                    updateFanGraph(time, (float) controlGraphData.getFanSpeed().intValue());
                                    updateDrumGraph(time, (float) controlGraphData.getDrumSpeed().intValue());
                                    updateGasGraph(time, (float) controlGraphData.getFullGas().intValue());
                                    try {
                                        // Each update method has already refreshed its own chart.
                                        // This pass repeats notify and invalidate for all three
                                        // charts together, and a failure here is reported without
                                        // skipping the cursor update below.
                                        gasGraph.getLineData().notifyDataChanged();
                                        fanGraph.getLineData().notifyDataChanged();
                                        drumGraph.getLineData().notifyDataChanged();

                                        gasGraph.notifyDataSetChanged();
                                        fanGraph.notifyDataSetChanged();
                                        drumGraph.notifyDataSetChanged();

                                        gasGraph.invalidate();
                                        fanGraph.invalidate();
                                        drumGraph.invalidate();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Crashlytics.logException(ex);
                                    }

                                    // The cursor advances only after all three charts have
                                    // received the point, so the next broadcast is compared
                                    // against this time.
                                    xPointInTimeSeconds = time;
                                }
                            }
                        }
                    }
                } else if (actionReceived.equals("com.syletro.genioroasters.GenioInController.first_crack_trigger_action")) {
                    // Uses the time field, the time of the latest data broadcast, rather than a
                    // time carried by this intent. Before any data has arrived that time is 0.
                    drawFirstCrackLine(time);
                } else if (actionReceived.equals("com.syletro.Genioroasters.GenioInController.reference_finish_load")) {
                    // This branch matches the action spelled with a capital G in Genioroasters, as
                    // registered in onResume; the two strings must stay identical for the
                    // broadcast to reach this branch.
                    Log.d(TAG, "REFERENCE_FINISH_LOAD");
                    DrawGhostGraphs();
                } else if (actionReceived.equals("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION")) {
                    Log.d(TAG, "A mode switch action was received");

                    // The mode is read as a serializable extra stored under the same key as the
                    // action name and is cast to String. A null extra makes mode.equals throw,
                    // which the outer catch absorbs.
                    final String mode = (String) intent.getSerializableExtra("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");

                    // For modes "3" and "4" the reference curves are dimmed first. The live
                    // curves, the live first-crack marker and the time cursors are then reset, so
                    // the new run starts on empty live curves.
                    if (mode.equals("3") || mode.equals("4")) {
                        Log.d(TAG, "Roast command received");
                        try {
                            setGhostGraphsOpacity();
                            cleaRoastGraphs();
                        } catch (Exception ex) {
                            Log.d(TAG, ex.toString());
                            Crashlytics.logException(ex);
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, ex.toString());
                ex.printStackTrace();
                Crashlytics.logException(ex);
            }

        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "Attaching Fragment");
        GraphActivity.isFragmentAttached = true;
        this.context = context;
    }

    @Override
    public void onResume() {
        // Registers the receiver each time the fragment becomes visible; pairing it with onPause
        // keeps at most one registration active. Broadcasts sent while the fragment is paused are
        // not received, so points from that window never reach the charts.
        super.onResume();
        Log.d(TAG, "OnResume Start");
        Crashlytics.log("Control graph fragment started");

        try {
            Log.d(TAG, "Setting intent filter");

            IntentFilter filter = new IntentFilter("com.syletro.genioroasters.GenioInController.DATA_AVAILABLE_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.GHOST_LOADER_ACTION");
            filter.addAction("com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION");
            filter.addAction("com.syletro.Genioroasters.GenioInController.reference_finish_load");
            filter.addAction("com.syletro.genioroasters.GenioInController.first_crack_trigger_action");
            Log.d(TAG, "Registering Receiver");
            ReceiverCompat.registerInternal(context, fragmentControlReceiver, filter);
            // When a roast is running or a profile is loaded, the reference sets are dimmed again
            // on return so that they stay visually behind the live curves.
            if (MachineState.getMachineStateEnum() == MachineStateEnum.ROAST_STATE || MachineState.getMachineStateEnum() == MachineStateEnum.LOADED_PROFILE_STATE) {
                setGhostGraphsOpacity();
            }
            Log.d(TAG, "Receiver registered");
        } catch (Exception ex) {
            Log.e(TAG, "Problem resuming controlGraphFragment:" + ex.getMessage());
            Crashlytics.logException(ex);
        }
    }

    @Override
    public void onPause() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example when registration in onResume failed. That case is only logged here.
        super.onPause();
        Log.d(TAG, "OnPause...");
        Log.d(TAG, "Unregistering receiver");
        try {
            context.unregisterReceiver(fragmentControlReceiver);
        } catch (Exception ex) {
            Log.e(TAG, "Problem pausing the control graph fragment: " + ex.getMessage());
        }
        Log.d(TAG, "Receiver unregistered");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "OnCreate...");
        // Without an arguments Bundle, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d(TAG, "OnCreateView...");
        // Inflation and chart setup share one try block. A failure inside initializeGraph still
        // returns the inflated view, while a failed inflation is caught in loadContentView and
        // returns whatever view held before, possibly null.
        try {
            view = loadContentView(inflater, container);
            initializeGraph();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        Log.d(TAG, "View Created");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Draws the reference curves at view creation only when GhostRoastProfileID is 0 and a
        // reference profile object is selected. Otherwise they are drawn when the
        // reference_finish_load broadcast arrives.
        try {
            super.onViewCreated(view, savedInstanceState);

            // graph replay settings
            if (GraphData.getInstance().GhostRoastProfileID == 0 && GraphData.getInstance().selectedGhostRoastProfile != null) {
                Log.d(TAG, "ghost profile found");
                DrawGhostGraphs();
            }


        } catch (Exception ex) {
            Log.e(TAG, "Problem loading items on view: " + ex.getMessage());
        }
    }

    /**
     * Picks the layout by exact screen metrics: only a width of 1024 at 160 dpi gets the small
     * layout, and every other combination gets the default one. On an inflation error the
     * exception is reported and the previous value of view is returned unchanged.
     */
    private View loadContentView(LayoutInflater inflater, ViewGroup container) {
        try {
            if (ScreenConfig.screenWidth == 1024 && ScreenConfig.screenDpi == 160) {
                Log.d(TAG, "720 small mini");
                view = inflater.inflate(R.layout.fragment_control_graph_responsive_720_small, container, false);
            } else {
                view = inflater.inflate(R.layout.fragment_control_graph_responsive, container, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return view;
    }

    @Override
    public void onDetach() {
        // Clears state that would otherwise survive in static fields: the three reference curve
        // sets are nulled and the live time cursor is reset to 0, so a new fragment rebuilds those
        // sets and accepts points from time 0. The other static sets and the chart references keep
        // their values.
        super.onDetach();
        Log.d(TAG, "Detaching fragment");
        mListener = null;
        ghostFanDataSet = null;
        ghostGasDataSet = null;
        ghostDrumDataSet = null;
        xPointInTimeSeconds = 0;
        Log.d(TAG, "Fragment detached");
    }

    /**
     * Applies the shared styling to one chart: touch and editing off, so the chart is display
     * only; legend off; and x values formatted by RoastGraphFragment's formatter. An error is
     * reported and can leave the chart partly styled.
     */
    private void setupGraphView(CombinedChart graph) {
        try {
            graph.setBackgroundColor(GraphConfig.graphBackgroundColor);
            graph.setDrawGridBackground(false);
            graph.setDrawBarShadow(false);
            graph.setHighlightFullBarEnabled(false);
            graph.setTouchEnabled(false);
            graph.setEditingEnabled(false);

            graph.getLegend().setEnabled(false);
            graph.getXAxis().setValueFormatter(new RoastGraphFragment.MyYAxisValueFormatter());
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Binds the three static chart fields from the current view, styles them, and wraps each
     * chart's LineData in a new CombinedData. It runs from onCreateView and again from
     * cleaRoastGraphs. On the second run the get…Data methods find the existing LineData and only
     * reconfigure the axes, so the entry lists and data sets are reused.
     */
    private void initializeGraph() {
        try {
            Log.d(TAG, "Setting up combined chart");
            gasGraph = (CombinedChart) view.findViewById(R.id.gasGraph_fragment);
            fanGraph = (CombinedChart) view.findViewById(R.id.fanGraph_fragment);
            drumGraph = (CombinedChart) view.findViewById(R.id.drumGraph_fragment);


            setupGraphView(gasGraph);
            setupGraphView(fanGraph);
            setupGraphView(drumGraph);

            // Must run before the get…Data calls, because a newly built LineData adds
            // firstCrackSet and ghostFirstCrackSet.
            initializeFirstCrack();

            //setting up chart
            Log.d(TAG, "Adding data to chart");
            CombinedData gasData = new CombinedData();
            gasData.setData(getGasGraphData());
            gasGraph.setData(gasData);

            CombinedData fanData = new CombinedData();
            fanData.setData(getFanData());
            fanGraph.setData(fanData);

            CombinedData drumData = new CombinedData();
            drumData.setData(getDrumData());
            drumGraph.setData(drumData);

            drumGraph.setDescription("Drum");
            fanGraph.setDescription("Fan");
            gasGraph.setDescription("Gas");

            Log.d(TAG, "Applying graph offsets");
            // Offsets are applied after setData, so the charts already hold their data when the
            // deferred highlight inside setDynamicGraphOffset runs.
            setDynamicGraphOffset();

            gasGraph.notifyDataSetChanged();
            fanGraph.notifyDataSetChanged();
            drumGraph.notifyDataSetChanged();

            Log.d(TAG, "Fetching graph data");
        } catch (Exception ex) {
            Log.e(TAG, "Problem encountered initializing graph: " + ex.getMessage());
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }


    /**
     * Sets fixed viewport offsets in pixels (left, top, right, bottom) so that the three plotting
     * areas line up vertically. The left margin is 51 on a 1920 by 1080 screen and 29 on every
     * other screen, with 8 top, 15 right and 2 bottom in both cases. It then schedules a one-off
     * refresh.
     */
    private void setDynamicGraphOffset() {
        try {
            // fit the screen and reset Viewport offsets for better alignment
            drumGraph.fitScreen();
            drumGraph.resetViewPortOffsets();

            if (ScreenConfig.screenHeight == 1080 && ScreenConfig.screenWidth == 1920) {
                gasGraph.setViewPortOffsets(51, 8, 15, 2);
                fanGraph.setViewPortOffsets(51, 8, 15, 2);
                drumGraph.setViewPortOffsets(51, 8, 15, 2);

            } else {
                gasGraph.setViewPortOffsets(29, 8, 15, 2);
                fanGraph.setViewPortOffsets(29, 8, 15, 2);
                drumGraph.setViewPortOffsets(29, 8, 15, 2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        try {
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one, normally the main thread. The 1 ms delay moves the highlight and
            // redraw to a later message.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // The highlight goes to x equal to half the live drum entry count, using
                    // integer division: 9 points give x = 4. It is placed on data set 0 of each
                    // chart without calling a selection listener. With no drum points, nothing is
                    // highlighted and the charts are only redrawn.
                    if (drumSpeedGraphData.size() > 0)
                    {
                        drumGraph.highlightValue(drumSpeedGraphData.size() / 2, 0, false);
                        gasGraph.highlightValue(drumSpeedGraphData.size() / 2, 0, false);
                        fanGraph.highlightValue(drumSpeedGraphData.size() / 2, 0, false);

                    }

                    gasGraph.invalidate();
                    fanGraph.invalidate();
                    drumGraph.invalidate();
                }
            }, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Creates the two first-crack data sets over fresh empty lists. The live set is fully opaque
     * and the reference set starts in the base colour until setGhostGraphsOpacity dims it. Neither
     * set draws circles or values, so only the vertical line shows.
     */
    private void initializeFirstCrack() {
        try {
            firstCrackGraph = new ArrayList<>();
            ghostfirstCrackGraph = new ArrayList<>();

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
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Widens the left axis to fit the chart's line data but never narrows it. With an axis of 0 to
     * 100 and data from 5 to 120, the minimum stays 0 and the maximum becomes 120. It then asks
     * for four labels, hides the top label and redraws the chart.
     */
    public void setDynamicYaxisRange(CombinedChart chart) {
        try {
            YAxis leftYaxis = chart.getAxisLeft();

            float minY = chart.getLineData().getYMin();
            float maxY = chart.getLineData().getYMax();

            if (minY < leftYaxis.getAxisMinimum()) { // min calculated
                leftYaxis.setAxisMinValue(minY);
            }

            if (maxY > leftYaxis.getAxisMaximum()) { // max calculated
                leftYaxis.setAxisMaxValue(maxY);
            }
            leftYaxis.setDrawGridLines(true);

            leftYaxis.setYOffset(-5f);
            leftYaxis.setLabelCount(4);
            leftYaxis.setDrawTopYLabelEntry(false);

            chart.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Configures the gas chart's axes on every call, but builds the six data sets only when the
     * chart has no line data yet, so a rebuild keeps the existing entries. If an exception
     * interrupts it partway, whatever gasControlGraphs holds at that point is returned.
     */
    private LineData getGasGraphData() {
        try {
            gasControlGraphs = gasGraph.getLineData();

            YAxis yAxis = gasGraph.getAxisLeft();

            yAxis.setDrawGridLines(true);
            yAxis.setAxisMinValue((float) SettingsData.getInstance().GAS_MIN_RANGE);
            // When GAS_FLOW_UNIT_COMMAND is "gm111", the top of the axis comes from
            // GraphConfig.GAS_MBAR_UNIT_RANGE_MAX; otherwise it comes from GAS_MAX_RANGE. The
            // bottom always comes from GAS_MIN_RANGE.
            if (SettingsData.getInstance().GAS_FLOW_UNIT_COMMAND.equals("gm111")) {
                yAxis.setAxisMaxValue(GraphConfig.GAS_MBAR_UNIT_RANGE_MAX);
            } else {
                yAxis.setAxisMaxValue((float) SettingsData.getInstance().GAS_MAX_RANGE);
            }
            yAxis.setYOffset(-5f);
            gasGraph.getAxisRight().setEnabled(false);

            yAxis.setLabelCount(5);
            yAxis.setDrawTopYLabelEntry(false);

            // Fixing the label column at 27 on all three charts keeps their plotting areas
            // aligned, together with the viewport offsets.
            yAxis.setMaxWidth(27f);
            yAxis.setMinWidth(27f);
            // An alpha of 15 out of 255, about 6 percent, turns the black grid into faint lines.
            yAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            Log.d(TAG, "Configuring Gas Graph X Axis");
            XAxis xAxis = gasGraph.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // All three charts take their x range from the same GENERAL_GRAPH_X settings, so their
            // time axes match; x labels are hidden on each chart.
            xAxis.setAxisMinValue((float) SettingsData.getInstance().GENERAL_GRAPH_X_MIN_RANGE);
            xAxis.setAxisMaxValue((float) SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE);
            xAxis.setLabelCount(10);
            xAxis.setDrawAxisLine(true);
            xAxis.mLabelHeight = 1;
            xAxis.setDrawLabels(false);

            xAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            xAxis.setDrawLabels(false);


            // The order of the addDataSet calls below fixes the indices used everywhere else: 0
            // live, 1 reference, 2 first crack, 3 reference first crack, 4 last live point, 5 last
            // reference point. Reordering them breaks the update, draw and clear methods.
            if (gasControlGraphs == null) {
                gasControlGraphs = new LineData();

                List<String> legendLabels = new ArrayList<>();
                List<Integer> legendColors = new ArrayList<>();

                gasGraphData = new ArrayList<>();
                ghostGasGraphData = new ArrayList<>();
                lastDataPointGasGraphData = new ArrayList<>();
                lastGhostDataPointGasGraphData = new ArrayList<>();


                LineDataSet gasDataSet = new LineDataSet(gasGraphData, "Gas");
                gasDataSet.setColor(GraphConfig.redColor);
                gasDataSet.setDrawCircles(false);
                gasDataSet.setDrawValues(false);
                gasDataSet.setLineWidth(2f);
                gasDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                legendLabels.add("Gas");
                legendColors.add(GraphConfig.redColor);


                ghostGasDataSet = new LineDataSet(ghostGasGraphData, "Gas Reference");
                ghostGasDataSet.setColor(GraphConfig.redColor);
                ghostGasDataSet.setDrawCircles(false);
                ghostGasDataSet.setLineWidth(2f);
                ghostGasDataSet.setDrawValues(false);
                ghostGasDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);


                // Marker set for the newest live value. Its circles and value labels follow
                // GRAPH_CIRCLES_ENABLED and GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED as read when the
                // set is built, because a later rebuild reuses the set instead of recreating it.
                lastPointGasDataSet = new LineDataSet(lastDataPointGasGraphData, "Last Gas DataPoint");
                lastPointGasDataSet.setColor(GraphConfig.redColor);
                lastPointGasDataSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
                lastPointGasDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
                lastPointGasDataSet.setValueTextSize(10f);
                lastPointGasDataSet.setCircleColor(GraphConfig.redColor);
                lastPointGasDataSet.setCircleColorHole(GraphConfig.redColor);
                lastPointGasDataSet.setCircleRadius(4f);
                lastPointGasDataSet.setDrawCircleHole(false);
                lastPointGasDataSet.setValueTextColor(Color.BLACK);
                lastPointGasDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lastPointGasDataSet.setValueFormatter(new RoastGraphFragment.MyValueLabelsvalueFormatter());


                lastGhostPointGasDataSet = new LineDataSet(lastGhostDataPointGasGraphData, "Last Gas DataPoint");
                lastGhostPointGasDataSet.setColor(GraphConfig.redColor);
                lastGhostPointGasDataSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
                lastGhostPointGasDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
                lastGhostPointGasDataSet.setValueTextSize(10f);
                lastGhostPointGasDataSet.setCircleColor(GraphConfig.redColor);
                lastGhostPointGasDataSet.setCircleColorHole(GraphConfig.redColor);
                lastGhostPointGasDataSet.setCircleRadius(4f);
                lastGhostPointGasDataSet.setDrawCircleHole(false);
                lastGhostPointGasDataSet.setValueTextColor(Color.BLACK);
                lastGhostPointGasDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lastGhostPointGasDataSet.setValueFormatter(new RoastGraphFragment.MyValueLabelsvalueFormatter());


                legendLabels.add("Gas Reference");
                // An alpha of 51 out of 255 is 20 percent, the same opacity that
                // setGhostGraphsOpacity gives the reference curve.
                legendColors.add(ColorUtils.setAlphaComponent(GraphConfig.redColor, 51));

                gasGraph.getLegend().setCustom(legendColors, legendLabels);
                gasControlGraphs.addDataSet(gasDataSet);
                gasControlGraphs.addDataSet(ghostGasDataSet);
                // These are the same firstCrackSet and ghostFirstCrackSet objects that the fan and
                // drum charts add, not copies of them.
                gasControlGraphs.addDataSet(firstCrackSet);
                gasControlGraphs.addDataSet(ghostFirstCrackSet);
                gasControlGraphs.addDataSet(lastPointGasDataSet);
                gasControlGraphs.addDataSet(lastGhostPointGasDataSet);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return gasControlGraphs;
    }

    /**
     * Fan chart counterpart of getGasGraphData. It builds sets only when the chart has no line
     * data and uses the same index layout, with the y range chosen from the fan speed settings.
     */
    private LineData getFanData() {
        try {
            fanControlGraphs = fanGraph.getLineData();
            YAxis yAxis = fanGraph.getAxisLeft();
            yAxis.setDrawGridLines(true);

            Log.d(TAG, "ADS -> getFanData FLAG 1");

            // When the min and max ranges differ, the axis runs from the configured minimum up to
            // GraphConfig.FAN_PASCAL_UNIT_RANGE for unit command "fp111", or up to the configured
            // maximum otherwise. When they are equal, a min-to-max axis would have zero height.
            // The axis then runs from 0 to twice the value (or twice FAN_PASCAL_UNIT_RANGE) with
            // exactly three forced labels: a max of 50 gives 0 to 100, labelled 0, 50 and 100,
            // which puts the fixed value mid-chart.
            if (SettingsData.getInstance().CONTROLS_FAN_SPEED_MIN_RANGE != SettingsData.getInstance().CONTROLS_FAN_SPEED_MAX_RANGE) {
                Log.d(TAG, "ADS -> getFanData FLAG 2");
                Log.d(TAG, "ADS -> getFanData FAN_SPEED_UNIT_COMMAND: " + SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND);
                Log.d(TAG, "ADS -> getFanData FAN_PA: fp111");
                Log.d(TAG, "ADS -> getFanData CONTROLS_FAN_SPEED_MIN_RANGE:" + SettingsData.getInstance().CONTROLS_FAN_SPEED_MIN_RANGE);
                if ((SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND).equals("fp111")) {

                    yAxis.setAxisMinValue((float) SettingsData.getInstance().CONTROLS_FAN_SPEED_MIN_RANGE);
                    yAxis.setAxisMaxValue((float) GraphConfig.FAN_PASCAL_UNIT_RANGE);
                } else {
                    yAxis.setAxisMinValue((float) SettingsData.getInstance().CONTROLS_FAN_SPEED_MIN_RANGE);
                    yAxis.setAxisMaxValue((float) SettingsData.getInstance().CONTROLS_FAN_SPEED_MAX_RANGE);
                }
            } else {
                Log.d(TAG, "ADS -> getFanData FLAG 5");
                if ((SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND).equals("fp111")) {
                    yAxis.setAxisMinValue(0f);
                    yAxis.setAxisMaxValue((float) (GraphConfig.FAN_PASCAL_UNIT_RANGE * 2));
                    yAxis.setLabelCount(3, true);
                } else {
                    yAxis.setAxisMinValue(0f);
                    yAxis.setAxisMaxValue((float) (SettingsData.getInstance().CONTROLS_FAN_SPEED_MAX_RANGE * 2));
                    yAxis.setLabelCount(3, true);
                }
            }

            yAxis.setYOffset(-5f);
            yAxis.setDrawTopYLabelEntry(false);
            fanGraph.getAxisRight().setEnabled(false);
            yAxis.setMaxWidth(27f);
            yAxis.setMinWidth(27f);
            yAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            Log.d(TAG, "Configuring Fan Graph X Axis");
            XAxis xAxis = fanGraph.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinValue((float) SettingsData.getInstance().GENERAL_GRAPH_X_MIN_RANGE);
            xAxis.setAxisMaxValue((float) SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE);
            xAxis.setLabelCount(10);
            xAxis.setDrawLabels(false);
            xAxis.mLabelHeight = 1;
            xAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));


            // Built only for a chart without line data, in the same 0 to 5 index order as the gas
            // chart.
            if (fanControlGraphs == null) {
                fanControlGraphs = new LineData();

                List<String> legendLabels = new ArrayList<>();
                List<Integer> legendColors = new ArrayList<>();

                fanGraphData = new ArrayList<>();
                ghostFanGraphData = new ArrayList<>();
                lastDataPointFanGraphData = new ArrayList<>();
                lastGhostDataPointFanGraphData = new ArrayList<>();

                LineDataSet fanSpeedDataSet = new LineDataSet(fanGraphData, "Fan Speed");
                fanSpeedDataSet.setColor(GraphConfig.blueColor);
                fanSpeedDataSet.setCircleColor(GraphConfig.blueColor);
                fanSpeedDataSet.setDrawValues(false);
                fanSpeedDataSet.setDrawCircles(false);
                fanSpeedDataSet.setLineWidth(2f);
                fanSpeedDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                legendLabels.add("Fan Speed");
                legendColors.add(GraphConfig.blueColor);

                ghostFanDataSet = new LineDataSet(ghostFanGraphData, "Fan Reference");
                ghostFanDataSet.setColor(GraphConfig.blueColor);
                ghostFanDataSet.setCircleColor(GraphConfig.blueColor);
                ghostFanDataSet.setDrawValues(false);
                ghostFanDataSet.setDrawCircles(false);
                ghostFanDataSet.setLineWidth(2f);
                ghostFanDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);


                lastPointFanDataSet = new LineDataSet(lastDataPointFanGraphData, "Last Fan DataPoint");
                lastPointFanDataSet.setColor(GraphConfig.blueColor);
                lastPointFanDataSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
                lastPointFanDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
                lastPointFanDataSet.setValueTextSize(10f);
                lastPointFanDataSet.setCircleColor(GraphConfig.blueColor);
                lastPointFanDataSet.setCircleColorHole(GraphConfig.blueColor);
                lastPointFanDataSet.setCircleRadius(4f);
                lastPointFanDataSet.setDrawCircleHole(false);
                lastPointFanDataSet.setValueTextColor(Color.BLACK);
                lastPointFanDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lastPointFanDataSet.setValueFormatter(new RoastGraphFragment.MyValueLabelsvalueFormatter());


                // Holds only the newest reference fan point, at index 5.
                lastGhostPointFanDataSet = new LineDataSet(lastGhostDataPointFanGraphData, "Last Fan DataPoint");
                lastGhostPointFanDataSet.setColor(GraphConfig.blueColor);
                lastGhostPointFanDataSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
                lastGhostPointFanDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
                lastGhostPointFanDataSet.setValueTextSize(10f);
                lastGhostPointFanDataSet.setCircleColor(GraphConfig.blueColor);
                lastGhostPointFanDataSet.setCircleColorHole(GraphConfig.blueColor);
                lastGhostPointFanDataSet.setCircleRadius(4f);
                lastGhostPointFanDataSet.setDrawCircleHole(false);
                lastGhostPointFanDataSet.setValueTextColor(Color.BLACK);
                lastGhostPointFanDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lastGhostPointFanDataSet.setValueFormatter(new RoastGraphFragment.MyValueLabelsvalueFormatter());

                legendLabels.add("Fan Reference");
                legendColors.add(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 51));

                fanGraph.getLegend().setCustom(legendColors, legendLabels);
                fanControlGraphs.addDataSet(fanSpeedDataSet);
                fanControlGraphs.addDataSet(ghostFanDataSet);
                fanControlGraphs.addDataSet(firstCrackSet);
                fanControlGraphs.addDataSet(ghostFirstCrackSet);
                fanControlGraphs.addDataSet(lastPointFanDataSet);
                fanControlGraphs.addDataSet(lastGhostPointFanDataSet);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
        return fanControlGraphs;
    }

    /**
     * Drum chart counterpart. The drumSpeedGraphData list created here is the one whose size
     * setDynamicGraphOffset reads.
     */
    private LineData getDrumData() {
        try {
            drumControlGraphs = drumGraph.getLineData();
            YAxis yAxis = drumGraph.getAxisLeft();
            yAxis.setDrawGridLines(true);

            // Differing drum ranges give five labels across the configured range. Equal ranges use
            // the same doubled, zero-based axis with three forced labels as the fan chart: a value
            // of 30 gives an axis from 0 to 60.
            if (SettingsData.getInstance().CONTROLS_DRUM_SPEED_MIN_RANGE != SettingsData.getInstance().CONTROLS_DRUM_SPEED_MAX_RANGE) {
                yAxis.setAxisMinValue((float) SettingsData.getInstance().CONTROLS_DRUM_SPEED_MIN_RANGE);
                yAxis.setAxisMaxValue((float) SettingsData.getInstance().CONTROLS_DRUM_SPEED_MAX_RANGE);
                yAxis.setLabelCount(5);
            } else {
                yAxis.setAxisMinValue(0f);
                yAxis.setAxisMaxValue((float) (SettingsData.getInstance().CONTROLS_DRUM_SPEED_MAX_RANGE * 2));
                yAxis.setLabelCount(3, true);
            }

            yAxis.setYOffset(-5f);
            yAxis.setDrawTopYLabelEntry(false);
            yAxis.setMaxWidth(27f);
            yAxis.setMinWidth(27f);
            yAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            drumGraph.getAxisRight().setEnabled(false);

            Log.d(TAG, "Configuring X Axis");
            XAxis xAxis = drumGraph.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinValue((float) SettingsData.getInstance().GENERAL_GRAPH_X_MIN_RANGE);
            xAxis.setAxisMaxValue((float) SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE);
            xAxis.setLabelCount(10);
            xAxis.setDrawLabels(false);
            xAxis.setGridColor(ColorUtils.setAlphaComponent(Color.BLACK, 15));

            if (drumControlGraphs == null) {
                drumControlGraphs = new LineData();

                List<String> legendLabels = new ArrayList<>();
                List<Integer> legendColors = new ArrayList<>();

                drumSpeedGraphData = new ArrayList<>();
                ghostDrumGraphData = new ArrayList<>();
                lastDataPointDrumGraphData = new ArrayList<>();
                lastGhostDataPointDrumGraphData = new ArrayList<>();

                LineDataSet drumSpeedDataSet = new LineDataSet(drumSpeedGraphData, "Drum Speed");
                drumSpeedDataSet.setColor(GraphConfig.orangeColor);
                drumSpeedDataSet.setDrawValues(false);
                drumSpeedDataSet.setDrawCircles(false);
                drumSpeedDataSet.setLineWidth(2f);
                drumSpeedDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                legendLabels.add("Drum Speed");
                legendColors.add(GraphConfig.orangeColor);


                ghostDrumDataSet = new LineDataSet(ghostDrumGraphData, "Drum Reference");
                ghostDrumDataSet.setColor(GraphConfig.orangeColor);
                ghostDrumDataSet.setDrawCircles(false);
                ghostDrumDataSet.setDrawValues(false);
                ghostDrumDataSet.setLineWidth(2f);
                ghostDrumDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);


                lastPointDrumDataSet = new LineDataSet(lastDataPointDrumGraphData, "Last Drum DataPoint");
                lastPointDrumDataSet.setColor(GraphConfig.orangeColor);
                lastPointDrumDataSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
                lastPointDrumDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
                lastPointDrumDataSet.setValueTextSize(10f);
                lastPointDrumDataSet.setCircleColor(GraphConfig.orangeColor);
                lastPointDrumDataSet.setCircleColorHole(GraphConfig.orangeColor);
                lastPointDrumDataSet.setCircleRadius(4f);
                lastPointDrumDataSet.setDrawCircleHole(false);
                lastPointDrumDataSet.setValueTextColor(Color.BLACK);
                lastPointDrumDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lastPointDrumDataSet.setValueFormatter(new RoastGraphFragment.MyValueLabelsvalueFormatter());

                lastGhostPointDrumDataSet = new LineDataSet(lastGhostDataPointDrumGraphData, "Last Drum DataPoint");
                lastGhostPointDrumDataSet.setColor(GraphConfig.orangeColor);
                lastGhostPointDrumDataSet.setDrawCircles(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
                lastGhostPointDrumDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
                lastGhostPointDrumDataSet.setValueTextSize(10f);
                lastGhostPointDrumDataSet.setCircleColor(GraphConfig.orangeColor);
                lastGhostPointDrumDataSet.setCircleColorHole(GraphConfig.orangeColor);
                lastGhostPointDrumDataSet.setCircleRadius(4f);
                lastGhostPointDrumDataSet.setDrawCircleHole(false);
                lastGhostPointDrumDataSet.setValueTextColor(Color.BLACK);
                lastGhostPointDrumDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lastGhostPointDrumDataSet.setValueFormatter(new RoastGraphFragment.MyValueLabelsvalueFormatter());

                legendLabels.add("Drum Reference");
                legendColors.add(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 51));


                drumGraph.getLegend().setCustom(legendColors, legendLabels);
                drumControlGraphs.addDataSet(drumSpeedDataSet);
                drumControlGraphs.addDataSet(ghostDrumDataSet);
                drumControlGraphs.addDataSet(firstCrackSet);
                drumControlGraphs.addDataSet(ghostFirstCrackSet);
                drumControlGraphs.addDataSet(lastPointDrumDataSet);
                drumControlGraphs.addDataSet(lastGhostPointDrumDataSet);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }

        return drumControlGraphs;
    }

    /**
     * Draws the live first-crack marker as a vertical segment at the given time in data set 2 of
     * each chart. The segment runs from y = 0 up to ROAST_GRAPH_TEMPERATURE_MAX_RANGE, and that
     * temperature maximum is used as the top on the gas, fan and drum charts alike.
     */
    private void drawFirstCrackLine(float time)

    {
        try {

            //clearing dataset first
            gasGraph.getLineData().getDataSets().get(2).clear();
            fanGraph.getLineData().getDataSets().get(2).clear();
            drumGraph.getLineData().getDataSets().get(2).clear();


            // Set 2 is the one shared firstCrackSet, so the clears above empty it for all three
            // charts. The addEntry calls made through each LineData all append to that one set,
            // and each call updates the bounds of the LineData it was made through.
            gasControlGraphs.addEntry(new Entry(time, 0), 2);
            gasControlGraphs.addEntry(new Entry(time, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 2);

            fanControlGraphs.addEntry(new Entry(time, 0), 2);
            fanControlGraphs.addEntry(new Entry(time, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 2);

            drumControlGraphs.addEntry(new Entry(time, 0), 2);
            drumControlGraphs.addEntry(new Entry(time, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 2);

            gasGraph.notifyDataSetChanged();
            gasGraph.invalidate();

            fanGraph.notifyDataSetChanged();
            fanGraph.invalidate();

            drumGraph.notifyDataSetChanged();
            drumGraph.invalidate();

            Log.d(TAG, "First Crack point updated");

        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Dims every reference set. The curves and the reference first-crack line go to alpha 51 (20
     * percent), the last-reference-point circles to alpha 110 (about 43 percent), and their value
     * text to 20 percent black, and the value-label setting is read again. Nothing is invalidated,
     * so the change shows on the next redraw. When onDetach has nulled the sets, the first
     * dereference throws and the rest is skipped.
     */
    private static void setGhostGraphsOpacity() {
        try {
            ghostGasDataSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.redColor, 51));
            ghostFanDataSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 51));
            ghostDrumDataSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 51));
            ghostFirstCrackSet.setColor(ColorUtils.setAlphaComponent(GraphConfig.firstCrackLineGraphColor, 51));

            lastGhostPointGasDataSet.setCircleColor(ColorUtils.setAlphaComponent(GraphConfig.redColor, 110));
            lastGhostPointGasDataSet.setCircleColorHole(ColorUtils.setAlphaComponent(GraphConfig.redColor, 110));

            lastGhostPointFanDataSet.setCircleColor(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 110));
            lastGhostPointFanDataSet.setCircleColorHole(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 110));

            lastGhostPointDrumDataSet.setCircleColor(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 110));
            lastGhostPointDrumDataSet.setCircleColorHole(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 110));

            lastGhostPointGasDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointFanDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);
            lastGhostPointDrumDataSet.setDrawValues(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);

            lastGhostPointGasDataSet.setValueTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));
            lastGhostPointFanDataSet.setValueTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));
            lastGhostPointDrumDataSet.setValueTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Restyles the reference curves, the reference first-crack line and the last-reference-point
     * sets, and turns off their value labels. No chart is invalidated here, so the change appears
     * on the next redraw.
     */
    public static void hideReferenceGraphs() {
        try {

            ghostGasDataSet.setColor(android.R.color.transparent);
            ghostFanDataSet.setColor(android.R.color.transparent);
            ghostDrumDataSet.setColor(android.R.color.transparent);
            ghostFirstCrackSet.setColor(android.R.color.transparent);

            lastGhostPointGasDataSet.setColor(android.R.color.transparent);
            lastGhostPointFanDataSet.setColor(android.R.color.transparent);
            lastGhostPointDrumDataSet.setColor(android.R.color.transparent);

            lastGhostPointGasDataSet.setDrawValues(false);
            lastGhostPointFanDataSet.setDrawValues(false);
            lastGhostPointDrumDataSet.setDrawValues(false);

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Restores the dimmed reference styling by reusing setGhostGraphsOpacity; like hiding, it
     * takes effect on the next redraw.
     */
    public static void unhideReferenceGraphs() {
        setGhostGraphsOpacity();
    }

    /**
     * Appends the point to the live fan curve (set 0) and replaces the only entry of the
     * last-point set (set 4), so that set never holds more than one point. LineData.addEntry also
     * updates the data bounds. If the chart was never given data, lineData is null and the point
     * is dropped.
     */
    private void updateFanGraph(float time, Float fanSpeed) {
        try {
            Log.d(TAG, "Fetching line data");
            LineData lineData = fanGraph.getLineData();
            if (lineData != null) {
                lineData.addEntry(new Entry(time, fanSpeed), 0);

                // marks the latest value as the last data point
                lineData.getDataSetByIndex(4).clear();
                lineData.getDataSetByIndex(4).addEntry(new Entry(time, fanSpeed));
                lineData.notifyDataChanged();
                fanGraph.notifyDataSetChanged();
                fanGraph.invalidate();

                Log.d(TAG, "Fan graph updated");
            }

        } catch (Exception ex) {
            Log.e(TAG, "Problem updating fan graph: " + ex.getMessage());
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Drum counterpart of updateFanGraph, using the same set indices 0 and 4.
     */
    private void updateDrumGraph(float time, Float drumSpeed) {
        try {
            Log.d(TAG, "Fetching line data");
            LineData lineData = drumGraph.getLineData();
            if (lineData != null) {
                Log.d(TAG, "Drum Entry added");
                lineData.addEntry(new Entry(time, drumSpeed), 0);

                // marks the latest value as the last data point
                lineData.getDataSetByIndex(4).clear();
                lineData.getDataSetByIndex(4).addEntry(new Entry(time, drumSpeed));
                lineData.notifyDataChanged();

                drumGraph.notifyDataSetChanged();
                drumGraph.invalidate();
                Log.d(TAG, "Drum graph updated");
            }

        } catch (Exception ex) {
            Log.e(TAG, "Problem updating drum graph: " + ex.getMessage());
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Gas counterpart of updateFanGraph. The value plotted is the full gas value that the receiver
     * passes in.
     */
    private void updateGasGraph(float time, Float gasSpeed) {
        try {
            Log.d(TAG, "Fetching line data");
            LineData lineData = gasGraph.getLineData();
            if (lineData != null) {
                lineData.addEntry(new Entry(time, gasSpeed), 0);


                // marks the latest value as the last data point
                lineData.getDataSetByIndex(4).clear();
                lineData.getDataSetByIndex(4).addEntry(new Entry(time, gasSpeed));
                lineData.notifyDataChanged();

                gasGraph.notifyDataSetChanged();
                gasGraph.invalidate();
                Log.d(TAG, "Gas graph updated");
            }

        } catch (Exception ex) {
            Log.e(TAG, "Problem updating gas graph: " + ex.getMessage());
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Rebuilds the reference side of all three charts from GraphData's ghost data points. It
     * clears sets 1 and 3, appends every point whose converted time differs from the last accepted
     * one, and keeps only the newest point in set 5. It then adds the reference first-crack marker
     * and redraws. The curves are replaced rather than appended to, so repeated calls leave one
     * copy of them.
     */
    private void DrawGhostGraphs() {
        try {
            LinkedHashMap<Integer, RoastDataPoint> ghostRoastProfileDataPoints = RoastGraphFragment.roastDataPointList;
            Log.d(TAG, "Adding ghost graph entries to graph");
            LineData gasGhostLineData = gasGraph.getLineData();
            LineData fanGhostLineData = fanGraph.getLineData();
            LineData drumGhostLineData = drumGraph.getLineData();
            //Remove entries of any previously drawn reference profile
            if (gasGhostLineData != null) {
                // Only the gas LineData is null-checked; the fan and drum LineData are built in
                // the same initializeGraph call.
                for (LineData ghostLineData : new LineData[]{gasGhostLineData, fanGhostLineData, drumGhostLineData}) {
                    ghostLineData.getDataSetByIndex(1).clear();
                    ghostLineData.getDataSetByIndex(3).clear();
                }
            }
            ghostXPointInTimeSeconds = 0;
            for (Map.Entry<Integer, RoastDataPoint> rdp : GraphData.getInstance().getGhostRoastDataPoints().dataPoints.entrySet()) {
                float rdref = (float) rdp.getValue().getConvertedRoastTime();
                // A reference point is skipped when its converted time equals the previously
                // accepted one, so consecutive points that collapse to the same time are drawn
                // once. ghostXPointInTimeSeconds is static and is reset to 0 before this loop.
                if (rdref != ghostXPointInTimeSeconds) {
                    if (gasGhostLineData != null) {
                        // Curve entries use floatValue, while the set 5 markers below use
                        // intValue, so a fractional reading such as 42.7 is drawn at 42.7 on the
                        // curve and at 42 on the marker.
                        fanGhostLineData.addEntry(new Entry(rdref, rdp.getValue().getFanHertz().floatValue()), 1);
                        gasGhostLineData.addEntry(new Entry(rdref, rdp.getValue().getGasPercentage().floatValue()), 1);
                        drumGhostLineData.addEntry(new Entry(rdref, rdp.getValue().getDrumHertz().floatValue()), 1);

                        // marks the latest reference value as the last data point
                        gasGhostLineData.getDataSetByIndex(5).clear();
                        gasGhostLineData.getDataSetByIndex(5).addEntry(new Entry(rdref, rdp.getValue().getGasPercentage().intValue()));

                        fanGhostLineData.getDataSetByIndex(5).clear();
                        fanGhostLineData.getDataSetByIndex(5).addEntry(new Entry(rdref, rdp.getValue().getFanHertz().intValue()));

                        drumGhostLineData.getDataSetByIndex(5).clear();
                        drumGhostLineData.getDataSetByIndex(5).addEntry(new Entry(rdref, rdp.getValue().getDrumHertz().intValue()));

                        Log.d(TAG, "First Crack Reference graph");
                    }

                    ghostXPointInTimeSeconds = rdref;
                }
            }

            // If no reference profile is selected, this dereference throws and the catch skips the
            // notify and redraw steps below, so any curves added above appear only on a later
            // redraw.
            float firstCrackPointVerticalDrawpoint =
                    (float) GraphData.getInstance().selectedGhostRoastProfile.getConvertedFirstCrackTime();

            // The reference first-crack marker is a vertical segment in set 3, from y = 0 up to
            // ROAST_GRAPH_TEMPERATURE_MAX_RANGE at the reference first-crack time. Set 3 was
            // cleared above with the curves.
            fanGhostLineData.addEntry(new Entry(firstCrackPointVerticalDrawpoint, 0), 3);
            fanGhostLineData.addEntry(new Entry(firstCrackPointVerticalDrawpoint, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 3);

            gasGhostLineData.addEntry(new Entry(firstCrackPointVerticalDrawpoint, 0), 3);
            gasGhostLineData.addEntry(new Entry(firstCrackPointVerticalDrawpoint, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 3);

            drumGhostLineData.addEntry(new Entry(firstCrackPointVerticalDrawpoint, 0), 3);
            drumGhostLineData.addEntry(new Entry(firstCrackPointVerticalDrawpoint, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE), 3);

            // notifyDataChanged recomputes each LineData's bounds, notifyDataSetChanged then lets
            // the chart recompute its axes, and invalidate redraws it; the same order is used for
            // every chart.
            gasGhostLineData.notifyDataChanged();
            gasGraph.notifyDataSetChanged();
            gasGraph.invalidate();

            fanGhostLineData.notifyDataChanged();
            fanGraph.notifyDataSetChanged();
            fanGraph.invalidate();

            drumGhostLineData.notifyDataChanged();
            drumGraph.notifyDataSetChanged();
            drumGraph.invalidate();

            Log.d(TAG, "Added graph entries");

        } catch (Exception ex) {
            Log.e(TAG, "Problem drawing ghost graphs:" + ex.getMessage());
            Crashlytics.logException(ex);

        }
    }

    /**
     * Resets the live side for a new run. It empties the live curve (set 0) and the live
     * first-crack line (set 2) on all charts, zeroes the three time cursors so the next point
     * passes the strictly increasing check, and reruns initializeGraph, which keeps the existing
     * LineData and its reference sets. graph_state_ready blocks the receiver's updates meanwhile
     * and is restored in finally even if clearing fails.
     */
    private void cleaRoastGraphs() {
        try {
            Log.d(TAG, "Graph clearing process:START");
            graph_state_ready = false;

            gasGraph.getLineData().getDataSets().get(0).clear();
            fanGraph.getLineData().getDataSets().get(0).clear();
            drumGraph.getLineData().getDataSets().get(0).clear();

            gasGraph.getLineData().getDataSets().get(2).clear();
            fanGraph.getLineData().getDataSets().get(2).clear();
            drumGraph.getLineData().getDataSets().get(2).clear();


            time = 0;
            xAxisTimePoint = 0;
            xPointInTimeSeconds = 0;


            initializeGraph();
            Log.d(TAG, "Graph clearing process:END");

        } catch (Exception ex) {
            Log.e(TAG, "Problem clearing roast graph: " + ex.getMessage());
            Crashlytics.logException(ex);
        } finally {
            graph_state_ready = true;
        }
    }


    /**
     * Callback contract for a host; its single method takes a Uri. mListener is declared with this
     * type and is cleared in onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
