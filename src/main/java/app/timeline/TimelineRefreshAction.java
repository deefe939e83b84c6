/*
 * A no-argument callback that calls refresh on the held timeline activity each time it is invoked
 * and returns null.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;

import com.draravik.chat.TimelineActivity;

public final class TimelineRefreshAction implements Function0 {
    public final TimelineActivity activity;

    public TimelineRefreshAction(TimelineActivity timelineActivity) {
        this.activity = timelineActivity;
    }

    @Override
    public final Object invoke() {
        activity.refresh();
        return null;
    }
}
