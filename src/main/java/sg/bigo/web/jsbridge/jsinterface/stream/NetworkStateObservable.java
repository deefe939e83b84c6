/*
 * Listener hub that, while active, watches connectivity broadcasts and sends its listeners a JSON
 * event with a networkStatus boolean each time connectivity differs from the state it last saw.
 * onActive registers the receiver and sets the baseline, and release unregisters it, so release
 * expects a prior onActive, since Android throws when unregistering a receiver that was never
 * registered. The static networkConnected holds the latest value written by any instance.
 */
package sg.bigo.web.jsbridge.jsinterface.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.core.AppState;
import app.core.LoginChecker;
import app.push.util.PushHelper;
import app.jsbridge.ListenerHub;

import org.json.JSONObject;

public class NetworkStateObservable extends ListenerHub {
    public static boolean networkConnected;
    /**
     * Last state seen by this instance; each hub compares against its own baseline.
     */
    private boolean lastConnected;
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ListenerHub hub = NetworkStateObservable.this;
                boolean connected = LoginChecker.isNetworkConnected();
                // Only real changes dispatch; repeated broadcasts carrying the same state are
                // ignored.
                if (connected != NetworkStateObservable.this.lastConnected) {
                    NetworkStateObservable.this.lastConnected = connected;
                    NetworkStateObservable.networkConnected = connected;
                    JSONObject event = new JSONObject();
                    PushHelper.putJsonBoolean(event, "networkStatus", connected);
                    hub.dispatchEvent(event);
                }
            }
        }
    };

    @Override
    public void release() {
        Context context = AppState.getContext();
        context.unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onActive() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Context context = AppState.getContext();
        context.registerReceiver(connectivityReceiver, intentFilter);
        // The baseline is read at registration, so a first broadcast with the same state
        // dispatches nothing.
        lastConnected = LoginChecker.isNetworkConnected();
        networkConnected = lastConnected;
    }

    @Override
    public String getName() {
        return "setNetworkStatusHandler";
    }
}
