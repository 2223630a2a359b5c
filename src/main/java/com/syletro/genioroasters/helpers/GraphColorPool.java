/*
 * Shared pool of colours for graph lines. populateColors resets it to ten fixed colours, callers
 * take colours from it, and putColourBackIntoList returns them. The raw lists accept any object,
 * so callers must store only Integer colour values.
 */
package com.syletro.genioroasters.helpers;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GraphColorPool{
    public static List colors = new ArrayList<Integer>();
    public static LinkedList chosenColours = new LinkedList<Integer>();

    public static void putColourBackIntoList(int colour){
        // Nothing checks for duplicates, so returning the same colour twice adds it twice.
        colors.add(colour);
    }

    public static void populateColors(){
        // Clearing first lets repeated calls reset the pool instead of growing it. The add order
        // below decides which colour comes first.
        colors.clear();
        colors.add(Color.rgb(128, 128, 0));      //olive
        colors.add(Color.rgb(75, 0, 130));       //indigo
        colors.add(Color.rgb(47, 79, 79));       //dark slate gray
        colors.add(Color.rgb(0, 255, 0));        //lime
        colors.add(Color.rgb(0, 100, 0));        //dark green
        colors.add(Color.rgb(255, 69, 0));       //orange red
        colors.add(Color.GRAY);
        colors.add(Color.BLUE);
        colors.add(Color.BLACK);
        colors.add(Color.MAGENTA);
    }

}
