/*
 * On a tap, asks the adapter to show its delete confirmation for the stored message and then
 * dismisses the action callback.
 */
package chat.message.inbox;

import android.view.View;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

public final class RecallMessageClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;
    public final ActionCallbackHolder callback;

    public RecallMessageClickListener(final TimelineAdapter adapter, final YYMessage message, final ActionCallbackHolder callback) {
        this.adapter = adapter;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage recallMessage = this.message;
        ActionCallback actionCallback = this.callback;
        // Nothing is deleted here directly; showDeleteConfirm decides what follows. The callback
        // is dismissed afterwards on every tap that gets past this call.
        timelineAdapter.showDeleteConfirm(recallMessage);
        actionCallback.dismiss();
    }
}
