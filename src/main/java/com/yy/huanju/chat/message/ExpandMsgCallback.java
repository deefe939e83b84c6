/*
 * Receives the result of an auth-token request started by an expand-message click and moves both
 * outcomes onto the activity's UI thread, where the open or failure runnable finishes the work
 * using the click's tag and activity.
 */
package com.yy.huanju.chat.message;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.commonView.BaseActivity;

import app.webauth.token.AuthListener;

public class ExpandMsgCallback implements AuthListener {

    public final ExpandMsgClickListener clickListener;
    public final BaseActivity activity;
    public final TimelineAdapter.ExpandClickTag tag;

    public ExpandMsgCallback(ExpandMsgClickListener clickListener, BaseActivity activity,
            TimelineAdapter.ExpandClickTag tag) {
        this.clickListener = clickListener;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onResult(int reserved1, int seqId, String token, int reserved2)
            throws RemoteException {
        // Only seqId and token are passed on; the two other int arguments are ignored.
        activity.runOnUiThread(new ExpandMsgOpenRunnable(this, seqId, token));
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        activity.runOnUiThread(new ExpandMsgFailRunnable(this, errorCode));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
