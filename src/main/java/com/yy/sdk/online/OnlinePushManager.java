/*
 * Process-wide singleton that holds a Context and a push callback. When an AddSpecFollowPush
 * arrives on the UI thread, the callback schedules a task one second later on the database
 * handler. That task stores the push's timestamp, as a string, against its follow id.
 */
package com.yy.sdk.online;

import android.content.Context;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

import app.AppUtils;
import app.userswitch.AddSpecFollowPush;

public class OnlinePushManager {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile OnlinePushManager instance;
    public Context context;
    public PushUICallBack pushCallback = new PushUICallBack<AddSpecFollowPush>() {
        @Override
        public void onPushOnUIThread(final AddSpecFollowPush addSpecFollowPush) {
            // Runs the write 1000 ms later on the database handler rather than on the UI thread.
            solrilin.AppUtils.getDbHandler().postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    OnlinePushManager onlinePushManager = OnlinePushManager.this;
                    AddSpecFollowPush push = addSpecFollowPush;
                    // Marks the followed contact's row (contacts.specfollow) with the push time.
                    AppUtils.setSpecFollow(onlinePushManager.context, push.followId, String.valueOf(push.ts));
                }
            }, 1000L);
        }
    };

    public OnlinePushManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept. Later calls return the existing instance and ignore
     * their argument.
     */
    public static OnlinePushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OnlinePushManager.class) {
                if (instance == null) {
                    instance = new OnlinePushManager(context);
                }
            }
        }
        return instance;
    }
}
