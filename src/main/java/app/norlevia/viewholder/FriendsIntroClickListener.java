/*
 * Shared, stateless click listener that opens the friends intro web page in the top activity and
 * reports a statistics event with action 53.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.view.View;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.web.WebPageLauncher;
import app.core.AppState;
import app.livestats.StatisManager;

public final class FriendsIntroClickListener implements View.OnClickListener {
    public static final FriendsIntroClickListener instance = new FriendsIntroClickListener();

    @Override
    public final void onClick(View view) {
        int i = NorleViaTitleHolder.DEFAULT_TYPE;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null) {
            WebPageLauncher.openWebPage(topActivity, "https://h5-static.example/live/web/app-15408/index.html#/friends/intro", "", true, true, 782612);
        }
        // Reported on every click, even when there was no top activity and no page opened.
        StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mutableMapOf(new Pair("action", "53")));
    }
}
