package com.syletro.genioroasters.maintenance;

import android.widget.EditText;
import android.widget.Switch;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.SettingsActivity;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;
import com.syletro.genioroasters.models.SettingsData;
import com.syletro.genioroasters.settings.ScreenRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.Date;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The weekly maintenance report mail, sent from the graph screen's resume once the weekly switch is on and an
 * address is set (on the Settings screen), to an SMTP server on this machine's loopback; then the
 * weekly interval: no second mail within the week, a new one once the last is a week old.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyMaintenanceMailTest {

    private GreenMail smtp;

    @Before
    public void startMailServer() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        smtp = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.setUser(AppSettingsData.APP_EMAIL_ADDRESS, AppSettingsData.APP_EMAIL_ADDRESS, AppSettingsData.APP_EMAIL_PASSWORD);
        smtp.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(port));
        // This loopback server offers no STARTTLS.
        System.setProperty("mail.smtp.starttls.required", "false");
    }

    @After
    public void stopMailServer() {
        smtp.stop();
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        System.clearProperty("mail.smtp.starttls.required");
    }

    @Test
    public void weeklyReportMail() throws Exception {
        MaintenanceApp.prefs().edit()
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 42)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, 33)
                .commit();
        ActivityController<GraphActivity> graph = Robolectric.buildActivity(GraphActivity.class).setup();
        MaintenanceApp.idle();
        // Off and no address: the start sends nothing.
        assertEquals(0, smtp.getReceivedMessages().length);

        // Settings from the toolbar: the switch on; a refused address and an empty serial store nothing.
        ActivityController<SettingsActivity> settingsScreen = ScreenRun.open(graph, SettingsActivity.class, R.id.action_settings);
        SettingsActivity settings = settingsScreen.get();
        ((Switch) settings.findViewById(R.id.weeklyReportSwitch)).performClick();
        EditText address = settings.findViewById(R.id.reportEmailTextbox);
        EditText serial = settings.findViewById(R.id.machineSerialTextbox);
        address.setText("owner at cafe");
        serial.setText("");
        settings.findViewById(R.id.saveReportSettingsBtn).performClick();
        assertEquals("Invalid e-mail address", ShadowToast.getTextOfLatestToast());
        assertEquals("", address.getText().toString());
        assertEquals("Not set", serial.getText().toString());
        address.setText("owner@cafe.example");
        serial.setText("GR-1042");
        settings.findViewById(R.id.saveReportSettingsBtn).performClick();

        // Back on the graph screen, its resume sends the report.
        graph = ScreenRun.open(settingsScreen, GraphActivity.class, R.id.action_graph);
        assertTrue(smtp.waitForIncomingEmail(20000, 1));

        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("owner@cafe.example", mail.getRecipients(Message.RecipientType.TO)[0].toString());
        assertEquals("Weekly Maintenance Report - Machine GR-1042", mail.getSubject());
        BodyPart report = ((Multipart) mail.getContent()).getBodyPart(1);
        assertEquals(AppSettingsData.MAINTENANCE_LOF_FILE_NAME, report.getFileName());
        String text = pdfText(report.getInputStream());
        assertTrue(text, text.contains("GENIO PROROAST MAINTENANCE REPORT"));
        assertTrue(text, text.contains("Total Roasts: 42"));
        assertTrue(text, text.contains("Gas Leaks Checks 33/120"));

        // Within the week a resume sends no second report.
        waitForSenderToStore();
        graph.pause().resume();
        MaintenanceApp.idle();
        Thread.sleep(3000);
        assertEquals(1, smtp.getReceivedMessages().length);

        // Once the last report is a week old, the next resume sends again.
        SettingsData.getInstance().setStringAndroidPreference(SettingsData.LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY,
                DatabaseAdapter.dateToSqliteDateString(new Date(System.currentTimeMillis() - 604800000L - 60000L)));
        graph.pause().resume();
        MaintenanceApp.idle();
        assertTrue(smtp.waitForIncomingEmail(20000, 2));
    }

    /** The sender stores the sent date on its own thread right after the mail went out. */
    private static void waitForSenderToStore() throws InterruptedException {
        for (int i = 0; i < 100 && SettingsData.getInstance().fetchStringAndroidPreference(
                SettingsData.LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY) == null; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
    }

    private static String pdfText(InputStream in) throws Exception {
        PdfReader reader = new PdfReader(in);
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }
}
