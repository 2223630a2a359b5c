/*
 * Shows roast profiles in a list, one row per profile, in the iteration order of the LinkedHashMap
 * passed in. getView fills each row with the origin name and UID, the note, the start date, the
 * green weight and a favorite star. It also tints the row of the profile selected as the ghost
 * profile in GraphData. Errors are logged instead of thrown.
 */
package com.syletro.genioroasters.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.helpers.ContextSingleton;
import com.syletro.genioroasters.helpers.Log;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.RoastProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProfileListAdapter extends ArrayAdapter<RoastProfile> {

    private static String TAG ="ProfileListAdapter";

    Context context;
    int layoutResourceId;
    /**
     * The adapter's own copy of the profiles, indexed by list position; getView reads this list.
     */
    List<RoastProfile> data = null;



    public ProfileListAdapter(Context context, int layoutResourceId, LinkedHashMap<Integer,RoastProfile> profiles) {
        super(context, layoutResourceId, new ArrayList<RoastProfile>(profiles.values()));
        try {
            this.context = context;
            this.layoutResourceId = layoutResourceId;
            this.data = new ArrayList<>(profiles.values());
            Log.d(TAG,"count:" + profiles.size());
        } catch (Exception ex) {
            Log.e(TAG,"Problem creating profile list adapter: " + ex.getMessage());
        }
    }


    /**
     * A new row is inflated on every call, and convertView is not used. The context must be an
     * Activity for the inflater cast. Any exception is logged and the row is returned as it
     * stands, which is null if inflation failed.
     */
    @Override
    public View getView(int position, View convertView, android.view.ViewGroup parent) {

        View row = null;

        try {

            ProfileHolder profileHolder;

            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);

            if(GraphData.getInstance().selectedGhostRoastProfile != null) {

                // Compares UIDs, so the match holds even when the ghost profile is a different
                // object.
                if (GraphData.getInstance().selectedGhostRoastProfile.getRoastProfileUID() == data.get(position).getRoastProfileUID()) {
                    // 20% opacity: 255 * 0.20 rounds to 51, and this alpha is applied to the
                    // accent color used as the background.
                    int alpha = Math.round(255 * 0.20f);
                    int mainTextColor = ContextCompat.getColor(ContextSingleton.getContext(), R.color.newColorAccent);

                    row.setBackgroundColor(ColorUtils.setAlphaComponent(mainTextColor, alpha));
                }
            }

            profileHolder = new ProfileHolder();

            profileHolder.txtRoastNameTitle = (TextView) row.findViewById(R.id.roastNametxt);
            profileHolder.txtRoastDefinition = (TextView) row.findViewById(R.id.roastDeftxt);
            profileHolder.txtSavedRoastProfileDate = (TextView) row.findViewById(R.id.savedRoastProfileDatetxt);
            profileHolder.ImgIsSFav = (ImageView) row.findViewById(R.id.favProfileImg);
            profileHolder.txtGreenWeight = (TextView) row.findViewById(R.id.savedRoastProfileWeighttxt);

            // The holder is stored as the row tag, but this method looks the views up again on
            // every call.
            row.setTag(profileHolder);


            RoastProfile roastEvent = data.get(position);

                try {

                    // A missing origin may arrive as the literal text "null" as well as a real
                    // null, and both show the "No Origin" title. The UID in brackets tells apart
                    // profiles that share an origin.
                    if (roastEvent.getOriginName() == null || roastEvent.getOriginName().equals("null") )
                        profileHolder.txtRoastNameTitle.setText("No Origin: Profile  ["+roastEvent.getRoastProfileUID()+"]");
                    else
                        profileHolder.txtRoastNameTitle.setText(roastEvent.getOriginName() + "  ["+roastEvent.getRoastProfileUID()+"]");
                }catch (Exception ex){
                    Log.e(TAG,"Problem loading origin text " + ex.toString());
                    ex.printStackTrace();
                    // Falls back to the profile's placeholder name if building the title throws.
                    profileHolder.txtRoastNameTitle.setText(roastEvent.getPlaceHolderName());
                }

            profileHolder.txtRoastDefinition.setText(roastEvent.getRoastNote());
            profileHolder.txtSavedRoastProfileDate.setText(DatabaseAdapter.dateToDisplayDateStringFormat(roastEvent.getStartDateTime()));
            // The weight is shown as stored, followed by " kg", without any formatting.
            profileHolder.txtGreenWeight.setText(roastEvent.getBeanGreenWeight() + " kg");


            if(roastEvent.getIsFavorite())
                profileHolder.ImgIsSFav.setImageResource(R.drawable.small_star_full_gray);
            else
                profileHolder.ImgIsSFav.setImageResource(R.drawable.small_star_empty_gray);

        }
        catch (Exception ex){
            Log.e(TAG,"problem getting view: " + ex.getMessage());
        }

        return row;

    }

    /**
     * View references for one row, found by ID in getView.
     */
    static class ProfileHolder {
        TextView txtRoastNameTitle;
        TextView txtRoastDefinition;
        TextView txtSavedRoastProfileDate;
        ImageView ImgIsSFav;
        TextView txtGreenWeight;
    }

}
