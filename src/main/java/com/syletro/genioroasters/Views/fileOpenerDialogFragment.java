/*
 * Shows a dialog listing file names from CustomFileChooser and reports the user's pick to the rest
 * of the app. onCreateView refreshes the list through showFileContent, builds an adapter over
 * CustomFileChooser.fileNames and installs the click handler. onResume then sizes and places the
 * window from the display size and ScreenConfig. A click stores the position in CustomFileChooser,
 * sends a broadcast with no extras limited to the app's package, and closes the dialog. The choice
 * itself is held only by CustomFileChooser.
 */
package com.syletro.genioroasters.Views;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.enums.ScreenConfig;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.CustomFileChooser;
import com.syletro.genioroasters.helpers.Log;

public  class  fileOpenerDialogFragment extends DialogFragment {

        ListView  profilesSelectorList;
        ArrayAdapter adapter;
        private static final String TAG = "fileOpenerDialogFragment";
        View view;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            view = inflater.inflate(R.layout.custom_file_chooser, container, false);
            profilesSelectorList = (ListView) view.findViewById(R.id.profileSelectorListView);
            // The list must be refreshed before the adapter is built, since the adapter is created
            // over CustomFileChooser.fileNames as it stands at this point.
            showFileContent();
            adapter = new ArrayAdapter(getActivity().getApplicationContext(),
                    R.layout.spinner_item, CustomFileChooser.fileNames);
            profilesSelectorList.setAdapter(adapter);

            onFileItemSelected();

            return view;
        }

        @Override
        public void onResume()
        {
            // Size and position the dialog window for the current screen
            try {
                Window window = getDialog().getWindow();
                Point size = new Point();
                // Store dimensions of the screen in `size`
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                WindowManager.LayoutParams params = window.getAttributes();
                // With gravity LEFT, params.x is an offset from the left edge; each branch below
                // overrides this default.
                params.gravity = Gravity.LEFT;
                params.x = 30; /* from the Left */

                // Each branch matches one exact ScreenConfig combination, and some heights are
                // taken from size.x, the display width. On a 1920-pixel-wide display, this branch
                // gives a window of 1344 by 960 pixels, 120 pixels from the left. Any combination
                // not listed falls to the final branch.
                if (ScreenConfig.screenHeight == 1032 && ScreenConfig.screenDpi == 160) {
                    window.setLayout((int) (size.x * 0.7), (int) (size.x * 0.5));
                    params.x = 120; /* from the Left */
                }
                else if (ScreenConfig.screenHeight == 600 && ScreenConfig.screenDpi == 160) {
                    window.setLayout((int) (size.x * 0.75), (int) (size.y * 0.88));
                    params.x = 20;
                }
                else if (ScreenConfig.screenHeight == 1200 && ScreenConfig.screenDpi == 320) {
                    window.setLayout((int) (size.x * 0.75), (int) (size.y * 0.87));
                    params.x = 20;
                }
                else if (ScreenConfig.screenHeight == 720 && ScreenConfig.screenDpi == 160) {
                    window.setLayout((int) (size.x * 0.75), (int) (size.y * 0.8));
                    params.x = 20;
                } else if (ScreenConfig.screenHeight == 672 && ScreenConfig.screenDpi == 160) {
                    window.setLayout((int) (size.x * 0.7), (int) (size.x * 0.45));
                    params.x = 60;
                } else if (ScreenConfig.screenHeight == 1080 && ScreenConfig.screenWidth == 1920 && ScreenConfig.screenDpi == 320) {
                    window.setLayout((int) (size.x * 0.8), (int) (size.x * 0.561));
                    params.x = 60;
                }
                else {
                    window.setLayout((int) (size.x * 0.7), (int) (size.y * 0.8));
                    params.x = 30;
                }

                window.setAttributes(params);
                // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                super.onResume();
            }
            catch(Exception e)
            {
                // Any exception while sizing is only logged, with its message.
                Log.e(TAG , "Problem setting dialog view: " + e.getMessage());
            }
        }

        private void onFileItemSelected()
        {
            profilesSelectorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the shown rows, which come from the fileNames the adapter
                    // was built over.
                    CustomFileChooser.setSelectedFileItem(position);

                    // Send broadcast to the application.
                    Intent newIntent = new Intent("com.syletro.genioroasters.GenioInController.FILE_SELECTED_FROM_CUSTOM_CHOOSER_ACTION");
                    // Clearing the component and setting the package keeps the broadcast implicit
                    // but limits delivery to receivers inside this package.
                    newIntent.setComponent(null);
                    newIntent.setPackage("com.syletro.genioroasters");  // Limit delivery to this app's package
                    ContextSingleton.getContext().sendBroadcast(newIntent);
                    dismiss();
                }
            });
        }

        public void showFileContent()
        {
            // A null selection and a selected plain file both fall back to readFileList; only a
            // selected directory is listed, through RecursivelyReadFileList.
            if(CustomFileChooser.selectedFile != null )
            {
                if(CustomFileChooser.isSelectedFileDirectory())
                    CustomFileChooser.RecursivelyReadFileList(CustomFileChooser.selectedFile);
                else
                    CustomFileChooser.readFileList();
            }
            else
            {
                CustomFileChooser.readFileList();
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }
}
