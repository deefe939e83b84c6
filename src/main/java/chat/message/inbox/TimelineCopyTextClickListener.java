/*
 * Copies a message's text content to the clipboard through the adapter's context when tapped, then
 * dismisses the action dialog through its callback holder. The dialog closes only after the copy
 * call returns normally.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import app.download2.DeviceUtils;
import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class TimelineCopyTextClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ActionCallbackHolder holder;
    public final YYMessage message;

    public TimelineCopyTextClickListener(TimelineAdapter timelineAdapter, YYMessage message, ActionCallbackHolder actionCallbackHolder) {
        this.adapter = timelineAdapter;
        this.message = message;
        this.holder = actionCallbackHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage msg = this.message;
        // The holder is assignable to ActionCallback, which is the type that supplies dismiss().
        ActionCallback callback = this.holder;
        DeviceUtils.copyToClipboard(timelineAdapter.context, msg.content);
        callback.dismiss();
    }
}
