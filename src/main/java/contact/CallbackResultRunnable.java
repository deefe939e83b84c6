/*
 * Carries one callback and its BigCustomerInfo result so they can be posted as a single task, as
 * CallbackDispatcher does. run passes the stored result, which may be null, to the callback.
 */
package contact;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.BigCustomerInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackResultRunnable implements Runnable {
    public final AvatarCache.ItemCallback<BigCustomerInfo> callBack;
    public final BigCustomerInfo bigCustomerInfo;

    public CallbackResultRunnable(AvatarCache.ItemCallback callBack, BigCustomerInfo bigCustomerInfo) {
        this.callBack = callBack;
        this.bigCustomerInfo = bigCustomerInfo;
    }

    @Override
    public final void run() {
        AvatarCache.ItemCallback<BigCustomerInfo> callBack = this.callBack;
        BigCustomerInfo bigCustomerInfo = this.bigCustomerInfo;
        // A null callback throws here, before onResult is reached.
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        callBack.onResult(bigCustomerInfo);
    }
}
