/*
 * Applies regular or bold Arial typefaces from the app assets to text views, controlled by the
 * shared isFontOn switch. Every call loads the typefaces through ContextSingleton's context, so
 * that context must be set before the first call. setFont(View) always applies regular, and
 * setFont(View, int) uses setFontFromENUM to choose bold or regular.
 */
package com.syletro.genioroasters.helpers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontHelper {
    private static final String TAG = "FontHelper";
    /**
     * Only BOLD selects the bold face. THIN and any other value fall through to regular.
     */
    public static final int BOLD = 40;
    public static final int THIN = 60;
    public static boolean isFontOn = true;

    public static void setFont(View viewig){
        // Both assets are loaded before isFontOn is checked and outside the try. A load failure
        // therefore reaches the caller even when fonts are switched off.
        Typeface tf = Typeface.createFromAsset(ContextSingleton.getContext().getAssets(), "fonts/Arial_Bold.ttf");
        Typeface ttf = Typeface.createFromAsset(ContextSingleton.getContext().getAssets(), "fonts/Arial.ttf");

        if(isFontOn){
            try {
                // Button and EditText are TextView subclasses. Any view that is not a TextView is
                // left unchanged.
                if( viewig instanceof TextView ) {
                    ((TextView) viewig).setTypeface(ttf);
                }else if( viewig instanceof Button ) {
                    ((Button) viewig).setTypeface(ttf);
                }else if( viewig instanceof EditText ) {
                    ((EditText) viewig).setTypeface(ttf);
                }
            }catch (Exception e){
                // Errors while applying the typeface are only logged, so the view keeps its
                // previous font.
                Log.e(TAG,e.getMessage());
            }
        }
    }

    public static void setFont(View viewig, int fontType){
        Typeface tf = Typeface.createFromAsset(ContextSingleton.getContext().getAssets(), "fonts/Arial_Bold.ttf");
        Typeface ttf = Typeface.createFromAsset(ContextSingleton.getContext().getAssets(), "fonts/Arial.ttf");

        if(isFontOn){
            try {
                if (viewig instanceof TextView) {
                    ((TextView) viewig).setTypeface(setFontFromENUM(fontType));
                }else if( viewig instanceof Button ) {
                    ((Button) viewig).setTypeface(setFontFromENUM(fontType));
                }else if( viewig instanceof EditText ) {
                    ((EditText) viewig).setTypeface(setFontFromENUM(fontType));
                }
            }catch (Exception e){
                Log.d(TAG,e.getMessage());
            }
        }
    }

    /**
     * Returns null when fonts are off. Both setFont methods call it only while isFontOn is true.
     */
    private static Typeface setFontFromENUM(int fontType){
        Typeface tf = Typeface.createFromAsset(ContextSingleton.getContext().getAssets(), "fonts/Arial_Bold.ttf");
        Typeface ttf = Typeface.createFromAsset(ContextSingleton.getContext().getAssets(), "fonts/Arial.ttf");

        if(isFontOn){
            if(fontType == BOLD){
                return tf;
            }else {
                return ttf;
            }
        }else{
            return null;
        }
    }
}
