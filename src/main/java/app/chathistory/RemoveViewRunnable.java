/*
 * Removes the promote view from its parent when run, serving as the end action of its fade-out
 * animation. When the parent is missing or is not a ViewGroup nothing happens, so a second run
 * does no harm.
 */
package app.chathistory;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.yy.huanju.chat.view.ChatHistoryEnableNotificationPromote;

public final class RemoveViewRunnable implements java.lang.Runnable {
    public final com.yy.huanju.chat.view.ChatHistoryEnableNotificationPromote view;

    @Override
    public final void run() {
        ViewGroup promote = this.view;
        ViewParent parent = promote.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(promote);
        }
    }

    public RemoveViewRunnable(ChatHistoryEnableNotificationPromote view) {
        this.view = view;
    }
}
