package app.ui.gift;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per interval and drops quick repeats; subclasses
 * handle the click in onDebouncedClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 500L;

    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(view);
    }

    public abstract void onDebouncedClick(View view);
}
