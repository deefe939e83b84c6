/*
 * Turns room session callbacks into one-shot LiveData events for the chat room screen. onInit
 * registers three listener objects with the room session and adds this instance to the event
 * center. onRelease must later detach all four. currentRoomTag is shared state across the session
 * callbacks, so first and repeated tag updates can be told apart. Lock changes feed isLockedLD,
 * the session's screenshot switch and an owner-only stat report. Template availability is
 * recomputed whenever the tag or template state updates.
 */
package com.yy.huanju.chatroom.viewmodel

import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.yy.huanju.chatroom.util.roomWhiteListUids
import q.y.a.eventcenter.EventCenter.addObserver

import dora.voice.changer.R

import main.app.base.chatroom.controller.CRMainCtrl
import app.room.tag.listener.RoomTagListener
import main.app.base.chatroom.tag.service.RoomTagService
import main.app.base.chatroom.tag.service.model.RoomTag
import main.app.base.config.AppConfig
import q.y.a.eventcenter.EventRegistry
import main.app.base.report.RoomStatReporter
import main.app.base.room.session.RoomEventListener
import main.app.base.room.session.RoomSessionAdapter
import main.app.base.room.session.RoomSessionListener
import app.room.session.RoomSessionManager
import main.app.base.screenshot.ScreenShotManager
import main.app.base.template.TemplateFlags
import app.jaldevik.template2.TemplateStateListener
import app.core.ToastUtil
import main.app.base.viewmodel.helper.ViewModelHelper
import main.app.base.widget.message.MessageButton

import app.lifecycle.viewmodel.BaseViewModel
import app.livedata.PublishLiveData
import app.service.ServiceLocator

import app.apm.util.AppUtils2 as ResourceUtils

class ChatRoomViewModel : BaseViewModel(), RoomTagListener, TemplateStateListener {
    val roomTagChangedEvent = PublishLiveData<Unit>()
    val roomInfoChangedEvent = PublishLiveData<Unit>()
    val templateEnabled = PublishLiveData<Boolean>()
    val micEnabled = PublishLiveData<Boolean>()
    val secondaryEvent = PublishLiveData<Unit>()
    val primaryEvent = PublishLiveData<Unit>()
    val statusLD = PublishLiveData<Int>()
    val isLockedLD: LiveData<Boolean> = MutableLiveData()
    /**
     * When locked, this follows ScreenShotManager's allowance; when unlocked, it is true. Unlike
     * refreshLockState, this mapping does not consult roomWhiteListUids.
     */
    val isScreenShotEnableLD: LiveData<Boolean> = ResourceUtils.mapLiveData(isLockedLD) { isLocked ->
        if (isLocked) {
            ScreenShotManager.instance.isScreenShotAllowed()
        } else {
            true
        }
    }


    /**
     * Stays null until the first tag is learned; while it is null, a tag update is stored silently
     * and shows no notice.
     */
    private var currentRoomTag: Int? = null

    /**
     * Read once on first use, so later changes to the configured uid are not seen here.
     */
    private val myUid by lazy {
        AppConfig.userConfig.uid.get()
    }

    private val sessionListener = object : RoomSessionListener {
        override fun onRoomInfoChanged(changeInfoBitSet: Int, hasGot: Boolean) {
            // Bit 128 is acted on only when hasGot is true, but bit 2 refreshes the lock
            // regardless. For example, 130 with hasGot true does both.
            if (hasGot && (changeInfoBitSet and 128) != 0) {
                currentRoomTag = RoomSessionManager.getInstance().getRoomEntity()?.tag
                roomTagChangedEvent.publish(Unit)
                roomInfoChangedEvent.publish(Unit)
            }

            if ((changeInfoBitSet and 2) != 0) {
                refreshLockState()
            }
        }

        override fun onRoomStatusChanged(status: Int, hasGot: Boolean) {
            statusLD.publish(status)
        }

        override fun onRoomTagUpdated(roomTag: Int) {
            // Show a notice when an already known tag changes, unless the room is special
            if (currentRoomTag != null && currentRoomTag != roomTag && RoomSessionManager.getInstance().getRoomEntity()?.isSpecialRoom() != true) {
                val tagName = ServiceLocator.get(RoomTagService::class.java)?.getTagName(roomTag.toByte()) ?: ""
                val message = ResourceUtils.getString(R.string.bjb, tagName)
                CRMainCtrl.Inst().messageHelper.showMessage(SpannableStringBuilder(message), MessageButton(ResourceUtils.getString(R.string.jk)))
            }

            // Stores and publishes only on a real change, so a duplicate update with the same tag
            // publishes nothing.
            if (currentRoomTag == null || currentRoomTag != roomTag) {
                currentRoomTag = roomTag
                roomTagChangedEvent.publish(Unit)
                roomInfoChangedEvent.publish(Unit)
            }
        }

        override fun onRoomOperationResult(success: Boolean, action: Int, extra: Int) {
            if (!success) {
                return
            }
            // Only a successful action 7 is handled; it re-reads the tag from the room entity
            // rather than using extra.
            when (action) {
                7 -> {
                    currentRoomTag = RoomSessionManager.getInstance().getRoomEntity()?.tag
                    roomTagChangedEvent.publish(Unit)
                    roomInfoChangedEvent.publish(Unit)
                }
            }
        }

        override fun onMicStateChanged(state: Int, needKeepTileStatus: Boolean) {
            // Only state 0 is handled, and it publishes needKeepTileStatus as the mic flag; other
            // states are ignored.
            when (state) {
                0 -> {
                    micEnabled.publish(needKeepTileStatus)
                }
            }
        }
    }

