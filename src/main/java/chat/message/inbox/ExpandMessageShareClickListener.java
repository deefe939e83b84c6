/*
 * Copies the text of an expanded message to the clipboard and closes the adapter's option popup.
 */
package chat.message.inbox;

import android.view.View;

import app.download2.DeviceUtils;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYExpandMessage;
import com.yy.huanju.datatypes.YYMessage;

public final class ExpandMessageShareClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final YYMessage message;

    public ExpandMessageShareClickListener(final TimelineAdapter adapter, final YYMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        // The message must be a YYExpandMessage; otherwise the cast throws before anything is
        // copied or the popup is dismissed.
        DeviceUtils.copyToClipboard(timelineAdapter.context, ((YYExpandMessage) this.message).getmMsg());
        timelineAdapter.optionPopup.dismiss();
    }
}
