package com.yy.huanju.torveVia.utils

import android.content.BroadcastReceiver
import android.content.IntentFilter
import app.core.BroadcastUtils

/**
 * While an anonymous room is open, forwards add-friend requests from the matched partner (the
 * add-me broadcast carrying their uid) to AnonymousRoomListener subscribers.
 */
object FriendRelationChangeUtil {
    private var receiver: BroadcastReceiver? = null

    /** Watches for requests from [targetUid]; a watcher left from an earlier room is dropped. */
    fun init(targetUid: Int) {
        unregister()
        val addMeReceiver = `FriendRelationChangeUtil$init$1`(targetUid)
        receiver = addMeReceiver
        BroadcastUtils.register(addMeReceiver, IntentFilter("dora.voice.changer.action.RECEIVE_ADD_ME_REQ"))
    }

    fun unregister() {
        receiver?.let { BroadcastUtils.unregister(it) }
        receiver = null
    }
}
