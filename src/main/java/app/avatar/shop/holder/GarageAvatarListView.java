/*
 * Screen contract for a list of AvatarFrameInfo items, with hooks to show and hide a loading
 * state.
 */
package app.avatar.shop.holder;

import app.presenter.PresenterView;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import java.util.List;

public interface GarageAvatarListView extends PresenterView {
    void hideLoadingView();

    void onGetGarageAvatarList(List<AvatarFrameInfo> list);

    void showLoadingView();
}
