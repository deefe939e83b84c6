/*
 * View contract, extending PresenterView, for the car board screen. Its methods deliver a
 * purchased car list, request a refresh, ask for one of two dialogs and start a car preview as
 * GIF, SVGA or video.
 */
package app.avatar.shop.decor;

import app.presenter.PresenterView;

import kotlin.Metadata;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.List;

@Metadata
public interface CarBoardView extends PresenterView {
    void onCBPurchasedCarList(List<? extends CBPurchasedCarInfoV3> list);

    void scrollToRefresh();

    void showUnderDiamondDialog();

    void showUnderGoldenDialog();

    void tryCarGif(String str, int i);

    void tryCarSVGA(String str, String str2);

    void tryCarVideo(String str, String str2);
}
