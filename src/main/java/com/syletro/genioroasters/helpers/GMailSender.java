package com.syletro.genioroasters.helpers;

import android.net.Uri;

import com.syletro.genioroasters.Presenters.SettingsPresenter;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.SettingsData;

import java.io.File;
import java.util.Date;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Mails the weekly maintenance report PDF over SMTP from the app account in AppSettingsData.
 * The SMTP server is taken from the system properties mail.smtp.host and mail.smtp.port, with
 * DEFAULT_SMTP_HOST and DEFAULT_SMTP_PORT when they are not set. The login goes only over TLS
 * unless the system property mail.smtp.starttls.required is "false".
 */
public class GMailSender {

    private static final String TAG = "GMailSender";
    public static final String DEFAULT_SMTP_HOST = "smtp.gmail.com";
    public static final String DEFAULT_SMTP_PORT = "587";

    /**
     * True from the start of a send until it ends, so resumes during a send start no second one.
     */
    private static volatile boolean isSending = false;

    /**
     * Called on the UI thread (GraphActivity.onResume), so it only checks the settings and hands
     * the report and the mail to a background thread. A report goes out when weekly reporting is
     * on, an address is stored and a week has passed since the date stored under
     * LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY (or none is stored). The date is stored only after
     * the mail was sent, so a failed send is tried again on a later resume.
     */
    public static void checkAndSendWeeklyMaintenanceReportEmail() {
        try {
            if (isSending) {
                return;
            }
            if (!SettingsPresenter.isWeeklyReportingOn()) {
                return;
            }
            final String emailAddress = SettingsData.getInstance().MAINTENANCE_EMAIL_ADDRESS;
            if (emailAddress == null || emailAddress.isEmpty()) {
                Log.d(TAG, "No maintenance report email address set");
                return;
            }
            if (!DateTimeHelper.checkIfUpdateTime(SettingsData.LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY)) {
                return;
            }

            isSending = true;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        File reportFile = createMaintenanceReport();
                        sendMaintenanceReport(emailAddress, reportFile);
                        SettingsData.getInstance().setStringAndroidPreference(
                                SettingsData.LAST_WEEKLY_MAINTENANCE_REPORT_DATE_KEY,
                                DatabaseAdapter.dateToSqliteDateString(new Date()));
                        Log.d(TAG, "Weekly maintenance report sent to " + emailAddress);
                    } catch (Exception e) {
                        Log.e(TAG, "Problem sending weekly maintenance report: " + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        isSending = false;
                    }
                }
            }).start();
        } catch (Exception e) {
            Log.e(TAG, "Problem checking weekly maintenance report: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Writes the maintenance report PDF into the app cache dir through
     * MaintenanceReportHelper.createLogPdf and returns it.
     */
    private static File createMaintenanceReport() throws Exception {
        File reportFile = new File(ContextSingleton.getContext().getCacheDir(), AppSettingsData.MAINTENANCE_LOF_FILE_NAME);
        new MaintenanceReportHelper().createLogPdf(Uri.fromFile(reportFile));
        // createLogPdf only logs its failures, so an empty file means no report was written.
        if (reportFile.length() == 0) {
            throw new Exception("Maintenance report PDF was not written");
        }
        return reportFile;
    }

    private static void sendMaintenanceReport(String emailAddress, File reportFile) throws Exception {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", System.getProperty("mail.smtp.host", DEFAULT_SMTP_HOST));
        properties.put("mail.smtp.port", System.getProperty("mail.smtp.port", DEFAULT_SMTP_PORT));
        properties.put("mail.smtp.auth", "true");
        // The server must offer it; the login is sent only over TLS.
        properties.put("mail.smtp.starttls.enable", "true");
        properties.put("mail.smtp.starttls.required", System.getProperty("mail.smtp.starttls.required", "true"));

        Session session = Session.getInstance(properties, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(AppSettingsData.APP_EMAIL_ADDRESS, AppSettingsData.APP_EMAIL_PASSWORD);
            }
        });

        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(AppSettingsData.APP_EMAIL_ADDRESS));
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(emailAddress));
        message.setSubject("Weekly Maintenance Report - Machine " + AppSettingsData.MACHINE_SERIAL_NO);
        message.setSentDate(new Date());

        MimeBodyPart textPart = new MimeBodyPart();
        textPart.setText("Please find attached the weekly maintenance report for machine serial no. "
                + AppSettingsData.MACHINE_SERIAL_NO + ".");

        MimeBodyPart reportPart = new MimeBodyPart();
        reportPart.attachFile(reportFile, "application/pdf", null);
        reportPart.setFileName(AppSettingsData.MAINTENANCE_LOF_FILE_NAME);

        Multipart multipart = new MimeMultipart();
        multipart.addBodyPart(textPart);
        multipart.addBodyPart(reportPart);
        message.setContent(multipart);

        Transport.send(message);
    }
}
