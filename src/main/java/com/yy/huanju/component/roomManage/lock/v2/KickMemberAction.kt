/*
 * Invoking it hands the member to the view model's member manager through addUserInfo, if a
 * manager is set.
 */
package com.yy.huanju.component.roomManage.lock.v2

import app.chatroom.gift.GroupMemberStruct

class KickMemberAction(private val viewModel: RoomLockDialogViewModel, private val member: GroupMemberStruct): () -> Unit {
    override fun invoke() {
        viewModel.memberManager?.addUserInfo(member)
    }
}
