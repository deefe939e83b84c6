/*
 * Registers the shared controller's Wi-Fi broadcast receiver and its signal-strength phone
 * listener, but only while the controller is not yet enabled. The check and the registration both
 * happen under the controller's stateLock, and enabled is set afterwards. So repeated or
 * concurrent runs register the listeners once, and UnregisterListenersTask can later undo them
 * through the same flag.
 */
package app.player.stat;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.AppUtils;
import app.guard.device.TelephonyGuard;
import app.core.AppState;

import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStuckCtxStatController;

public class RegisterListenersTask implements Runnable {
    public final SDKVideoPlayerStuckCtxStatController controller;

    public RegisterListenersTask(SDKVideoPlayerStuckCtxStatController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        SDKVideoPlayerStuckCtxStatController controller = this.controller;
        // Holding stateLock across the enabled check and the registration stops two runs, or a
        // concurrent unregister, from acting on a half-updated state.
        synchronized (controller.stateLock) {
            if (!controller.enabled) {
                Context context = AppState.getContext();
                IntentFilter intentFilter = new IntentFilter();
                // The filter covers Wi-Fi state changes and RSSI changes, so wifiReceiver sees
                // both on/off switches and signal-level updates.
                AppUtils.addAction(intentFilter, "android.net.wifi.WIFI_STATE_CHANGED");
                AppUtils.addAction(intentFilter, "android.net.wifi.RSSI_CHANGED");
                context.registerReceiver(controller.wifiReceiver, intentFilter);
                Context appContext = AppState.getContext();
                try {
                    // A failure here is printed and swallowed, so the Wi-Fi receiver stays
                    // registered and enabled is still set to true below.
                    TelephonyGuard.listenPhoneState((TelephonyManager)
                            appContext.getSystemService("phone"), controller.signalListener,
                            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                controller.enabled = true;
            }
        }
    }
}
