/*
 * Generates the maintenance report PDF off the UI thread for a MaintananceFragmentRefurbished.
 * Before the work it turns the fragment's download button red and shows a progress dialog.
 * Afterwards it dismisses that dialog, restores the accent colour, shows the saved file path and
 * opens the PDF dialog.
 */
package com.syletro.genioroasters.Views;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.helpers.MaintenanceReportHelper;

class MaintenanceReportDownloadTask extends AsyncTask<Integer, Integer, String> {
    final MaintananceFragmentRefurbished fragment;

    MaintenanceReportDownloadTask(MaintananceFragmentRefurbished fragment) {
        this.fragment = fragment;
    }

    protected void onPreExecute() {
        try {
            this.fragment.downloadMaintenanceBtn.setBackgroundColor(Color.RED);
            this.fragment.progress = ProgressDialog.show(this.fragment.getActivity(), "Downloading...", "Please wait!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected String doInBackground(Integer... f_url) {
        new MaintenanceReportHelper().createLogPdf(null);
        return null;
    }

    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        try {
            // If onPreExecute failed, progress may be null; the exception is caught here and the
            // remaining steps are skipped, including the toast and the PDF dialog.
            this.fragment.progress.dismiss();
            this.fragment.downloadMaintenanceBtn.setBackgroundColor(ContextCompat.getColor(this.fragment.getContext(), R.color.newColorAccent));
            Toast.makeText(this.fragment.getContext(), "Saved to " + MaintenanceReportHelper.logFile.toString(), Toast.LENGTH_LONG).show();
            this.fragment.handle_OpenPdfDialog_btnClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
