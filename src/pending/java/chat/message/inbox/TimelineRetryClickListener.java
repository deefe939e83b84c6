/*
 * On tap, passes the captured message to TimelineAdapter.handleMessage and then closes the
 * adapter's menuPopup. Nothing is removed from the adapter, and an exception from handleMessage
 * leaves the popup open.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

public final class TimelineRetryClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;

    public TimelineRetryClickListener(TimelineAdapter timelineAdapter, YYMessage message) {
        this.adapter = timelineAdapter;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.handleMessage(message);
        timelineAdapter.menuPopup.dismiss();
    }
}
