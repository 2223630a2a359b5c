package com.syletro.genioroasters.sim;

// Stand-in for the roaster device (a device is not rebuilt): a plain simulated roaster that speaks the app's
// Bluetooth link (shared/ROASTER-LINK.md) over Robolectric's Bluetooth shadows, answering from its own state.

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.syletro.genioroasters.adapters.ArduinoBluetoothAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

public class SimulatedRoaster implements AutoCloseable {

    public static final String ADDRESS = "00:11:22:33:AA:BB";
    public static final int STANDBY = 1, PRIME = 2, ROAST = 3, PROFILE = 4;

    private final StringBuilder received = new StringBuilder();
    private final Deque<String> outgoing = new ArrayDeque<>();
    private final Thread worker;
    private volatile boolean running = true;
    private int linesSent;

    // The machine's own state, changed by its buttons and by the app's commands.
    private int mode = STANDBY;
    private int roastSeconds, firstCrackSeconds = -1, turningPointSeconds = -1;
    private double beanTemp = 25, envTemp = 25, turningPointTemp, firstCrackTemp, lastBeanTemp = 25, lastEnvTemp = 25;
    private int primeTemp = 180, gas = 0, fan = 20, drum = 49, rorInterval = 30, tempUnit = 0;

    private SimulatedRoaster() {
        worker = new Thread(this::serve, "simulated-roaster");
        worker.setDaemon(true);
        worker.start();
    }

