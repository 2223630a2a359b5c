/*
 * Exercises the Settings screen against SimulatedRoaster and checks what each view change sends
 * and stores. roaster.received() is a growing string of everything the app has written. mark()
 * records its length before a step, and sends() searches only past that mark, so commands from
 * earlier steps cannot satisfy a check. The waits poll against a deadline because commands reach
 * the roaster asynchronously. reopen and the graph visits destroy the screen they leave, so values
 * checked afterwards must come from storage.
 */
package com.syletro.genioroasters.settings;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.ControlGraphFragment;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.RoastGraphFragment;
import com.syletro.genioroasters.Views.SettingsActivity;
import com.syletro.genioroasters.enums.TempType;
import com.syletro.genioroasters.models.SettingsData;
import com.syletro.genioroasters.sim.SimulatedRoaster;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The settings jobs, each from the app's start: the graph screen connects to the simulated roaster,
 * its toolbar opens Settings, the test works the screen's own views and reads what the roaster received,
 * what was stored, what the reopened screen shows and what the graphs read.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsToRoasterTest {

    private SimulatedRoaster roaster;
    /**
     * Replaced by reopen, so helpers always reach the current screen through this field.
     */
    private ActivityController<SettingsActivity> settings;
    private SettingsActivity screen;

    @Before
    public void openSettings() {
        ScreenRun.freshProcess();
        roaster = SimulatedRoaster.bond();
        settings = ScreenRun.openFromGraph(SettingsActivity.class, R.id.action_settings);
        screen = settings.get();
        // Connecting sends the stored settings in one line, and waiting for it keeps later marks
        // after that burst. Its parts match the defaults used below: cs prime temperature 180, ae
        // and ef the drum limits, ak the fan maximum, ru the rate-of-rise interval.
        assertTrue(roaster.awaitReceived("cs180ae49ef56aj20ak32ru30", 5000));
    }

    @After
    public void closeRoaster() {
        roaster.close();
    }

    /** Waits until the app has written fragment after everything it wrote before the step began. */
    private boolean sends(int mark, String fragment) {
        // Gives up after three seconds. Between checks it idles the main looper so that work
        // posted by the screen runs.
        long end = System.currentTimeMillis() + 3000;
        while (roaster.received().indexOf(fragment, mark) < 0) {
            if (System.currentTimeMillis() > end) return false;
            ScreenRun.idle();
            SystemClock.sleep(20);
        }
        return true;
    }

    private boolean modeBecomes(int mode) {
        long end = System.currentTimeMillis() + 3000;
        // Unlike sends, this loop only sleeps and never idles the main looper.
        while (roaster.mode() != mode) {
            if (System.currentTimeMillis() > end) return false;
            SystemClock.sleep(20);
        }
        return true;
    }

    private int mark() {
        // The current length of everything received, used by sends as its starting index.
        return roaster.received().length();
    }

    /** Back to the graph screen and into Settings again through the toolbar. */
    private void reopen() {
        // Each open destroys the screen it leaves, so the reopened Settings must rebuild its views
        // from stored values.
        ActivityController<GraphActivity> graph = ScreenRun.open(settings, GraphActivity.class, R.id.action_graph);
        settings = ScreenRun.open(graph, SettingsActivity.class, R.id.action_settings);
        screen = settings.get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private RangeSeekBar<Integer> bar(int id) {
        return screen.findViewById(id);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        ScreenRun.idle();
    }

    private void sendCustomCommand(String command) {
        ((EditText) screen.findViewById(R.id.commandTextbox)).setText(command);
        View send = screen.findViewById(R.id.sendCustomCommandBtn);
        // A down and an up 80 ms apart at (5, 5) drive the button through its touch handling
        // rather than through performClick.
        long t = SystemClock.uptimeMillis();
        send.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 5, 5, 0));
        ScreenRun.idle();
    }

    /** x of a thumb showing value on a bar whose range is min..max (the thumbs sit 10 px in from the ends). */
    private static float thumbX(RangeSeekBar<Integer> bar, int value, int min, int max) {
        // The thumb inset is 10 dp, converted to pixels by the display density.
        float pad = 10f * bar.getResources().getDisplayMetrics().density;
        // Maps the value linearly across the width minus the inset on both sides; for example, 46
        // on a 20..50 bar sits at pad + 26/30 of the inner width.
        return pad + (value - min) * (bar.getWidth() - 2 * pad) / (max - min);
    }

    @Test
    public void temperatureUnitSendsRtAndConvertsTheScreen() {
        int mark = mark();
        click(R.id.temperatureFahrenheitRadioButton);
        // Fahrenheit sends rt1; Celsius sends rt0 further down.
        assertTrue(sends(mark, "rt1"));
        assertEquals(TempType.FAHRENHEIT_LABEL, SettingsData.getInstance().TEMPERATURE_UNIT);
        assertEquals("(F)", text(R.id.primeTemperatureUnit));
        assertEquals("356", text(R.id.dummyPrimeTempID));                          // 180 °C
        assertEquals(500, (int) bar(R.id.roastDataGraphTemperatureRangeSeekBar).getSelectedMaxValue()); // 260 °C

        // After a reopen the unit and the converted values remain, so they come from storage.
        reopen();
        assertTrue(((RadioButton) screen.findViewById(R.id.temperatureFahrenheitRadioButton)).isChecked());
        assertEquals("(F)", text(R.id.primeTemperatureUnit));
        assertEquals("356", text(R.id.dummyPrimeTempID));

        mark = mark();
        click(R.id.temperatureCelciusRadioButton);
        assertTrue(sends(mark, "rt0"));
        assertEquals("(C)", text(R.id.primeTemperatureUnit));
        assertEquals("180", text(R.id.dummyPrimeTempID));
    }

    @Test
    public void primeTemperatureWheelSendsCsAfterTheWheelRests() {
        click(R.id.dummyPrimeTempID);
        WheelPicker wheel = screen.findViewById(R.id.primeTempWheelerID);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        // One wheel item is taken as a third of the wheel's height, at least 1 px, so dragging 20
        // items up from the middle moves the value by 20.
        float item = Math.max(1, wheel.getHeight() / 3);
        float y = wheel.getHeight() / 2f;
        ScreenRun.drag(wheel, 10, y, 10, y - 20 * item);          // twenty items up: 180 -> 200
        assertEquals(200, wheel.getCurrentItemPosition());

        assertTrue(roaster.awaitReceived("cs200", 5000));              // the wheel rests two seconds first
        ScreenRun.idle();
        assertEquals("200", text(R.id.dummyPrimeTempID));
        // Once the value is sent, the wheel hides and the text field shows the new value.
        assertEquals(View.GONE, wheel.getVisibility());
        assertEquals(200.0, SettingsData.getInstance().PRIME_TEMPERATURE, 0.0);

        reopen();
        assertEquals("200", text(R.id.dummyPrimeTempID));

        // In Fahrenheit the wheel shows °F and the roaster still gets Celsius: 392 + 20 = 412 °F is 211.1 °C.
        click(R.id.temperatureFahrenheitRadioButton);
        // 200 °C shows as 392 °F.
        assertEquals("392", text(R.id.dummyPrimeTempID));
        click(R.id.dummyPrimeTempID);
        wheel = screen.findViewById(R.id.primeTempWheelerID);
        ScreenRun.drag(wheel, 10, y, 10, y - 20 * item);
        assertEquals(412, wheel.getCurrentItemPosition());
        assertTrue(roaster.awaitReceived("cs211", 5000));
        ScreenRun.idle();
        // The 0.05 tolerance allows for (412 - 32) × 5 / 9 = 211.11 °C.
        assertEquals(211.1, SettingsData.getInstance().PRIME_TEMPERATURE, 0.05);
        assertEquals("412", text(R.id.dummyPrimeTempID));
    }

    @Test
    public void rateOfRiseIntervalSendsRuAndSetsTheRorAxis() {
        // Choosing 60 sends ru60 and raises the rate-of-rise axis maximum to 18, both stored and
        // on the bar.
        click(R.id.RorRadio60);
        assertTrue(roaster.awaitReceived("ru60", 3000));
        assertEquals(60, SettingsData.getInstance().RATE_OF_RISE);
        assertEquals(18, SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE);
        assertEquals(18, (int) bar(R.id.roastDataGraphRorRangeSeekBar).getSelectedMaxValue());

        reopen();
        assertTrue(((RadioButton) screen.findViewById(R.id.RorRadio60)).isChecked());
    }

    @Test
    public void drumAndFanRangesSendTheirLimitsTenAboveTheBar() {
        RangeSeekBar<Integer> drum = bar(R.id.drumSpeedRangeSeekbar);
        assertEquals(39, (int) drum.getSelectedMinValue());                       // stored 49
        // Presses where the max thumb shows 46 on the 20..50 bar and drags it to the right edge.
        ScreenRun.drag(drum, thumbX(drum, 46, 20, 50), 20, drum.getWidth(), 20); // max thumb to the end: 50
        // The bar's max of 50 goes out as ef60, and the unchanged min goes out as ae49 (39 + 10).
        assertTrue(roaster.awaitReceived("ae49ef60", 3000));
        assertEquals(60, SettingsData.getInstance().DRUM_SPEED_MAX);

        int mark = mark();
        // The min step takes 39 to 40, sent as ae50; the fan max step 22 to 21 goes out as ak31 by
        // the same ten-above rule.
        click(R.id.drumSpeedRangeMinIncrementBtnID);
        click(R.id.fanSpeedRangeMaxDecrementBtnID);                               // 22 -> 21
        assertTrue(sends(mark, "ae50ak31"));
        assertEquals(31, SettingsData.getInstance().FAN_SPEED_MAX);

        reopen();
        // After a reopen the bars show the stored values minus ten again.
        assertEquals(40, (int) bar(R.id.drumSpeedRangeSeekbar).getSelectedMinValue());
        assertEquals(50, (int) bar(R.id.drumSpeedRangeSeekbar).getSelectedMaxValue());
        assertEquals(21, (int) bar(R.id.fanSpeedRangeSeekbar).getSelectedMaxValue());
    }

    // A step button sends what the bar holds after the step, so min never passes max
    @Test
    public void steppingABoundPastTheOtherSendsTheBarsValue() {
        RangeSeekBar<Integer> drum = bar(R.id.drumSpeedRangeSeekbar);              // 39..46
        int mark = mark();
        // Nine steps would take the min from 39 to 48, but the bar stops it at the max of 46.
        for (int i = 0; i < 9; i++) click(R.id.drumSpeedRangeMinIncrementBtnID);
        assertEquals(46, (int) drum.getSelectedMinValue());
        // So the last value sent is 46 + 10 = 56, ae57 never appears, and min and max are both
        // stored as 56.
        assertTrue(sends(mark, "ae56"));
        assertFalse(roaster.received().substring(mark).contains("ae57"));
        assertEquals(56, SettingsData.getInstance().DRUM_SPEED_MIN);
        assertEquals(56, SettingsData.getInstance().DRUM_SPEED_MAX);
    }

    @Test
    public void axisRangesAreStoredAndReadByTheGraphs() {
        click(R.id.TemperatureAxisRangeMaxIncrementBtnID);                        // 260 -> 261
        click(R.id.RorGraphAxisRangeMaxIncrementBtnID);                           // 9 -> 10
        RangeSeekBar<Integer> time = bar(R.id.graphAxisSeekbar);
        ScreenRun.drag(time, thumbX(time, 18, 0, 20), 20, thumbX(time, 12, 0, 20), 20);  // 18 -> 12 minutes
        click(R.id.gasRangeMaxDecrementBtnID);                                    // 100 -> 99
        // All four ranges are stored at once, before the screen is left.
        assertEquals(261, SettingsData.getInstance().ROAST_GRAPH_TEMPERATURE_MAX_RANGE);
        assertEquals(10, SettingsData.getInstance().ROAST_GRAPH_ROR_MAX_RANGE);
        assertEquals(12, SettingsData.getInstance().GENERAL_GRAPH_X_MAX_RANGE);
        assertEquals(99, SettingsData.getInstance().GAS_MAX_RANGE);

        // The graph screen builds its charts from the stored ranges, read here through the static
        // chart fields.
        ScreenRun.open(settings, GraphActivity.class, R.id.action_graph);
        assertEquals(261f, RoastGraphFragment.roastGraph.getAxisLeft().getAxisMaximum(), 0f);
        assertEquals(10f, RoastGraphFragment.roastGraph.getAxisRight().getAxisMaximum(), 0f);
        assertEquals(99f, ControlGraphFragment.gasGraph.getAxisLeft().getAxisMaximum(), 0f);
        assertEquals(12f, ControlGraphFragment.gasGraph.getXAxis().getAxisMaximum(), 0f);
    }

    @Test
    public void hiddenGasAndFanUnitsAreUnlockedAndLockedByCodes() {
        RadioButton mbar = screen.findViewById(R.id.GasUnitRadioMbar);
        RadioButton pascal = screen.findViewById(R.id.FanUnitRadioPSI);
        // The mbar gas and pascal fan radios start disabled.
        assertFalse(mbar.isEnabled());
        assertFalse(pascal.isEnabled());

        int mark = mark();
        // Unlock codes go through the custom command box, which also writes them to the roaster.
        sendCustomCommand("gm111");
        sendCustomCommand("fp111");
        assertTrue(sends(mark, "fp111"));
        assertTrue(mbar.isEnabled() && mbar.isChecked());
        assertTrue(pascal.isEnabled() && pascal.isChecked());
        assertEquals("gm111", SettingsData.getInstance().GAS_FLOW_UNIT_COMMAND);
        assertEquals("fp111", SettingsData.getInstance().FAN_SPEED_UNIT_COMMAND);

        // Once mbar is unlocked, the radios switch the gas command between gp111 and gm111.
        click(R.id.GasUnitRadioPercentage);
        assertEquals("gp111", SettingsData.getInstance().GAS_FLOW_UNIT_COMMAND);
        click(R.id.GasUnitRadioMbar);
        assertEquals("gm111", SettingsData.getInstance().GAS_FLOW_UNIT_COMMAND);

        // The 000 codes lock both units again; after a reopen the percentage and hertz radios are
        // the checked ones.
        sendCustomCommand("gm000");
        sendCustomCommand("fp000");
        reopen();
        assertFalse(((RadioButton) screen.findViewById(R.id.GasUnitRadioMbar)).isEnabled());
        assertFalse(((RadioButton) screen.findViewById(R.id.FanUnitRadioPSI)).isEnabled());
        assertTrue(((RadioButton) screen.findViewById(R.id.GasUnitRadioPercentage)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.FanUnitRadioHertz)).isChecked());
    }

    @Test
    public void graphCirclesAndValueLabelsReachTheGraphs() {
        // Both boxes start checked, so one click each turns them off.
        click(R.id.graphCirclesCheckID);
        click(R.id.graphLabelsCheckID);
        assertFalse(SettingsData.getInstance().GRAPH_CIRCLES_ENABLED);
        assertFalse(SettingsData.getInstance().GRAPH_LIVE_PLOT_VALUES_LABELS_ENABLED);

        ActivityController<GraphActivity> graph = ScreenRun.open(settings, GraphActivity.class, R.id.action_graph);
        int sets = 0;
        // Every data set of the roast chart is checked; the count afterwards makes sure the loop
        // actually ran.
        for (ILineDataSet set : RoastGraphFragment.roastGraph.getLineData().getDataSets()) {
            assertFalse(set.isDrawCirclesEnabled());
            assertFalse(set.isDrawValuesEnabled());
            sets++;
        }
        assertTrue(sets > 0);

        settings = ScreenRun.open(graph, SettingsActivity.class, R.id.action_settings);
        assertFalse(((CheckBox) settings.get().findViewById(R.id.graphCirclesCheckID)).isChecked());
        assertFalse(((CheckBox) settings.get().findViewById(R.id.graphLabelsCheckID)).isChecked());
    }

    @Test
    public void customCommandIsSentAsTyped() {
        int mark = mark(), toasts = ShadowToast.shownToastCount();
        // A blank command is neither sent nor toasted, whether from the button or from the
        // keyboard's send action.
        sendCustomCommand(" ");                                                   // blank: not sent
        ((EditText) screen.findViewById(R.id.commandTextbox)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(toasts, ShadowToast.shownToastCount());
        sendCustomCommand("xp");
        assertTrue(sends(mark, "xp"));
        // No space appears in anything received after the mark, so the blank was never written.
        assertFalse(roaster.received().substring(mark).contains(" "));
        // xp puts the simulator into PRIME mode, and the screen confirms with its "Settings sent"
        // toast.
        assertTrue(modeBecomes(SimulatedRoaster.PRIME));
        assertEquals("Settings sent", ShadowToast.getTextOfLatestToast());

        EditText box = screen.findViewById(R.id.commandTextbox);
        box.setText("xs");
        mark = mark();
        // The keyboard's send action sends the box's text too; xs brings the roaster back to
        // STANDBY.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(sends(mark, "xs"));
        ScreenRun.idle();
        assertTrue(modeBecomes(SimulatedRoaster.STANDBY));
    }

    // Check: the screen's receiver is registered on every resume and released only when it closes.
    @Test
    public void afterReturningToTheScreenABroadcastIsHandledOnce() {
        // Takes the screen through stop and restart back to resume, so it resumes a second time.
        settings.pause().stop().restart().start().resume();
        ScreenRun.idle();
        android.content.Intent show = new android.content.Intent("com.syletro.genioroasters.GenioInController.show_graph_screen_action")
                .setPackage("com.syletro.genioroasters");
        // The broadcast is limited to the app's own package.
        screen.sendBroadcast(show);
        ScreenRun.idle();
        // Exactly one graph-screen start is recorded and the next lookup is null, so the broadcast
        // was handled once.
        assertEquals(GraphActivity.class.getName(), ScreenRun.nextStarted().getComponent().getClassName());
        assertEquals(null, ScreenRun.nextStarted());
    }
}
