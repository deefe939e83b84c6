/*
 * Runs on the UI thread after the token request fails: it always hides the progress, and for error
 * code 13 alone picks a toast by whether the cached network state reports a connection.
 */
package com.yy.huanju.chat.message;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import solrilin.DeviceUtils;

public class ExpandMsgFailRunnable implements Runnable {
    public final ExpandMsgCallback callback;
    public final int code;

    public ExpandMsgFailRunnable(ExpandMsgCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.activity.hideProgressOnly();
        if (code == 13) {
            BaseActivity activity = callback.activity;
            if (!DeviceUtils.isCachedNetworkAvailable()) {
                HelloToast.showResToastAt(R.string.bq5, 1);
            } else {
                HelloToast.showResToastAt(R.string.bq6, 1);
            }
        }
    }
}
