/*
 * Starts GraphActivity through Robolectric's full create-start-resume setup, with no roaster
 * bonded, and checks that the main screen's views are in place: the toolbar, a support action bar,
 * a visible message bar, the first crack button and the graph container.
 */
package com.syletro.genioroasters;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.syletro.genioroasters.Views.GraphActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The launcher opens the graph screen with its toolbar, message bar, dashboard and charts. */
@RunWith(RobolectricTestRunner.class)
public class GraphActivityStartTest {

    @Test
    public void graphScreenStarts() {
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        assertNotNull(activity.<Toolbar>findViewById(R.id.toolbar));
        assertNotNull(activity.getSupportActionBar());
        TextView bar = activity.findViewById(R.id.messageBarText);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.messageBar_fragment).getVisibility());
        // If no view had that id, bar would be null and this line would throw, so it also proves
        // the message bar's text view exists.
        assertNotNull(bar.getText());
        assertNotNull(activity.findViewById(R.id.firstCrackButton));
        assertNotNull(activity.findViewById(R.id.graphContainerLinear));
    }
}
