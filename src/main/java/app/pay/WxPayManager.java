package app.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.sdk.module.gift.WXChargeInfo;

import app.apm.util.AppUtils2;

/**
 * WeChat Pay client: sends the prepaid order to WeChat through its SDK; WXPayEntryActivity hands WeChat's answer
 * back through WxPayEventHandler. When WeChat is not there to take the order, the payment fails at once.
 */
public final class WxPayManager {
    private static final WxPayManager INSTANCE = new WxPayManager();

    public IWXAPI api;
    private WxPayListener listener;

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    /** Starts a WeChat payment for the prepaid order in info; the listener hears the outcome. */
    public void pay(WXChargeInfo info, WxPayListener listener) {
        api = WXAPIFactory.createWXAPI(AppUtils2.getContext(), info.appId, false);
        api.registerApp(info.appId);
        PayReq req = new PayReq();
        req.appId = info.appId;
        req.partnerId = info.partnerId;
        req.prepayId = info.prepayId;
        req.packageValue = info.packageValue;
        req.nonceStr = info.nonceStr;
        req.timeStamp = info.timeStamp;
        req.sign = info.sign;
        this.listener = listener;
        if (!api.sendReq(req)) {
            onPayResult(-1);
        }
    }

    /** WeChat's errCode for the pending payment: 0 paid, -1 error, -2 cancelled. */
    public void onPayResult(int errCode) {
        WxPayListener current = listener;
        listener = null;
        if (current != null) {
            current.resultCode = errCode;
            current.onWxPayResult(errCode == 0);
        }
    }
}
