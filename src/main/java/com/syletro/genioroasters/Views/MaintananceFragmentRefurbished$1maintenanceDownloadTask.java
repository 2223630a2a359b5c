package com.syletro.genioroasters.Views;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.helpers.MaintenanceReportHelper;

/**
 * Builds the maintenance PDF off the main thread. The enclosing fragment's button turns red and a
 * progress dialog shows while it runs, then the button returns to the accent colour.
 */
class MaintananceFragmentRefurbished$1maintenanceDownloadTask extends AsyncTask<Integer, Integer, String> {
    final MaintananceFragmentRefurbished this$0;

    MaintananceFragmentRefurbished$1maintenanceDownloadTask(MaintananceFragmentRefurbished this$0) {
        this.this$0 = this$0;
    }

    protected void onPreExecute() {
        try {
            this.this$0.downloadMaintenanceBtn.setBackgroundColor(Color.RED);
            this.this$0.progress = ProgressDialog.show(this.this$0.getActivity(), "Downloading...", "Please wait!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected String doInBackground(Integer... f_url) {
        // onPostExecute reads the result from MaintenanceReportHelper.logFile, so createLogPdf
        // must have set that file by the time it returns.
        new MaintenanceReportHelper().createLogPdf(null);
        return null;
    }

    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        try {
            this.this$0.progress.dismiss();
            this.this$0.downloadMaintenanceBtn.setBackgroundColor(ContextCompat.getColor(this.this$0.getContext(), R.color.newColorAccent));
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.this$0.getContext(), "Saved to " + MaintenanceReportHelper.logFile.toString(), 1).show();
            this.this$0.handle_OpenPdfDialog_btnClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
