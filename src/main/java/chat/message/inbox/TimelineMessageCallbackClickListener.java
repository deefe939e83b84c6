package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

/**
 * Handles one option in a message's popup menu. It stops voice playback, shows the delete
 * confirmation, whose confirm also deletes the message's file, then closes the popup.
 */
public final class TimelineMessageCallbackClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage item;
    public final ActionCallbackHolder optionPopup;

    public TimelineMessageCallbackClickListener(TimelineAdapter adapter, YYMessage item, ActionCallbackHolder optionPopup) {
        this.adapter = adapter;
        this.item = item;
        this.optionPopup = optionPopup;
    }

    @Override
    public final void onClick(View v) {
        TimelineAdapter timelineAdapter = adapter;
        YYMessage item = this.item;
        ActionCallback optionPopup = this.optionPopup;
        // Playback is stopped first, so a confirmed delete does not remove the file while it is still being played.
        timelineAdapter.stopVoicePlayback();
        timelineAdapter.showDeleteConfirm(item);
        // The popup is closed last, after every adapter call has been made with this item.
        optionPopup.dismiss();
    }
}
