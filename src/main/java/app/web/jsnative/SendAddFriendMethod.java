/*
 * Serves the page's "sendAddFriend" call: validates the target uid, fills defaults, checks login
 * and then sends a friend request whose result goes to RemoteRequestCallback. Before sending, the
 * request's uid, nickname, from and message are stored in AppUtils' static pending fields, and
 * remark and source are cleared.
 */
package app.web.jsnative;

import android.app.Activity;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.contact.friends.FriendRequestSender;
import app.core.LoginChecker;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.webview.bridge.WebHost;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata
public final class SendAddFriendMethod extends JsNativeMethodBase {
    /**
     * Error code -1 used for every failure this method reports.
     */
    public final int errorCode;


    public SendAddFriendMethod(WebHost webHost) {
        super(webHost);
        this.errorCode = -1;
    }

    @Override
    public String getMethodName() {
        return "sendAddFriend";
    }

    @Override
    public void handle(JSONObject p0, EventListener p1) {
        String nickname = "";
        String text = "";
        if (!p0.has("uid")) {
            JsNativeMethodBase.callbackErrorDefault(this, p1, this.errorCode, null, 4, null);
            Logger.warn("JSNativeMethod", "JSNativeSendAddFriend uid null");
            return;
        }
        int uid = p0.optInt("uid");
        if (p0.has("nickname")) {
            nickname = p0.optString("nickname");
        }
        if (p0.has("text")) {
            text = p0.optString("text");
        }
        // Defaults are nickname and text "" and from 12; e.g. {"uid":5} sends uid 5, nickname ""
        // and the message AppUtils.getMsgByFrom(12).
        int from = p0.has("from") ? p0.optInt("from") : 12;
        Activity activity = getActivity();
        if (activity == null) {
            JsNativeMethodBase.callbackErrorDefault(this, p1, this.errorCode, null, 4, null);
            return;
        }
        BaseActivity baseActivity = null;
        boolean isBaseActivity = activity instanceof BaseActivity;
        if (isBaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        // Only BaseActivity hosts get a progress indicator; baseActivity stays null otherwise, and
        // every later use is guarded by isBaseActivity.
        if (isBaseActivity) {
            baseActivity.showProgress(R.string.a7v);
        }
        if (text.length() == 0) {
            text = AppUtils.getMsgByFrom(from);
        }
        // Login is checked after the progress is shown, so the not-logged-in path hides it again
        // before failing.
        if (!LoginChecker.isLoggedIn()) {
            if (isBaseActivity) {
                baseActivity.hideProgress();
            }
            JsNativeMethodBase.callbackErrorDefault(this, p1, this.errorCode, null, 4, null);
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.a3o), 1, 0L, 4);
            return;
        }
        // These static fields are overwritten by each call, so they hold the most recent request's
        // values.
        AppUtils.pendingUid = uid;
        AppUtils.pendingNickname = nickname;
        AppUtils.pendingFrom = from;
        AppUtils.pendingRemark = null;
        AppUtils.pendingSource = null;
        AppUtils.pendingMessage = text;
        FriendRequestSender.requestAddBuddyWithMessage(uid, nickname, RennoRexUtils.getRemoteText(), text, from, null, new RemoteRequestCallback(this, p1, activity, uid));
    }
}
