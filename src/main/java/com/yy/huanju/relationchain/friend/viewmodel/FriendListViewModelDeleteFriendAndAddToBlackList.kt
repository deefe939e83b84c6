/*
 * Deletes a friend through FriendRepository and reports the outcome to opResult; on success it
 * also posts the delete event and refreshes the contact list for that uid.
 */
package com.yy.huanju.relationchain.friend.viewmodel

import androidx.lifecycle.viewModelScope
import android.content.Context
import q.y.a.v1.event.FriendEventPoster
import app.helper.refreshContactList
import app.friend.list.FriendRepository
import kotlinx.coroutines.launch
import app.service.ServiceLocator

fun FriendListViewModel.deleteFriendAndAddToBlackList(context: Context, uid: Int, addToBlackList: Boolean) {
    viewModelScope.launch {
        // A missing repository counts as a failed delete.
        val deleteSuc = ServiceLocator.get(FriendRepository::class.java)?.deleteFriend(context, uid) ?: false
        opResult.setValue(Triple(deleteSuc, addToBlackList, uid))
        if (deleteSuc) {
            FriendEventPoster.postDeleteFriend(uid)
            refreshContactList(uid)
        }
    }
}
