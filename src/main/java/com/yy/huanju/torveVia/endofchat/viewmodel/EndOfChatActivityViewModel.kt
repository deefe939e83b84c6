/*
 * Adds a block toggle to the anonymous room view model, imported here as
 * EndOfChatActivityViewModel. It sends the next block action and updates state only on a 200
 * reply.
 */
package com.yy.huanju.torveVia.endofchat.viewmodel

import com.yy.huanju.torveVia.endofchat.setAnonymousBlock
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import hello.masked_friend_proxy.`MaskedFriendProxy$Block_Action`.BLOCK_ADD
import hello.masked_friend_proxy.`MaskedFriendProxy$Block_Action`.BLOCK_DEL
import hello.masked_friend_proxy.`MaskedFriendProxy$Block_Action`.BLOCK_NULL
import app.apm.util.AppUtils2
import app.anonymous.room.viewmodel.AnonymousRoomViewModel as EndOfChatActivityViewModel

/**
 * Toggle: none and del go to add, add goes to del, and any other value sends none. On a 200 reply,
 * blockAction takes the new value, add sets loadingState true, del sets it false, and none shows
 * the R.string.bn toast. Other codes show that same toast, and a null reply changes nothing.
 */
suspend fun EndOfChatActivityViewModel.setBlock(targetUid: Int) {
    // toggles the current block state
    val newAction = when (blockAction.value) {
        BLOCK_NULL -> BLOCK_ADD
        BLOCK_ADD -> BLOCK_DEL
        BLOCK_DEL -> BLOCK_ADD
        else -> BLOCK_NULL
    }

    val res = setAnonymousBlock(targetUid, newAction)

    if (res != null) {
        if (res.rescode == 200) {
            emit(blockAction, newAction)

            when (newAction) {
                BLOCK_ADD -> {
                    emit(loadingState, true)
                }
                BLOCK_DEL -> {
                   emit(loadingState, false)
                }
                else -> AppUtils2.getString(R.string.bn).let {
                    HelloToast.showToast(it)
                }
            }
        } else AppUtils2.getString(R.string.bn).let { toast->
            HelloToast.showToast(toast)
        }
    }
}
