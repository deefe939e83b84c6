/*
 * Handles the server's answer to the Alipay order request that `WalletManager.requestOrderV2`
 * sends. A null answer or a timeout calls the caller's `onFailed` and sends no statistics. An
 * answer first updates the manager's shared `promotionInfo` when it carries one and is marked
 * refresh. It then passes the manager's current promotion info, the chosen recharge option and the
 * answer to `onOrderSuccess`, and finally reports the result code and url. The caller callback may
 * be null, in which case the caller is told nothing.
 */
package com.yy.huanju.manager.wallet;

import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.PromotionType;

import app.logging.Logger;
import app.gift.pcs.RechargeOrderV2Ack;

import sg.bigo.svcapi.RequestUICallback;

public class RequestOrderV2Callback extends RequestUICallback<RechargeOrderV2Ack> {
    public final WalletManager.AlipayOrderCallback callback;
    public final PromotionType rechargeInfo;
    public final WalletManager walletManager;

    public RequestOrderV2Callback(WalletManager walletManager, WalletManager.AlipayOrderCallback alipayOrderCallback, PromotionType promotionType) {
        this.walletManager = walletManager;
        this.callback = alipayOrderCallback;
        this.rechargeInfo = promotionType;
    }

    @Override
    public void onUIResponse(RechargeOrderV2Ack rechargeOrderV2Ack) {
        if (rechargeOrderV2Ack == null) {
            Logger.warn("WalletManager", "onUIResponse: pcsRechargeOrderV2Ack is null ");
            WalletManager.AlipayOrderCallback alipayOrderCallback = this.callback;
            if (alipayOrderCallback != null) {
                alipayOrderCallback.onFailed();
                return;
            }
            return;
        }
        Logger.info("WalletManager", "requestOrderV2() onUIResponse: res = " + rechargeOrderV2Ack);
        PromotionInfo promotionInfo = rechargeOrderV2Ack.promotionInfo;
        // Without the refresh mark, promotion info in the answer is ignored and the previous
        // offers stay in the manager.
        if (promotionInfo != null && rechargeOrderV2Ack.isRefresh) {
            this.walletManager.promotionInfo = promotionInfo;
        }
        WalletManager.AlipayOrderCallback alipayOrderCallback2 = this.callback;
        if (alipayOrderCallback2 != null) {
            // `onOrderSuccess` runs whatever `resCode` is, so the receiver must check the result
            // code in the answer itself.
            alipayOrderCallback2.onOrderSuccess(this.walletManager.promotionInfo, this.rechargeInfo, rechargeOrderV2Ack);
        }
        // The statistics report follows the callback and is sent for every non-null answer,
        // successful or not.
        ProtocolResDataStatReport.RECHARGE_ALIPAY_ORDER.new StatParams(null, Integer.valueOf(rechargeOrderV2Ack.resCode), null, null,
                rechargeOrderV2Ack.url, null, null, null, null, null, null, 2016).report();
    }

    @Override
    public void onUITimeout() {
        Logger.warn("WalletManager", "requestOrderV2 onUITimeout:");
        WalletManager.AlipayOrderCallback alipayOrderCallback = this.callback;
        if (alipayOrderCallback != null) {
            alipayOrderCallback.onFailed();
        }
    }
}
