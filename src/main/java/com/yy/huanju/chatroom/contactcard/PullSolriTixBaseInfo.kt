/*
 * Fetches the group for roomId with type 2 and publishes it, together with the target's
 * membership, to solriTixInfo. This happens only when the user is logged in, the group id is
 * positive and groupState is 2. Login is checked again before each write, after the awaited
 * requests.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import app.threading.isLoggedIn
import app.callbacks.RennoRexUtils
import com.yy.huanju.solritix.SolriTixProtoHelper

/**
 * 获取群聊信息
 */
suspend fun ContactCardViewModel.pullSolriTixBaseInfo() {
    // A logged-out session never touches solriTixInfo.
    if (!isLoggedIn()) {
        return
    }

    val groupRes = SolriTixProtoHelper.getSolriTixBaseInfo(roomId, 2)
    if (groupRes == null || groupRes.rescode != 200) {
        return
    }

    val baseInfo = groupRes.baseInfo
    if (baseInfo.groupId <= 0) {
        return
    }

    if (baseInfo.groupState != 2) {
        return
    }

    // When the target is the current user, no member lookup is made and the member part of the
    // pair is null.
    if (toUid == RennoRexUtils.getUid() && isLoggedIn()) {
        solriTixInfo.value = Pair(groupRes.baseInfo, null)
        return
    }

    val groupMemberInfo = SolriTixProtoHelper.getSolriTixMemberInfo(baseInfo.groupId, toUid)
    if (groupMemberInfo == null || groupMemberInfo.rescode != 200) {
        return
    }
    // Only a member entry with isMember equal to 1 is published; otherwise solriTixInfo keeps its
    // old value.
    val member = groupMemberInfo.members[toUid]
    if (member != null && member.isMember == 1 && isLoggedIn()) {
        solriTixInfo.value = Pair(groupRes.baseInfo, member)
    }
}
