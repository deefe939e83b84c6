/*
 * Turns connectivity callbacks into a debounced call to callback.reGetMsAddr on the LooperProvider
 * looper. The first event after construction is dropped. Each later event cancels any pending
 * call, and a connected event schedules a new one 3 seconds out.
 */
package app.audio;

import android.content.Context;
import android.os.Handler;

import com.lorlator.mobile.video.network.NetworkChangeReceiver;

import media.callback.CodecCallback;
import app.core3.NetworkListener;
import media.util.looper.LooperProvider;

public class NetworkStateHandler implements NetworkListener {
    public Context context;
    public CodecCallback callback;
    public NetworkChangeReceiver receiver;
    public boolean registered;
    public boolean started;
    public Handler handler;
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a callback set, the delayed run does nothing.
            if (callback != null) {
                callback.reGetMsAddr();
            }
        }
    };

    public boolean firstEvent = true;
    public boolean wasConnected = false;

    public NetworkStateHandler(Context context) {
        this.context = context;
        receiver = new NetworkChangeReceiver();
        handler = new Handler(LooperProvider.getLooper());
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        if (firstEvent) {
            firstEvent = false;
            return;
        }
        // A disconnect cancels the pending call and schedules nothing, so only a connection that
        // follows the last event triggers reGetMsAddr.
        handler.removeCallbacks(notifyRunnable);
        if (isConnected) {
            handler.postDelayed(notifyRunnable, 3000);
        }
    }
}
