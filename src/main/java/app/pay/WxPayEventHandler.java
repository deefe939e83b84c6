package app.pay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** Takes WeChat's answer to a payment (delivered to WXPayEntryActivity) back to the WeChat Pay client. */
public class WxPayEventHandler implements IWXAPIEventHandler {
    private final WxPayManager manager;

    public WxPayEventHandler(WxPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            manager.onPayResult(resp.errCode);
        }
    }
}
