/*
 * Click listener that runs its action only when more than intervalMillis have passed since the
 * last accepted click. The time of that click is stored as a tag on target, so listeners that
 * share one view share the throttle.
 */
package app.view;

import android.os.SystemClock;
import android.view.View;

import dora.voice.changer.R;

import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View target;
    public final long intervalMillis;
    public final Function0 action;

    public ThrottledClickListener(View view, long interval, Function0 callback) {
        target = view;
        intervalMillis = interval;
        action = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object tag = target.getTag(R.id.click_time_mills);

        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // With no stored time, 0 is used, so the first click passes once uptime exceeds the
        // interval.
        long lastClickMillis = lastClick != null ? lastClick.longValue() : 0L;
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis - lastClickMillis > intervalMillis) {
            // Only accepted clicks update the stored time, so a rejected tap does not extend the
            // wait.
            target.setTag(R.id.click_time_mills, Long.valueOf(uptimeMillis));
            action.invoke();
        }
    }
}
