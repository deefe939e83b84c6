/*
 * Removes the controller's Wi-Fi receiver and stops its signal-strength listening, unless the
 * controller is running. It mirrors RegisterListenersTask, using the same stateLock and enabled
 * flag, so the teardown only happens after a registration.
 */
package app.player.stat;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.guard.device.TelephonyGuard;
import app.core.AppState;

import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStuckCtxStatController;

public class UnregisterListenersTask implements Runnable {
    public final SDKVideoPlayerStuckCtxStatController controller;

    public UnregisterListenersTask(SDKVideoPlayerStuckCtxStatController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        SDKVideoPlayerStuckCtxStatController controller = this.controller;
        // This running check is made before taking stateLock. A running controller keeps its
        // listeners.
        if (controller.running) {
            return;
        }
        synchronized (controller.stateLock) {
            // Only unregisters when enabled is true. unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            if (controller.enabled) {
                AppState.getContext().unregisterReceiver(controller.wifiReceiver);
                Context context = AppState.getContext();
                try {
                    TelephonyGuard.listenPhoneState((TelephonyManager)
                            context.getSystemService("phone"), controller.signalListener,
                            PhoneStateListener.LISTEN_NONE);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                controller.enabled = false;
            }
        }
    }
}
