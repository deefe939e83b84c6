/*
 * On tap, clears the adapter's selection, hands the message to handleMessage, removes it with
 * removeMessage, and dismisses the dialog through the callback holder. The selection is cleared
 * before the message is handled or removed. The dismissal comes last and runs only if the earlier
 * calls return normally.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class TimelineForwardClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ActionCallbackHolder holder;
    public final YYMessage message;

    public TimelineForwardClickListener(TimelineAdapter timelineAdapter, YYMessage message, ActionCallbackHolder actionCallbackHolder) {
        this.adapter = timelineAdapter;
        this.message = message;
        this.holder = actionCallbackHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage msg = this.message;
        ActionCallback callback = this.holder;
        timelineAdapter.clearSelection();
        timelineAdapter.handleMessage(msg);
        timelineAdapter.removeMessage(msg);
        callback.dismiss();
    }
}
