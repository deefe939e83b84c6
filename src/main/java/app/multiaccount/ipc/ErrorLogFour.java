/*
 * Action1 that casts the received object to Throwable and passes it, together with the manager and
 * two label strings, to CommonUtils.reportManagerError; a non-Throwable throws ClassCastException.
 */
package app.multiaccount.ipc;

import com.yy.sdk.multiaccount.MultiAccountServiceManager;

import app.util.CommonUtils;

public final class ErrorLogFour implements rx.functions.Action1 {
    public final MultiAccountServiceManager manager;

    public ErrorLogFour(MultiAccountServiceManager m) {
        this.manager = m;
    }

    @Override // rx.functions.Action1
    public final void call(Object th) {
        MultiAccountServiceManager m = this.manager;
        Throwable th2 = (Throwable) th;
        CommonUtils.reportManagerError(m, "this$0", th2, "it", th2);
    }

}
