/*
 * Background task that wraps a photo URL in a JSON chat message and hands it to AppHelper for
 * deferred posting. The URL is fixed when the task is constructed. doInBackground reads the
 * current chatId and fills in the sender, sequence, time and status, then returns the message to
 * onPostExecute.
 */
package app.chatbackground;

import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;
import q.y.a.msg.MessageHelper;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import app.message.ipc.MessageIpcUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class TieTieMessage extends BackgroundTask {
    public final String url;

    public TieTieMessage(String photoUrl) {
        this.url = photoUrl;
    }

    @Override
    public Object doInBackground() {
        long chatId = MessageHelper.getInstance().chatId;
        String photoUrl = this.url;
        BigoMessage bigoMessage = new BigoMessage((byte) 92);
        Intrinsics.checkNotNullParameter(photoUrl, "url");
        JSONObject jSONObject = new JSONObject();
        // A failed put is only logged, and the message is still sent with the JSON text of an
        // empty object as its content.
        try {
            jSONObject.put("url", photoUrl);
        } catch (JSONException e) {
            Logger.logError("TieTieBean", "TieTieBean genMessageText: compose json failed" + e);
        }
        String text = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(text, "json.toString()");
        bigoMessage.content = text;
        bigoMessage.chatId = chatId;
        bigoMessage.chatType = 1;
        // The sender uid, sequence and time are read from MessageIpcUtils when the task runs, not
        // when it is constructed.
        bigoMessage.uid = MessageIpcUtils.getCurrentUid();
        bigoMessage.sendSeq = MessageIpcUtils.getPeerTimestampValue();
        bigoMessage.time = MessageIpcUtils.getServiceTime();
        bigoMessage.status = 1;
        AppHelper.postMessageDeferred(bigoMessage);
        return bigoMessage;
    }

    @Override
    public void onPostExecute(Object result) {
        BigoMessage bigoMessage = (BigoMessage) result;
    }
}
