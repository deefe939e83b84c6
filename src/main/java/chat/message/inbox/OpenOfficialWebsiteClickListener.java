/*
 * Click handler that opens a fixed web address: it wraps the parsed Uri in an ACTION_VIEW intent
 * and starts it from the timeline adapter's context, letting the system choose the app that
 * handles it.
 */
package chat.message.inbox;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;

public final class OpenOfficialWebsiteClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;

    public OpenOfficialWebsiteClickListener(TimelineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        TimelineAdapter timelineAdapter = adapter;
        Uri parse = Uri.parse("https://www.site.example");
        Intent data = new Intent("android.intent.action.VIEW", parse);

        timelineAdapter.context.startActivity(data);
    }
}
