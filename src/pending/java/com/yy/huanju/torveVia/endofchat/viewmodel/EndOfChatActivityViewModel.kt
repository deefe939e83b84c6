package com.yy.huanju.torveVia.endofchat.viewmodel

import com.yy.huanju.torveVia.endofchat.setAnonymousBlock
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import hello.masked_friend_proxy.MaskedFriendProxy.Block_Action.BLOCK_ADD
import hello.masked_friend_proxy.MaskedFriendProxy.Block_Action.BLOCK_DEL
import hello.masked_friend_proxy.MaskedFriendProxy.Block_Action.BLOCK_NULL
import app.apm.util.m_2

/**
 * Sends the next block action for targetUid and updates state only on result code 200.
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

    // A null response changes nothing and shows no toast.
    if (res != null) {
        if (res.rescode == 200) {
            W(blockAction, newAction)

            // loadingState is true after a block is added and false after one is removed;
            // BLOCK_NULL shows a toast instead.
            when (newAction) {
                BLOCK_ADD -> {
                    W(loadingState, true)
                }
                BLOCK_DEL -> {
                   W(loadingState, false)
                }
                else -> m_2.F(R.string.bn).let {
                    HelloToast.showToast(it)
                }
            }
        } else m_2.F(R.string.bn).let { toast->
            HelloToast.showToast(toast)
        }
    }
}
