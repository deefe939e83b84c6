/*
 * Popup option that forwards the message's picture: on click it passes the message to the timeline
 * adapter's forwardPicture and then dismisses the popup it was built with.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class MessageReadClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage item;
    /**
     * The popup to close after the action is supplied by the caller rather than taken from the
     * adapter.
     */
    public final ActionCallbackHolder optionPopup;

    public MessageReadClickListener(TimelineAdapter adapter, YYMessage item, ActionCallbackHolder optionPopup) {
        this.adapter = adapter;
        this.item = item;
        this.optionPopup = optionPopup;
    }

    @Override
    public final void onClick(View v) {
        TimelineAdapter timelineAdapter = adapter;
        YYMessage item = this.item;
        ActionCallback optionPopup = this.optionPopup;
        timelineAdapter.forwardPicture(item);
        optionPopup.dismiss();
    }
}
