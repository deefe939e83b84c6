/*
 * Turns a user-level response for a uid captured at construction into a UserLevelInfo, and posts
 * it for seat 0 through the chat template view model's seatUserLevelData.
 */
package q.y.a.t3.template.source.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import kotlin.Pair;

import app.jaldevik.helper.JaldeVikManager;
import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.GetUserLevelInfoRes;

public final class SeatUserLevelCallback implements AvatarCache.ItemCallback<GetUserLevelInfoRes> {
    public final BaseJaldeVikChatTemplateViewModel viewModel;
    public final int uid;

    public SeatUserLevelCallback(BaseJaldeVikChatTemplateViewModel viewModel, int uid) {
        this.viewModel = viewModel;
        this.uid = uid;
    }

    @Override
    public final void onResult(GetUserLevelInfoRes result) {
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel = this.viewModel;
        int uid = this.uid;
        GetUserLevelInfoRes getUserLevelInfoRes = result;
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplateViewModel, "this$0");
        // Nothing happens unless the manager's own seat is occupied and a response arrived; both
        // conditions are checked at callback time.
        if (JaldeVikManager.getInstance().mySeat.isOccupied() && getUserLevelInfoRes != null) {
            // Builds a fresh object tagged with the captured uid and copies the three level fields
            // from the response into it.
            UserLevelInfo userLevelInfo = new UserLevelInfo();
            userLevelInfo.uid = uid;
            userLevelInfo.is_open_lv = getUserLevelInfoRes.isOpenLv;
            userLevelInfo.userType = getUserLevelInfoRes.userType;
            userLevelInfo.userLevel = getUserLevelInfoRes.userLevel;
            // The flag is cleared only on this success path. A null response or an empty seat
            // leaves it as it was.
            baseJaldeVikChatTemplateViewModel.enableUserLevel = false;
            // The Pair key is always 0, e.g. Pair(0, info), whatever the uid.
            baseJaldeVikChatTemplateViewModel.seatUserLevelData.setValue(new Pair<>(0, userLevelInfo));
        }
    }
}
