/*
 * Wraps an LBS link client and sends each LBS operation down one of three channels, chosen from
 * the operation's own queue of channel types: a socket path through the link manager, or one of
 * two HTTP tasks. Most link methods pass straight through to client. Socket-channel work, network
 * changes and the idle disconnect all run as tasks posted to a single request handler, so a
 * network-state check queued before an operation runs before it. A 40-second idle timer restarts
 * on each socket-channel post and each network change, and disconnect cancels it.
 */
package app.lbs;

import android.content.Context;
import android.os.Handler;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import com.yy.sdk.config2.RequestParams;
import app.core3.Marker;
import app.core3.NetworkListener;
import app.core3.ProtoMessage;
import app.log.Log2;
import app.logging.Logger;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;

import net.renvatec.linkd.LinkdClient2;

import sg.bigo.sdk.network.extra.NetworkReceiver;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public abstract class LbsSession
        implements LinkdClient2, LbsLinkObserver, NetworkListener {
    private static final String TAG = "lorlator-net-lbs";
    public final RequestParams config;
    public final Context context;
    public int attemptCount;
    public int maxAttempts;
    public boolean networkAvailable;
    public int networkType;
    /**
     * Operations waiting for the socket link to come up. Code that reads or changes it locks the
     * list itself, and its first entry supplies the key used when reconnecting.
     */
    public final List<LbsOperation> pendingOperations;
    /**
     * Not assigned in this class, yet every forwarding method dereferences it, so it must be set
     * before they are called. Only onNetworkStateChanged checks it for null.
     */
    public LbsLinkManager client;
    // 40 seconds
    private static final int IDLE_DISCONNECT = 40000;
    public final Handler handler;
    /**
     * Restarted rather than stacked: each restart removes the pending copy before posting a new
     * one, so this class keeps at most one copy waiting.
     */
    public Runnable disconnectTask;
    public String sessionId;

    public LbsSession(Context context, RequestParams config, Marker marker) {
        this.disconnectTask = new Runnable() {
            @Override
            public void run() {
                disconnect();
            }
        };
        attemptCount = 0;
        maxAttempts = 3;
        pendingOperations = new ArrayList<>();
        handler = PushHelper.getRequestHandler();
        this.context = context;
        this.config = config;
        // The starting network state is stored so NetworkStateTask can tell a real change from a
        // repeated notification.
        networkAvailable = NetworkUtils2.isNetworkAvailable(context);
        networkType = NetworkUtils2.getNetworkType(context);
        ((NetworkReceiver) marker).addListener(this);
        // Built from a random int, so the text can be negative, such as "-42".
        sessionId = String.valueOf(new Random().nextInt());
    }

    @Override
    public void configure(int appid, int smcVersion) {
        this.client.configure(appid, smcVersion);
    }

    @Override
    public void setMode(int mode) {
        this.client.setMode(mode);
    }

    @Override
    public boolean canSend(ProtoMessage proto) {
        return client.canSend(proto);
    }

    @Override
    public <E extends ProtoMessage> void registerPush(PushCallBack<E> callback) {
        client.registerPush(callback);
    }

    @Override
    public <E extends ProtoMessage> void unregisterPush(PushCallBack<E> callback) {
        client.unregisterPush(callback);
    }

    /**
     * Takes the next channel type from the operation, marks it active and dispatches it. Channel 1
     * restarts the idle timer, queues a network-state check and then a PostOperationTask. Channels
     * 2 and 3 queue an HttpLbsTask with false and true. An operation with no pending types yields
     * 0 and only logs a warning. Returns true in every case, so the result says nothing about
     * whether anything was dispatched.
     */
    public final boolean postLbsOperation(final LbsOperation lbsOperation) {
        byte pending = 0;
        // Removal and add happen under the operation's lock, so a type moves from pending to
        // active in one step; for example, pending [1, 2] becomes [2] with 1 active.
        synchronized (lbsOperation.lock) {
            if (lbsOperation.pendingTypes.size() > 0) {
                pending = lbsOperation.pendingTypes.remove(0);
                lbsOperation.activeTypes.add(Byte.valueOf(pending));
            }
        }
        AtomicInteger failCounter = LbsOperation.failCounter;
        if (pending == 1) {
            handler.removeCallbacks(disconnectTask);
            // Each channel-1 post pushes the disconnect 40 s past that post; posts at 0 s and 30 s
            // give a disconnect at 70 s.
            handler.postDelayed(disconnectTask, IDLE_DISCONNECT);
            synchronized (this) {
                handler.post(new NetworkStateTask(this));
            }
            // Posted after the network-state task on the same handler, so a changed network is
            // handled before this operation checks the connection.
            handler.post(new PostOperationTask(this, lbsOperation));
        } else if (pending == 2) {
            handler.post(new HttpLbsTask(this, lbsOperation, false));
        } else if (pending == 3) {
            handler.post(new HttpLbsTask(this, lbsOperation, true));
        } else {
            Logger.warn(TAG,
                    CommonUtils.buildStrIntStr("postLbsOperation with unknown chan ", (int) pending, " ").append(lbsOperation.getClass().getSimpleName()).toString());
        }
        return true;
    }

    @Override
    public void setAddresses(ArrayList<InetSocketAddress> list) {
        // Runs on the link manager's own handler, not on this session's handler.
        client.mainHandler.post(new ConnectAddressesTask(client.connectTask, list));
    }

    public void saveBackupLbsAddress(short lbsVersion, LinkedHashMap<Integer, Short> addrMap) {
        this.config.getNetworkData().saveBackupLbsAddress(lbsVersion, addrMap);
    }

    public void saveDefaultLbsAddress(short lbsVersion, LinkedHashMap<Integer, Short> addrMap) {
        this.config.getNetworkData().saveDefaultLbsAddress(lbsVersion, addrMap);
    }

    public short getBackupLbsVersion() {
        return this.config.getNetworkData().getBackupLbsVersion();
    }

    public short getDefaultLbsVersion() {
        return this.config.getNetworkData().getDefaultLbsVersion();
    }

    @Override
    public void disconnect() {
        // Cancelling the idle task afterwards keeps a disconnect that is already scheduled from
        // firing again on a link that is already closed.
        client.disconnect(false);
        handler.removeCallbacks(disconnectTask);
    }

    @Override
    public <E extends ProtoMessage> void sendRequest(ByteBuffer argBuf, int uri, RequestCallback<E> callback, int argInt1, int argInt2, int argInt3, boolean isFast, boolean needForeground, int token) {
        client.sendRequest(argBuf, uri, callback, argInt1, argInt2, argInt3, isFast, needForeground, token);
    }

    @Override
    public boolean hasPending(ProtoMessage proto, int argInt) {
        return client.hasPending(proto, argInt);
    }

    @Override
    public <E extends ProtoMessage> void sendCallback(ProtoMessage argProtoMessage, RequestCallback<E> callback) {
        client.sendCallback(argProtoMessage, callback);
    }

    @Override
    public <E extends ProtoMessage> void sendRequestWithRetry(ProtoMessage argProtoMessage, RequestCallback<E> callback, int argInt1, int argInt2, boolean needForeground, boolean needProxy, int token) {
        client.sendRequestWithRetry(argProtoMessage, callback, argInt1, argInt2, needForeground, needProxy, token);
    }

    @Override
    public void setUrls(short urlsVersion, ArrayList<String> urls) {
        // Stores through the client's config, not through this.config.
        client.clientConfig.getNetworkData().saveLbsIpUrl(urlsVersion, urls);
    }

    @Override
    public void onNetworkStateChanged(boolean networkAvailable) {
        Log2.debug(TAG, "LbsManager.onNetworkStateChanged available:" + networkAvailable);
        // A network that has become available makes the client start its strategy again from index
        // 0.
        if (networkAvailable && client != null) {
            client.strategyIndex = 0;
        }
        // Same idle restart as in postLbsOperation. The posted task compares the live network with
        // the stored state and reconnects only on a real change.
        handler.removeCallbacks(disconnectTask);
        handler.postDelayed(disconnectTask, IDLE_DISCONNECT);
        synchronized (this) {
            handler.post(new NetworkStateTask(this));
        }
    }

    @Override
    public int getState() {
        return client.getState();
    }

    @Override
    public int nextSeq() {
        return client.nextSeq();
    }

    @Override
    public boolean send(ProtoMessage message) {
        return client.send(message);
    }

    @Override
    public boolean send(ProtoMessage message, int resendLevel) {
        return client.send(message, resendLevel);
    }

    @Override
    public boolean isConnecting() {
        return client.isConnecting();
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }
}
