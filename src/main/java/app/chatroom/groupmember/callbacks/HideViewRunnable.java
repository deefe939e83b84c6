/*
 * When run, stops any animation on the view and hides it with GONE, so it takes no layout space; a
 * null view is skipped.
 */
package app.chatroom.groupmember.callbacks;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;
    public HideViewRunnable(View view) {
        this.view = view;
    }
    @Override
    public final void run() {
        if (this.view != null) {
            this.view.clearAnimation();
            this.view.setVisibility(View.GONE);
        }
    }
}
