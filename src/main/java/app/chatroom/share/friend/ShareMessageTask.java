/*
 * Posts one share message with AppHelper.postMessageDeferred inside doInBackground, then returns
 * that same message as its result, which onPostExecute ignores.
 */
package app.chatroom.share.friend;

import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class ShareMessageTask extends BackgroundTask {
    public final BigoMessage message;

    @Override
    public Object doInBackground() {
        AppHelper.postMessageDeferred(message);
        return message;
    }

    @Override
    public void onPostExecute(Object result) {
        // Nothing to do once the message is posted.
    }

    public ShareMessageTask(BigoMessage message) {
        super();
       this.message = message;
    }
}
