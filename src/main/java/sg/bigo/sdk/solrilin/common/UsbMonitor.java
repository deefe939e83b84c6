package sg.bigo.sdk.solrilin.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tracks whether a USB cable is connected. SolriLinManager registers {@link #receiver} for
 * "android.hardware.usb.action.USB_STATE" (a sticky broadcast, so the current state arrives at
 * once); NativeBridge reads {@link #connected}.
 */
public final class UsbMonitor {
    public static final String ACTION_USB_STATE = "android.hardware.usb.action.USB_STATE";

    /** Last "connected" extra seen; false until the first broadcast. */
    public static volatile boolean connected;

    /** The registered receiver; null until SolriLinManager creates it. */
    public static BroadcastReceiver receiver;

    private UsbMonitor() {
    }

    public static final class UsbBroadcastReceiver extends BroadcastReceiver {
        /** The argument is unused (kept for the existing call sites). */
        public UsbBroadcastReceiver(Object unused) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_USB_STATE.equals(intent.getAction())) {
                connected = intent.getBooleanExtra("connected", false);
            }
        }
    }
}
