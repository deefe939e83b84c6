/*
 * Shared click listener that opens RelationActivity from the top activity with the same fans_new
 * flag as RelationFansClickListener. It also reports a statistics event with action 90 and
 * user_info 1.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import kotlin.collections.MapsKt;

import com.draravik.relationchain.base.view.RelationActivity;

import kotlin.Pair;

import app.relation.fetch.RelationStats;
import app.core.AppState;
import app.livestats.StatisManager;

public final class RelationInfoClickListener implements View.OnClickListener {
    public static final RelationInfoClickListener instance = new RelationInfoClickListener();

    @Override
    public final void onClick(View view) {
        int i = NorleViaTitleHolder.DEFAULT_TYPE;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null) {
            Bundle bundle = new Bundle();
            boolean hasNewFans = true;
            // Only a count of exactly 0 clears the flag.
            if (RelationStats.instance.getNewFansCount() == 0) {
                hasNewFans = false;
            }
            bundle.putBoolean("fans_new", hasNewFans);
            RelationActivity.navigateFrom(topActivity, bundle);
        }
        // Reported on every click, including when no top activity existed and nothing opened.
        StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mutableMapOf(new Pair("action", "90"), new Pair("user_info", "1")));
    }
}
