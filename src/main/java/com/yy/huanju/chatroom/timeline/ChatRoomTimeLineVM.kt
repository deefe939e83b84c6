/*
 * Keeps the game id tied to the current room's tag and sends the user's game-role card into the
 * room chat. Tag changes arrive through the observer registered in init and update gameId until
 * onCleared unregisters it. getGameId falls back to fetching room info. sendGameCard resolves the
 * game id, looks up the user's role for that game, then either posts a local chat item or suspends
 * in sendGameRoleCard until the callback resumes it. The result code decides between a single
 * forced-refresh retry and a tip emitted on tipData.
 */
package com.yy.huanju.chatroom.timeline

import app.callbacks.RennoRexUtils as AccountHelper
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.gift.GameRoleTextChatRes
import app.chatroom.gift.SendGameRoleTextChatReq
import app.chatroom.msg.ChatRoomManager
import app.room.tag.listener.RoomTagListener
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.RoomTagInfo
import contact.GameProfileInfoProvider
import app.login.dispatch.ProtoHelper
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.logging.Logger
import app.core3.TimeoutConfig
import app.service.ServiceLocator
import app.ipc.client.ProtoSourceHelper
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import com.yy.huanju.kotlinex.CancelRequestHandler as EnsureSendCoroutineCancel
import dora.voice.changer.R
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.arch.mvvm.PublishData

class ChatRoomTimeLineVM : BaseViewModel(), RoomTagListener {
    /**
     * Carries string resource ids for one-shot UI tips, emitted here and by TrySendGameCardAction.
     */
    val tipData: PublishData<Int> = PublishLiveData()
    /**
     * Zero means not yet known, so callers re-resolve it; only this class writes it.
     */
    var gameId: Int = 0
        private set

    init {
        addObserver(this)
    }

    override fun onFirstRoomTagChanged() {
    }

    override fun onRoomTagChanged(roomTagInfo: RoomTagInfo?) {
        gameId = extractGameId(roomTagInfo)
    }

    /**
     * Yields 0 whenever the game card switch is off; otherwise the secondary tag id narrowed to
     * Int, with a null tag giving 0, e.g. secondary tag 12 gives 12.
     */
    fun extractGameId(roomTagInfo: RoomTagInfo?): Int {
        if (!ProtoHelper.isGameCardEnabled()) return 0
        return (roomTagInfo?.getSecondaryTagId() ?: 0L).toInt()
    }

    /**
     * A cached positive id is returned without a fetch unless forceRefresh is set; a missing
     * GroupChatPanel leaves result null, so the id resolves to 0.
     */
    suspend fun getGameId(roomId: Long, forceRefresh: Boolean): Int {
        if (gameId > 0 && !forceRefresh) {
            return gameId
        }
        val groupChatPanel = ServiceLocator.get(GroupChatPanel::class.java)
        val result = groupChatPanel?.fetchRoomInfo(roomId)
        // Rechecked after the suspending fetch, because a tag change during it may already have
        // set a positive id, which is kept unless forceRefresh is set.
        if (gameId <= 0 || forceRefresh) {
            gameId = extractGameId(result)
        }
        return gameId
    }

    fun getGameName(): String {
        return if (ProtoHelper.isGameCardEnabled())
            GameConfigDataManager.getInstance().getGameName(gameId) else ""
    }

    /**
     * Returns the role id for forGameId from the current user's profile, or 0 when the provider,
     * profile, role list or matching role is missing.
     */
    suspend fun pullGameRoleInfo(forGameId: Int): Long {
        val provider = ServiceLocator.get(
            GameProfileInfoProvider::class.java)
        val gameProfileInfo = provider?.getGameProfileInfo(AccountHelper.getMyUid(), true)
        if (gameProfileInfo != null && gameProfileInfo.roleInfos.isNotEmpty()) {
            val gameRoleInfo = gameProfileInfo.roleInfos.find { it.gameId == forGameId }
            val gameInfoLog = "game info = $gameRoleInfo"
            return gameRoleInfo?.roleId ?: 0L
        }
        return 0L
    }

    suspend fun sendGameCard(roomId: Long, forceRefresh: Boolean, gameCardEnable: Boolean) {
        val forGameId = getGameId(roomId, forceRefresh)
        val gameRoleId = pullGameRoleInfo(forGameId)
        // With no usable role, nothing is sent; a local text item of type 136 stamped with the
        // user's uid is added to the chat instead.
        if (gameRoleId <= 0) {
            ChatRoomManager.getInstance().chatCtrl.run {
                addMessage(ChatRoomTxtMsgItem(136).apply {
                    this.uid = myUid
                })
            }
            return
        }
        sendGameRoleCard(forGameId, gameRoleId, roomId, gameCardEnable)
    }


    suspend fun sendGameRoleCard(
        forGameId: Int,
        gameRoleId: Long,
        roomId: Long,
        gameCardEnable: Boolean
    ) {
        val request = SendGameRoleTextChatReq().apply {
            this.gameId = forGameId
            this.gameRoleId = gameRoleId
            this.simpleRoomId = roomId
        }
        val requestLog = "sendGameRoleCard $request"
        val protoHelper: ProtoSourceHelper = ProtoSourceHelper.getInstance()
        val timeout: Int = TimeoutConfig.getTimeout(false)
        // Suspends until SendGameRoleCardCallback resumes with the response, or with null on
        // timeout; if the coroutine is cancelled first, the registered handler receives the
        // request and helper.
        val result = suspendCancellableCoroutine<GameRoleTextChatRes?> { cont ->
            cont.invokeOnCancellation(
                EnsureSendCoroutineCancel(
                    request,
                    null, protoHelper
                )
            )
            protoHelper.sendWithOptions(
                request,
                SendGameRoleCardCallback(cont, request),
                0, timeout, 2, false, false
            )
        }
        // A timeout gives a null result and so a null code, which is logged as a failure and falls
        // into the empty else branch.
        val resCode = result?.resCode
        if (resCode != 200) {
            Logger.w("ChatRoomTimeLineVM", "sendGameRoleCard failed code = $resCode")
        }
        when (resCode) {
            200 -> {

            }
            405 -> {
                // The retry passes gameCardEnable = false, so the nested call cannot retry again,
                // and forceRefresh = true, so the game id is fetched anew.
                if (gameCardEnable && ProtoHelper.isGameCardEnabled()) {
                    sendGameCard(roomId, forceRefresh = true, gameCardEnable = false)
                }
            }
            407 -> {
                emitPublish(tipData, R.string.a99)
            }
            else -> {

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the addObserver call in init, so no tag callbacks reach a cleared model.
        removeObserver(this)
    }
}
