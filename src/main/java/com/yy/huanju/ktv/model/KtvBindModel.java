/*
 * Tracks a bind attempt that ends on a push result or a timeout, and passes the results to
 * registered callbacks. The constructor registers a push handler; when a join notification arrives
 * on the UI thread, the handler gives the room id to each listener and ends the bind as a success.
 * startBindTimeout arms a 10 second main-thread timer whose expiry ends the bind as a failure.
 * finishBind cancels any pending timer before it notifies, so a push that arrives in time keeps
 * the timeout from also reporting failure.
 */
package com.yy.huanju.ktv.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.logging.Logger;
import app.pay.WxPayManager;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

import dora.voice.changer.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ktv.JoinKtvRoomInfoNotify;

public class KtvBindModel {
    public WxPayManager payHelper;
    /**
     * Copy-on-write list: each add or remove copies the backing array, so the notify loops can
     * read it without locking.
     */
    public List<KtvBindCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread, the same thread as
     * the push callbacks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public PushUICallBack<JoinKtvRoomInfoNotify> pushCallback = new PushUICallBack<JoinKtvRoomInfoNotify>() {
        @Override
        public void onPushOnUIThread(JoinKtvRoomInfoNotify joinKtvRoomInfoNotify) {
            int seqId = joinKtvRoomInfoNotify.seqId;
            for (int i = 0; i < KtvBindModel.this.listeners.size(); i++) {
                KtvBindModel.this.listeners.get(i).onKuidReceived(joinKtvRoomInfoNotify.roomId);
            }
            KtvBindModel.finishBind(KtvBindModel.this, true);
        }
    };
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            KtvBindModel.finishBind(KtvBindModel.this, false);
        }
    };

    public interface KtvBindCallback {
        void onBindStateChanged(boolean success);

        void onCountdownStart();

        void onKuidReceived(long roomId);

        void onTokenReceived(String token);

        void onTimeout();

        void onBindKtvFail(int errorCode);

        void onPayCallBack(int payType, int result);
    }

    public KtvBindModel() {
        ProtoSourceHelper.getInstance().registerPush(this.pushCallback);
    }

    // Notifies the listeners and restarts the 10 second bind timeout.
    public static void startBindTimeout(KtvBindModel ktvBindModel) {
        for (int i = 0; i < ktvBindModel.listeners.size(); i++) {
            ktvBindModel.listeners.get(i).onCountdownStart();
        }
        // Removing first means that a second call restarts the countdown instead of leaving two
        // timers pending.
        ktvBindModel.handler.removeCallbacks(ktvBindModel.timeoutRunnable);
        ktvBindModel.handler.postDelayed(ktvBindModel.timeoutRunnable, 10000L);
    }

    public static void finishBind(KtvBindModel ktvBindModel, boolean success) {
        // Cancelling here keeps a success from being followed by a late timeout failure.
        ktvBindModel.handler.removeCallbacks(ktvBindModel.timeoutRunnable);
        for (int i = 0; i < ktvBindModel.listeners.size(); i++) {
            ktvBindModel.listeners.get(i).onBindStateChanged(success);
        }
    }

    // Maps a payment result code to a message string resource, or -1 when there is none.
    public static int getPayResultMessageRes(KtvBindModel ktvBindModel, String resultCode) {
        // A null or empty code, or any code not in the list below, returns -1.
        boolean empty = TextUtils.isEmpty(resultCode);
        int messageRes = -1;
        if (!empty) {
            if ("6001".equals(resultCode)) {
                messageRes = R.string.b82;
            } else if ("4000".equals(resultCode)) {
                messageRes = R.string.b83;
            } else if ("8000".equals(resultCode)) {
                messageRes = R.string.b84;
            } else if ("6002".equals(resultCode)) {
                messageRes = R.string.b85;
            } else if ("9000".equals(resultCode)) {
                messageRes = R.string.b86;
            }
        }
        return messageRes;
    }

    // Returns the value of the given query parameter in the url, or null.
    public static String getValueFromUrl(String url, String key) {
        try {
            // For the url a?x=1&y=2 and the key x: keyIndex points at x=, endIndex is the next &,
            // and valueIndex skips the key and the =, giving 1. A key with no & after it reads to
            // the end of the url.
            int keyIndex = url.indexOf(key + "=");
            if (keyIndex == -1) {
                return null;
            }
            int endIndex = url.indexOf("&", keyIndex);
            if (endIndex == -1) {
                endIndex = url.length();
            }
            int valueIndex = keyIndex + key.length() + 1;
            url.substring(valueIndex, endIndex);
            return url.substring(valueIndex, endIndex);
        } catch (Exception e) {
            Logger.e("KtvBindModel", "getValueFromUrl error", e);
            return null;
        }
    }
}
