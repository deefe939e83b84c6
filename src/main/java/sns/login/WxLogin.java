/*
 * Starts a WeChat sign-in. login builds a SendAuth request with the stored scope and a fresh
 * random state, keeps this object in the static current field, and hands the request to the
 * installed app through the SDK. Without the app installed, only a toast is shown: no request goes
 * out and no callback runs.
 */
package sns.login;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.logging.Logger;
import app.util.CommonUtils;

import java.util.UUID;

public class WxLogin extends SnsLoginBase {
    public static WxLogin current;
    public IWXAPI api;
    public String state;

    public WxLogin(String appKey, String snsuid, String permUri) {
        this.appKey = appKey;
        this.scope = permUri;
        // Each construction installs the adapter as the SDK's global log implementation.
        Log.setLogImpl(new WxLogAdapter());
    }

    @Override
    public void login(Activity activity, SnsLoginCallback loginCallback) {
        Logger.info("login-SNSWeixin", "weixin login");
        this.loginListener = loginCallback;
        // The third argument, false, turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), this.appKey, false);
        if (this.api.isWXAppInstalled()) {
            // current is set only when a request is about to be sent, so it refers to the login
            // awaiting a reply.
            current = this;
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = this.scope;
            // A new state for each request; WXEntryActivity takes a success only when it comes back.
            req.state = state = UUID.randomUUID().toString();
            boolean result = this.api.sendReq(req);
            String logMsg = "logIn: ";
            // The sendReq result is only logged; a false return does not reach loginListener.
            CommonUtils.logEBool(logMsg, result, "login-SNSWeixin");
        } else {
            Logger.info("login-SNSWeixin", "weixin login we chat hasnot installed");
            HelloToast.showResToastAt(R.string.ccu, 0);
        }
    }
}
