/*
 * Checks before a gift send whether the user may send it, returning 1 to allow it or a negative
 * code that marks which check failed.
 */
package app.gift.send2;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.sdk.module.gift.GiftInfo;

import app.gift.ui.GiftPkgCache;
import app.presenter.BasePresenter;

public class GiftSendChecker extends BasePresenter<GiftSendView> {
    public static final String TAG;

    static {
        TAG = "b";
    }

    public GiftSendChecker(GiftSendView view) {
        super(view);
    }

    /**
     * First the phone-binding check, only for a non-null giftInfo whose money type is not 1, then
     * the package cache for package-page sends, otherwise the wallet. A null info passes with 1,
     * and so does a wallet shortfall in a money type other than 1 or 2.
     */
    public int validateSendGift(GiftReqHelper.SendGiftInfo info, int count) {
        int result = 1;
        if (info != null) {
            GiftInfo giftInfo = info.giftInfo;
            if (giftInfo != null && giftInfo.mMoneyTypeId != 1 && BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
                result = -5;
            } else if (info.isFromGiftPkgPage()) {
                if (!GiftPkgCache.Holder.INSTANCE.hasEnoughGift(count, info.giftPkgInfo)) {
                    result = -3;
                }
            } else {
                GiftInfo sendGiftInfo = info.giftInfo;
                if (sendGiftInfo == null) {
                    result = -4;
                } else if (!WalletManager.Holder.instance.hasEnoughMoney(sendGiftInfo.mMoneyTypeId, (long) sendGiftInfo.mMoneyCount * count)) {
                    int moneyTypeId = sendGiftInfo.mMoneyTypeId;
                    if (moneyTypeId == 1) {
                        result = -1;
                    } else if (moneyTypeId == 2) {
                        result = -2;
                    }
                }
            }
        }

        return result;
    }
}
