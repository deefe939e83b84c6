/*
 * Handles the reply to a user page decoration request: a non-null reply with resCode 0 is handed,
 * with the stored listener, to a ListDispatchTask run on the main thread.
 */
package com.yy.huanju.commonModel;

import app.apm.util.AppUtils2;

import app.download2.ListDispatchTask;
import app.download2.ListListener;
import app.buddy.remark.GetUserPageDecorationRes;

import sg.bigo.svcapi.RequestCallback;

public class UserPageDecorationCallback extends RequestCallback<GetUserPageDecorationRes> {
    public final ListListener val$callback;

    public UserPageDecorationCallback(ListListener listListener) {
        this.val$callback = listListener;
    }

    @Override
    public void onResponse(GetUserPageDecorationRes getUserPageDecorationRes) {
        // A null reply, any non-zero resCode, a null listener and a timeout all end silently, so
        // the listener hears only about success.
        if (getUserPageDecorationRes == null) {
        } else if (getUserPageDecorationRes.resCode == 0 && this.val$callback != null) {
            AppUtils2.runOnMainThread(new ListDispatchTask(this.val$callback, getUserPageDecorationRes));
        }
    }

    @Override
    public void onTimeout() {
    }
}
