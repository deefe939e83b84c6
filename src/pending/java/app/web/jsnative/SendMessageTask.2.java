/*
 * Background task that posts one BigoMessage through AppHelper.postMessageDeferred and returns the
 * same message.
 */
package app.web.jsnative;

import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class SendMessageTask extends BackgroundTask<BigoMessage> {
    public final BigoMessage message;

    @Override
    public BigoMessage doInBackground() {
        AppHelper.postMessageDeferred(message);
        return message;
    }

    @Override
    public void onPostExecute(BigoMessage result) {
    }

    public SendMessageTask(BigoMessage message) {
        super();
        this.message = message;
    }
}
