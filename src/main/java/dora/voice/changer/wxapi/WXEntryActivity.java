/*
 * Receives callbacks that the WeChat SDK delivers to this activity and routes them to whichever
 * share or login is waiting. Both onCreate and onNewIntent pass the intent first to the pending
 * WeChatShareHandler's api, then to the current WxLogin's api, with this activity as the event
 * handler that receives onResp. onResp reports a share result through the pending handler's
 * listener and a SendAuth result through the current login's callback. It then clears both static
 * slots and finishes the activity. WxLogin.current is read and cleared under the WxLogin class
 * lock.
 */
package dora.voice.changer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yy.huanju.login.thirdparty.SNSException;

import java.util.Objects;

import app.logging.Logger;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.share.contacts.WeChatShareHandler;
import sns.login.SnsLoginBase;
import sns.login.SnsLoginCallback;
import sns.login.WxLogin;
import app.util.CommonUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e(TAG, "onCreate");
        handleIntent2();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent2();
    }

    /**
     * Requests started from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.e(TAG, "onResp");

        // Throws NullPointerException when ShareManager.getInstance() returns null, before any
        // share or login callback runs.
        Objects.requireNonNull(ShareManager.getInstance());
        WeChatShareHandler shareHandler = WeChatShareHandler.pendingInstance;
        if (shareHandler != null) {
            // 分享结果回调
            int errCode = resp.errCode;
            // Codes map as traced: -4 calls onShareError, -2 calls onShareCancel, 0 calls
            // onShareSuccess; any other code tells the listener nothing but still resets the
            // handler.
            if (errCode == -4) {
                ShareDispatcher.ShareListener listener = shareHandler.listener;
                if (listener != null) {
                    listener.onShareError();
                }
            } else if (errCode == -2) {
                ShareDispatcher.ShareListener listener = shareHandler.listener;
                if (listener != null) {
                    listener.onShareCancel();
                }
            } else if (errCode == 0) {
                ShareDispatcher.ShareListener listener = shareHandler.listener;
                if (listener != null) {
                    listener.onShareSuccess();
                }
            }
            shareHandler.reset();
        }
        // Cleared on every response, login responses included, so a later response never reaches
        // this share handler.
        WeChatShareHandler.pendingInstance = null;

        // Only SendAuth responses take the login path; other response types go straight to
        // finish().
        if(resp instanceof SendAuth.Resp){
            CommonUtils.logBuilderIntI(
                    CommonUtils.newBuilderStr("Auth onResp , resCode: "), resp.errCode, TAG);

            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // Holds the same lock as handleIntent2, so the two blocks never run at once on
            // WxLogin.current.
            synchronized (WxLogin.class) {
                Logger.e("login-SNSWeixin", "weixinLoginCallback" + authResp);
                SnsLoginBase login = WxLogin.current;
                if (login != null) {
                    SnsLoginCallback callback = login.loginListener;
                    if (callback != null) {
                        Logger.e("login-SNSWeixin", "weixinLoginCallback resp.errCode:" + authResp.errCode);
                        int errCode = authResp.errCode;
                        // A success that does not bring back this login's state is reported as an error.
                        if (errCode == 0 && Objects.equals(authResp.state, WxLogin.current.state)) {
                            SnsLoginBase current = WxLogin.current;
                            // The auth code returned by WeChat is stored as both the accessToken
                            // and the userId of the current login.
                            current.accessToken = current.userId = authResp.code;
                            callback.onFailure(current, null);
                        } else if (errCode == -4) {
                            callback.onFailure(WxLogin.current, new SNSException(-4, "\u7528\u6237\u62d2\u7edd\u6388\u6743"));
                        } else if (errCode == -2) {
                            // A -2 response is reported with SNSException code 1, not -2, while a
                            // success whose state differs falls to the last branch with code 0.
                            callback.onFailure(WxLogin.current, new SNSException(1, ""));
                        } else {
                            callback.onFailure(WxLogin.current, new SNSException(authResp.errCode, ""));
                        }
                    }
                    // Cleared once a SendAuth response arrives, even when no callback is set, so a
                    // later response cannot reach this login.
                    WxLogin.current = null;
                }
            }
         }

        // Finishes after every response, whether or not a share or login was waiting.
        finish();
    }

    private static final String TAG = "WXEntryActivity";

    /**
     * Called from onCreate and onNewIntent; reads getIntent(), and each api's handleIntent may
     * call back onResp on this activity.
     */
    public final void handleIntent2() {
        Logger.e(TAG, "handleIntent");
        if (WeChatShareHandler.pendingInstance != null && WeChatShareHandler.pendingInstance.api != null) {
            // 微信分享handler
            WeChatShareHandler.pendingInstance.api.handleIntent(getIntent(), this);
        }
        // 微信登录api,登录结果通过onResp()方法来返回
        Intent intent = getIntent();
        boolean result;
        synchronized (WxLogin.class) {
            Logger.e("login-SNSWeixin", "handleIntent() called with: intent = [" + intent + "], " +
                    "iwxapiHandler = [" + this + "]"
                    + ", Instance is null:" + (WxLogin.current == null)
                    + ", iwxapi is null:" + (WxLogin.current != null && WxLogin.current.api == null));

            // False when there is no current login, it has no api, or its api rejects the intent.
            result = WxLogin.current != null && WxLogin.current.api != null && WxLogin.current.api.handleIntent(intent, this);
        }
        // The share handler's result is not checked; only the login result decides whether the
        // activity finishes here.
        if (!result) {
            Logger.e(TAG, "SNSWeixin handleIntent error");
            finish();
        }
    }
}
