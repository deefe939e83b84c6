package com.yy.huanju.chatroom.tag.viewmodel

import app.callbacks.RennoRexUtils
import app.groupchat.pcs.panel.GroupChatPanel
import app.ipc.client.ProtoSourceHelper
import app.jaldevik.session.SessionState
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.logging.Logger
import app.numeric.service.VelteNorPresenter
import app.room.entity.RoomEntity
import app.room.pcs.HelloSetRoomMicCloseSwitchReq
import app.room.pcs.HelloSetRoomMicCloseSwitchRes
import app.room.session.RoomSessionManager
import app.room.tag.model.PanelItem
import app.service.ServiceLocator
import app.undercover.listener.UndercoverDataSource
import app.apm.util.AppUtils2
import app.weldenix.manager.WeldeNixManager
import chatroom.tagstate.RoomTagState
import com.yy.huanju.chatroom.tag.impl.RoomTagImpl
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import dora.voice.changer.R
import kotlinx.coroutines.launch

/**
 * Saves the room type, its secondary tag and (for radio live) the audience seat switch of the
 * owner's current room. Conflicts are sent to the view first; the view saves again with
 * hasConfirmed = true once the user accepts.
 */
class RoomTagViewModel : BaseViewModel() {

    /** Where the panel was opened from (RoomTagFragment.FROM_*). */
    var roomTagIndex = -1

    /** Set when the audience switch was touched, so the save also sends it. */
    var needReportSeatStatus = false

    val roomTagChecked = SafeLiveData<Boolean>()
    val hideEvent = PublishLiveData<Unit>()
    val tagStateEvent = PublishLiveData<RoomTagState>()
    /** The room type that needs real-name authentication first. */
    val roomTagValue = SafeLiveData<Byte>()
    val conflictText = SafeLiveData<String>()
    val underCoverConflictText = SafeLiveData<String>()
    val rennoRexConflictText = SafeLiveData<String>()
    val pendingText = SafeLiveData<String>()
    /** Rob-sing chosen while an undercover game runs. */
    val rennoRexTagUpdated = SafeLiveData<Unit>()
    /** Undercover chosen while a rob-sing game runs. */
    val underCoverTagUpdated = SafeLiveData<Unit>()

    fun doSave(roomTag: Byte, secondaryTagInfo: PanelItem?, audienceOn: Boolean, hasConflictConfirmed: Boolean) {
        val room = RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity? ?: return
        val panel = ServiceLocator.get(GroupChatPanel::class.java) ?: return
        val tagId = secondaryTagInfo?.tagId ?: 0L
        val tagChanged = room.tag != roomTag.toInt()
        val isPlayOpened = TemplateManager.isLoveTemplateOpened() || WeldeNixManager.getInstance().active
        Logger.info(TAG, "doSave, roomTag = $roomTag, tagId = $tagId, audienceOn = $audienceOn, confirmed = $hasConflictConfirmed")
        if (tagChanged && ((ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning() ?: false) ||
                BrateZaSessionManager.isPkStageRunning())) {
            emit(tagStateEvent, RoomTagState.ConfirmState.INSTANCE)
            return
        }
        if (!hasConflictConfirmed) {
            when {
                tagId == RENNO_REX_TAG && SessionState.open -> {
                    emit(rennoRexTagUpdated, Unit)
                    return
                }
                tagId == UNDER_COVER_TAG && isRennoRexOpen -> {
                    emit(underCoverTagUpdated, Unit)
                    return
                }
                isPlayOpened && tagId == RENNO_REX_TAG -> {
                    emit(rennoRexConflictText, AppUtils2.getString2(R.string.bh4))
                    return
                }
                isPlayOpened && tagId == UNDER_COVER_TAG -> {
                    emit(underCoverConflictText, AppUtils2.getString2(R.string.c2p))
                    return
                }
                isPlayOpened && tagChanged -> {
                    emit(conflictText, AppUtils2.getString2(R.string.c2p))
                    return
                }
            }
        }
        scope.launch {
            if (isPlayOpened && (panel as? RoomTagImpl)?.closeRoomPlayAndReturnResult() == false) {
                emit(tagStateEvent, RoomTagState.ErrorState.INSTANCE)
                return@launch
            }
            if (tagChanged) {
                when (panel.fetchCount(room.roomId, roomTag)) {
                    0 -> {}
                    46 -> {
                        emit(roomTagValue, roomTag)
                        return@launch
                    }
                    77 -> {
                        emit(tagStateEvent, RoomTagState.CancelledState.INSTANCE)
                        return@launch
                    }
                    else -> {
                        emit(tagStateEvent, RoomTagState.HiddenState.INSTANCE)
                        return@launch
                    }
                }
            }
            if (secondaryTagInfo != null) {
                val res = panel.fetchResult(room.roomId, roomTag, tagId, if (hasConflictConfirmed) 1 else 0)
                val state = when (res?.resCode) {
                    0 -> null
                    66 -> RoomTagState.FixedTagState(panel.describe(roomTag, res.entertainId))
                    65 -> RoomTagState.LoadingState.INSTANCE
                    77 -> RoomTagState.CancelledState.INSTANCE
                    91 -> RoomTagState.DismissState.INSTANCE
                    else -> RoomTagState.HiddenState.INSTANCE
                }
                if (state != null) {
                    emit(tagStateEvent, state)
                    return@launch
                }
            }
            if (needReportSeatStatus && roomTag == 2.toByte()) {
                val req = HelloSetRoomMicCloseSwitchReq()
                req.roomId = room.roomId
                req.micCloseSwitch = if (audienceOn) 0 else 1
                req.isNewVersion = 1
                val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloSetRoomMicCloseSwitchRes>(req)
                Logger.info(TAG, "set audience seat status, res = $res")
                needReportSeatStatus = false
            }
            emit(tagStateEvent, RoomTagState.SuccessState.INSTANCE)
            emit(hideEvent, Unit)
        }
    }

    fun closeRennoRexGame() {
        scope.launch {
            RennoRexUtils.sendStageChange(0)
        }
    }

    fun closeUnderCoverGame() {
        scope.launch {
            ServiceLocator.get(UndercoverDataSource::class.java)
                ?.fetchSeatInfo(RoomSessionManager.getInstance().getRoomId(), 0)
        }
    }

    companion object {
        private const val TAG = "RoomTagViewModel"
        private const val RENNO_REX_TAG = 9999L
        private const val UNDER_COVER_TAG = 10001L
    }
}
