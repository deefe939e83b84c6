/*
 * Base for push callbacks whose handling has to run on the Android main thread: onPush only queues
 * the message, and the subclass's onPushOnUIThread handles it later on that thread.
 */
package sg.bigo.hello.room.impl.utils;

import android.os.Handler;
import android.os.Looper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.PushCallBack;

public abstract class PushUICallBack<E extends ProtoMessage> extends PushCallBack<E> {
    /**
     * One static main-looper Handler is shared by every subclass instance, so all their pushes go
     * into the same main-thread queue.
     */
    public static final Handler sUIHander = new Handler(Looper.getMainLooper());

    // Hands the push over to the main thread.
    @Override
    public void onPush(final E e) {
        sUIHander.post(new Runnable() {
            @Override
            public void run() {
                PushUICallBack.this.onPushOnUIThread(e);
            }
        });
    }

    /**
     * Runs on the main thread once the posted Runnable is dispatched, not on the thread that
     * delivered the push.
     */
    public abstract void onPushOnUIThread(E e);
}
