/*
 * On tap, passes the captured message to TimelineAdapter.handleMessage and then dismisses the
 * action dialog through its callback holder. The dismissal comes second, so it happens only if
 * handleMessage returns normally.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class TimelineCopyClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ActionCallbackHolder holder;
    public final YYMessage message;

    public TimelineCopyClickListener(TimelineAdapter timelineAdapter, YYMessage message, ActionCallbackHolder actionCallbackHolder) {
        this.adapter = timelineAdapter;
        this.message = message;
        this.holder = actionCallbackHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage msg = this.message;
        // The holder is reached through its ActionCallback type, which provides dismiss().
        ActionCallback callback = this.holder;
        timelineAdapter.handleMessage(msg);
        callback.dismiss();
    }
}
