/*
 * Loads room VIP card parameters and decides when to show a renewal notice. fetchCardParam posts a
 * response with rescode 0 into cardParam and copies its enableOpen into the shared
 * VipCardConfig.openState. fetchMyCardParam fetches one uid's cards and passes them to
 * showRenewNotice. On a background task, showRenewNotice picks a card close to its endTs and posts
 * its name into cardLabel. It shows each room, user and card key at most once per 604800000 ms and
 * records the time in Preferences.CardStateStorage.
 */
package com.yy.huanju.open.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.main.common.json.JsonUtils as GsonUtils
import app.client.main.AppUtils
import app.pref.Preferences
import app.room.session.RoomSessionManager
import room.vipcard.VipCardConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yy.huanju.privilege.VipCardConfigHelper
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import hello.room_vip_card_main.`RoomVipCardMain$GetCardParamResponse` as GetCardParamResponse
import hello.room_vip_card_main.`RoomVipCardMain$GetUserRoomCardResponse` as GetUserRoomCardResponse

class VipRoomViewModel : BaseViewModel() {

    val cardParam: LiveData<GetCardParamResponse> = MutableLiveData()
    val cardLabel: LiveData<String> = MutableLiveData()

    /**
     * A null result or any rescode other than 0 leaves both cardParam and VipCardConfig.openState
     * as they were.
     */
    fun fetchCardParam(uid: Int, roomId: Long) {
        viewModelScope.launch {
            AppUtils.getCardParam(uid, roomId)?.let {
                if (it.rescode == 0) {
                    VipCardConfig.openState = it.enableOpen
                    updateLiveData(cardParam, it)
                }
            }
        }
    }

    fun fetchMyCardParam(fromType: String, roomId: Long, uid: Int) {
        viewModelScope.launch {
            AppUtils.getUserRoomCards(fromType, roomId, listOf(uid))?.also {
                showRenewNotice(it, uid)
            }
        }
    }

    private fun showRenewNotice(res: GetUserRoomCardResponse, uid: Int) {
        AppUtils.runAsync {
            val serverTs = res.serverTs
            val userCardList = res.userCardMapMap[uid]?.cardListList?.toMutableList()
            userCardList?.sortWith(compareBy { it.cardId })
            if (userCardList != null) {
                // The list is sorted ascending by cardId and walked from the end, so higher card
                // ids are tried first, and the loop ends at the first card that gets a notice.
                var i = userCardList.size
                while (--i >= 0) {
                    val cardInfo = userCardList[i]
                    // A card qualifies when endTs is at most 604800 past serverTs, which includes
                    // cards already past endTs: serverTs 1000 with endTs 600000 gives 599000 and
                    // qualifies. A negative cardId becomes 0 and is skipped.
                    val cardId = if (cardInfo.endTs - serverTs <= 604800 && cardInfo.cardId >= 0) {
                        cardInfo.cardId
                    } else {
                        0
                    }
                    if (cardId <= 0) {
                        continue
                    }
                    // The stored map is read again on each pass; a null result starts an empty
                    // map.
                    val string = GsonUtils.fromJsonType(Gson(), Preferences.CardStateStorage.get(), object : TypeToken<Map<String, Long>>() {}.type) as Map<String, Long>?
                    val map = string?.toMutableMap() ?: mutableMapOf()
                    val now = System.currentTimeMillis()
                    // With no current room no key can be built, so this card is skipped.
                    val currentRoom = RoomSessionManager.getInstance().currentRoom ?: continue
                    val key = "${currentRoom.roomId}_${uid}_${cardId}"
                    // skip cards whose stored notice time is still within the window
                    if (map.containsKey(key) && (!map.containsKey(key) || (map[key]?.let { now - it } ?: 0L) < 604800L * 1000L)) {
                        continue
                    }
                    // A card with no configured name ends the whole task rather than moving on to
                    // lower card ids.
                    val cardName = VipCardConfigHelper.getVipCardConfig(cardId)?.name ?: return@runAsync
                    updateLiveData(cardLabel, cardName)
                    map[key] = now
                    Preferences.CardStateStorage.set(map.toString())
                    return@runAsync
                }
            }
        }
    }
}
