/*
 * A view model for a room-creation panel with tag selection. In init it registers
 * createRoomCallback with RoomSessionManager and the event center, and releaseResources undoes
 * both, so the two must be called in pairs. When a room-creation result arrives, the callback
 * stores the new roomId and calls updateRoomAndEnter for the secondary-tag step only.
 * updateRoomAndEnter runs its steps one after another in a coroutine: secondary tag, room tag,
 * room name, then hiding the dialog, reporting and entering the room. A failing step ends the
 * chain and is shown through tagErrorMessage, tagChangeEvent, createRoomEvent or a toast. The view
 * reads panel state from the SafeLiveData fields.
 */
package com.yy.huanju.chatroom.tag.viewmodel

import androidx.lifecycle.viewModelScope
import com.yy.huanju.chatroom.ChatRoomStatReport
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.chatroom.RoomInfo
import dora.voice.changer.R
import app.groupchat.pcs.panel.GroupChatPanel
import app.groupchat.pcs.panel.PanelControl
import app.config.uidcache.ConfigUidCache
import hello.app.main.create.CreateRoomState
import app.logging.Logger
import app.room.session.EnterRoomInfo
import app.room.session.RoomCreateCallback
import app.room.session.RoomCreateResultHolder
import app.room.session.RoomSessionManager
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import app.livestats.StatisManager
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class RoomTagSelectViewModel : BaseViewModel(), PanelControl {

    companion object {

        private const val TAG = "RoomTagSelectViewModel"
    }

    /**
     * Overwritten by the creation callback before updateRoomAndEnter reads it for every server
     * call and for entering the room.
     */
    var roomId = 0L
    @JvmField
    var ownerUid = 0

    @JvmField
    var roomType = 0
    var secondaryTagId = 0L
    var secondaryTagName: String? = null

    @JvmField
    var roomTag: Byte = 1
    @JvmField
    var roomName: String = ""
    /**
     * Read only when roomTag is 2.
     */
    var isPublic = true

    val tagErrorMessage = SafeLiveData<String>()
    val loadingState = SafeLiveData<Pair<Boolean, Int>>()

    /**
     * updateRoomAndEnter sets this false once every requested step has passed, and hide() sets it
     * true.
     */
    val dialogVisible = SafeLiveData<Boolean>()
    val tagChangeEvent = SafeLiveData<Byte>()
    /**
     * A one-shot event, published on focus gain and when a step returns 77.
     */
    val createRoomEvent: PublishData<Unit> = PublishLiveData()
    val audienceSeatStatus = SafeLiveData<Boolean>()

    var hasCreateRoom = false
    /** Where the dialog was opened from. */
    var enterSource = 0
    var originalRoomName: String? = null

    override fun onFocusGained() {
        publish(createRoomEvent, Unit)
    }

    /**
     * Re-emits the current tag so that a newly attached view starts out showing it.
     */
    override fun onViewAttached() {
        tagChangeEvent.value = roomTag
    }

    override fun init() {
        ownerUid = ConfigUidCache.getInstance().uid
        RoomSessionManager.getInstance().addRoomStateListener(createRoomCallback)
        addObserver(this)
    }

    override fun releaseResources() {
        RoomSessionManager.getInstance().removeRoomStateListener(createRoomCallback)
        removeObserver(this)
    }

    private val createRoomCallback: RoomCreateCallback = object : RoomCreateCallback() {

        override fun onCreateRoom(res: Int, roomId: Long, roomType: Int) {
            Logger.logInfo(TAG, "onCreateRoom callback, resCode = $res, roomId = $roomId")
            // Only 0 and 19 go on. Every other result is logged and dropped.
            if (res != 0 && res != 19) {
                return
            }
            // The creation stat is reported only for 0. Result 19 skips it but still refreshes my
            // room and enters.
            if (res == 0) {
                val params = HashMap<String, String>()
                // For example, roomTag 1 reports tag "2". Any value other than 0, 1 or 2 sends
                // empty params.
                when (roomTag.toInt()) {
                    0 -> params["tag"] = "1"
                    1 -> params["tag"] = "2"
                    2 -> params["tag"] = "3"
                }
                StatisManager.InstanceHolder.instance.reportEvent("0106026", params)
            }
            RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE.fetchMyRoom()
            // Qualified so that the field, not the callback parameter of the same name, receives
            // the value.
            this@RoomTagSelectViewModel.roomId = roomId
            // The callback's roomType is passed only as groupId. The entry mode later uses the
            // view model's own roomType field.
            updateRoomAndEnter(
                false,
                false,
                true,
                roomType
            )
        }
    }

    fun updateRoomAndEnter(
        needUpdateRoomTag: Boolean,
        needUpdateRoomName: Boolean,
        needUpdateSecondaryTag: Boolean,
        groupId: Int
    ) {
        Logger.logInfo(
            TAG,
            "updateRoomAndEnter, needUpdateRoomTag = $needUpdateRoomTag" +
                ", needUpdateSecondaryTag = $needUpdateSecondaryTag" +
                ", needUpdateRoomName = $needUpdateRoomName"
        )
        // A return@launch in any step skips every step after it, including entering the room.
        viewModelScope.launch {
            // Secondary tag -> room tag -> room name -> enter room
            if (needUpdateSecondaryTag) {
                val resp = ServiceLocator.get(GroupChatPanel::class.java)
                    ?.fetchResult(roomId, roomTag, secondaryTagId, groupId)
                // A null response, whether from a missing GroupChatPanel service or a null result,
                // counts as failure. Its null errorCode falls to the generic toast.
                if (resp == null || resp.resCode != 0) {
                    val errorCode = resp?.resCode
                    Logger.logInfo(TAG, "secondary tag update failed, errorCode = $errorCode")
                    when (errorCode) {
                        // Here resp is non-null, because a null resp gives a null code. The
                        // describe text, or an empty string when there is none, goes to
                        // tagErrorMessage.
                        66 -> {
                            Logger.logInfo(
                                TAG,
                                "updateSecondaryTag#unmatch#resCode:$errorCode,entertainId:\$${resp!!.entertainId}"
                            )
                            val describe = ServiceLocator.get(GroupChatPanel::class.java)
                                ?.describe(roomTag, resp.entertainId)
                            tagErrorMessage.value = describe ?: ""
                        }
                        65 -> HelloToast.showResToastDelayedDefault(R.string.bmf)
                        77 -> publish(createRoomEvent, Unit)
                        91 -> HelloToast.showResToastDelayedDefault(R.string.b_7)
                        else -> HelloToast.showResToastDelayedDefault(R.string.bmg)
                    }
                    return@launch
                }
            }
            if (needUpdateRoomTag) {
                // The returned count is handled as a result code. A null result, for example when
                // no service is present, takes the else branch.
                val errorCode = ServiceLocator.get(GroupChatPanel::class.java)
                    ?.fetchCount(roomId, roomTag)
                when (errorCode) {
                    46 -> {
                        // Re-emits the unchanged tag so the view restores it, then stops.
                        tagChangeEvent.value = roomTag
                        return@launch
                    }
                    77 -> {
                        publish(createRoomEvent, Unit)
                        return@launch
                    }
                    // Only 0 lets the chain go on.
                    0 -> {}
                    else -> {
                        Logger.logInfo(TAG, "room tag update failed, errorCode = $errorCode")
                        HelloToast.showResToastDelayedDefault(R.string.bmg)
                        return@launch
                    }
                }
            }
            if (needUpdateRoomName) {
                // The result is not checked, so entering goes ahead whatever it returns.
                ServiceLocator.get(GroupChatPanel::class.java)
                    ?.setRoomName(roomId, roomName)
            }
            dialogVisible.value = false

            ChatRoomStatReport.CREATE_ROOM_SUCCESS_FROM_PANEL
                .ReportParams(
                    roomId = roomId,
                    roomTagType = roomTag,
                    tagName = secondaryTagName,
                    isPublic = if (roomTag.toInt() == 2) isPublic else null,
                )
                .report()

            // For other tags, privacyType keeps whatever value it already held.
            if (roomTag.toInt() == 2) CreateRoomState.privacyType = if (isPublic) 0 else 1
            val roomInfo = RoomInfo().apply {
                this.roomId = this@RoomTagSelectViewModel.roomId
                this.ownerUid = this@RoomTagSelectViewModel.ownerUid
            }
            // Room types 24 and 25 set flag 1, and all others set 0. The raw roomType also becomes
            // the mode.
            val isVoiceRoom = roomType == 24 || roomType == 25
            val enterRoomInfo = EnterRoomInfo().also {
                it.roomInfo = roomInfo
                it.flag = if (isVoiceRoom) 1 else 0
                it.mode = roomType
            }

            // Enter room
            RoomSessionManager.getInstance().enterRoom(
                enterRoomInfo,
                PathFrom.Normal,
                PathTo.Normal
            )
        }
    }

    override fun hide() {
        // This sets dialogVisible to true, the opposite of the value written after a successful
        // update chain.
        dialogVisible.value = true
    }
}
