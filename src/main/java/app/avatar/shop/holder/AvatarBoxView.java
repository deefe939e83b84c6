/*
 * Screen contract for the avatar box: show and hide loading, preview one item, receive purchased
 * items with a refresh flag, request a scroll, and two dialog hooks, plus buyAvatar from
 * AvatarPurchaser.
 */
package app.avatar.shop.holder;

import app.presenter.PresenterView;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import java.util.List;

public interface AvatarBoxView extends PresenterView, AvatarPurchaser {
    void applyAvatarPreview(MallAvatarFrameST mallAvatarFrameST);

    void hideLoadingView();

    void onABPurchasedAvatarList(List<MallAvatarFrameST> list, boolean refresh);

    void scrollToRefresh();

    void showLoadingView();

    void showUnderDiamondDialog();

    void showUnderGoldenDialog();
}
