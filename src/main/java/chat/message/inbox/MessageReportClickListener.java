/*
 * Popup option that asks the timeline adapter to show its delete confirmation for the message,
 * then closes the adapter's own deletePopup rather than a popup passed in.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

public final class MessageReportClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage item;

    public MessageReportClickListener(TimelineAdapter adapter, YYMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        TimelineAdapter timelineAdapter = adapter;
        timelineAdapter.showDeleteConfirm(item);
        timelineAdapter.deletePopup.dismiss();
    }
}
