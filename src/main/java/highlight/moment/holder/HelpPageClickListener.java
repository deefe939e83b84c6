/*
 * Stateless click handler shared by every header row through INSTANCE: a click opens a fixed help
 * web page from the activity currently on top.
 */
package highlight.moment.holder;

import android.app.Activity;
import android.view.View;

import dora.voice.changer.R;

import app.web.WebPageLauncher;

public final class HelpPageClickListener implements View.OnClickListener {
    public static final HelpPageClickListener INSTANCE = new HelpPageClickListener();

    @Override
    public final void onClick(View it) {
        int headerIndex = HighlightHeaderHolderProxy.DEFAULT_INDEX;
        Activity curActivity = app.core.AppState.getTopActivity();
        // With no top activity, the click does nothing.
        if (curActivity != null) {
            WebPageLauncher.openWebPage(curActivity,
                    "https://h5.voiceapp.example/live/app-50743/index.html",
                    "",
                    true,
                    true,
                    123,
                    R.drawable.b7_);
        }

    }

}
