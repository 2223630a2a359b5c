/*
 * Checks the rules of the roaster link through GenioInController.handleIncomingCommands,
 * GenioOutController and RequestInfoWorker: how an rd line's frame and tokens are read, which mode
 * lines send save and switch broadcasts, when first crack is written out, and how polling behaves.
 * Before each test the static state is reset, and the adapter's output stream is replaced with an
 * in-memory buffer, so anything sent to the roaster can be compared as a string. The mode helper
 * feeds one line and reports the broadcasts it produced, in order.
 */
package com.syletro.genioroasters.link;

import android.content.Intent;

import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.controllers.GenioInController;
import com.syletro.genioroasters.controllers.GenioOutController;
import com.syletro.genioroasters.controllers.RequestInfoWorker;
import com.syletro.genioroasters.enums.MachineStateEnum;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.ModeHandler;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.MachineState;
import com.syletro.genioroasters.models.RoastData;
import com.syletro.genioroasters.models.RoastProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the link jobs rest on: the rd frame check and tokens, mode transitions, first crack, ri polling. */
@RunWith(RobolectricTestRunner.class)
public class LinkRulesTest {

    /**
     * The switch broadcast carries the new mode as a string extra under this same action name,
     * which is how the mode helper reads it.
     */
    private static final String SWITCH = "com.syletro.genioroasters.GenioInController.MODE_SWITCH_ACTION";
    private static final String SAVE = "com.syletro.genioroasters.GenioInController.SAVE_PROFILE_ACTION";

    /**
     * JUnit creates a new test instance for each method, so each test starts with an empty buffer;
     * the worker thread and the test thread share it, and ByteArrayOutputStream's methods are
     * synchronized.
     */
    private final ByteArrayOutputStream toRoaster = new ByteArrayOutputStream();

    /** Waits up to ms for what the app wrote to equal the text. */
    private boolean awaitWritten(String text, long ms) throws InterruptedException {
        // Unlike LinkRun.await, this does not idle the main looper; it only suits writes made on
        // other threads.
        long end = System.currentTimeMillis() + ms;
        while (!toRoaster.toString().equals(text) && System.currentTimeMillis() < end) Thread.sleep(20);
        // Checked once more after the loop, so the result is the buffer's state at the timeout.
        return toRoaster.toString().equals(text);
    }

    /** A fresh process state; what the app writes to the roaster goes to toRoaster. */
    @Before
    public void freshProcess() {
        ContextSingleton.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Starting at md1 makes the first md1 in the mode test a repeated line, so it produces no
        // broadcasts.
        ReflectionHelpers.setStaticField(GenioInController.class, "lastModeCommand", "md1");
        ModeHandler.lastModeEntered = "";
        ModeHandler.currentActiveMode = "1";
        MachineState.isEmergencyTriggered = false;
        RoastData.clearRoastDataInstance();
        ReflectionHelpers.setStaticField(DatabaseAdapter.class, "instance", null);
        ReflectionHelpers.setStaticField(GraphData.class, "instance", null);
        ReflectionHelpers.setStaticField(ArduinoBluetoothAdapter.class, "thisInstance", null);
        // getInstance runs after thisInstance is cleared, so the stream goes onto the adapter
        // instance the code under test will get.
        ReflectionHelpers.setField(ArduinoBluetoothAdapter.getInstance(), "bluetoothOut", toRoaster);
    }

    @Test
    public void rdLineIsCheckedByItsFrameAndReadByTokens() {
        // Worked reading: ga2153 gives 215.3, ra125 gives 12.5, rq950 gives 95.0 and rs1965 gives
        // 196.5 (tenths), while rm277, rr247 and sa45 are read as whole numbers 277, 247 and 45.
        GenioInController.handleIncomingCommands("rd<|ga2153|gb1805|ra125|rb80|rm277|rn30|ro108|rp60|rq950|rr247|rs1965|sa45|sb30|sc50|>");
        RoastData data = RoastData.getInstance();
        assertEquals(Arrays.asList(215.3, 180.5, 12.5, 8.0, 10.8, 95.0, 196.5),
                Arrays.asList(data.getBeanTemp(0), data.getEnvironmentTemp(0), data.getBeanRateOfRise(),
                        data.getEnvironmentRateOfRise(), data.getDevelopmentPercentage(), data.getTurnPointTemp(0), data.getFirstCrackTemp(0)));
        assertEquals(Arrays.asList(277, 30, 60, 247, 45, 30, 50),
                Arrays.asList(data.getRoastTimeInSeconds(), data.getDevelopmentTime(), data.getTurnPointTime(),
                        data.getFirstCrackTimeInSeconds(), data.getFullGas(), data.getFanSpeed(), data.getDrumSpeed()));

        // The last character's code must be the first's + 2 ('<' ... '>'); otherwise the line is dropped.
        GenioInController.handleIncomingCommands("rd<|ga1000|gb1000|ra0|rb0|rm300|rn0|ro0|rp0|rq0|rr|rs|sa0|sb0|sc0|<");
        assertEquals(215.3, data.getBeanTemp(0), 0);
        assertEquals(277, data.getRoastTimeInSeconds());

        // Empty first-crack tokens keep the first crack already known; an rd line clears an emergency.
        GenioInController.handleIncomingCommands("es111");
        assertTrue(MachineState.isEmergencyTriggered);
        // ga2200 reads as 220.0, which shows that this line was applied even though its rr and rs
        // tokens are empty.
        GenioInController.handleIncomingCommands("rd<|ga2200|gb1805|ra125|rb80|rm278|rn31|ro111|rp60|rq950|rr|rs|sa45|sb30|sc50|>");
        assertEquals(220.0, data.getBeanTemp(0), 0);
        assertEquals(247, data.getFirstCrackTimeInSeconds());
        assertFalse(MachineState.isEmergencyTriggered);
    }

