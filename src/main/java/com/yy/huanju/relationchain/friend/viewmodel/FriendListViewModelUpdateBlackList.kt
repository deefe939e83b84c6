package com.yy.huanju.relationchain.friend.viewmodel

import androidx.lifecycle.viewModelScope
import app.friend.list.FriendRepository
import kotlinx.coroutines.launch
import app.service.ServiceLocator

fun FriendListViewModel.updateBlackList(uid: Int) {
    viewModelScope.launch {
        // Posts whether adding the uid to the black list succeeded, null when no repository is registered.
        blackListState.setValue(ServiceLocator.get(FriendRepository::class.java)?.addToBlackList(uid))
    }
}
