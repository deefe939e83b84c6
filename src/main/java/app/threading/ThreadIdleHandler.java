/*
 * Idle callback for a KeepAliveHandlerThread that logs the idle event and schedules a message to
 * the thread's own handler.
 */
package app.threading;

import android.os.Handler;
import android.os.MessageQueue;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadIdleHandler implements MessageQueue.IdleHandler {
    public final Handler handler;
    public final KeepAliveHandlerThread thread;

    /**
     * Replaces the pending keep-alive message with one delayed by 30 s; returning false
     * removes this idle handler after its first call.
     */
    @Override
    public final boolean queueIdle() {
        KeepAliveHandlerThread keepAliveHandlerThread = this.thread;
        Handler handler2 = this.handler;
        Intrinsics.checkNotNullParameter(keepAliveHandlerThread, "this$0");
        Intrinsics.checkNotNullParameter(handler2, "$handler");
        Logger.e("UnIdleThread:" + keepAliveHandlerThread.getName(), "on idle");
        // what is Integer.MAX_VALUE and obj is the thread's type byte; Byte.valueOf returns a
        // cached instance for every byte, so removeMessages, which compares obj by identity,
        // matches the earlier message.
        handler2.removeMessages(Integer.MAX_VALUE, Byte.valueOf(keepAliveHandlerThread.type));
        // The plain Handler has no callback, so the message only wakes the looper after 30 000 ms.
        handler2.sendMessageDelayed(handler2.obtainMessage(Integer.MAX_VALUE, Byte.valueOf(keepAliveHandlerThread.type)), 30000L);
        return false;
    }

    public ThreadIdleHandler(KeepAliveHandlerThread keepAliveHandlerThread, Handler handler2) {
        this.thread = keepAliveHandlerThread;
        this.handler = handler2;
    }
}
