/*
 * A WhiteListItem plus a per-row checked LiveData, so a bound row can observe and show its
 * selection without being rebound.
 */
package app.roommanage.antidisturb.whitelist.batch;

import app.livedata.NonNullMutableLiveData;
import app.room.whitelist.WhiteListItem;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 比起 {@link WhiteListItem} 多了个 {@link #checked} 代表当前用户是否勾选
 */
@Metadata
public final class BatchWhiteListItem extends WhiteListItem {

    /**
     * Seeded by BatchWhiteListViewModel from its selected uids, and read by ToggleClickListener to
     * count checked rows.
     */
    public final  NonNullMutableLiveData<Boolean> checked;

    public BatchWhiteListItem(int uid, String avatarUrl, String nickName, String helloId, int followNum, NonNullMutableLiveData<Boolean> checkLD) {
        super(uid, avatarUrl, nickName, helloId, followNum);
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(helloId, "helloId");
        Intrinsics.checkNotNullParameter(checkLD, "checkLD");
        this.checked = checkLD;
    }
}
