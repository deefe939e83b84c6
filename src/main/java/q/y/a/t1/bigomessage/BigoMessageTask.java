/*
 * Wraps one BigoMessage in a BackgroundTask: doInBackground hands it to
 * AppHelper.postMessageDeferred and then returns it.
 */
package q.y.a.t1.bigomessage;

import kotlin.Metadata;

import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;

import sg.bigo.sdk.message.datatype.BigoMessage;

@Metadata
public final class BigoMessageTask extends BackgroundTask {
    public final BigoMessage message;

    public BigoMessageTask(BigoMessage bigoMessage) {
        this.message = bigoMessage;
    }

    @Override // q.y.a.msg.BackgroundTask
    public Object doInBackground() {
        AppHelper.postMessageDeferred(this.message);
        // Returning the message rather than null means the result that reaches onPostExecute is
        // this same message object.
        return this.message;
    }

    @Override // q.y.a.msg.BackgroundTask
    public void onPostExecute(Object result) {
        BigoMessage bigoMessage2 = (BigoMessage) result;
    }
}
