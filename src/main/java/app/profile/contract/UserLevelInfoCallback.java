/*
 * Level-info cache callback that casts each result to GetUserLevelInfoRes and sets it, null
 * included, on the presenter's userInfoLiveData. The constructor and onSendGiftResultSuccess both
 * use it.
 */
package app.profile.contract;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.GetUserLevelInfoRes;

public final class UserLevelInfoCallback implements AvatarCache.ItemCallback {
    public final /* synthetic */ ContactCommonPresenter presenter;

    public UserLevelInfoCallback(ContactCommonPresenter contactCommonPresenter) {
        this.presenter = contactCommonPresenter;
    }

    @Override
    public final void onResult(Object obj) {
        ContactCommonPresenter contactCommonPresenter = this.presenter;
        GetUserLevelInfoRes getUserLevelInfoRes = (GetUserLevelInfoRes) obj;
        contactCommonPresenter.userInfoLiveData.setValue(getUserLevelInfoRes);
    }
}
