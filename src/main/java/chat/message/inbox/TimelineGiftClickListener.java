/*
 * Opens a shared farm message's click URL in an in-app web page when tapped, using the adapter's
 * context. Fixed extra arguments go to WebPageLauncher.openWebPage, and neither the URL nor the
 * context is checked first.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;

import q.y.a.msg.share.ShareFarmMessage;
import app.web.WebPageLauncher;

public final class TimelineGiftClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ShareFarmMessage shareMessage;

    public TimelineGiftClickListener(TimelineAdapter timelineAdapter, ShareFarmMessage shareFarmMessage) {
        this.adapter = timelineAdapter;
        this.shareMessage = shareFarmMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebPageLauncher.openWebPage(this.adapter.context, this.shareMessage.clickUrl, "", true);
    }
}
