/*
 * Sends numbered commands as Messages through the holder's messenger, unless the holder is shut
 * down. A throttled callback re-sends status 920 as a command, and a delayed task copies the
 * system volume into AudioParams. The constructor sets only target and handler, so context,
 * jniProxy and networkMonitor must be assigned before the volume task or release runs. release
 * stops network listening before it stops the native engine.
 */
package media.control;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;

import app.log3.LogWrapper;
import com.lorlator.mobile.audio.cap.AudioParams;
import com.lorlator.mobile.mediasdk.YYMediaJniProxy;
import com.lorlator.mobile.mediasdk.YYMediaService;
import com.lorlator.mobile.video.network.NetworkChangeReceiver;
import app.audio.NetworkStateHandler;
import media.callback.CodecCallback;
import media.info.NetworkLogInfo;
import media.util.looper.LooperProvider;
import app.core3.NetworkListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class MediaMessageHandler {

    public Context context;

    public YYMediaService mediaService = null;

    public NetworkLogInfo mediaClient = null;

    public PeerStatusThread connectionWatcher;

    public YYMediaJniProxy jniProxy = null;

    public NetworkStateHandler networkMonitor = null;

    public CallbackHolder target;

    public Handler handler;

    public MediaMessageHandler(CallbackHolder target) {
        this.target = target;
        // Volume tasks posted on this handler run on the looper from LooperProvider, not on the
        // thread that posts them.
        this.handler = new Handler(LooperProvider.getLooper());
    }

    public CodecCallback msAddrRefresher = new CodecCallback() {

        public long lastTriggerMs = 0L;

        // Synchronized, so concurrent callers share one lastTriggerMs. A command goes out only if
        // more than 3000 ms of uptime have passed since the last one sent. Example: after a send
        // at 10000, a call at 11500 is only logged and a call at 13100 sends again.
        @Override
        public synchronized void reGetMsAddr() {
            long curTime = SystemClock.uptimeMillis();
            if (curTime - lastTriggerMs > 3000) {

                LogWrapper.debug("yy-media", "[yymedia-service]send MEDIA_REGET_MS_LIST message!");
                sendCommand(1, 920);
                lastTriggerMs = curTime;
            } else {
                LogWrapper.warn("yy-media", "[yymedia-service]ReGetMSAddr() already triggered before:" + (curTime - lastTriggerMs));
            }
        }

    };

    public Runnable volumeUpdater = new Runnable() {

        @Override
        public void run() {
            Context context = MediaMessageHandler.this.context;
            if (context != null) {
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                // The current level and the maximum of stream 0 are passed together, so
                // AudioParams gets both the value and its scale. Nothing happens while context is
                // null.
                int streamVolume = audioManager.getStreamVolume(0);
                AudioParams params = AudioParams.inst();
                if (params != null) {
                    params.changeSystemVol(streamVolume, audioManager.getStreamMaxVolume(0));
                }
            }
        }

    };

    /**
     * Becomes true when the first volume task is posted, so later 901 statuses skip posting.
     */
    public boolean volumeTaskScheduled = false;

    /**
     * Unboxes the values in list order; a null element throws NullPointerException.
     */
    public final short[] toShortArray(List<Short> ips) {
        final short a[] = new short[ips.size()];
        int index = 0;
        for (short ip : ips) {
            a[index] = ip;
            ++index;
        }
        return a;
    }

    public boolean sendCommand(int what, Object... obj) {
        if (target.shutdown) {
            LogWrapper.error("MediaMessageHandler", "already shutdown");
            return false;
        }

        // The varargs array itself becomes message.obj, so sendCommand(1, 920) delivers what 1
        // with an Object array that holds 920.
        Message message = Message.obtain(null, what, obj);
        try {
            target.messenger.send(message);
        } catch (RemoteException e) {
            LogWrapper.errorWithThrowable("MediaMessageHandler", "send event failed, cmd=" + what, e);
        }
        // True means only that the holder was not shut down; a RemoteException is logged and true
        // is still returned.
        return true;
    }

    public void release() {
        NetworkStateHandler networkMonitor = this.networkMonitor;
        if (networkMonitor != null) {
            // 清空网络状态监听并注销广播接收器
            NetworkChangeReceiver receiver = networkMonitor.receiver;
            synchronized (receiver.listeners) {
                List<WeakReference<NetworkListener>> listeners = receiver.listeners;
                if (listeners != null) {
                    for (WeakReference<NetworkListener> reference : listeners) {
                        reference.clear();
                    }
                    receiver.listeners.clear();
                }
            }
            // The registered flag keeps unregisterReceiver from running on a receiver that is not
            // registered, which Android rejects with an exception.
            if (networkMonitor.registered) {
                networkMonitor.context.unregisterReceiver(networkMonitor.receiver);
                networkMonitor.registered = false;
            }
        }

        // Runs even when there is no network monitor, so jniProxy must be set by now.
        jniProxy.yymedia_stop();
    }

    /** Set when the connection to the media servers was cut off; cleared before connecting again. */
    public boolean interrupted;
}
