package com.yy.huanju.component.norlevia

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.message.ipc.MessageIpcUtils
import app.main.core.account.data.local.CurrentUser
import q.y.a.t1.bigomessage.BigoMessageTask
import contact.ContactInfoProvider
import app.main.core.friend.data.FriendManager
import app.main.core.message.MessageFactory
import app.main.core.room.micseat.promote.bosom.invite.PromoteMessageHelper
import app.jaldevik.promote.ReplyPromoteReq
import app.jaldevik.promote.ReplyPromoteRes
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import sdk.core.link.message.dispatch.MessageExecutor
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.PublishData

class NorleViaInviteDialogViewModel : BaseViewModel() {
    val contactPairData = MutableLiveData<Pair<SimpleContactStruct?, SimpleContactStruct?>>()

    init {
        PublishLiveData<Boolean>()
    }

    val replyResultData: PublishData<Boolean> = PublishLiveData()

    fun pull(peerUid: Int) {
        viewModelScope.launch {
            // Either side of the pair may be null when no provider is registered.
            val myContact = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(CurrentUser.uid())
            val peerContact = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(peerUid)
            emit(contactPairData, Pair(myContact, peerContact))
        }
    }

    fun replyPromoteReq(peerUid: Int, applyTs: Int, promoteId: Int, isAgree: Boolean) {
        viewModelScope.launch {
            val req = ReplyPromoteReq()
            req.peerUid = peerUid
            req.applyTs = applyTs
            // The request encodes the choice as 1 or 0, while the chat message below uses "1" or
            // "2".
            req.agree = if (isAgree) 1 else 0
            Logger.e("NorleViaInviteDialogViewModel", req.toString())
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<ReplyPromoteRes>(req)
            Logger.e("NorleViaInviteDialogViewModel", res.toString())
            // The invite message is sent only when the server both answers with code 200 and
            // reports status 1; a null response or any other value skips it.
            if (res != null && res.rescode == 200 && res.status == 1) {
                sendInviteMessage(peerUid, applyTs, promoteId, isAgree)
            }
            // This fires true once the request has finished, whatever its outcome, so observers
            // learn that the call has completed, not that it succeeded.
            publish(replyResultData, true)
        }
    }

    private fun sendInviteMessage(peerUid: Int, applyTs: Int, promoteId: Int, isAgree: Boolean) {
        // If the peer is not a friend, only a toast is shown and no message is sent.
        if (!FriendManager.getInstance().isFriend(peerUid)) {
            HelloToast.showToast(R.string.gy)
        } else {
            // Both uids are written as unsigned values, so a negative Int uid such as -1 appears
            // in the link as 4294967295.
            val url = "https://h5-static.web.example/live/hello/app-15408/index.html?id=helloid&hl_immersive=1#/invite?ts=" +
                    applyTs + "&inviteUid=" + peerUid.toUInt() + "&friendUid=" + CurrentUser.uid().toUInt() +
                    "&promoteId=" + promoteId
            val chatId = MessageIpcUtils.uidToChatId(peerUid)
            // reply result: "1" for agree, "2" for refuse
            val message = MessageFactory.createInviteMessage(
                chatId,
                PromoteMessageHelper.buildReplyContent(promoteId.toString(), if (isAgree) "1" else "2"),
                url
            )
            MessageExecutor.execute(BigoMessageTask(message))
        }
    }
}
