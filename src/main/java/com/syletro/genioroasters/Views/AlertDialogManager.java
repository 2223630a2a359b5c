package com.syletro.genioroasters.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;

import com.syletro.genioroasters.helpers.Log;

// This class is responsible for showing Alert Dialogs.
public class AlertDialogManager {

    private static String TAG = AlertDialogManager.class.getSimpleName();

    public AlertDialogManager() {



    }


    /**
     * Shows a dialog fragment.
     */
    public void showFragmentDialog(FragmentManager manager, DialogFragment fragmentDialog) {
        // Any exception from show() is only logged, so the dialog may simply not appear. No tag is
        // given to the fragment.
        try{
            fragmentDialog.show(manager, "");  //OPEN THE DIALOG ON SCREEN
        }
        catch (Exception e){
            Log.e(TAG, "Problem showing dilaog fragment: "+e.getMessage());
        }
    }

    /**
     * Shows a titled message on the activity with one OK button that calls the listener.
     */
    public void showBasicAlertDialog(String title, String message, Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", listener).show();
    }

    public void onDialogDismiss(){

    }

}
