/*
 * Watches connectivity broadcasts and dispatches a JSON event with a boolean "networkStatus" to
 * the hub's listeners, but only when availability actually changes. onActive registers the
 * receiver with the application context and then seeds connected from the current state. release
 * unregisters the receiver. The connected field is the only state: it holds the last known
 * availability, and each broadcast is compared against it.
 */
package sg.bigo.mobile.android.nimbus.jsbridge.jsinterface.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.core.LoginChecker;
import app.crash.core.MiscUtils;
import app.jsbridge.ListenerHub;

import org.json.JSONObject;

/**
 * Observable that dispatches the network connectivity state.
 */
public final class NetworkStateObservable extends ListenerHub {

    /**
     * Last known availability. It is seeded in onActive and updated only when a broadcast reports
     * a different value.
     */
    public boolean connected;

    public final BroadcastReceiver connectivityReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The action is compared null-safely, so a null intent or an intent with
                    // another action is ignored.
                    if (Intrinsics.areEqual("android.net.conn.CONNECTIVITY_CHANGE",
                            intent != null ? intent.getAction() : null)) {
                        boolean available = LoginChecker.isNetworkAvailable();
                        // Repeated broadcasts with an unchanged state dispatch nothing. For
                        // example, connected=true followed by two CONNECTIVITY_CHANGE broadcasts
                        // that both see the network available sends no event.
                        if (available != connected) {
                            connected = available;
                            JSONObject jsonObject = new JSONObject();
                            MiscUtils.putBooleanSafely(jsonObject, "networkStatus", available);
                            dispatchEvent(jsonObject);
                        }
                    }
                }
            };

    @Override
    public String getName()  {
        return "setNetworkStatusHandler";
    }

    @Override
    public void onActive()  {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        AppState.getContext().registerReceiver(connectivityReceiver, intentFilter);
        // Seeding here means the first broadcast after activation dispatches only if the state
        // differs from this starting value.
        connected = LoginChecker.isNetworkAvailable();
    }

    @Override
    public void release()  {
        // Call this only after onActive. Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        AppState.getContext().unregisterReceiver(connectivityReceiver);
    }
}
