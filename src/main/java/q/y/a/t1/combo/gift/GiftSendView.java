/*
 * Lifecycle-aware view contract for gift sending: failure dialogs by error code, low-balance and
 * noble-gift tips, a real-name prompt, a package-gift shortage, and refreshing combo resources.
 */
package q.y.a.t1.combo.gift;

import com.yy.huanju.gift.model.SendGiftRequestModel;

import service.lifecycle.LifecycleHolder;

public interface GiftSendView extends LifecycleHolder {
    void dismissGiftSendFailedDialog();

    void onNotEnoughPkgGift();

    void showGiftSendFailedDialog(int errorCode);

    void showNotEnoughMoneyTipsDialog(SendGiftRequestModel requestModel);

    void showSendNobleGiftFailedDialog(SendGiftRequestModel requestModel);

    void showUserNeedRealNameDialog();

    void updateComboRes();
}
