/*
 * Kotlin no-argument function that also runs the dialog's group member refresh handler when
 * invoked and returns null.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog;

import kotlin.jvm.functions.Function0;

public final class DialogUpdateAction implements Function0 {
    public final YGroupMemberDialog dialog;
    public DialogUpdateAction(YGroupMemberDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final Object invoke() {
        this.dialog.handleGroupMemberRefresh();
        return null;
    }
}
