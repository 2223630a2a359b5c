/*
 * Shows the origins held by GraphData in a list and opens dialogs to add, edit or delete them.
 * onCreateView picks a layout for the screen, binds the views, builds the adapter and installs the
 * click listeners that launch ManageOriginDialogFragment with this fragment attached. While the
 * fragment is resumed, a broadcast receiver turns a delete action into a confirmation dialog, and
 * its OK button runs an AsyncTask that deletes the origin, reloads GraphData's origin list and
 * swaps in a new adapter. The adapter, isNewOrigin and deleteShowing are static, so every instance
 * shares them.
 */
package com.syletro.genioroasters.Views;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.syletro.genioroasters.R;
import com.syletro.genioroasters.adapters.OriginListAdapter;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.helpers.ReceiverCompat;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.Origin;
import com.syletro.genioroasters.models.OriginList;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;
import java.util.LinkedHashMap;

public class OriginSettingsFragment extends Fragment{
    /**
     * Set by ButterKnife.bind in onCreateView and refreshOrigins, through the ids originListView
     * and btnAddOrigin.
     */
    ListView originListView;
    ImageButton addOrigin;
    /**
     * Held per instance. refreshOrigins rebinds to this view, and loadContentView falls
     * back to it if inflation throws.
     */
    private View view;
    /**
     * Origin map keyed by Integer. It is written in onCreateView and again on the deletion task's
     * background thread.
     */
    LinkedHashMap<Integer, Origin> tempOriginList;
    /**
     * Because it is static, a false return from loadOriginList in onCreateView leaves whatever
     * adapter an earlier instance set, or null, and that is what gets attached to the list.
     */
    private static OriginListAdapter adapter;
    private static String TAG = "OriginSettingFragment";
    static boolean deleteShowing = false;
    private Context context;

