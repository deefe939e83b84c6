/*
 * Four Message handlers; both implementations here use each one to finish the activity the message
 * identifies.
 */
package app.activity.finisher;

import android.os.Message;

public interface ActivityFinisher {
    void handleTokenMessage(Message msg);

    void handleBinderMessage(Message msg);

    void handleStopMessage(Message msg);

    void handleDestroyMessage(Message msg);
}
