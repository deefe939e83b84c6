/*
 * Batch callback that looks up one avatarId in the returned KeyedSparseArray. When an entry is
 * found, it posts an AvatarBoxOpEvent with MY_AVATAR_BOX_PULL_DONE and that entry's avatarId on
 * the default EventBus.
 */
package app.avatarbox.task;

import app.avatarbox.loader.AvatarCache;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;
import q.y.a.sparse.KeyedSparseArray;
import com.yy.huanju.syvinex.avatar.view.AvatarBoxOpEvent;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class PullDoneCallback implements AvatarCache.BatchCallback<CustomAvatarBoxInfo> {

    public final AvatarManager.BuyCallback buyCallback;

    public final int avatarId;

    public PullDoneCallback(AvatarManager.BuyCallback buyCallback, int avatarId) {
        this.buyCallback = buyCallback;
        this.avatarId = avatarId;
    }

    @Override
    public final void onBatchResult(KeyedSparseArray<CustomAvatarBoxInfo> keyedSparseArray) {
        AvatarManager.BuyCallback buyCallback = this.buyCallback;
        int avatarId = this.avatarId;
        // buyCallback is only null-checked; the result does not depend on it.
        Intrinsics.checkNotNullParameter(buyCallback, "this$0");
        // A null batch, or one without this avatarId, posts nothing, so subscribers get no event
        // for a missing entry.
        if (keyedSparseArray != null) {
            CustomAvatarBoxInfo customAvatarBoxInfo = (CustomAvatarBoxInfo) keyedSparseArray.get(avatarId);
            if (customAvatarBoxInfo != null) {
                EventBus.getDefault().post(new AvatarBoxOpEvent(AvatarBoxOpEvent.OP_AVATAR.MY_AVATAR_BOX_PULL_DONE, customAvatarBoxInfo.avatarId));
            }
        }
    }
}