    private val toastListener = ToastListener()

    private val roomListener = object : RoomSessionAdapter() {
        override fun onSecondaryChanged(changed: Boolean) {
            secondaryEvent.publish(Unit)
        }

        override fun onPrimaryChanged(changed: Boolean) {
            primaryEvent.publish(Unit)
        }
    }

    override fun onInit() {
        RoomSessionManager.getInstance().roomSession.addSessionListener(sessionListener)
        RoomSessionManager.getInstance().roomSession.addOperationListener(toastListener)
        RoomSessionManager.getInstance().roomSession.addStateListener(roomListener)
        // Registers this instance with the event center; onRelease removes it through
        // EventRegistry.observers.
        addObserver(this)
    }

    /**
     * Also removes the toast and state listeners that onInit adds.
     */
    override fun onRelease() {
        RoomSessionManager.getInstance().roomSession.removeSessionListener(sessionListener)
        RoomSessionManager.getInstance().roomSession.removeOperationListener(toastListener)
        RoomSessionManager.getInstance().roomSession.removeStateListener(roomListener)
        EventRegistry.observers.remove(this)
    }

    private fun refreshLockState() {
        // A missing current room counts as unlocked.
        val isLocked = ViewModelHelper.getCurrentRoom()?.isLocked == true

        updateValue(isLockedLD, isLocked)

        // The whitelist check comes first, so a whitelisted user gets screenshots disabled even in
        // an unlocked room.
        if (roomWhiteListUids.value.contains(myUid)) {
            RoomSessionManager.getInstance().roomSession.setScreenShotEnabled(false)
        } else if (isLocked) {
            RoomSessionManager.getInstance().roomSession.setScreenShotEnabled(ScreenShotManager.instance.isScreenShotAllowed())
        } else {
            RoomSessionManager.getInstance().roomSession.setScreenShotEnabled(true)
        }

        if (ViewModelHelper.isRoomOwner()) {
            // Only the owner reports, sending event 2 with isLocked as "1" or "0".
            RoomStatReporter.report(2, mapOf(Pair("isLocked", (if (isLocked) 1 else 0).toString())))
        }
    }

    private fun updateTemplateState() {
        val roomTag = ServiceLocator.get(RoomTagService::class.java)?.getCurrentTag()

        // Either tag id, or the blocked flag, forces false without asking ViewModelHelper; a
        // missing tag service falls through to the helper.
        if (roomTag?.getTagId() == 10001L
            || roomTag?.getTagId() == 9999L
            || TemplateFlags.isBlocked
        ) {
            templateEnabled.publish(false)
            return
        }

        templateEnabled.publish(ViewModelHelper.isTemplateAvailable())
    }

    /**
     * Recomputes template availability before publishing, so observers of roomInfoChangedEvent
     * read the fresh template state.
     */
    override fun onRoomTagChanged(tag: RoomTag) {
        updateTemplateState()
        roomInfoChangedEvent.publish(Unit)
    }

    override fun onUpdateTemplateStateFinished() {
        updateTemplateState()
    }

    /**
     * Maps operation results to toasts: 41 and 28 share one message, 89 has its own, and any other
     * result shows nothing.
     */
    private class ToastListener : RoomEventListener() {
        override fun onOperationResult(result: Int, info: IntArray?) {
            when (result) {
                41, 28 -> {
                    ToastUtil.showToast(R.string.ly, 0)
                }
                89 -> {
                    ToastUtil.showToast(R.string.byu, 0)
                }
            }
        }
    }
}
