/*
 * Static helpers that each wrap one platform call: they build notification messaging styles and
 * messages, build fingerprint crypto objects from a signature, cipher or MAC, test for a
 * ThemedSpinnerAdapter, or cast to MediaBrowser.ItemCallback. They share no state, and overloads
 * of m differ only by parameter types.
 */
package android.support.v4.view;

import android.app.Notification;
import android.hardware.fingerprint.FingerprintManager;
import android.media.browse.MediaBrowser;
import android.widget.ThemedSpinnerAdapter;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final /* synthetic */ class ViewCompatApi24$$ExternalSyntheticApiModelOutline0 {
    /**
     * Arguments go to the Message constructor in the same order: text, timestamp, sender.
     */
    public static /* synthetic */ Notification.MessagingStyle.Message m(CharSequence charSequence, long j, CharSequence charSequence2) {
        return new Notification.MessagingStyle.Message(charSequence, j, charSequence2);
    }

    public static /* synthetic */ Notification.MessagingStyle m(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    public static /* synthetic */ FingerprintManager.CryptoObject m(Signature signature) {
        return new FingerprintManager.CryptoObject(signature);
    }

    public static /* synthetic */ FingerprintManager.CryptoObject m(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }

    public static /* synthetic */ FingerprintManager.CryptoObject m(Mac mac) {
        return new FingerprintManager.CryptoObject(mac);
    }

    /**
     * A null argument yields false, since instanceof is false for null.
     */
    public static /* synthetic */ boolean m_2(Object obj) {
        return obj instanceof ThemedSpinnerAdapter;
    }

    /**
     * Has an empty body, as does m$1.
     */
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * Any non-null object of another type throws ClassCastException; null returns null.
     */
    public static /* synthetic */ MediaBrowser.ItemCallback m(Object obj) {
        return (MediaBrowser.ItemCallback) obj;
    }
}
