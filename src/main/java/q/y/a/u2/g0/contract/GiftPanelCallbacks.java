package q.y.a.u2.g0.contract;

import android.util.SparseArray;

import service.lifecycle.LifecycleHolder;

/**
 * View-side callbacks that the gift panel drives, tied to a lifecycle.
 */
public interface GiftPanelCallbacks extends LifecycleHolder {
    void onStartSendGift();

    void showNotEnoughMoneyTipsDialog(int i);

    void showNotEnoughPkgGiftTipsDialog();

    void updateMoneyInfo(int i, int i2);

    void updatePkgGiftExpireRemind(boolean z);

    void updateUserBar(SparseArray<String> sparseArray);

    void updateUserNobleInfo(boolean z);
}
