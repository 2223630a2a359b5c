package com.syletro.genioroasters.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.Origin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists Origin objects.
 */
public class OriginListAdapter extends ArrayAdapter<Origin> {

    private static String TAG = "OriginListAdapter";
    private int resource;
    private Context context;
    private static OriginHolder holder;

    /**
     * Per instance: each adapter reads only the list it was constructed with.
     */
    private List<Origin> originsList;

    public OriginListAdapter(Context context, int textViewResourceId, HashMap<Integer, Origin> originMap) {
        // Row order follows the HashMap's iteration order, not OriginID. Both lists are built from
        // the same unchanged map, so positions line up.
        super(context, textViewResourceId, new ArrayList<Origin>(originMap.values()));
        try {
            // initialize the properties of this object
            this.context = context;
            this.resource = textViewResourceId;
            this.originsList = new ArrayList<Origin>(originMap.values());
        } catch (Exception ex) {
            Log.e(TAG, "Problem instantiating adapter");
            ex.printStackTrace();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row and its holder from the tag, so findViewById runs only when a row
        // is first inflated.
        View row = convertView;

        Log.d(TAG, "Get view method");

        try {
            // Check to see if the convertView is null
            if (row == null) {
                // get the layoutInflator using the context assigned earlier
                LayoutInflater inflater = ((Activity)context).getLayoutInflater();
                // Create the row based off the content of the list view layout
                row = inflater.inflate(resource, parent, false);

                // create a new placeholder for the objects in the row
                holder = new OriginHolder();

                // get the id and assign it to the placeholder
                holder.originId = (TextView) row.findViewById(R.id.originId);

                // get the name and assign it to the placeholder
                holder.originName = (TextView) row.findViewById(R.id.originName);

                // get the note and assign it to the placeholder
                holder.originNote = (TextView) row.findViewById(R.id.originNote);

                // get the date and assign it to the placeholder
                holder.dateTimeAdded = (TextView) row.findViewById(R.id.dateTimeAdded);

                // update the row
                row.setTag(holder);
            } else {
                // Narrow down the layout object
                holder = (OriginHolder) row.getTag();
            }

            // Guards the get below. With an empty list the row's views are left as inflated.
            if (!originsList.isEmpty()) {
                // Get the origin object from the array at the given position
                Origin currentOrigin = originsList.get(position);

                // update the id
                holder.originId.setText(String.valueOf(currentOrigin.getOriginID()));

                // update the name
                holder.originName.setText(currentOrigin.getOriginName());

                // update the note
                holder.originNote.setText("Note: " + currentOrigin.getOriginNote());

                // update the date
                // A missing date clears the view, so a recycled row drops the previous origin's date.
                holder.dateTimeAdded.setText(currentOrigin.getOriginHarvestDate());
            }
        } catch (Exception ex) {
            Log.e(TAG, "Problem getting the ListView layout");
            ex.printStackTrace();
        }

        // return the list view
        return row;

    }

    /**
     * Holds the views of a row so they are not looked up again.
     * Allows us to increase scrolling performance.
     */
    static class OriginHolder {
        // Define the views for convenience
        TextView originId;
        TextView originName;
        TextView originNote;
        TextView dateTimeAdded;

    }

}
