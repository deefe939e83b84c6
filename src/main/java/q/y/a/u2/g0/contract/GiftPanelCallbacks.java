/*
 * Declares, without logic, the callbacks a gift panel host receives: send start, balance and
 * package tips, money, expiry reminder, user bar and noble updates.
 */
package q.y.a.u2.g0.contract;

import android.util.SparseArray;

import service.lifecycle.LifecycleHolder;

public interface GiftPanelCallbacks extends LifecycleHolder {
    void onStartSendGift();

    void showNotEnoughMoneyTipsDialog(int errorCode);

    void showNotEnoughPkgGiftTipsDialog();

    void updateMoneyInfo(int diamond, int golden);

    void updatePkgGiftExpireRemind(boolean remind);

    void updateUserBar(SparseArray<String> sparseArray);

    void updateUserNobleInfo(boolean isNoble);
}
