/*
 * Task that calls the stored callback with a null BigCustomerInfo. BigClientInfoImpl posts it to
 * the main thread when it skips the cache lookup.
 */
package contact;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.BigCustomerInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NullCallbackRunnable implements Runnable {
    public final AvatarCache.ItemCallback<BigCustomerInfo> callBack;

    public NullCallbackRunnable(AvatarCache.ItemCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        AvatarCache.ItemCallback<BigCustomerInfo> callBack = this.callBack;
        // A null callback throws here before onResult runs.
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        callBack.onResult(null);
    }
}
