/*
 * Receives a user level lookup result from the avatar cache and publishes it to the owning view
 * model's userInfo. A null result is skipped, so the previous value stays.
 */
package q.y.a.v2.prinolia.viewmodel;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.GetUserLevelInfoRes;

public final class GiftDataObserver implements AvatarCache.ItemCallback {

    public final PrinoLiaUserViewModel owner;

    public GiftDataObserver(PrinoLiaUserViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        PrinoLiaUserViewModel viewModel = this.owner;
        GetUserLevelInfoRes res = (GetUserLevelInfoRes) result;
        if (res != null) {
            viewModel.setLiveDataValue(viewModel.userInfo, res);
        }
    }
}
