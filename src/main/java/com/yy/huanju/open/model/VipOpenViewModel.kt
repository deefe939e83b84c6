/*
 * Holds room VIP card opening state for observers. getVipOpenProgress launches a coroutine in
 * viewModelScope that asks AppUtils for the open progress of a uid in a room and posts
 * response.openProgress into progressInfo; a null response posts nothing. cardProgressNotify turns
 * a pushed card id into its configured name and posts it into cardName.
 */
package com.yy.huanju.open.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.client.main.AppUtils
import app.logging.Logger
import room.vipcard.CardProgressNotify
import com.yy.huanju.privilege.VipCardConfigHelper
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import sg.bigo.svcapi.PushCallBack
import hello.room_vip_card_main.`RoomVipCardMain$OpenProgressInfo` as OpenProgressInfo

class VipOpenViewModel : BaseViewModel() {

    val progressInfo: LiveData<OpenProgressInfo> = MutableLiveData()
    val cardName: LiveData<String?> = MutableLiveData()

    val cardProgressNotify = object : PushCallBack<CardProgressNotify>() {
        override fun onPush(notify: CardProgressNotify?) {
            Logger.info("VipOpenViewModel", "cardProgressNotify -> notify:$notify")
            notify?.let {
                // A cardId of 0 is ignored, and a card with no config or no name leaves cardName
                // unchanged.
                if (it.cardId != 0) {
                    val config = VipCardConfigHelper.getVipCardConfig(it.cardId)
                    config?.name?.let { nameLabel ->
                        updateLiveData(cardName, nameLabel)
                    }
                }
            }
        }
    }

    fun getVipOpenProgress(uid: Int, roomId: Long) {
        viewModelScope.launch {
            val response = AppUtils.getOpenProgress(uid, roomId)
            if (null != response) {
                updateLiveData(progressInfo, response.openProgress)
            }
        }
    }
}
