/*
 * Builds the match animation data for a MatchNotify and posts it to loveEffectLiveData. It looks
 * up contact info for both matched uids and pairs each side's avatar URL and nickname with its mic
 * number. Timing values and a last picture come from the notify's reserved map, and the current
 * room name is added.
 */
package com.yy.huanju.jaldevik.template.love

import contact.ContactInfoProvider
import app.jaldevik.love.anim.LoveEffectData
import evvanix.MatchNotify
import app.room.session.RoomSessionManager
import q.y.a.sparse.KeyedSparseArray
import app.logging.Logger
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import com.yy.huanju.contacts.SimpleContactStruct
import dora.voice.changer.R

/**
 * 获得匹配成功的用户信息
 */
suspend fun JaldeVikLoveViewModel.getMatchedUserInfos(matchNotify: MatchNotify, effectUrl: String) {
    matchNotify.also {
        val fromUid = it.fromUid
        val toUid = it.toUid

        // Without a ContactInfoProvider the array is empty, so both sides fall back to an empty
        // avatar and an empty nickname below.
        val userInfos: KeyedSparseArray<SimpleContactStruct> = ServiceLocator.get(ContactInfoProvider::class.java)
            ?.getContactInfos(
                listOf(
                    fromUid,
                    toUid
                )
            ) ?: KeyedSparseArray()
        Logger.info("JaldeVikLoveViewModel", "get match users info from net: $userInfos")

        // 匹配动效提示用户信息
        var matchedMicInfoList = mutableListOf<Triple<String, String, Int>>()
        val fromUserInfo = if (userInfos.hasKey(fromUid)) {
            userInfos[fromUid]
        } else {
            null
        }
        // The from side is added first and the to side second, so list order gives the pair's
        // direction.
        matchedMicInfoList.add(
            Triple(
                fromUserInfo?.headiconUrl ?: "",
                fromUserInfo?.nickname ?: "",
                it.fromMic
            )
        )
        val toUserInfo = if (userInfos.hasKey(toUid)) {
            userInfos[toUid]
        } else {
            null
        }
        matchedMicInfoList.add(
            Triple(
                toUserInfo?.headiconUrl ?: "",
                toUserInfo?.nickname ?: "",
                it.toMic
            )
        )

        // Missing or non-numeric reserved values fall back to a duration of 8 and an appear time
        // of 2. For example, a duration of "abc" becomes 8. Without a current room, the room name
        // comes from a string resource instead.
        LoveEffectData(
            effectUrl,
            it.reserved?.get("duration")?.toIntOrNull() ?: 8,
            it.reserved?.get("appear_time")?.toIntOrNull() ?: 2,
            it.reserved?.get("last_picture") ?: "",
            matchedMicInfoList,
            (RoomSessionManager.getInstance().currentRoom?.name
                ?: AppUtils2.getString(R.string.arn))
        ).apply {
            loveEffectLiveData.value = this
        }
    }
}
