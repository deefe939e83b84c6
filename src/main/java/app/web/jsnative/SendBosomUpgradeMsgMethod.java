/*
 * Serves the page's "sendNorleViaUpGradeMsg" call by building an upgrade message for the target
 * uid, queuing it on the IM thread, and answering the page once a message update reports the
 * outcome. handle stores the page callback in a field, and the messageListener made in the
 * constructor reads that field when updates arrive, so each new call replaces the callback an
 * earlier pending send would answer. A target without cached contact info is refused with a toast
 * and error -1.
 */
package app.web.jsnative;

import app.chat.EmptyMessageListener;
import app.contact.loader.ContactPool;
import app.helper.AppHelper;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import q.y.a.t3.d1.c.i.promote.PromoteConfigHelper;
import app.webview.bridge.WebHost;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.List;

import kotlin.Metadata;

import org.json.JSONObject;

import sg.bigo.sdk.message.datatype.BigoMessage;

@Metadata
public final class SendBosomUpgradeMsgMethod extends JsNativeMethodBase {
    public final String logTag = "JSNativeSendNorleViaUpGradeMsg";
    public final int errorCode;
    public final EmptyMessageListener messageListener;
    public EventListener callback;


    public SendBosomUpgradeMsgMethod(WebHost webHost) {
        super(webHost);
        this.errorCode = -1;
        this.messageListener = new EmptyMessageListener() {
            @Override
            public void onMessagesUpdated(List<BigoMessage> list) {
                SendBosomUpgradeMsgMethod owner;
                if (list != null) {
                    owner = SendBosomUpgradeMsgMethod.this;
                    for (Object messageObj : list) {
                        BigoMessage message = (BigoMessage) messageObj;
                        // Only messages of type 94 count, matched by type and status alone rather
                        // than by the message sent in handle; status 3 answers success, status 4
                        // answers error -1, other statuses are ignored, and each answer is
                        // preceded by MessageIpcUtils.dispatchCallback with this listener.
                        if (message.msgType == 94) {
                            byte status = message.status;
                            if (status == 3) {
                                Logger.debug(owner.logTag, "STATUS_ACK");
                                MessageIpcUtils.dispatchCallback(this);
                                owner.callbackSuccess(owner.callback);
                            } else if (status == 4) {
                                Logger.debug(owner.logTag, "STATUS_FAILED");
                                MessageIpcUtils.dispatchCallback(this);
                                JsNativeMethodBase.callbackErrorDefault(owner, owner.callback, owner.errorCode, null, 4, null);
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public String getMethodName() {
        return "sendNorleViaUpGradeMsg";
    }

    @Override
    public void handle(JSONObject p0, EventListener p1) {
        this.callback = p1;
        p0.toString();
        int touid = p0.optInt("uid");
        String type = p0.optString("type");
        String confid = p0.optString("promoteId");
        String bgurl = p0.optString("link_url");
        // The background url comes from PromoteConfigHelper for the promoteId and type, while
        // link_url is passed on as is.
        BigoMessage message = AppHelper.buildBosomUpgradeMessage(MessageIpcUtils.toUnsignedLong(touid), PromoteConfigHelper.INSTANCE.getInviteMsgBgUrl(confid, type), bgurl);
        if (!ContactPool.getInstance().hasContactInfo(touid)) {
            HelloToast.showResToastDelayedDefault(R.string.gy, 0, 0L, 6);
            JsNativeMethodBase.callbackErrorDefault(this, this.callback, this.errorCode, null, 4, null);
            return;
        }
        // The listener is registered right after the send is queued.
        MessageThreads.runOnImThread(new SendMessageTask(message));
        MessageIpcUtils.dispatchCallbackDefault(this.messageListener);
    }
}
