package com.syletro.genioroasters.Views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.enums.GraphConfig;

/**
 * {@link Fragment} subclass.
 * Use the {@link LegendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LegendFragment extends Fragment {
    /**
     * Keys for the arguments set in newInstance; nothing in this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // views are bound by LegendFragment$$ViewBinder
    View gasColourView;

    View fanColourView;

    View drumColourView;

    View gasReferenceColourView;

    View fanReferenceColourView;

    View drumReferenceColourView;

    View etColourView;

    View btColourView;

    View etRorColourView;

    View btRorColourView;

    View etReferenceColourView;

    View btReferenceColourView;

    View btRorReferenceColourView;






    private OnFragmentInteractionListener mListener;

    public LegendFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LegendFragment.
     */
    public static LegendFragment newInstance(String param1, String param2) {
        LegendFragment fragment = new LegendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = null;

        try{

            // Binding has to happen before setGraphLegendColours, because the colour views stay
            // null until ButterKnife.bind fills them from this layout.
            rootView = inflater.inflate(R.layout.fragment_legend_responsive, container, false);
            ButterKnife.bind(this, rootView);

            setGraphLegendColours();

            // A tap anywhere on the legend broadcasts the dismiss action. setPackage limits
            // delivery to receivers inside this app, and clearing the component keeps the intent
            // implicit.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent("com.syletro.Genioroasters.GenioInController.legend_dismiss_action");
                    intent.setComponent(null);
                    intent.setPackage("com.syletro.genioroasters");

                    getActivity().sendBroadcast(intent);
                }
            });


        }

        catch(Exception e){

            e.printStackTrace();
        }



        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; otherwise attaching throws and
        // the fragment cannot be shown.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * These colours must match the graph's series. Each reference series uses its live series
     * colour at alpha 51 of 255, which is 20% opacity. ET is blue and BT red, while gas is red,
     * fan blue and drum orange.
     */
    private void setGraphLegendColours(){

        try{

            gasColourView.setBackgroundColor(GraphConfig.redColor);
            fanColourView.setBackgroundColor(GraphConfig.blueColor);
            drumColourView.setBackgroundColor(GraphConfig.orangeColor);
            gasReferenceColourView.setBackgroundColor(ColorUtils.setAlphaComponent(GraphConfig.redColor, 51));
            fanReferenceColourView.setBackgroundColor(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 51));
            drumReferenceColourView.setBackgroundColor(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 51));
            etColourView.setBackgroundColor(GraphConfig.blueColor);
            btColourView.setBackgroundColor(GraphConfig.redColor);
            btRorColourView.setBackgroundColor(GraphConfig.orangeColor);
            etRorColourView.setBackgroundColor(GraphConfig.lightBlueColor);
            btReferenceColourView.setBackgroundColor(ColorUtils.setAlphaComponent(GraphConfig.redColor, 51));
            etReferenceColourView.setBackgroundColor(ColorUtils.setAlphaComponent(GraphConfig.blueColor, 51));
            btRorReferenceColourView.setBackgroundColor(ColorUtils.setAlphaComponent(GraphConfig.orangeColor, 51));



        }

        catch(Exception e){

            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the host activity once detached.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
