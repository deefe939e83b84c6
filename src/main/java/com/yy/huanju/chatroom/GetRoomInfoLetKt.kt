/*
 * Fetches a user's room settings as a suspend call: uid 0 returns null without any request, and
 * any other uid sends a ModeAdapter stamped with the next sequence id and returns the typed
 * response.
 */
package com.yy.huanju.chatroom

import app.core.sdk.protocol.room.ModeAdapter
import app.core.sdk.protocol.room.SettingAdapter
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.ipc.client.ProtoSourceHelper

object GetRoomInfoLetKt {

    suspend fun getRoomInfoWithUid(uid: Int): SettingAdapter? {
        return if (uid == 0) {
            null
        } else {
            val request = ModeAdapter().apply {
                seqId = ProtoSourceHelper.getInstance().nextSeqId
                this.uid = uid
            }
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<SettingAdapter>(request)

            res
        }
    }
}
