/*
 * Kotlin no-argument function whose invocation runs the dialog's group member refresh handler and
 * returns null.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog;

import kotlin.jvm.functions.Function0;

public final class DialogRefreshAction implements Function0 {
    public final YGroupMemberDialog dialog;
    public DialogRefreshAction(YGroupMemberDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final Object invoke() {
        this.dialog.handleGroupMemberRefresh();
        return null;
    }
}
