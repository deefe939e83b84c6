/*
 * Action1 that casts the incoming object to Throwable and forwards it, with the manager and two
 * label strings, to CommonUtils.reportManagerError; a non-Throwable throws ClassCastException.
 */
package app.multiaccount.ipc;

import com.yy.sdk.multiaccount.MultiAccountServiceManager;

import app.util.CommonUtils;

public final class ErrorLogSeven implements rx.functions.Action1 {

    public final MultiAccountServiceManager manager;

    public ErrorLogSeven(MultiAccountServiceManager m) {
        this.manager = m;
    }

    @Override // rx.functions.Action1
    public final void call(Object o) {
        MultiAccountServiceManager m = this.manager;
        Throwable th = (Throwable) o;
        CommonUtils.reportManagerError(m, "this$0", th, "it", th);
    }
}
