package com.syletro.genioroasters.settings;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syletro.genioroasters.Views.GraphActivity;
import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;
import com.syletro.genioroasters.adapters.ArduinoConnection;
import com.syletro.genioroasters.adapters.DatabaseAdapter;
import com.syletro.genioroasters.models.AppSettingsData;
import com.syletro.genioroasters.models.GraphData;
import com.syletro.genioroasters.models.OriginList;
import com.syletro.genioroasters.models.SettingsData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;

import static org.robolectric.Shadows.shadowOf;

/** Test support: starts the app, opens a screen from the graph screen's toolbar, drags views as a finger would. */
public final class ScreenRun {

    private ScreenRun() {
    }

    /** The app's static singletons outlive a test inside one class: start each test from a fresh process state. */
    static void freshProcess() {
        ReflectionHelpers.setStaticField(ArduinoBluetoothAdapter.class, "thisInstance", null);
        ReflectionHelpers.setStaticField(ArduinoBluetoothAdapter.class, "connectionTries", 0);
        ArduinoBluetoothAdapter.isConnectionAllowed = true;
        ReflectionHelpers.setStaticField(ArduinoConnection.class, "thisInstance", null);
        ReflectionHelpers.setStaticField(DatabaseAdapter.class, "instance", null);
        ReflectionHelpers.setStaticField(SettingsData.class, "settingsDataInstance", null);
        ReflectionHelpers.setStaticField(GraphData.class, "instance", null);
        ReflectionHelpers.setStaticField(GraphActivity.class, "firstDashboardVisit", 0);
        OriginList.originList = new LinkedHashMap<>();
        AppSettingsData.selectedTempType = 0;
    }

    /** Starts the launcher, picks a toolbar menu item, and builds the screen it starts. */
    static <T extends android.app.Activity> ActivityController<T> openFromGraph(Class<T> screen, int menuItemId) {
        ActivityController<GraphActivity> graph = Robolectric.buildActivity(GraphActivity.class).setup();
        idle();
        return open(graph, screen, menuItemId);
    }

    /** Picks a toolbar menu item on a running screen and builds the screen it starts; the old one goes away. */
    public static <T extends android.app.Activity> ActivityController<T> open(ActivityController<? extends android.app.Activity> from, Class<T> screen, int menuItemId) {
        from.get().onOptionsItemSelected(new RoboMenuItem(menuItemId));
        Intent next = nextStarted();
        from.pause().stop().destroy();
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        idle();
        return controller;
    }

    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pressed at (x0, y0), moved to (x1, y1) and lifted. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
