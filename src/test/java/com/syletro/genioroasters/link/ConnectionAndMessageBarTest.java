/*
 * Drives the message bar through the roaster's mode, emergency and message states, then switches
 * the connection off and on from the options menu. The simulated roaster is bonded before the
 * activity starts so the activity finds it on launch, and each check polls the bar with a timeout
 * because the link runs off the main thread.
 */
package com.syletro.genioroasters.link;

import android.os.Looper;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

import static com.syletro.genioroasters.link.LinkRun.awaitBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message bar's states and Disable / Enable Connection against the simulated roaster. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionAndMessageBarTest {

    @Test
    public void messageBarStatesThenDisableAndEnable() {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        // Waits up to 10 s for the app's opening traffic to reach the roaster, so the bar checks
        // below run against a live link.
        assertTrue(roaster.awaitReceived("riri", 10000));

        // The mode texts, an emergency stop (the next rd line clears it), a roaster message for 5 s.
        assertTrue(awaitBar(activity, "STANDBY MODE", 3000));
        roaster.setMode(SimulatedRoaster.PRIME);
        assertTrue(awaitBar(activity, "PRIME MODE", 3000));
        roaster.emergency(true);
        assertTrue(awaitBar(activity, "Emergency Stop!", 3000));
        // The bar going back to PRIME MODE shows the emergency text is cleared by the next data
        // line, not left on screen.
        assertTrue(awaitBar(activity, "PRIME MODE", 3000));
        roaster.message("Check the drum");
        assertTrue(awaitBar(activity, "Check the drum", 3000));
        // Advances the main looper clock 6 s, past the 5 s a roaster message is shown, so the bar
        // must be back on the mode text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("PRIME MODE", LinkRun.bar(activity));

        // Disable: the bar says Disconnected and nothing reaches the roaster; Enable reconnects.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_enableConnection));
        assertTrue(awaitBar(activity, "Disconnected", 3000));
        // Records how much the roaster has received so far; after 4 s idle, the text past that
        // offset must be empty.
        int sent = roaster.received().length();
        LinkRun.idle(4000);
        assertEquals("", roaster.received().substring(sent));
        assertEquals("Disconnected", LinkRun.bar(activity));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_enableConnection));
        assertTrue(awaitBar(activity, "PRIME MODE", 10000));
        // With sent as the start offset, the command string must arrive after the disable point,
        // that is, from the reconnect.
        assertTrue(LinkRun.awaitSince(roaster, sent, "cs180ae49ef56aj20ak32ru30ri", 5000));
    }
}
