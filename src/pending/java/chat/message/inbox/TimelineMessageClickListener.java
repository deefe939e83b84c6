/*
 * On tap, passes the message to TimelineAdapter.handleMessage and then closes the action dialog
 * through the callback holder. The holder is used through its ActionCallback type, which supplies
 * dismiss. If handleMessage throws, the dialog stays open.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class TimelineMessageClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ActionCallbackHolder holder;
    public final YYMessage message;

    public TimelineMessageClickListener(TimelineAdapter timelineAdapter, YYMessage message, ActionCallbackHolder actionCallbackHolder) {
        this.adapter = timelineAdapter;
        this.message = message;
        this.holder = actionCallbackHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage msg = this.message;
        ActionCallback callback = this.holder;
        timelineAdapter.handleMessage(msg);
        callback.dismiss();
    }
}
