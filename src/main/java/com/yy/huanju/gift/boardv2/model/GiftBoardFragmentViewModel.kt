/*
 * Asks the server, in a coroutine on the view model scope, whether a peer has promote progress to
 * show, and posts the answer as a PromoteProgressDataBean on promoteProgress. Nothing is sent when
 * the top activity is a ChatRoomActivity and isModeTwo() holds. Nothing is posted when the
 * response is null or its rescode is not 200, so observers keep the last value.
 */
package com.yy.huanju.gift.boardv2.model

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import app.chatroom.im.RoomModeKt.isModeTwo
import contact.ContactInfoProvider
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.jaldevik.promote.GetPromoteProgressReq
import app.jaldevik.promote.GetPromoteProgressRes
import app.logging.Logger
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.core.AppState
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator

class GiftBoardFragmentViewModel : BaseViewModel() {

    private val tag = "GiftBoardFragmentViewModel"

    val promoteProgress = MutableLiveData<PromoteProgressDataBean>()

    fun getPromoteProgressReq(peerUid: Int) {
        if (AppState.getTopActivity() is ChatRoomActivity && isModeTwo()) return
        viewModelScope.launch {
            val req = GetPromoteProgressReq().apply {
                this.peerUid = peerUid
            }
            Logger.e(tag, "req = $req")
            val res = ProtoSourceHelper.getInstance()
                .ensureSendCoroutine<GetPromoteProgressRes>(req)
            Logger.e(tag, "res = $res")
            if (res != null && res.rescode == 200) {
                // A canPromote of 0 posts isShow false with an empty helloId, and any other value
                // posts isShow true.
                if (res.canPromote == 0) {
                    publish(promoteProgress, PromoteProgressDataBean(peerUid, "", false))
                } else {
                    // 取对方的helloId
                    val helloId = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(peerUid)?.helloid ?: ""
                    // If any step of the lookup yields null, an empty helloId is posted and isShow
                    // stays true.
                    publish(promoteProgress, PromoteProgressDataBean(peerUid, helloId, true))
                }
            }
        }
    }

    data class PromoteProgressDataBean(
        val peerUid: Int,
        val helloId: String,
        val isShow: Boolean
    )
}
