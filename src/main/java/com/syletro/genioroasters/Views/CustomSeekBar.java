/*
 * Seek bar that draws a text label on top of itself after its normal drawing, using a default
 * Paint with the baseline 25 px below the top-left corner.
 */
package com.syletro.genioroasters.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {
    String seekBarText;
    private final Paint textPaint = new Paint();

    public CustomSeekBar(Context context) {
        super(context);
    }


    public void updateSeekBarText(String text) {

        // There is no invalidate here, so the text appears on the next redraw.
        this.seekBarText = text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = seekBarText;
        float x = 0;
        float y = 25;
        // nothing to draw until a text has been set
        if (text != null) {
            canvas.drawText(text, x, y, textPaint);
        }
    }
}
