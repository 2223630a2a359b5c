package com.syletro.genioroasters.Views;

import android.net.Uri;

/**
 * In-app purchases are switched off (FeaturesToggle.IN_APP_PURCHASES_TOGGLE); only the listener
 * interface that MaintenanceActivity implements is here.
 */
public class InAppPurchaseFragment {

    /*************************************
     * fragment listener interface
     ************************************/

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
