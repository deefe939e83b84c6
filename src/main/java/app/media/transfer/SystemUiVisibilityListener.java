/*
 * Keeps the status and navigation bars hidden. When a visibility change clears either hide flag,
 * it adds the missing flags to the view's current flags and posts them back to the view.
 */
package app.media.transfer;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.view;
        int currentUiVisibility = view.getSystemUiVisibility();
        boolean action_view_statusForNavigation = true;
        boolean statusBarChanged;
        // 4 is SYSTEM_UI_FLAG_FULLSCREEN and 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION. A new visibility
        // of 4 adds only 2 and posts; a visibility of 6 posts nothing.
        if ((visibility & 4) == 0) {
            currentUiVisibility |= 4;
            statusBarChanged = true;
        } else {
            statusBarChanged = false;
        }
        if ((visibility & 2) == 0) {
            currentUiVisibility |= 2;
        } else {
            action_view_statusForNavigation = statusBarChanged;
        }
        // re-hide the bars when either of them became visible
        if (action_view_statusForNavigation) {
            view.post(new SystemUiVisibilityRunnable(view, currentUiVisibility));
        }
    }
}
