/*
 * On tap, hands the captured message to TimelineAdapter.handleMessage and then dismisses the
 * adapter's optionPopup. The popup closes only after handleMessage returns, and the message is not
 * removed from the adapter here.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

public final class TimelineHideClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;

    public TimelineHideClickListener(TimelineAdapter timelineAdapter, YYMessage message) {
        this.adapter = timelineAdapter;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.handleMessage(message);
        timelineAdapter.optionPopup.dismiss();
    }
}
