/*
 * Deletes one account's stored file when a Single is subscribed and emits the account id on
 * success. The path comes from the manager's accountFile for that id. A missing file fails with
 * DisposeAccountException code 4, and a delete that returns false fails with code 5.
 */
package app.multiaccount.ipc;

import java.io.File;

import com.yy.sdk.multiaccount.DisposeAccountException;
import com.yy.sdk.multiaccount.MultiAccountServiceManager;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeAccountAction implements rx.Single.OnSubscribe {
    public final MultiAccountServiceManager manager;
    public final int accountId;

    public DisposeAccountAction(MultiAccountServiceManager m, int id) {
        this.manager = m;
        this.accountId = id;
    }

    @Override
    public final void call(Object o) {
        MultiAccountServiceManager m = this.manager;
        int id = this.accountId;
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        Intrinsics.checkNotNullParameter(m, "this$0");
        File file = new File(m.accountFile(id).getAbsolutePath());
        if (!file.exists()) {
            subscriber.onError(new DisposeAccountException(4));
        } else if (file.delete()) {
            subscriber.onSuccess(id);
        } else {
            subscriber.onError(new DisposeAccountException(5));
        }
    }

}
