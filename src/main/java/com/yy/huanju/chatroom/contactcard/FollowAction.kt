/*
 * Follows the contact card's target user through the relation provider, reports the attempt to
 * room recommendation stats, then turns the result code into view-model state or a direct toast.
 * The follow call runs first because the stat report needs to know whether it returned 200.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.UserRelationProvider
import app.room.session.RoomSessionManager
import app.notification2.NotifyUtil
import app.core.AppState
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

suspend fun ContactCardViewModel.onFollowAction() {
    // 关注用户
    val result = ServiceLocator.get(UserRelationProvider::class.java)?.followUser(toUid, 1, 1, roomTagInfo?.tagName)
    val currentRoomSession = RoomSessionManager.getInstance()
    RoomRecommendBehaviorStatUtil.reportFollowUserEvent(
        currentRoomSession.getLastRoomName(),
        currentRoomSession.getCurrentRoomId(),
        toUid,
        result == 200
    )

    when (result) {
        200 -> {
            isFollowStatus.value = true
            toastText.value = AppUtils2.getString(R.string.follow_success)
            NotifyUtil.sendFollowUpdate(AppState.getContext(), toUid, 1)
        }
        // A 432 result sets followConflict instead of a toast, so the UI decides how to present
        // the conflict.
        432 -> followConflict.value = true
        420 -> toastText.value = AppUtils2.getString(R.string.follow_err_fans_reach_limit)
        // Codes 421 and 422 toast directly instead of going through toastText, unlike 420.
        421 -> HelloToast.showToast(R.string.follow_err_owner_reach_limit)
        422 -> HelloToast.showToast(R.string.follow_err_follow_reach_limit)
        else -> toastText.value = AppUtils2.getString(R.string.follow_err, result)
    }
}
