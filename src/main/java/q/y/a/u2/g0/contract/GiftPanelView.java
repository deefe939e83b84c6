/*
 * Declares, without logic, the gift panel operations a Plugin exposes: a package expiry check,
 * loading head icons and noble info, fetching and submitting a pincode with a GiftSendListener,
 * and sending a gift.
 */
package q.y.a.u2.g0.contract;

import app.gift.send.callback.GiftSendListener;

import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;

import service.plugin.Plugin;

import java.util.List;

public interface GiftPanelView extends Plugin {
    void checkPkgGiftExpire();

    void loadUserHeadIcons(List<SimpleJaldeVikInfo> list);

    void loadUserNobleInfo();

    void onGetPincode(GiftSendListener giftSendListener);

    void onSendPincode(String pincode, GiftSendListener giftSendListener);

    void sendGift(int i, GiftReqHelper.SendGiftInfo sendGiftInfo);
}
