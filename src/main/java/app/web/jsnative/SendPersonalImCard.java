/*
 * Handles "sendPersonalIMCard" by building a card message for the given uid from the page's
 * fields, posting it on the IM thread and registering a listener for the result. The callback is
 * kept in a field because the outcome arrives later through messageListener. The listener watches
 * messages of type 74: status 3 leads to success and status 4 to error -1. In both cases it first
 * passes itself to MessageIpcUtils.dispatchCallback.
 */
package app.web.jsnative;

import app.chat.EmptyMessageListener;
import app.helper.AppHelper;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import app.webview.bridge.WebHost;

import java.util.List;

import org.json.JSONObject;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class SendPersonalImCard extends JsNativeMethodBase {
    /**
     * Shared by every call, so a second request made before the first completes replaces the
     * callback that the listener will answer.
     */
    public EventListener callback;
    public final String handlerName = "JSNativeSendPersonalImCard";

    public final int errorCode = -1;

    @Override
    public String getMethodName() {
        return "sendPersonalIMCard";
    }

    public SendPersonalImCard(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        if (callback == null) {
            // mask 4 leaves the error message at its default
            JsNativeMethodBase.callbackErrorDefault(this, callback, errorCode, null, 4, null);
            return;
        }
        this.callback = callback;
        p0.toString();
        // optInt gives 0 when "uid" is missing, and the other optString fields give empty strings.
        final int uid = p0.optInt("uid");
        String messageText = p0.optString("message_text");
        String messageTitle = p0.optString("message_title");
        String imgUrl = p0.optString("img_url");
        String clickText = p0.optString("click_text");
        String clickUrl = p0.optString("click_url");

        BigoMessage buildShareFarmMessage = AppHelper.buildShareFarmMessage(MessageIpcUtils.toUnsignedLong(uid), messageText, messageTitle, imgUrl, clickText, clickUrl);
        MessageThreads.runOnImThread(new SendMessageTask(buildShareFarmMessage));
        // The listener is registered after the send task has been queued on the IM thread.
        MessageIpcUtils.dispatchCallbackDefault(messageListener);
    }

    public final EmptyMessageListener messageListener = new EmptyMessageListener() {
        @Override
        public void onMessagesUpdated(List<BigoMessage>list) {

            if(list!=null) {
                for(BigoMessage bigoMessage: list){
                    // Only type 74 messages are handled; other messages in the batch are ignored,
                    // and statuses other than 3 and 4 leave the listener waiting.
                    if(bigoMessage.msgType == 74) {
                        if(bigoMessage.status == 3) {
                            Logger.e(handlerName, "STATUS_ACK");
                            MessageIpcUtils.dispatchCallback(this);
                            callbackSuccess(callback);
                        } else if(bigoMessage.status == 4){
                            Logger.e(handlerName, "STATUS_FAILED");
                            MessageIpcUtils.dispatchCallback(this);
                            JsNativeMethodBase.callbackErrorDefault(SendPersonalImCard.this, callback, errorCode, null, 4, null);
                        }
                    }
                }
            }
        }
    };
}
