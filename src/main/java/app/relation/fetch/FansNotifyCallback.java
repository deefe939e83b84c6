/*
 * Callback bound to one uid: when a status change reports code 200, it sends a follow update for
 * that uid with the argument 2. Other codes and removals do nothing.
 */
package app.relation.fetch;

import kotlin.Metadata;

import app.userinfo.aidl.BaseResultHandler;
import app.notification2.NotifyUtil;
import app.core.AppState;

@Metadata
public final class FansNotifyCallback extends BaseResultHandler {
    public final int uid;

    public FansNotifyCallback(int uid) {
        super();
        this.uid = uid;
    }

    @Override
    public void onUidStatusChanged(int code) {
        if (code == 200) {
            NotifyUtil.sendFollowUpdate(AppState.getContext(), this.uid, 2);
        }
    }

    @Override
    public void onUidRemoved(int code) {
    }
}
