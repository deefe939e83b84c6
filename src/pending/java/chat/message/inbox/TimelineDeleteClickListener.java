/*
 * On tap, hands the message to TimelineAdapter.handleMessage, removes it from the adapter with
 * removeMessage, then dismisses the adapter's optionPopup. handleMessage always receives the
 * message before removeMessage is called with the same object.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

public final class TimelineDeleteClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;

    public TimelineDeleteClickListener(TimelineAdapter timelineAdapter, YYMessage message) {
        this.adapter = timelineAdapter;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        YYMessage msg = this.message;
        timelineAdapter.handleMessage(msg);
        timelineAdapter.removeMessage(msg);
        timelineAdapter.optionPopup.dismiss();
    }
}
