/*
 * Receives a BigCustomerInfo result on whatever thread the cache calls back from and re-posts it
 * to the main thread. There, CallbackResultRunnable hands it to the wrapped callback.
 */
package contact;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.BigCustomerInfo;
import app.core.MainThreadHandler;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements AvatarCache.ItemCallback<BigCustomerInfo> {
    public final AvatarCache.ItemCallback<BigCustomerInfo> callBack;

    public CallbackDispatcher(AvatarCache.ItemCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onResult(BigCustomerInfo bigCustomerInfo) {
        AvatarCache.ItemCallback<BigCustomerInfo> callBack = this.callBack;
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        CallbackResultRunnable runnable = new CallbackResultRunnable(callBack, bigCustomerInfo);
        // Delivery is asynchronous, so the wrapped callback runs later on the main thread and not
        // inside this call.
        MainThreadHandler.MainHandler.post(runnable);
    }
}
