/*
 * Opens the debug console from the version menu item and drives its buttons against the simulated
 * roaster. Send puts a typed command on the link and the console log records it with the reply.
 * Inject feeds a typed line into the app as roaster input. Share starts a chooser for the log
 * file. Closing and reopening the console is then checked to log a line only once.
 */
package com.syletro.genioroasters.link;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.TextView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Debugging.DebuggingHelper;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static com.syletro.genioroasters.link.LinkRun.awaitBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug console opened from the version item: send, inject, the live log, and Share of the log file. */
@RunWith(RobolectricTestRunner.class)
public class DebugConsoleTest {

    @Test
    public void consoleSendsInjectsLogsAndSharesTheLog() throws Exception {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        assertTrue(roaster.awaitReceived("riri", 10000));
        // Three selections of the version item open the console; the test then takes the most
        // recently shown alert dialog.
        for (int tap = 0; tap < 3; tap++) {
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_appVersion));
        }
        AlertDialog console = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(console);
        assertTrue(console.isShowing());

        // Send: the typed command goes to the roaster (xp: prime mode), the log shows it sent and the reply received.
        ((EditText) console.findViewById(R.id.sendTextCmdFieldID)).setText("xp");
        console.findViewById(R.id.sendBtnID).performClick();
        assertTrue(roaster.awaitReceived("xp", 3000));
        assertTrue(awaitBar(activity, "PRIME MODE", 3000));
        String log = ((TextView) console.findViewById(R.id.dataExchangeTvID)).getText().toString();
        // (?s) lets .* span newlines, so the line may sit anywhere in the log: "(S)", a timestamp
        // of digits, colons and dots, then " : xp" and a newline.
        assertTrue(log.matches("(?s).*\\(S\\) [0-9:.]+ : xp\n.*"));
        // "(R)" marks the line the roaster sent back after the prime command.
        assertTrue(log.matches("(?s).*\\(R\\) [0-9:.]+ : md2\n.*"));

        // Inject: a typed line is handled as if the roaster had sent it.
        ((EditText) console.findViewById(R.id.receiveTextCmdFieldID)).setText("msHello from the console");
        // The injected line becomes a message on the bar, as if the roaster had sent it.
        console.findViewById(R.id.receivedBtnID).performClick();
        assertTrue(awaitBar(activity, "Hello from the console", 3000));

        // Share: the chooser carries the log file that was just written.
        console.findViewById(R.id.shareBtnID).performClick();
        // The chooser wraps the actual send intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File logFile = new File(activity.getCacheDir(), AppSettingsData.DEBUG_LOG_FILE_NAME);
        // The stream must be the FileProvider content Uri for log.txt in the cache dir under this
        // authority, not a file Uri.
        assertEquals(FileProvider.getUriForFile(activity, "com.syletro.genioroasters.provider", logFile),
                send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        // The file on disk already holds the sent xp line, so Share writes the log before starting
        // the chooser.
        assertTrue(new String(Files.readAllBytes(logFile.toPath())).contains(": xp\n"));

        // Closed and opened again: each line is logged once.
        console.findViewById(R.id.closeBtnID).performClick();
        for (int tap = 0; tap < 3; tap++) {
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_appVersion));
        }
        console = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) console.findViewById(R.id.receiveTextCmdFieldID)).setText("msOnce");
        console.findViewById(R.id.receivedBtnID).performClick();
        assertTrue(awaitBar(activity, "Once", 3000));
        // Split with limit -1 keeps a trailing empty piece, so the piece count minus one is the
        // number of occurrences: one match at the end gives two pieces, giving 1, and a line
        // logged twice would give 2.
        assertEquals(1, DebuggingHelper.debugLogData.split(": msOnce\n", -1).length - 1);
    }
}
