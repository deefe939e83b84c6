/*
 * A shared avatar-cache callback that casts each result to BigCustomerInfo. It passes that result,
 * the current top activity and a fixed argument of 1 to NavigationHelper.openCustomServicePage.
 * ShareLinkClickListener passes this instance when fetching the user's info.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineAdapter;

import app.avatarbox.loader.AvatarCache;
import app.media.transfer.NavigationHelper;
import app.buddy.remark.BigCustomerInfo;
import app.core.AppState;

public final class TimelineNoopCallback implements AvatarCache.ItemCallback {
    public static final TimelineNoopCallback INSTANCE = new TimelineNoopCallback();

    @Override // app.avatarbox.loader.AvatarCache.ItemCallback
    public final void onResult(Object result) {
        BigCustomerInfo customerInfo = (BigCustomerInfo) result;
        int initFlag = TimelineAdapter.INIT_FLAG;
        NavigationHelper.openCustomServicePage(AppState.getTopActivity(), customerInfo, 1);
    }
}
