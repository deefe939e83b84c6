/*
 * Kotlin no-argument function that, when invoked, passes one stored member to the dialog's
 * onMemberAction.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog;

import app.chatroom.gift.GroupMemberStruct;
import kotlin.jvm.functions.Function0;

public final class DialogMemberAction implements Function0 {
    public final YGroupMemberDialog dialog;
    public final GroupMemberStruct member;
    public DialogMemberAction(YGroupMemberDialog dialog, GroupMemberStruct member) {
        this.dialog = dialog;
        this.member = member;
    }
    @Override
    public final Object invoke() {
        this.dialog.onMemberAction(this.member);
        // There is no meaningful result to return, so the function returns null.
        return null;
    }
}
