package com.syletro.genioroasters.link;

import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syletro.genioroasters.R;
import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.sim.SimulatedRoaster;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the roaster link runs: the message bar, a finger on a button, the main looper. */
final class LinkRun {
    private LinkRun() {}

    static String bar(GraphActivity activity) {
        return ((TextView) activity.findViewById(R.id.messageBarText)).getText().toString();
    }

    /** Idles the main looper until the message bar reads the text, or the time is up. */
    static boolean awaitBar(GraphActivity activity, String text, long timeoutMs) {
        return await(() -> text.equals(bar(activity)), timeoutMs);
    }

    /** Idles the main looper until the condition holds, or the time is up. */
    static boolean await(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle(20);
        }
        return true;
    }

    /** Idles the main looper until what the app wrote after the first `from` characters starts with the text. */
    static boolean awaitSince(SimulatedRoaster roaster, int from, String text, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!roaster.received().substring(from).startsWith(text)) {
            if (System.currentTimeMillis() > end) return false;
            idle(20);
        }
        return true;
    }

    /** Idles the main looper for about ms of real time (the link's threads keep running). */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** A finger pressing and lifting, as the dashboard's touch listeners expect. */
    static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The framework dialog fragment of that type the activity shows, or null. */
    static <T extends Fragment> T shown(GraphActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
