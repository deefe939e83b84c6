// Stand-in for the server link (LBS/linkd transport) behind YYClient. No server is reachable
// here: every send and login fails at once as a timeout or network error, nothing is answered.
// The LBS links' sockets come from here too: opening one fails at once as an unreachable server
// does, so no address is dialled; the LBS address urls are fetched from nowhere.
package com.yy.sdk.proto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

import app.core3.BundleCallback;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.core3.WakeLockManager;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class LinkTransport implements ConnectionService, YYClient.LbsUrlFetcher {
    /** Result code the callers read as "no network / link down". */
    public static final int CODE_NO_LINK = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean networkEnabled = true;
    private volatile int mode;

    /** A socket for an LBS link (TcpLink, TlsChannel): no server is reachable, so none opens. */
    public static java.nio.channels.SocketChannel openSocket() throws java.io.IOException {
        throw new java.net.ConnectException("no server is reachable here");
    }

    /** The LBS link manager's url step: no server answers, so no address list comes back and the saved ones stay. */
    @Override
    public void fetch(java.util.ArrayList<String> urls) {
    }

    public void setNetworkEnabled(boolean enabled) {
        networkEnabled = enabled;
    }

    /** There is no open link to keep awake, so the caller keeps (and releases) its own lock. */
    public boolean safeWakeLock(WakeLockManager wakeLock) {
        return false;
    }

    public void login(String account, String token, BundleCallback callback) {
        fail(callback);
    }

    public void loginWithPinCode(String phoneNo, String resendSeq, byte[] salt, String encodedPin, String newSalt, BundleCallback callback) {
        fail(callback);
    }

    public void sendBytes(byte[] data, BundleCallback callback) {
        fail(callback);
    }

    private void fail(final BundleCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bundle result = new Bundle();
                result.putInt("result_code", CODE_NO_LINK);
                result.putBoolean("network", networkEnabled);
                callback.onResult(result);
            }
        });
    }

    private <E extends ProtoMessage> void timeout(final RequestCallback<E> callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTimeout();
            }
        });
    }

    @Override
    public boolean canSend(ProtoMessage message) {
        return false;
    }

    @Override
    public <E extends ProtoMessage> void registerPush(PushCallBack<E> callback) {
    }

    @Override
    public <E extends ProtoMessage> void unregisterPush(PushCallBack<E> callback) {
    }

    @Override
    public <E extends ProtoMessage> void sendRequest(ByteBuffer buffer, int length, RequestCallback<E> callback, int flags,
            int timeout, int maxRetry, boolean tcpOnly, boolean isLowPriority, int qosFlag) {
        timeout(callback);
    }

    @Override
    public void configure(int maxConnections, int timeout) {
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public <E extends ProtoMessage> void sendCallback(ProtoMessage message, RequestCallback<E> callback) {
        timeout(callback);
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public <E extends ProtoMessage> void sendRequestWithRetry(ProtoMessage message, RequestCallback<E> callback, int retryCount,
            int timeout, boolean isUrgent, boolean retry, int type) {
        timeout(callback);
    }

    @Override
    public boolean hasPending(ProtoMessage message, int timeout) {
        return false;
    }

    private final java.util.concurrent.atomic.AtomicInteger seq = new java.util.concurrent.atomic.AtomicInteger();

    /** Sequence numbers still count up, so requests built here stay told apart. */
    @Override
    public int nextSeq() {
        return seq.incrementAndGet();
    }

    /** No link: nothing can be sent. */
    @Override
    public boolean send(ProtoMessage message) {
        return false;
    }

    /** The same with a resend level (MessageSender's retries): no link, nothing is sent. */
    public boolean send(ProtoMessage message, int resendLevel) {
        return false;
    }
}