    /** Enables Bluetooth, bonds this roaster as the only device, grants the permission, and serves the app. */
    public static SimulatedRoaster bond() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return new SimulatedRoaster();
    }

    // ---- the machine's buttons -------------------------------------------------------------------------

    public void startRoast() { setMode(ROAST); }

    public void startProfile() { setMode(PROFILE); }

    public void endRoast() { setMode(STANDBY); }

    public synchronized void setMode(int newMode) {
        if ((newMode == ROAST || newMode == PROFILE) && mode != ROAST && mode != PROFILE) {
            roastSeconds = 0;
            firstCrackSeconds = turningPointSeconds = -1;
            beanTemp = envTemp = lastBeanTemp = lastEnvTemp = primeTemp;
        }
        mode = newMode;
        outgoing.add("md" + newMode);
    }

    public synchronized void emergency(boolean on) { outgoing.add(on ? "es111" : "es000"); }

    public synchronized void message(String text) { outgoing.add("ms" + text); }

    // ---- what a run reads back --------------------------------------------------------------------------

    public synchronized String received() { return received.toString(); }

    public synchronized int mode() { return mode; }

    public synchronized int roastSeconds() { return roastSeconds; }

    /** Idles the main looper until the app has written the fragment, or the time is up. */
    public boolean awaitReceived(String fragment, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!received().contains(fragment)) {
            if (System.currentTimeMillis() > end) return false;
            idle();
        }
        return true;
    }

    /** Idles the main looper until n more lines have been sent to the app, or the time is up. */
    public boolean awaitLines(int n, long timeoutMs) {
        int target;
        synchronized (this) { target = linesSent + n; }
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            synchronized (this) { if (linesSent >= target && outgoing.isEmpty()) break; }
            if (System.currentTimeMillis() > end) return false;
            idle();
        }
        idle();
        return true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void close() {
        running = false;
        worker.interrupt();
    }

    // ---- the link ---------------------------------------------------------------------------------------

    /** One long-lived thread drains what the app writes and feeds the app's input, as the pipes require. */
    private void serve() {
        BluetoothSocket socket = null;
        InputStream fromApp = null;
        OutputStream toApp = null;
        StringBuilder pending = new StringBuilder();
        BluetoothSocket linked = null;
        while (running) {
            try {
                BluetoothSocket current = ReflectionHelpers.getField(ArduinoBluetoothAdapter.getInstance(), "bluetoothSocket");
                if (current != socket && current != null) {
                    socket = current;
                    ShadowBluetoothSocket shadow = shadowOf(socket);
                    fromApp = shadow.getOutputStreamSink();
                    toApp = shadow.getInputStreamFeeder();
                }
                if (fromApp != null && socket == linked && !socket.isConnected()) {
                    // The app closed its socket: the link drops and the app's pending read ends, as on a real link.
                    toApp.close();
                    fromApp = null;
                    linked = null;
                }
                if (fromApp != null) {
                    if (socket.isConnected()) linked = socket;
                    int available = fromApp.available();
                    if (available > 0) {
                        byte[] buffer = new byte[available];
                        int read = fromApp.read(buffer);
                        String text = new String(buffer, 0, read);
                        synchronized (this) { received.append(text); }
                        pending.append(text);
                        handle(pending, false);
                    } else if (pending.length() > 0) {
                        handle(pending, true); // nothing followed: the last command is whole
                    }
                    String line;
                    while ((line = poll()) != null) {
                        toApp.write((line + "\n").getBytes());
                        toApp.flush();
                        synchronized (this) { linesSent++; }
                    }
                }
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // A reconnect swaps the socket; the next pass picks up the new streams.
                socket = null;
                fromApp = null;
            }
        }
    }

    private synchronized String poll() { return outgoing.poll(); }

    /** Commands run together: two lower-case letters, then their argument up to the next command. */
    private void handle(StringBuilder pending, boolean whole) {
        int i = 0;
        while (i + 2 <= pending.length()) {
            int end = i + 2;
            while (end < pending.length() && !Character.isLowerCase(pending.charAt(end))) end++;
            if (!whole && end == pending.length() && pending.charAt(end - 1) != '>' && !complete(pending.substring(i, i + 2))) break;
            command(pending.substring(i, i + 2), pending.substring(i + 2, end).replace(">", ""));
            i = end;
        }
        pending.delete(0, i);
    }

    /** A command without an argument is whole at once; one with an argument waits for what follows it. */
    private static boolean complete(String command) {
        return command.equals("ri") || command.charAt(0) == 'x' || command.equals("de");
    }

    private synchronized void command(String command, String argument) {
        int value = parse(argument);
        switch (command) {
            case "ri": outgoing.add(dataLine()); tick(); break;
            case "rv": if (isRoasting() && firstCrackSeconds < 0) { firstCrackSeconds = roastSeconds; firstCrackTemp = beanTemp; } break;
            case "xs": setMode(STANDBY); break;
            case "xp": setMode(PRIME); break;
            case "xr": setMode(ROAST); break;
            case "xt": setMode(PROFILE); break;
            case "cs": primeTemp = value; break;
            case "ru": rorInterval = value; break;
            case "rt": tempUnit = value; break;
            case "sa": gas = value; break;
            case "sb": fan = value; break;
            case "sc": drum = value; break;
            default: break; // drum/fan ranges, units, dial and custom commands are only recorded in received()
        }
    }

    private static int parse(String argument) {
        try {
            return Integer.parseInt(argument.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean isRoasting() { return mode == ROAST || mode == PROFILE; }

    /** One second of machine time passes per request: the beans dip to a turning point, then heat with the gas. */
    private void tick() {
        lastBeanTemp = beanTemp;
        lastEnvTemp = envTemp;
        if (isRoasting()) {
            roastSeconds++;
            double heat = 0.2 + gas / 100.0;
            beanTemp += roastSeconds < 45 ? -(beanTemp - 80) / 20 : heat;
            envTemp += (primeTemp + 40 - envTemp) / 30;
            if (turningPointSeconds < 0 && beanTemp > lastBeanTemp) {
                turningPointSeconds = roastSeconds;
                turningPointTemp = lastBeanTemp;
            }
        } else {
            double target = mode == PRIME ? primeTemp : 25;
            beanTemp += (target - beanTemp) / 10;
            envTemp += (target - envTemp) / 10;
        }
    }

    private String dataLine() {
        int developSeconds = firstCrackSeconds < 0 ? 0 : roastSeconds - firstCrackSeconds;
        int developPercent = roastSeconds == 0 ? 0 : developSeconds * 1000 / roastSeconds;
        return "rd<|ga" + tenths(beanTemp) + "|gb" + tenths(envTemp)
                + "|ra" + tenths((beanTemp - lastBeanTemp) * 60) + "|rb" + tenths((envTemp - lastEnvTemp) * 60)
                + "|rm" + roastSeconds + "|rn" + developSeconds + "|ro" + developPercent
                + "|rp" + Math.max(turningPointSeconds, 0) + "|rq" + (turningPointSeconds < 0 ? 0 : tenths(turningPointTemp))
                + "|rr" + (firstCrackSeconds < 0 ? "" : String.valueOf(firstCrackSeconds))
                + "|rs" + (firstCrackSeconds < 0 ? "" : String.valueOf(tenths(firstCrackTemp)))
                + "|sa" + gas + "|sb" + fan + "|sc" + drum + "|>";
    }

    private static int tenths(double value) { return (int) Math.round(value * 10); }
}
