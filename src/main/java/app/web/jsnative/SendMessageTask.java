/*
 * Background task that posts one BigoMessage through AppHelper.postMessageDeferred and hands the
 * same message to onPostExecute, which only casts it back.
 */
package app.web.jsnative;

import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;

import kotlin.Metadata;

import sg.bigo.sdk.message.datatype.BigoMessage;

@Metadata
public final class SendMessageTask extends BackgroundTask {
    public final BigoMessage message;

    public SendMessageTask(BigoMessage message) {
        this.message = message;
    }

    @Override
    public Object doInBackground() {
        // Returns the message it posted, not a result from AppHelper.
        AppHelper.postMessageDeferred(this.message);
        return this.message;
    }

    @Override
    public void onPostExecute(Object object) {
        BigoMessage message = (BigoMessage) object;
    }
}
