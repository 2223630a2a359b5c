package com.syletro.genioroasters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.syletro.genioroasters.Views.GraphActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does: Robolectric builds the launcher activity through setup, then a
 * picture of the screen is written as PNG and the message bar's text is printed.
 * Run with: mvn -q test -Dtest=AppStart (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ActivityController<GraphActivity> controller = Robolectric.buildActivity(GraphActivity.class).setup();
        GraphActivity activity = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        File png = screenshot(activity.getWindow().getDecorView(), new File("target/app-start.png"));
        TextView bar = activity.findViewById(R.id.messageBarText);
        System.out.println("Screen: " + png.getAbsolutePath());
        System.out.println("Message bar: " + (bar == null ? "(none)" : bar.getText()));
    }

    /** Measures, lays out and draws the view into a bitmap, written as PNG. */
    public static File screenshot(View root, File file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 470, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 320, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
