/*
 * On each timer tick, posts an EventUploadTask for the app context to BghAgent's handler instead
 * of running it on the timer thread.
 */
package app.upload;

import com.yy.sdk.analytics.core.BghAgent;

import java.util.TimerTask;

import app.stats.upload.EventUploadTask;

public class FlushTimerTask extends TimerTask {
    @Override
    public void run() {
        EventUploadTask task = new EventUploadTask(BghAgent.appContext);
        BghAgent.handler.post(task);
    }
}
