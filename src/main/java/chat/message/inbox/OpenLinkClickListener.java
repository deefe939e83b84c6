/*
 * Opens the stored url in the app's web page launcher from the adapter's context, passing an empty
 * string and true as the remaining arguments.
 */
package chat.message.inbox;

import android.view.View;

import app.web.WebPageLauncher;
import com.yy.huanju.chat.message.TimelineAdapter;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final String url;

    public OpenLinkClickListener(final TimelineAdapter adapter, final String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public final void onClick(final View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        String link = this.url;
        WebPageLauncher.openWebPage(timelineAdapter.context, link, "", true);
    }
}
