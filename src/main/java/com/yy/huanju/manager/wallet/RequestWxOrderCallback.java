/*
 * Handles the server's answer to the WeChat order request that `WalletManager.requestWxOrder`
 * sends. A null answer or a timeout calls the caller's `onFailed` when a caller callback is set,
 * and sends no statistics. For an answer, the manager's shared `promotionInfo` is replaced only
 * when the answer carries new info and is marked refresh. The caller then gets the manager's
 * current promotion info, the recharge option fixed when the request was built, and the answer.
 * Last, the result code and the partner id of the WeChat charge info are reported.
 */
package com.yy.huanju.manager.wallet;

import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.PromotionType;
import com.yy.sdk.module.gift.WXChargeInfo;

import app.logging.Logger;
import app.gift.pcs.WxRechargeOrderAck;

import sg.bigo.svcapi.RequestUICallback;

public class RequestWxOrderCallback extends RequestUICallback<WxRechargeOrderAck> {
    public final WalletManager.WxOrderCallback callback;
    public final PromotionType rechargeInfo;
    public final WalletManager walletManager;

    public RequestWxOrderCallback(WalletManager walletManager, WalletManager.WxOrderCallback wxOrderCallback, PromotionType promotionType) {
        this.walletManager = walletManager;
        this.callback = wxOrderCallback;
        this.rechargeInfo = promotionType;
    }

    @Override
    public void onUIResponse(WxRechargeOrderAck wxRechargeOrderAck) {
        if (wxRechargeOrderAck == null) {
            Logger.warn("WalletManager", "onWxRechargeOrder: pcsWxRechargeOrderAck is null");
            WalletManager.WxOrderCallback wxOrderCallback = this.callback;
            if (wxOrderCallback != null) {
                wxOrderCallback.onFailed();
                return;
            }
            return;
        }
        Logger.info("WalletManager", "requestWxOrder() onUIResponse: pcsWxRechargeOrderAck = " + wxRechargeOrderAck);
        PromotionInfo promotionInfo = wxRechargeOrderAck.promotionInfo;
        // Promotion info in an answer without the refresh mark is dropped, so the callback sees
        // the offers held before the request.
        if (promotionInfo != null && wxRechargeOrderAck.isRefresh) {
            this.walletManager.promotionInfo = promotionInfo;
        }
        WalletManager.WxOrderCallback wxOrderCallback2 = this.callback;
        if (wxOrderCallback2 != null) {
            // `onOrderSuccess` is called for any result code, so the receiver must check `resCode`
            // in the answer.
            wxOrderCallback2.onOrderSuccess(this.walletManager.promotionInfo, this.rechargeInfo, wxRechargeOrderAck);
        }
        WXChargeInfo wxChargeInfo = wxRechargeOrderAck.wxChargeInfo;
        ProtocolResDataStatReport.StatParams statParams = ProtocolResDataStatReport.RECHARGE_WX_ORDER.new StatParams(null,
                Integer.valueOf(wxRechargeOrderAck.resCode), null, null, null, wxChargeInfo != null ? wxChargeInfo.partnerId : null,
                null, null, null, null, null, 1984);
        statParams.report();
    }

    @Override
    public void onUITimeout() {
        Logger.info("WalletManager", "requestWxOrder onUITimeout");
        WalletManager.WxOrderCallback wxOrderCallback = this.callback;
        if (wxOrderCallback != null) {
            wxOrderCallback.onFailed();
        }
    }
}
