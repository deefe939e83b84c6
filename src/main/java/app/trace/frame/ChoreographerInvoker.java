/*
 * Adds a Runnable to a Choreographer callback queue by reflection. The caller supplies the queue
 * object, the lock that guards it and the queue's add method, and postFrameCallback invokes that
 * method while holding the lock.
 */
package app.trace.frame;

import android.annotation.TargetApi;
import android.os.Build;

import app.logging.Logger;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class ChoreographerInvoker {
    public final Object callbackQueueLock;
    public final Object animationQueue;
    public final Method addAnimationQueue;

    public ChoreographerInvoker(Object callbackQueueLock, Object animationQueue, Method addAnimationQueue) {
        Intrinsics.checkParameterIsNotNull(callbackQueueLock, "callbackQueueLock");
        Intrinsics.checkParameterIsNotNull(animationQueue, "animationQueue");
        Intrinsics.checkParameterIsNotNull(addAnimationQueue, "addAnimationQueue");
        this.callbackQueueLock = callbackQueueLock;
        this.animationQueue = animationQueue;
        this.addAnimationQueue = addAnimationQueue;
    }

    /**
     * The delay value is passed as the add method's first argument, followed by the callback and a
     * null token. Holding callbackQueueLock keeps this add from interleaving with other code that
     * locks the same object. Any reflective failure, such as a wrong signature, is only logged,
     * and the callback is then not queued.
     */
    public final void postFrameCallback(Runnable callback, long delay) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        try {
            synchronized (callbackQueueLock) {
                addAnimationQueue.invoke(animationQueue, delay, callback, null);
            }
        } catch (Throwable t) {
            Logger.log("FrameMonitor", CommonUtils.newBuilderStr("addFrameCallback failed: ").append(t.getMessage()).toString());
        }
    }
}
