/*
 * Adapts RequestCallback so that subclasses receive responses and timeouts on the main thread.
 * Both final callbacks post a task at the front of a shared main-looper Handler's queue, and that
 * task then calls onUIResponse or onUITimeout.
 */
package com.yy.sdk.proto;

import android.os.Handler;
import android.os.Looper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.RequestCallback;

public abstract class RequestFrontUICallback<E extends ProtoMessage> extends RequestCallback<E> {
    /**
     * One handler bound to the main looper, shared by every instance of every subclass.
     */
    private static Handler sUIHandler = new Handler(Looper.getMainLooper());

    @Override // sg.bigo.svcapi.RequestCallback
    public final void onResponse(final E res) {
        // postAtFrontOfQueue runs this task ahead of messages already queued, so the result is
        // delivered before other pending main-thread work.
        sUIHandler.postAtFrontOfQueue(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                RequestFrontUICallback.this.onUIResponse(res);
            }
        });
    }

    public abstract void onUIResponse(E res);

    public abstract void onUITimeout();

    @Override // sg.bigo.svcapi.RequestCallback
    public final void onTimeout() {
        sUIHandler.postAtFrontOfQueue(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                RequestFrontUICallback.this.onUITimeout();
            }
        });
    }
}
