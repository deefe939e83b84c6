/*
 * Shared, stateless click listener that opens RelationActivity from the top activity. A fans_new
 * flag tells the activity whether RelationStats has any new fans. It reports no statistics.
 */
package app.norlevia.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.draravik.relationchain.base.view.RelationActivity;

import app.relation.fetch.RelationStats;
import app.core.AppState;

public final class RelationFansClickListener implements View.OnClickListener {
    public static final RelationFansClickListener instance = new RelationFansClickListener();

    @Override
    public final void onClick(View view) {
        int i = NorleViaTitleHolder.DEFAULT_TYPE;
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null) {
            Bundle bundle = new Bundle();
            boolean hasNewFans = true;
            // Any nonzero count, including a negative one, sets the flag to true.
            if (RelationStats.instance.getNewFansCount() == 0) {
                hasNewFans = false;
            }
            bundle.putBoolean("fans_new", hasNewFans);
            // Skipped entirely when AppState has no top activity.
            RelationActivity.navigateFrom(topActivity, bundle);
        }
    }
}
