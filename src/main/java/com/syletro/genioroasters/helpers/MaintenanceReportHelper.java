/*
 * Builds a maintenance report PDF with iText from static counters held by
 * MaintenanceModelRefurbished. The constructor prepares a timestamped file under external storage
 * and stores it in the shared static logFile. createLogPdf then writes either to that file or to a
 * content Uri, calling the section builders in a fixed order so the PDF reads title, summary, then
 * regular, monthly, 6-monthly and yearly tables. Each builder appends to the same open Document,
 * and the summary and the four tables read the values loaded by the refresh calls in createLogPdf.
 * Most failures are printed and logged to Crashlytics rather than thrown, so a call can leave a
 * partial PDF without any signal to the caller.
 */
package com.syletro.genioroasters.helpers;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.crashlytics.android.Crashlytics;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.MaintenanceModel;
import com.syletro.genioroasters.models.MaintenanceModelRefurbished;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Instances carry no fields of their own; everything a report needs lives in statics, so
 * constructing a second helper replaces logFile for every instance.
 */
public class MaintenanceReportHelper {

    /**
     * Target of createLogPdf when no Uri is given. It is static and reassigned by every
     * constructor call that finds storage writable; if storage was never writable it stays null,
     * and a Uri-less createLogPdf then fails inside its try block.
     */
    public static File logFile;
    public final static String TAG = "MaintenanceReportHelper";
    /**
     * Author and creator strings that addMetaData writes into the PDF's document properties.
     */
    private final static String creator = "Sample Coffee Co";
    private final static String author = "Alex Sample";