    public static boolean isNewOrigin; //determines whether the dialog is launched for a new origin or to edit an existing one

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // This instance's previous view is passed in as the fallback. On a first creation whose
        // inflation fails, that fallback is null.
        view = loadContentView(view, inflater, container);
        // Any exception from binding through wiring the listeners is caught below, so the method
        // still returns the view, possibly without listeners.
        try{
                ButterKnife.bind( this, view);

            //build the adapter from the loaded origins
            if(GraphData.getInstance().loadOriginList()){
                tempOriginList = GraphData.getInstance().availableOrigins.getOriginList();
                Log.d(TAG, "Getting the available origins from Graph Data");
                adapter = new OriginListAdapter(this.getContext(), R.layout.origins_list_item, tempOriginList);
            }

            // Kept so refreshOrigins and the deletion task's onPostExecute can build adapters
            // later without calling getContext again.
            context = getContext();
            originListView.setAdapter(adapter);

            originListView.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            // Set before the dialog is created, which marks this launch as an edit
                            // of the clicked origin.
                            isNewOrigin = false;
                            // Get the origin associated with the clicked item
                            Origin originModel = (Origin) parent.getItemAtPosition(position);

                            AlertDialogManager originDialog = new AlertDialogManager();
                            FragmentManager manager = getActivity().getFragmentManager();
                            ManageOriginDialogFragment dialogFragment = new ManageOriginDialogFragment();
                            // Passes this instance to the dialog so it has a reference back to
                            // this fragment.
                            dialogFragment.setOriginSettingsFragment(OriginSettingsFragment.this);

                            Bundle bundle = new Bundle();
                            // The dialog has to read the selected origin back under the key
                            // "Origin". An add launch attaches no bundle at all.
                            bundle.putSerializable("Origin", originModel);
                            dialogFragment.setArguments(bundle);    //pass the selected origin to the dialog fragment

                            Log.d(TAG, "Attached an argument on the fragment");
                            originDialog.showFragmentDialog(manager, dialogFragment);
                        }
                    });

            addOrigin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new origin gets no arguments, only the flag set to true.
                    isNewOrigin = true;
                    AlertDialogManager originDialog = new AlertDialogManager();
                    FragmentManager manager = getActivity().getFragmentManager();
                    ManageOriginDialogFragment dialogFragment = new ManageOriginDialogFragment();
                    dialogFragment.setOriginSettingsFragment(OriginSettingsFragment.this);
                    originDialog.showFragmentDialog(manager, dialogFragment);
                }
            });

        }catch (Exception e){
            Log.e(TAG, "Problem setting up ListView adapter");
            e.printStackTrace();
        }

        return view;
    }

    /*
       * Load content we'll be needing for this fragment depending on screen size or make
       * Alternative UI for small screens ex phones
       *
       * */
    private View loadContentView( View oldView, LayoutInflater inflater, ViewGroup container){

            try {
                // Exact matches only, and the first match wins. At height 1032 and 160 dpi the
                // com1032 layout is used. At width 1024 and 160 dpi with any other height, the 720
                // layout is used. Any other combination, such as width 1280 at 160 dpi, gets the
                // default layout.
                if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160){
                    Log.d(TAG, "720 small mini");
                    return inflater.inflate(R.layout.fragment_origin_settings_com1032_small, container, false);
                }

                if (ScreenConfig.screenWidth == 1024 && ScreenConfig.screenDpi == 160) {
                    return inflater.inflate(R.layout.fragment_origin_settings_responsive_720_small, container, false);
                }

                return inflater.inflate(R.layout.fragment_origin_settings, container, false);   //large screen

            }catch (Exception e){
                e.printStackTrace();
                Crashlytics.logException(e);
            }

        return oldView;


    }

    /*
    *
    * Refreshes the origin ListView with the current origin list
    * */
    public void refreshOrigins(){
        try {

            // Read before binding. If availableOrigins is null, the resulting exception is caught
            // and the list is left as it was.
            LinkedHashMap<Integer, Origin> newOriginList = GraphData.getInstance().availableOrigins.getOriginList();

            Log.d(TAG, "Refreshing the list view");
            // Binds against the view this instance inflated.
            ButterKnife.bind( this, view);
            // The old adapter is emptied and detached before the replacement is built from the
            // saved context. A null static adapter throws here, and the catch logs it.
            adapter.clear();
            originListView.setAdapter(null); //reset the list view

            adapter = new OriginListAdapter(context, R.layout.origins_list_item, newOriginList);
            originListView.setAdapter(adapter);
            Log.d(TAG, "Done refreshing the view");
        }catch (Exception e){
            Log.d(TAG, "Problem refreshing origin list: " + e.toString());
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same string is matched in onReceive and is also used as the extra key that carries
        // the origin id.
        IntentFilter filters = new IntentFilter("com.syletro.Genioroasters.GenioIncontroller.delete_origin_dialog_trigger_action");
        // The receiver is registered here on each resume and unregistered in onPause.
        ReceiverCompat.registerInternal(getActivity(), broadcastReceiver, filters);
    }

    // Make sure to unregister your receiver when this fragment pauses
    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume. Since resume and pause alternate, each
        // registration is removed once.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared guard so that a later instance can show a delete confirmation even if
        // this view went away while one was open.
        deleteShowing = false;
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A null action makes the String switch throw, and the catch below swallows it.
                // Any other action is ignored.
                switch (action){
                    case "com.syletro.Genioroasters.GenioIncontroller.delete_origin_dialog_trigger_action":
                        // If the extra is absent, the default 0 is passed to deleteOrigin
                        // unchanged.
                        int originIDToDelete = intent.getIntExtra("com.syletro.Genioroasters.GenioIncontroller.delete_origin_dialog_trigger_action", 0);
                        deleteOrigin(originIDToDelete);
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    };

    public void showHarvestDatePickerDialog(final ManageOriginDialogFragment manageOriginDialogFragment){
        // Not cancelable, so only the OK or Cancel button closes it.
        final Dialog dialog = new Dialog(this.getContext(),  R.style.CustomAlertDialogTheme);
        dialog.setContentView(R.layout.calendar_dialog);
        dialog.setCancelable(false);
        final MaterialCalendarView calendarWidget = (MaterialCalendarView) dialog.findViewById(R.id.calendarView);
        Button cancelBtn = (Button) dialog.findViewById(R.id.calendarDialogCancelBtnID);
        Button okBtn = (Button) dialog.findViewById(R.id.calendarDialogOkBtnID);

        calendarWidget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date selectedDate;
                    // With no day selected, OK just dismisses and the harvest date is not touched.
                    if (calendarWidget.getSelectedDate() != null) {
                        selectedDate = calendarWidget.getSelectedDate().getDate();
                        manageOriginDialogFragment.setHarvestDate(selectedDate);
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    // show exception
                    e.printStackTrace();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dialog.dismiss();
            }
        });

        dialog.show();
        // Called after show, it sets the window to 400 by 500 pixels.
        dialog.getWindow().setLayout(400, 500);
    }

    private void deleteOrigin(final int originIDToDelete){
        // Each call builds its own dialog, and the button handlers dismiss that one.
        final Dialog dialog = new Dialog(this.getContext(), R.style.CustomAlertDialogTheme);
        dialog.setContentView(R.layout.custom_confirmation_dialog);
        // Touches outside the dialog do not close it, so the user has to use a button.
        dialog.setCanceledOnTouchOutside(false);

        Button ok = (Button) dialog.findViewById(R.id.okBtnID);
        Button cancel = (Button) dialog.findViewById(R.id.cancelBtnID);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteShowing = false;
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Deletes the origin in the background and reloads the list*/
                class originDeletionTask extends AsyncTask<Integer, Integer, LinkedHashMap<Integer, Origin>> {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    protected LinkedHashMap<Integer, Origin> doInBackground(Integer... params) {
                        try {

                            //delete the origin
                            Origin.deleteOrigin(originIDToDelete);

                            //reset and reload the origin lists from the database
                            OriginList tempList = GraphData.getInstance().availableOrigins;
                            // The old map is emptied and GraphData's reference is nulled, so
                            // loadOriginList rebuilds availableOrigins from the database. If that
                            // leaves it null, the next line throws and the task returns null.
                            tempList.setOriginList(new LinkedHashMap<Integer, Origin>());
                            GraphData.getInstance().availableOrigins = null;
                            GraphData.getInstance().loadOriginList();
                            Log.d(TAG, "Reloading profiles from origin DB table: ");
                            // The reload is stored in the field and returned. onPostExecute reads
                            // its result parameter, which is null after a failed reload.
                            tempOriginList = GraphData.getInstance().availableOrigins.originList;


                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                        return tempOriginList;
                    }


                    @Override
                    public void onPostExecute(LinkedHashMap<Integer, Origin> result) {

                        // Show the result obtained from doInBackground
                        try {
                            // A null result throws here and the exception is caught. The dialog
                            // then stays open and deleteShowing stays true.
                            Log.d(TAG, "PROFILE SIZE: " + result.size());
                            adapter = new OriginListAdapter(context, R.layout.origins_list_item, result );
                            originListView.setAdapter(adapter);
                            // The list view is set to its new adapter before being asked to
                            // redraw.
                            originListView.invalidate();

                            dialog.dismiss();
                            deleteShowing = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                 }

                new originDeletionTask().execute();
            }
        });

        // Static guard shared by all instances. While a confirmation is open, a new broadcast
        // still builds a dialog but does not show it. Cancel resets the guard, and so do a
        // completed onPostExecute and onDestroyView.
        if(!deleteShowing){
            dialog.show();
            deleteShowing = true;
        }
    }

}
