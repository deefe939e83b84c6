/*
 * Loads contact info for the current user and a peer, and sends the user's agree or refuse reply
 * to a promote request. pull runs in viewModelScope and emits both contacts as one pair.
 * replyPromoteReq sends the reply request. Only when the response reports success does it post an
 * invite card to the peer's chat through sendInviteMessage. replyResultData is published with true
 * afterwards whatever the outcome.
 */
package com.yy.huanju.component.norlevia

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.message.ipc.MessageIpcUtils
import app.callbacks.RennoRexUtils
import q.y.a.t1.bigomessage.BigoMessageTask
import contact.ContactInfoProvider
import app.contact.loader.ContactPool
import app.helper.buildBosomUpgradeMessage
import q.y.a.t3.d1.c.i.promote.PromoteConfigHelper
import app.jaldevik.promote.ReplyPromoteReq
import app.jaldevik.promote.ReplyPromoteRes
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.message.sync.MessageThreads
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.PublishData

class NorleViaInviteDialogViewModel : BaseViewModel() {
    /**
     * The first value is the current user and the second is the peer; either can be null when the
     * provider or the lookup yields nothing.
     */
    val contactPairData = MutableLiveData<Pair<SimpleContactStruct?, SimpleContactStruct?>>()

    init {
        PublishLiveData<Boolean>()
    }

    val replyResultData: PublishData<Boolean> = PublishLiveData()

    fun pull(peerUid: Int) {
        viewModelScope.launch {
            val myContact = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(RennoRexUtils.getUid())
            val peerContact = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(peerUid)
            emit(contactPairData, Pair(myContact, peerContact))
        }
    }

    fun replyPromoteReq(peerUid: Int, applyTs: Int, promoteId: Int, isAgree: Boolean) {
        viewModelScope.launch {
            val req = ReplyPromoteReq()
            req.peerUid = peerUid
            req.applyTs = applyTs
            // The request encodes agree as 1 and refuse as 0, while the card background lookup
            // below uses "1" and "2".
            req.isAgree = if (isAgree) 1 else 0
            Logger.e("NorleViaInviteDialogViewModel", req.toString())
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<ReplyPromoteRes>(req)
            Logger.e("NorleViaInviteDialogViewModel", res.toString())
            // All three checks must pass; for example, rescode 200 with replyRes 0 sends no
            // message.
            if (res != null && res.rescode == 200 && res.replyRes == 1) {
                sendInviteMessage(peerUid, applyTs, promoteId, isAgree)
            }
            // This is published even when the request failed, so observers learn only that the
            // reply finished.
            publish(replyResultData, true)
        }
    }

    private fun sendInviteMessage(peerUid: Int, applyTs: Int, promoteId: Int, isAgree: Boolean) {
        // A peer who is not a friend gets a toast and no message.
        if (!ContactPool.getInstance().isFriend(peerUid)) {
            HelloToast.showToast(R.string.gy)
        } else {
            // The uids are written as unsigned, so an Int uid of -1 appears as 4294967295.
            val url = "https://h5-static.web.example/live/hello/app-15408/index.html?id=helloid&hl_immersive=1#/invite?ts=" +
                    applyTs + "&inviteUid=" + peerUid.toUInt() + "&friendUid=" + RennoRexUtils.getUid().toUInt() +
                    "&promoteId=" + promoteId
            val chatId = MessageIpcUtils.uidToChatId(peerUid)
            // reply result: "1" for agree, "2" for refuse
            val message = buildBosomUpgradeMessage(
                chatId,
                PromoteConfigHelper.getInviteMsgBgUrl(promoteId.toString(), if (isAgree) "1" else "2"),
                url
            )
            // Sending is handed to the IM thread instead of running in this coroutine.
            MessageThreads.runOnImThread(BigoMessageTask(message))
        }
    }
}