    /**
     * Fonts shared by every report: 24-point bold for the main title and section headings,
     * 12-point bold for table headers and the summary block, 12-point regular for table values.
     * They are static, so changing one changes every section that uses it.
     */
    private static Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 24, Font.BOLD);
    private static Font summaryTitleFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
    private static Font summaryFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL);

    /**
     * Builds a name of the form Genio_ProRoast_, then yyyy-MM-dd_HH_mm_ss from the current clock,
     * then an underscore and Maintenance Report.pdf. With 24-hour HH and second resolution, two
     * calls within the same second give the same name. It only returns the name; no file is
     * created.
     */
    public static String generateNewFileName() {
        String fileName = "Genio_ProRoast" + new SimpleDateFormat("_yyyy-MM-dd_HH_mm_ss_").format(new Date())
                + "Maintenance Report.pdf";
        return fileName;
    }

    /**
     * Creates the backup folder through ProfileExportHelper, then creates an empty timestamped PDF
     * directly under ProRoastBackup on external storage and stores it in logFile. Nothing is
     * thrown. A missing write permission only logs a line and leaves logFile unchanged, and any
     * exception is printed and sent to Crashlytics.
     */
    public MaintenanceReportHelper() {

        // Folder creation and file creation share one try, so a failure in createEmptyFolder skips
        // the file step and leaves logFile as it was.
        try {
            // create folder if necessary
            ProfileExportHelper.createEmptyFolder("/ProRoastBackup/" + DBBackupHelper.GENERATED_FOLDER_NAME);

            // Unlike generateNewFileName, this name has no prefix and starts with the underscore
            // of the timestamp pattern, followed directly by Maintenance Report.pdf.
            String fileName = new SimpleDateFormat("_yyyy-MM-dd_HH_mm_ss").format(new Date())
                    + "Maintenance Report" + ".pdf";

            // Root of shared external storage; the file's full path is this root, then
            // ProRoastBackup, then the name built above.
            File root = Environment.getExternalStorageDirectory();

            // canWrite is checked first so that a root without write access is reported in the log
            // instead of surfacing as an IOException from createNewFile.
            if (root.canWrite()) {
                Log.d(TAG, "directory writable");

                logFile = new File(root, "ProRoastBackup/" + fileName);
                // createNewFile returns false without error when the name already exists, which
                // happens for two constructions within the same second. The existing file is then
                // reused, and createLogPdf overwrites it when it opens a FileOutputStream on it.
                logFile.createNewFile();
            } else {
                Log.d(TAG, "Don't have permission to write to directory");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // logException records the exception as non-fatal; the constructor still returns
            // normally.
            Crashlytics.logException(e);
        }
    }

    /**
     * Writes the whole report. With a non-null uri the output goes to a descriptor opened through
     * the content resolver; otherwise it goes to logFile, so in that case a constructor must have
     * set it first. The section calls below fix the order of content in the PDF, and moving one
     * moves its block in the output.
     */
    public void createLogPdf(Uri uri) {
        // Both handles are declared outside the try so the finally block can close whichever of
        // them was opened.
        ParcelFileDescriptor pfd = null;
        FileOutputStream out = null;
        try {
            // step 1
            Document document = new Document();
            // step 2
            // The descriptor is opened for writing only when a uri is supplied.
            if (uri != null)
                pfd = ContextSingleton.getContext().getContentResolver().openFileDescriptor(uri, "w");

            // When uri is null and logFile was never set, new FileOutputStream(logFile) throws,
            // and the catch below handles it before any page is written.
            out = (uri != null ? new FileOutputStream(pfd.getFileDescriptor()) : new FileOutputStream(logFile));
            // The writer must be bound before document.open(), which follows, because content can
            // only be added to an open document. The direct content layer used by addTitlePage and
            // addSummarisedRoastReportContent belongs to this writer.
            PdfWriter writer = PdfWriter.getInstance(document, out);

            // step 3
            document.open();

            // step 4
            addTitlePage(document, writer);
            // Failures inside addMetaData are swallowed there, so missing metadata never stops the
            // report.
            addMetaData(document);
            // The summary block and the four section tables read the refreshed values.
            MaintenanceModelRefurbished.refreshMaintenanceData();
            // The summary both strokes lines on the writer's direct content and adds a paragraph,
            // which is why it needs the writer as well as the document.
            addSummarisedRoastReportContent(document, writer);

            // addRegularMaintenanceContent catches only DocumentException, so a runtime exception
            // raised in it, including one from its MaintenanceModel refresh calls, reaches the
            // catch below and the remaining three sections are not written. The monthly, 6-monthly
            // and yearly builders catch every Exception and never stop the sequence.
            addRegularMaintenanceContent(document);
            addMonthlyMaintenanceContent(document);
            add6MonthlyMaintenanceContent(document);
            addYearlyMaintenanceContent(document);

            // step 5: we close the document
            document.close();
        } catch (Exception e) {
            // Anything thrown before document.close() skips the remaining sections. The error is
            // only printed and logged, and the caller gets no signal that the PDF is incomplete.
            e.printStackTrace();
            Crashlytics.logException(e);
        } finally {
            // Each close has its own try, so a failure closing the stream does not prevent the
            // descriptor from being closed. The stream wraps pfd's file descriptor, so it is
            // closed first. When document.close() has run, the writer has normally closed the
            // stream already; this close covers failures before that point.
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (pfd != null)
                    pfd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    // iText allows to add metadata to the PDF which can be viewed in your Adobe
    // Reader
    // under File -> Properties
    private void addMetaData(Document document) {
        // addCreationDate stamps the time at which this call runs. Any failure is printed and
        // logged but not rethrown.
        try {
            document.addAuthor(author);
            document.addCreationDate();
            document.addCreator(creator);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Appends the yearly block: a one-line spacer, the heading, then a four-column table with a
     * bold header row and four item rows. Each row shows the item name, the INTERVAL value with a
     * slash and the DONE value padded to two digits (INTERVAL 50 and DONE 7 print as 50/07), the
     * IGNORE_MESSAGES count and the LAST_COMPLETED_DATE text. Errors are only printed, not logged,
     * and if one occurs the spacer and heading may already be in the PDF while the table is
     * missing.
     */
    private void addYearlyMaintenanceContent(Document document) {
        try {
            Paragraph regularMaintenanceTitle = new Paragraph("Yearly Maintenance", titleFont);

            // The spacer is a paragraph holding one nested paragraph with a single space, giving
            // one empty line above the heading.
            Paragraph prepare = new Paragraph();
            addEmptyLine(prepare, 1);
            document.add(prepare);

            // The spacer goes before the heading so each section starts one line below the
            // previous table.
            document.add(regularMaintenanceTitle);

            Paragraph titleType = new Paragraph("Maintenance Type", summaryTitleFont);

            Paragraph titlePN = new Paragraph("Total Roasts", summaryTitleFont);

            Paragraph titleTotalTime = new Paragraph("Ignored Maintenance Prompts", summaryTitleFont);

            Paragraph titleYield = new Paragraph("Last Service Date", summaryTitleFont);

            // Four columns of iText's default equal widths, spanning the full width between the
            // page margins. iText fills rows left to right, so cells must be added in groups of
            // four; an incomplete final row is not rendered.
            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            // Header cells go through getBorderCell like the values, so they differ from data
            // cells only by the bold font and left alignment.
            table.addCell(getBorderCell(titleType, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titlePN, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleTotalTime, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleYield, Element.ALIGN_LEFT));

            table.addCell(getBorderCell(new Paragraph("Agitator Scrapers", summaryFont), Element.ALIGN_LEFT));
            // Values use three alignments: the ratio is centred, while the ignore count and the
            // date are right-aligned.
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.AGITATOR_SCRAPERS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_AGITATOR_SCRAPERS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            // Prefixing with an empty string turns the count into text for the Paragraph
            // constructor.
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_AGITATOR_SCRAPERS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_AGITATOR_SCRAPERS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Gear Box Seals", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.GEAR_BOX_SEALS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_GEAR_BOX_SEALS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GEAR_BOX_SEALS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GEAR_BOX_SEALS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Bearings", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.BEARING_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_BEARING_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_BEARING,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_BEARING, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Ceramic Blankets", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.CERAMIC_BLANKETS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_CERAMIC_BLANKETS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CERAMIC_BLANKETS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CERAMIC_BLANKETS, summaryFont),
                    Element.ALIGN_RIGHT));

            // The table reaches the document as one element only here, after all twenty cells
            // (header plus four rows) were built.
            document.add(table);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the 6 Monthly block in the same layout and with the same print-only error handling
     * as the yearly block, here with sixteen item rows. Its heading is just 6 Monthly, without the
     * word Maintenance used by the other sections.
     */
    private void add6MonthlyMaintenanceContent(Document document) {
        try {
            Paragraph regularMaintenanceTitle = new Paragraph("6 Monthly", titleFont);

            Paragraph prepare = new Paragraph();
            addEmptyLine(prepare, 1);
            document.add(prepare);

            document.add(regularMaintenanceTitle);

            Paragraph titleType = new Paragraph("Maintenance Type", summaryTitleFont);

            Paragraph titlePN = new Paragraph("Total Roasts", summaryTitleFont);

            Paragraph titleTotalTime = new Paragraph("Ignored Maintenance Prompts", summaryTitleFont);

            Paragraph titleYield = new Paragraph("Last Service Date", summaryTitleFont);

            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            table.addCell(getBorderCell(titleType, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titlePN, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleTotalTime, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleYield, Element.ALIGN_LEFT));

            table.addCell(getBorderCell(new Paragraph("Grease Bearings", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.GREASE_BEARINGS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_GREASE_BEARINGS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GREASE_BEARINGS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GREASE_BEARINGS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Sight Glass", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.SIGHT_GLASS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_SIGHT_GLASS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_SIGHT_GLASS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_SIGHT_GLASS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Gas Leaks Checks", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.GAS_LEAKS_CHECKS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_GAS_LEAKS_CHECKS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GAS_LEAKS_CHECKS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GAS_LEAKS_CHECKS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Loose Screw Inspection", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LOOSE_SCREW_INSPECTION_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_LOOSE_SCREW_INSPECTION_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_LOOSE_SCREW_INSPECTION,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_LOOSE_SCREW_INSPECTION, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Roasting Fan", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.ROASTING_FAN_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_ROASTING_FAN_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_ROASTING_FAN,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_ROASTING_FAN, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Cooling Fan", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.COOLING_FAN_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_COOLING_FAN_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_COOLING_FAN,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_COOLING_FAN, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Clean Hopper Gate", summaryFont), Element.ALIGN_LEFT));
            // The Clean Hopper Gate row reads the CLEAN_HOOPER_GATE fields; search for that
            // spelling when changing the model.
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.CLEAN_HOOPER_GATE_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_CLEAN_HOOPER_GATE_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CLEAN_HOOPER_GATE,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CLEAN_HOOPER_GATE, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Torque Arm", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.TORQUE_ARM_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_TORQUE_ARM_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_TORQUE_ARM,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_TORQUE_ARM, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Internal Pipes", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.INTERNAL_PIPES_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_INTERNAL_PIPES_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_INTERNAL_PIPES,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_INTERNAL_PIPES, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("External Pipes", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.EXTERNAL_PIPES_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_EXTERNAL_PIPES_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_EXTERNAL_PIPES,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_EXTERNAL_PIPES, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Gas Burner", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.GAS_BURNER_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_GAS_BURNER_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_GAS_BURNER,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_GAS_BURNER, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Drum Fastener", summaryFont), Element.ALIGN_LEFT));
            // The Drum Fastener row reads the DRUM_ fields, not the DRUM_GAP_ fields, which feed
            // the monthly table.
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.DRUM_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_DRUM_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_DRUM,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_DRUM, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Agitator Motor", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.AGITATOR_MOTOR_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_AGITATOR_MOTOR_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_AGITATOR_MOTOR,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_AGITATOR_MOTOR, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Agitator Assembly", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.AGITATOR_ASSEMBLY_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_AGITATOR_ASSEMBLY_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_AGITATOR_ASSEMBLY,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_AGITATOR_ASSEMBLY, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Wire Inspection", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.WIRE_INSPECTION_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_WIRE_INSPECTION_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_WIRE_INSPECTION,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_WIRE_INSPECTION, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Chaff Cyclone", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.CHAFF_CYCLONE_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_CHAFF_CYCLONE_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CHAFF_CYCLONE,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CHAFF_CYCLONE, summaryFont),
                    Element.ALIGN_RIGHT));

            // Sixteen item rows plus the header make 68 cells, a multiple of four, so every row is
            // complete.
            document.add(table);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the Monthly Maintenance block with seven item rows, in the same layout and with the
     * same print-only error handling as the yearly block.
     */
    private void addMonthlyMaintenanceContent(Document document) {
        try {
            Paragraph regularMaintenanceTitle = new Paragraph("Monthly Maintenance", titleFont);

            Paragraph prepare = new Paragraph();
            addEmptyLine(prepare, 1);
            document.add(prepare);

            document.add(regularMaintenanceTitle);

            Paragraph titleType = new Paragraph("Maintenance Type", summaryTitleFont);

            Paragraph titlePN = new Paragraph("Total Roasts", summaryTitleFont);

            Paragraph titleTotalTime = new Paragraph("Ignored Maintenance Prompts", summaryTitleFont);

            Paragraph titleYield = new Paragraph("Last Service Date", summaryTitleFont);

            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            table.addCell(getBorderCell(titleType, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titlePN, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleTotalTime, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleYield, Element.ALIGN_LEFT));

            table.addCell(getBorderCell(new Paragraph("Exterior Cleaning", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.EXTERIOR_CLEANING_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_EXTERIOR_CLEANING_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_EXTERIOR_CLEANING,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_EXTERIOR_CLEANING, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Interior Cleaning", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.INTERIOR_CLEANING_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_INTERIOR_CLEANING_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_INTERIOR_CLEANING,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_INTERIOR_CLEANING, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Reflective Components", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.REFLECTIVE_COMPONENTS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_REFLECTIVE_COMPONENTS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_REFLECTIVE_COMPONENTS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_REFLECTIVE_COMPONENTS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Drum Gap", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.DRUM_GAP_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_DRUM_GAP_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_DRUM_GAP,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_DRUM_GAP, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Cooling Bin Holes", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.COOLING_BIN_HOLES_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_COOLING_BIN_HOLES_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_COOLING_BIN_HOLES,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_COOLING_BIN_HOLES, summaryFont),
                    Element.ALIGN_RIGHT));

            // The label Re-tension Agitator Springs maps to the RETENSION_AGITATOR_SPRINGS fields.
            table.addCell(getBorderCell(new Paragraph("Re-tension Agitator Springs", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.RETENSION_AGITATOR_SPRINGS_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_RETENSION_AGITATOR_SPRINGS_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_RETENSION_AGITATOR_SPRINGS,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_RETENSION_AGITATOR_SPRINGS, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Tablet And App", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.TABLET_AND_APP_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_TABLET_AND_APP_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_TABLET_AND_APP,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_TABLET_AND_APP, summaryFont),
                    Element.ALIGN_RIGHT));

            // The header plus seven rows give 32 cells, so the last row is complete.
            document.add(table);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the Regular Maintenance block with four item rows. It first runs
     * MaintenanceModel.refreshData and refreshMaximumValues; the cells themselves read
     * MaintenanceModelRefurbished, loaded earlier by createLogPdf. Only DocumentException is
     * caught, and it is logged to Crashlytics; other exceptions propagate to createLogPdf.
     */
    private void addRegularMaintenanceContent(Document document) {
        try {
            // These refreshes run at the start of this section, after the summary block has
            // already been written.
            MaintenanceModel.refreshData();
            MaintenanceModel.refreshMaximumValues();

            Paragraph regularMaintenanceTitle = new Paragraph("Regular Maintenance", titleFont);

            Paragraph prepare = new Paragraph();
            addEmptyLine(prepare, 1);
            document.add(prepare);

            document.add(regularMaintenanceTitle);

            Paragraph titleType = new Paragraph("Maintenance Type", summaryTitleFont);

            Paragraph titlePN = new Paragraph("Total Roasts", summaryTitleFont);

            Paragraph titleTotalTime = new Paragraph("Ignored Maintenance Prompts", summaryTitleFont);

            Paragraph titleYield = new Paragraph("Last Service Date", summaryTitleFont);

            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            table.addCell(getBorderCell(titleType, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titlePN, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleTotalTime, Element.ALIGN_LEFT));
            table.addCell(getBorderCell(titleYield, Element.ALIGN_LEFT));

            table.addCell(getBorderCell(new Paragraph("Chaff Bin", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.CHAFF_BIN_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_CHAFF_BIN_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CHAFF_BIN,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CHAFF_BIN, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Chaff Drawer", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.CHAFF_DRAWER_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_CHAFF_DRAWER_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_CHAFF_DRAWER,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_CHAFF_DRAWER, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Roast Chamber", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.ROAST_CHAMBER_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_ROAST_CHAMBER_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_ROAST_CHAMBER,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_ROAST_CHAMBER, summaryFont),
                    Element.ALIGN_RIGHT));

            table.addCell(getBorderCell(new Paragraph("Cooling Section", summaryFont), Element.ALIGN_LEFT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.COOLING_SECTION_INTERVAL + "/"
                    + formatToTwoDigits(MaintenanceModelRefurbished.DONE_COOLING_SECTION_INTERVAL), summaryFont),
                    Element.ALIGN_CENTER));
            table.addCell(getBorderCell(new Paragraph("" + MaintenanceModelRefurbished.IGNORE_MESSAGES_OF_COOLING_SECTION,
                    summaryFont), Element.ALIGN_RIGHT));
            table.addCell(getBorderCell(new Paragraph(MaintenanceModelRefurbished.LAST_COMPLETED_DATE_OF_COOLING_SECTION, summaryFont),
                    Element.ALIGN_RIGHT));

            // As in the other sections, the table reaches the document only after all twenty cells
            // were built.
            document.add(table);

        } catch (DocumentException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Pads to at least two digits: 7 becomes 07, while 12 and 123 stay as they are, and -5 stays
     * -5 because the sign counts toward the width. The result is a String so it can follow the
     * slash in each ratio cell.
     */
    private String formatToTwoDigits(int value) {
        return String.format("%02d", value);
    }

    /**
     * Builds a one-column, full-width, borderless table whose single right-aligned cell shows the
     * machine serial number from AppSettingsData in bold, preceded by one empty line. Only
     * DocumentException is caught and logged.
     */
    private void addIdentificationContent(Document document) {
        try {
            Paragraph prepareTable = new Paragraph();
            Paragraph serialnoValue = new Paragraph("SERIAL MACHINE NO: " + AppSettingsData.MACHINE_SERIAL_NO,
                    summaryTitleFont);
            // getCell wraps the paragraph in a Phrase, which carries no paragraph alignment, so
            // the cell's ALIGN_RIGHT is what places the text.
            serialnoValue.setAlignment(Element.ALIGN_RIGHT);

            PdfPTable serialTable = new PdfPTable(1);
            serialTable.setWidthPercentage(100);

            serialTable.addCell(getCell(serialnoValue, Element.ALIGN_RIGHT));

            addEmptyLine(prepareTable, 1);
            document.add(prepareTable);

            document.add(serialTable);
        } catch (DocumentException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Adds one paragraph of default-font text reading Generated By Genio Intelligent ProRoast at
     * the current flow position. Only DocumentException is caught and logged.
     */
    private void addVisibleSignature(Document document) {
        try {
            Paragraph generatedByGenio = new Paragraph("Generated By Genio Intelligent ProRoast");
            generatedByGenio.setAlignment(Element.ALIGN_BOTTOM);

            Paragraph genProse = new Paragraph();
            addEmptyLine(genProse, 10);

            document.add(generatedByGenio);
        } catch (DocumentException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Adds the usage summary: two empty lines, then a right-aligned block with a bold Overall
     * Machine Usage line, a blank line, the lifetime roast count, the total ignore count and the
     * issue date taken from the clock when this runs. It also strokes two black lines at fixed
     * page coordinates, y 700 and y 680 from x 400. Because they are on the direct content layer,
     * they stay there however much text precedes the summary.
     */
    private void addSummarisedRoastReportContent(Document document, PdfWriter writer) {
        try {
            Paragraph prepareSummary = new Paragraph();
            addEmptyLine(prepareSummary, 2);

            Paragraph summary = new Paragraph();
            // setFont applies to text later added as plain strings, so it is set before the
            // heading string goes in.
            summary.setFont(summaryTitleFont);
            // The \r\n after the heading and the second \r\n give the heading line, then one blank
            // line before the figures.
            summary.add("Overall Machine Usage " + "\r\n");
            summary.add("\r\n");

            // Each phrase ends with \r, the separator this block uses between its lines; the date
            // phrase comes last and has none.
            Phrase ownerPhrase = new Phrase("Total Roasts: " + MaintenanceModelRefurbished.LIFE_SPAN_NUMBER_OF_ROASTS + "\r");

            Phrase locationPhrase = new Phrase("Total Ignore Messages: " + MaintenanceModelRefurbished.TOTAL_IGNORE_MESSAGES
                    + "\r");

            // The date text comes from DateTimeHelper, so its format is decided there.
            Phrase datePhrase = new Phrase("Issue Date: " + DateTimeHelper.getSimpleFormattedDate(new Date()));

            // Direct-content coordinates are in points from the lower-left corner of the current
            // page. With the call order in createLogPdf, that page is the first one.
            PdfContentByte canvas = writer.getDirectContent();
            canvas.setColorStroke(CMYKColor.BLACK);

            canvas.moveTo(400, 700);
            canvas.lineTo(700, 700);
            canvas.stroke();

            canvas.moveTo(400, 680);
            canvas.lineTo(700, 680);
            canvas.stroke();

            summary.add(ownerPhrase);
            summary.add(locationPhrase);
            summary.add(datePhrase);
            // Alignment can be set after content is added because it is read when the paragraph is
            // laid out on document.add.
            summary.setAlignment(Element.ALIGN_RIGHT);

            // summary is nested after the two empty lines already in prepareSummary, so the
            // spacing comes before the block.
            prepareSummary.add(summary);

            prepareSummary.setAlignment(Element.ALIGN_RIGHT);

            document.add(prepareSummary);
        } catch (DocumentException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Appends number nested paragraphs, each holding one space, giving about one line of spacing
     * apiece. Zero or a negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        try {
            for (int i = 0; i < number; i++) {
                paragraph.add(new Paragraph(" "));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Borderless cell with no padding that holds the paragraph's content as a Phrase with the
     * given horizontal alignment. If construction fails, the error is printed and logged and null
     * is returned.
     */
    public PdfPCell getCell(Paragraph p, int alignment) {
        PdfPCell cell = null;
        try {
            cell = new PdfPCell(new Phrase(p));
            cell.setPadding(0);
            cell.setHorizontalAlignment(alignment);
            cell.setBorder(Rectangle.NO_BORDER);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return cell;
    }

    /**
     * Image variant of getCell: the image goes into a borderless, unpadded cell with the given
     * alignment, and null is returned if building the cell fails.
     */
    public PdfPCell getCell(Image i, int alignment) {
        PdfPCell cell = null;
        try {
            cell = new PdfPCell(i);
            cell.setPadding(0);
            cell.setHorizontalAlignment(alignment);
            cell.setBorder(Rectangle.NO_BORDER);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return cell;
    }

    /**
     * Builds every table cell in the report. Like getCell it sets Rectangle.NO_BORDER, so the
     * tables have no lines; the difference is 8 points of padding on each side instead of none.
     */
    public PdfPCell getBorderCell(Paragraph p, int alignment) {
        PdfPCell cell = null;
        try {
            cell = new PdfPCell(new Phrase(p));
            cell.setPadding(8);
            cell.setHorizontalAlignment(alignment);
            cell.setBorder(Rectangle.NO_BORDER);

        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        return cell;
    }

    /**
     * Draws two black horizontal lines on the direct content layer, at y 800 and y 760 from x 0 to
     * 700, then adds the centred 24-point main heading as the first flowing element. The lines
     * stay at those coordinates regardless of margins or text. A DocumentException is printed but
     * not logged to Crashlytics.
     */
    private void addTitlePage(Document document, PdfWriter writer) throws FileNotFoundException {
        try {
            Paragraph paragraph = new Paragraph();
            PdfContentByte canvas = writer.getDirectContent();
            // The stroke colour is set once and applies to both stroke calls below.
            canvas.setColorStroke(CMYKColor.BLACK);

            canvas.moveTo(0, 800);
            canvas.lineTo(700, 800);
            canvas.stroke();

            canvas.moveTo(0, 760);
            canvas.lineTo(700, 760);
            canvas.stroke();

            Paragraph mainHeading = new Paragraph("GENIO PROROAST MAINTENANCE REPORT", titleFont);
            mainHeading.setAlignment(Element.ALIGN_CENTER);

            paragraph.add(mainHeading);

            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a footer: ten empty lines of spacing, then a three-column, full-width table with the
     * ProRoast logo on the left, the company contact block centred and the Genio logo, scaled to
     * 50 percent, on the right. Only DocumentException is caught. If an asset fails to load,
     * getBitmapFromAssets returns null and the following scalePercent or setAlignment call throws
     * a NullPointerException out of this method.
     */
    private void addBottomSignature(Document document) {
        try {
            Paragraph signatureParagraph = new Paragraph();

            Paragraph signature = new Paragraph();
            signature.setFont(summaryTitleFont);
            Phrase companyPhrase = new Phrase("Sample Coffee Co \r");

            Phrase faxNoPhrase = new Phrase("000 000 0000\r contact@roaster.example \r");

            Phrase websitePhrase = new Phrase("www.roaster.example " + "\r");

            Phrase locationPhrase = new Phrase("Unit 1, Example Park, Sampletown 0000 " + "\r");

            // p only supplies the vertical gap; it is placed inside signatureParagraph, which is
            // added before the table.
            Paragraph p = new Paragraph();
            addEmptyLine(p, 10);

            signature.setAlignment(Element.ALIGN_CENTER);
            signatureParagraph.setAlignment(Element.ALIGN_CENTER);

            signature.add(companyPhrase);
            signature.add(faxNoPhrase);
            signature.add(websitePhrase);
            signature.add(locationPhrase);

            // Both logos are loaded before the table is built; only the Genio logo is scaled, and
            // the ProRoast logo keeps its decoded size.
            Image genioLogo = getBitmapFromAssets("genio_logo.png");
            genioLogo.scalePercent(50f);
            genioLogo.setAlignment(Element.ALIGN_RIGHT);
            Image proRoastLogo = getBitmapFromAssets("proroast_logo.png");
            proRoastLogo.setAlignment(Element.ALIGN_LEFT);

            // Three equal columns, and the three getCell calls below fill exactly one row, so the
            // row is complete and rendered.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.addCell(getCell(proRoastLogo, Element.ALIGN_LEFT));
            table.addCell(getCell(signature, Element.ALIGN_CENTER));
            table.addCell(getCell(genioLogo, Element.ALIGN_RIGHT));

            // Spacing goes in first so the footer table sits ten lines below whatever came before
            // it.
            signatureParagraph.add(p);

            document.add(signatureParagraph);
            document.add(table);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a bundled asset by file name through the app context, decodes it to an Android Bitmap,
     * re-encodes it as PNG in memory and hands those bytes to iText. The re-encoding means
     * Image.getInstance always receives PNG bytes, whatever format the asset uses. IOException and
     * BadElementException are printed and null is returned. If the asset cannot be decoded,
     * decodeStream yields null and bitmap.compress throws a NullPointerException that is not
     * caught here.
     */
    public Image getBitmapFromAssets(String fileName) {
        Image image = null;

        try {
            AssetManager am = ContextSingleton.getContext().getAssets();
            Bitmap bitmap;
            // try-with-resources closes the asset stream as soon as decoding ends, before
            // compression starts.
            try (InputStream in = am.open(fileName)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 /* ignored for PNG */, stream);
            byte[] bitmapByte = stream.toByteArray();

            // Image.getInstance recognises the format from the byte header, which here is always
            // PNG.
            image = Image.getInstance(bitmapByte);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (BadElementException e) {
            e.printStackTrace();
        }
        return image;
    }
}
