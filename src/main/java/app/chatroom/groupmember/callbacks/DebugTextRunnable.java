/*
 * When run, shows a debug string in the dialog's debug text view; if the dialog has no such view,
 * the text is dropped.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog;

public final class DebugTextRunnable implements Runnable {
    public final YGroupMemberDialog holder;
    public final String text;
    public DebugTextRunnable(YGroupMemberDialog holder, String text) {
        this.holder = holder;
        this.text = text;
    }
    @Override
    public final void run() {
        YGroupMemberDialog dialog = this.holder;
        String debugText = this.text;
        // The view may be absent, so the runnable checks it when it runs rather than when it is
        // created.
        if (dialog.mTvDebug != null) {
            dialog.mTvDebug.setText(debugText);
        }
    }
}
