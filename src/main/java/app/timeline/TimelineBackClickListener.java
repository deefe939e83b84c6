/*
 * A click listener that finishes the held timeline activity on any click, whichever view was
 * clicked.
 */
package app.timeline;

import android.view.View;

import com.draravik.chat.TimelineActivity;

public final class TimelineBackClickListener implements View.OnClickListener {
    public final TimelineActivity activity;

    public TimelineBackClickListener(TimelineActivity timelineActivity) {
        this.activity = timelineActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
