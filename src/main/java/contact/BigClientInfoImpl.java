/*
 * Loads BigCustomerInfo for a uid either as a suspend call or through a callback, and both paths
 * are backed by BigClientInfoCache.loadCached. The suspend path wraps the continuation in a
 * SafeContinuation that the cache callback resumes. The callback path posts the result to the main
 * thread through CallbackDispatcher. When VisitorStateManager reports the key enabled, it instead
 * posts a null result through NullCallbackRunnable.
 */
package contact;

import app.avatarbox.loader.AvatarCache;
import app.avatarbox.loader.BigClientInfoCache;
import app.logging.Logger;
import app.buddy.remark.BigCustomerInfo;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.core.MainThreadHandler;

import com.yy.huanju.visitor.VisitorStateManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class BigClientInfoImpl implements BigClientInfoProvider {
    @Override
    public Object getBigClientInfo(int uid, Continuation<? super BigCustomerInfo> continuation) {
        // When this check is enabled, the method returns null at once and never touches the cache.
        if (VisitorStateManager.isEnabled("getBigClientInfo")) {
            return null;
        }
        // A uid of 0 is rejected with a log line and a null result.
        if (uid == 0) {
            Logger.error("BigClientInfoImpl", "uid is zero, intercept.");
            return null;
        }
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        BigClientInfoCache.getInstance().loadCached(uid, false, new AvatarCache.ItemCallback<BigCustomerInfo>() {
            @Override
            public void onResult(BigCustomerInfo bigCustomerInfo) {
                // a successful kotlin.Result is represented by the value itself
                safeContinuation.resumeWith(bigCustomerInfo);
            }
        });
        // If the cache called back synchronously, the info or null comes back here directly;
        // otherwise COROUTINE_SUSPENDED makes the caller wait for resumeWith.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return orThrow;
    }

    @Override
    public void fetchBigClientInfo(int uid, AvatarCache.ItemCallback<BigCustomerInfo> itemCallback) {
        Intrinsics.checkNotNullParameter(itemCallback, "callBack");
        if (VisitorStateManager.isEnabled("getBigClientInfo")) {
            // Even the null result is delivered on the main thread, the same thread
            // CallbackDispatcher delivers real results on.
            MainThreadHandler.MainHandler.post(new NullCallbackRunnable(itemCallback));
        } else {
            BigClientInfoCache.getInstance().loadCached(uid, false, new CallbackDispatcher(itemCallback));
        }
    }
}
