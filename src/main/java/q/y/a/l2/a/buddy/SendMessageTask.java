/*
 * Background task that builds a text message to a peer uid and hands it to AppHelper for deferred
 * posting, then reports success to the optional callback.
 */
package q.y.a.l2.a.buddy;

import app.message.ipc.MessageIpcUtils;
import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class SendMessageTask extends BackgroundTask {
    public final int peerUid;
    public final String content;
    public final BuddyCallback callback;

    public SendMessageTask(int peerUid, String content, BuddyCallback callback) {
        super();
        this.peerUid = peerUid;
        this.content = content;
        this.callback = callback;
    }

    @Override public Object doInBackground() {
        // The int uid goes through MessageIpcUtils.toUnsignedLong before the message is built,
        // because the builder takes a long id.
        BigoMessage message = AppHelper.buildTextMessage(MessageIpcUtils.toUnsignedLong(peerUid), content);
        AppHelper.postMessageDeferred(message);
        return message;
    }

    /**
     * Success is reported once doInBackground has returned. Any later outcome of the deferred post
     * is not waited for.
     */
    @Override public void onPostExecute(Object data) {
        BigoMessage message = (BigoMessage) data;
        if (callback != null) callback.onSuccess();
    }
}