    @Test
    public void modeLinesSwitchStateStartAndEndRoastSessions() {
        // Broadcast lists are compared as a whole, so an extra or reordered broadcast also fails.
        assertEquals(Arrays.asList(), mode("md1")); // the app starts from md1
        assertEquals(Arrays.asList("switch 2"), mode("md2"));
        assertEquals(MachineStateEnum.PRIME_STATE, MachineState.getMachineStateEnum());
        assertNull(GraphData.getInstance().currentRoastProfile);
        assertEquals(Arrays.asList(), mode("md2")); // a repeated line is dropped

        // Entering md3 creates a stored profile (UID above 0) and turns data storage on.
        assertEquals(Arrays.asList("switch 3"), mode("md3"));
        RoastProfile roast = GraphData.getInstance().currentRoastProfile;
        assertTrue(roast.getRoastProfileUID() > 0);
        assertTrue(GraphData.getInstance().isStartDataStorageOn);
        // The roast keeps its peak bean RoR (the first line stores no point): 12.5 then 8.0 leave 12.
        for (String ror : new String[]{"125|rm277", "125|rm278", "80|rm279"}) {
            // Each array element fills in the ra value and the rm token, so "ra" + "125|rm277"
            // becomes ra125|rm277, and the roast time advances 277, 278, 279.
            GenioInController.handleIncomingCommands("rd<|ga2153|gb1805|ra" + ror + "|rb80|rn30|ro108|rp60|rq950|rr|rs|sa45|sb30|sc50|>");
        }
        assertEquals(12, roast.getMaximumRor());
        // On leaving a roast, the save broadcast comes before the switch.
        assertEquals(Arrays.asList("save", "switch 1"), mode("md1"));
        assertEquals(MachineStateEnum.STANDBY_STATE, MachineState.getMachineStateEnum());
        assertFalse(GraphData.getInstance().isStartDataStorageOn);

        assertEquals(Arrays.asList("switch 4"), mode("md4"));
        RoastProfile profiling = GraphData.getInstance().currentRoastProfile;
        assertNotEquals(roast.getRoastProfileUID(), profiling.getRoastProfileUID());
        // Because no broadcasts are sent here, the profile created by md4 stays as the current one
        // (checked below).
        assertEquals(Arrays.asList(), mode("md3")); // profile -> roast goes on with the same session
        assertEquals(MachineStateEnum.ROAST_STATE, MachineState.getMachineStateEnum());
        assertEquals(profiling, GraphData.getInstance().currentRoastProfile);
        assertEquals(Arrays.asList("save", "switch 2"), mode("md2"));
    }

    @Test
    public void firstCrackIsSentOnlyInRoastOrProfileMode() {
        StringBuilder sentPerState = new StringBuilder();
        // The expected string lists four states in declaration order, so adding or reordering
        // MachineStateEnum constants requires changing it.
        for (MachineStateEnum state : MachineStateEnum.values()) {
            MachineState.setMachineStateEnum(state);
            // The buffer is cleared for each state, so each entry shows only what that one call
            // wrote.
            toRoaster.reset();
            GenioOutController.triggerFirstCrackCommand();
            sentPerState.append(state).append('=').append(toRoaster).append(' ');
        }
        assertEquals("STANDBY_STATE= PRIME_STATE= ROAST_STATE=rv111 LOADED_PROFILE_STATE=rv111 ", sentPerState.toString());
    }

    @Test
    public void riPollingSkipsWhileBusyOrDisconnectedAndForcesAfterSevenSkips() throws Exception {
        AppSettingsData.isRequestInfoOn = true;
        RequestInfoWorker worker = new RequestInfoWorker();
        // The worker runs on its own thread; the finally block stops it even when an assertion
        // fails.
        new Thread(worker).start();
        try {
            Thread.sleep(2000); // disconnected: every pass skips
            assertEquals("", toRoaster.toString());
            // Connection is simulated by setting the flag through reflection; no socket exists,
            // and writes go to toRoaster.
            ReflectionHelpers.setField(ArduinoBluetoothAdapter.getInstance(), "isConnectedToTargetDevice", true);
            assertTrue("the first ri goes out", awaitWritten("ri", 3000));
            Thread.sleep(2000); // it marks the link busy: the passes after it skip (a force needs 3.5 s)
            assertEquals("ri", toRoaster.toString());
            // awaitWritten compares the whole buffer, so "riri" means exactly two polls have gone
            // out, not more.
            assertTrue("after more than six skipped passes the busy flag is overridden", awaitWritten("riri", 8000));
            RoastData.getInstance().isRequestInfoBusy = false; // as an rd line does: the next pass sends
            // The 3 s limit is below the 3.5 s a forced send needs, so passing shows the cleared
            // busy flag let the next pass send.
            assertTrue("sent before a forced one could be", awaitWritten("ririri", 3000));
        } finally {
            worker.terminate();
        }
    }

    /** Hands the roaster's line to the app; returns the save and mode-switch broadcasts it sent, in order. */
    private static List<String> mode(String line) {
        // Broadcasts are cleared first, so only those caused by this one line are collected.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        GenioInController.handleIncomingCommands(line);
        List<String> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (SAVE.equals(intent.getAction())) sent.add("save");
            if (SWITCH.equals(intent.getAction())) sent.add("switch " + intent.getStringExtra(SWITCH));
        }
        return sent;
    }
}
