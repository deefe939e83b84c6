/*
 * On a tap, passes the stored message to the adapter's forwardPicture and then dismisses the
 * action callback.
 */
package chat.message.inbox;

import android.view.View;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

public final class ReportMessageClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;
    public final ActionCallbackHolder callback;

    public ReportMessageClickListener(final TimelineAdapter adapter, final YYMessage message, final ActionCallbackHolder callback) {
        this.adapter = adapter;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage forwardMessage = this.message;
        ActionCallback actionCallback = this.callback;
        // The forward is started before the dismiss. If forwardPicture throws, the action callback
        // is not dismissed.
        timelineAdapter.forwardPicture(forwardMessage);
        actionCallback.dismiss();
    }
}
