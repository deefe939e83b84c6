package com.yy.huanju.relationchain.friend.viewmodel

import androidx.lifecycle.viewModelScope
import app.friend.list.FriendRepository
import kotlinx.coroutines.launch
import app.service.ServiceLocator

fun FriendListViewModel.updateBlackList(uid: Int) {
    viewModelScope.launch {
        // Posts isFriend for the uid, which is null when no repository is registered.
        blackListState.setValue(ServiceLocator.get(FriendRepository::class.java)?.isFriend(uid))
    }
}
