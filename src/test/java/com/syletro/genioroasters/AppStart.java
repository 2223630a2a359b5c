package com.syletro.genioroasters;

import android.app.DialogFragment;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.Views.MiniDashboardFragment;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does, bonded to the simulated roaster, and runs a short session as a user sees it:
 * connect, the roaster switches to roast mode, data lines arrive, first crack is pressed, the roaster ends the
 * roast and the save dialog opens. Each step writes a PNG of the screen to target/ and prints the message bar
 * and dashboard values. Run with: mvn -q test -Dtest=AppStart (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        SimulatedRoaster roaster = SimulatedRoaster.bond();
        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        roaster.awaitReceived("riri", 10000);
        step(activity, "1 connected", "app-start.png");

        roaster.startRoast();
        roaster.awaitLines(8, 15000);
        step(activity, "2 roasting", "app-roast.png");

        View firstCrack = activity.findViewById(R.id.firstCrackButton);
        long now = SystemClock.uptimeMillis();
        firstCrack.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        firstCrack.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        roaster.awaitLines(4, 10000);
        step(activity, "3 first crack", "app-first-crack.png");

        roaster.endRoast();
        roaster.awaitLines(2, 10000);
        step(activity, "4 roast ended", "app-roast-ended.png");
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                File png = screenshot(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), new File("target/app-save-dialog.png"));
                System.out.println("   Dialog open: " + fragment.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
            }
        }
        roaster.close();
    }

    /** Writes a picture of the screen and prints what the message bar and the dashboard show. */
    private static void step(GraphActivity activity, String name, String png) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        File file = screenshot(activity.getWindow().getDecorView(), new File("target/" + png));
        System.out.println(name + ": message bar \"" + ((TextView) activity.findViewById(R.id.messageBarText)).getText() + "\"");
        System.out.println("   BT " + MiniDashboardFragment.lblBeanTemp.getText() + " ET " + MiniDashboardFragment.lblEnvironmentTemp.getText()
                + " BT RoR " + MiniDashboardFragment.lblBeanRateOfRise.getText() + " time " + MiniDashboardFragment.lblRoastTime.getText()
                + " turning point " + MiniDashboardFragment.lblTurnPointTime.getText() + " first crack " + MiniDashboardFragment.lblFirstCrackTime.getText()
                + " " + MiniDashboardFragment.lblFirstCrackTemp.getText() + " gas " + MiniDashboardFragment.lblFullGas.getText()
                + " fan " + MiniDashboardFragment.lblFanSpeed.getText() + " drum " + MiniDashboardFragment.lblDrumSpeed.getText());
        System.out.println("   Screen: " + file.getAbsolutePath());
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
