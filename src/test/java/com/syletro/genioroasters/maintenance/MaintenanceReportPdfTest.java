/*
 * Drives the maintenance screen's report export end to end under Robolectric. Stored preferences
 * seed every figure, and a touch on the download button must start a create-document picker for a
 * PDF. The test answers that picker with a file Uri, which makes the screen write the report
 * there. The PDF is then read back with iText, and its text is checked row by row against the
 * seeded values.
 */
package com.syletro.genioroasters.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.MaintenanceActivity;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static com.syletro.genioroasters.maintenance.MaintenanceApp.KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The maintenance screen's download button, the save-as picker (request 2039) and the PDF it writes. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceReportPdfTest {

    @Test
    public void downloadWritesTheReport() throws Exception {
        // Each task gets its own numbers, so a row's assertion can only match its own values; keys
        // with no public constant are built from the KEY prefix. Stored DONE_ limits replace the
        // default ones: gas leaks reads 33/100 here, while the screen test stores no limit and
        // reads 120.
        MaintenanceApp.prefs().edit()
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_LIFE_SPAN_NUMBER_OF_ROASTS, 57)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_TOTAL_IGNORE_MESSAGES, 9)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_CHAFF_BIN_INTERVAL, 3)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GREASE_BEARINGS_INTERVAL, 11)
                .putString(KEY + "LAST_COMPLETED_DATE_OF_GREASE_BEARINGS", "01 Jan 2024 @ 08:00")
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_SIGHT_GLASS_INTERVAL, 22)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DONE_SIGHT_GLASS_INTERVAL, 90)
                .putInt(KEY + "IGNORE_MESSAGES_OF_SIGHT_GLASS", 1)
                .putString(KEY + "LAST_COMPLETED_DATE_OF_SIGHT_GLASS", "02 Feb 2024 @ 09:00")
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GAS_LEAKS_CHECKS_INTERVAL, 33)
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_DONE_GAS_LEAKS_CHECKS_INTERVAL, 100)
                .putInt(KEY + "IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS", 2)
                .putString(KEY + "LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS", "03 Mar 2024 @ 10:00")
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_AGITATOR_SCRAPERS_INTERVAL, 44)
                .putInt(KEY + "IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS", 3)
                .putString(KEY + "LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS", "04 Apr 2024 @ 11:00")
                .putInt(MaintenanceModelRefurbished.ANDROID_PREFERENCE_KEY_GEAR_BOX_SEALS_INTERVAL, 55)
                .putInt(KEY + "IGNORE_MESSAGES_OF_GEAR_BOX_SEALS", 4)
                .putString(KEY + "LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS", "05 May 2024 @ 12:00")
                .commit();
        // The preferences are committed before the screen opens, so it reads them as it is
        // created.
        MaintenanceActivity screen = MaintenanceApp.openMaintenance(MaintenanceApp.startApp());

        long now = SystemClock.uptimeMillis();
        // The input is a single ACTION_DOWN at (5, 5), inside the button, with equal down and
        // event times.
        screen.findViewById(R.id.downloadBtnView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Robolectric records the started activity instead of launching it, so the picker's intent
        // and request code can be checked directly.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());
        assertEquals(2039, picker.requestCode);

        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report.pdf");
        // The screen writes the PDF to this Uri. A RESULT_OK answer carrying a file in the app's
        // files directory is what the picker returns once a save location is chosen.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));

        String text = pdfText(pdf);
        assertTrue(text, text.contains("GENIO PROROAST MAINTENANCE REPORT"));
        assertTrue(text, text.contains("Overall Machine Usage"));
        assertTrue(text, text.contains("Total Roasts: 57"));
        assertTrue(text, text.contains("Total Ignore Messages: 9"));
        assertTrue(text, text.contains("Regular Maintenance"));
        assertTrue(text, text.contains("Monthly Maintenance"));
        assertTrue(text, text.contains("6 Monthly"));
        assertTrue(text, text.contains("Yearly Maintenance"));
        // Extracted text joins the table cells with single spaces. Chaff Bin has no stored date,
        // so its row ends at its ignore count of 0.
        assertTrue(text, text.contains("Chaff Bin 3/04 0"));
        assertTrue(text, text.contains("Grease Bearings 11/120 0 01 Jan 2024 @ 08:00"));
        assertTrue(text, text.contains("Sight Glass 22/90 1 02 Feb 2024 @ 09:00"));
        assertTrue(text, text.contains("Gas Leaks Checks 33/100 2 03 Mar 2024 @ 10:00"));
        assertTrue(text, text.contains("Agitator Scrapers 44/360 3 04 Apr 2024 @ 11:00"));
        assertTrue(text, text.contains("Gear Box Seals 55/360 4 05 May 2024 @ 12:00"));
    }

    /**
     * PdfReader numbers pages from 1, so the loop runs to getNumberOfPages inclusive. A newline
     * after each page keeps one page's last line apart from the next page's first.
     */
    static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        // All the page text has been copied out before the reader is closed.
        reader.close();
        return text.toString();
    }
}
