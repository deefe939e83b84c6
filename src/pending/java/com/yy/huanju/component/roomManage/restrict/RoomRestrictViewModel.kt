/*
 * Keeps the on/off state of a room's three anti-harassment switches (mic, text chat, room entry)
 * and maps each to a drawable icon for the UI. Each toggle coroutine flips the current value and
 * sends it to the server. Only a rescode of 0 stores the new value and reports stats. Being
 * offline or getting a failed response emits a toast string through toastData instead. Initial
 * values come from a linkd listener registered in init, which fetches the room's management info
 * when the long connection first connects. The listener is removed in onCleared.
 */
package com.yy.huanju.component.roomManage.restrict

import androidx.lifecycle.viewModelScope
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map as mapLiveData
import app.livedata.BaseViewModel
import app.livedata.NonNullMutableLiveData
import app.livedata.PublishLiveData
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.component.roomManage.whitelist.proto.RoomManagementHelper
import com.yy.sdk.proto.linkd.Listener
import com.yy.sdk.util.NetWorkStateCache
import app.AppUtils
import app.logging.Logger
import app.proto.pcs.LinkdListenerManager
import dora.voice.changer.R
import talsazo.`GroupInfo$AntiHarassSwitchStatus` as AntiHarassSwitchStatus
import talsazo.`GroupInfo$AntiHarassSwitchStatus`.SWITCH_OFF
import talsazo.`GroupInfo$AntiHarassSwitchStatus`.SWITCH_ON
import talsazo.`GroupInfo$AntiHarassSwitchType` as AntiHarassSwitchType
import talsazo.`GroupInfo$AntiHarassSwitchType`.SWITCH_LOGINROOM
import talsazo.`GroupInfo$AntiHarassSwitchType`.SWITCH_MIC
import talsazo.`GroupInfo$AntiHarassSwitchType`.SWITCH_TEXTCHAT
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

class RoomRestrictViewModel : BaseViewModel() {
    /**
     * Room id sent with every switch update, the initial fetch and some stat reports; it starts at
     * 0.
     */
    private var roomId = 0L

    /** 开麦权限开关 */
    private val micSwitchData = NonNullMutableLiveData(SWITCH_OFF)
    /**
     * Recomputed whenever micSwitchData changes, e.g. SWITCH_ON gives R.drawable.ag_ and any other
     * status gives R.drawable.ag9.
     */
    val applyMicSwitchBtnLD: LiveData<Int> = micSwitchData.mapLiveData(::getSwitchIconRes)

    /** 聊天权限开关 */
    private val chatSwitchData = NonNullMutableLiveData(SWITCH_OFF)
    val chatSwitchBtnLD: LiveData<Int> = chatSwitchData.mapLiveData(::getSwitchIconRes)

    /** 进房权限开关 */
    private val enterValroTecData = NonNullMutableLiveData(SWITCH_OFF)
    val enterValroTecBtnLD: LiveData<Int> = enterValroTecData.mapLiveData(::getSwitchIconRes)

    /** Toast资源 */
    val toastData: PublishData<Int> = PublishLiveData()

    /**
     * 更新防骚扰开关，成功返回 true
     */
    private suspend fun updateManageSwitch(type: AntiHarassSwitchType, value: AntiHarassSwitchStatus): Boolean {
        // Checked before any request so nothing is sent offline; returning false makes callers
        // leave their stored switch value unchanged.
        if (!NetWorkStateCache.inst().isConnected()) {
            toastData.showToast(R.string.b15)
            return false
        }
        val res = RoomManagementHelper.setRoomManageSwitch2(roomId, type, value)
        // A null response and any nonzero rescode both count as failure; only exactly 0 is
        // success.
        return if (res?.rescode == 0) {
            true
        } else {
            Logger.log(TAG, "setSwitch type($type) code = ${res?.rescode}")
            toastData.showToast(R.string.bj_)
            false
        }
    }

    /** 切换进房权限提示 */
    fun toggleAbnormalUserEnterValroTec() = viewModelScope.launch {
        // The stored value is not touched until the server accepts the change, so a failed toggle
        // keeps the old icon.
        val curValue = enterValroTecData.value
        val newValue = curValue.reverseStatus()
        if (updateManageSwitch(SWITCH_LOGINROOM, newValue)) {
            enterValroTecData.setSwitchValue(newValue)
            // Tests the old value: if it was SWITCH_ON, the switch has just been turned off, so
            // the OFF event is reported.
            if (curValue.isSwitchOn()) {
                ChatRoomStatReport.ROOM_MANAGE_ENTER_ROOM_SWITCH_OFF.ReportParams().report()
            } else {
                ChatRoomStatReport.ROOM_MANAGE_ENTER_ROOM_SWITCH_ON.ReportParams().report()
            }
        }
    }

    /** 切换上麦权限提示 */
    fun toggleAbnormalUserMicSwitch() = viewModelScope.launch {
        // The stat (1, 1) is sent when turning on and (1, 0) when turning off; it goes out before
        // the request, whatever the result.
        val oldValue = micSwitchData.value
        if (!oldValue.isSwitchOn()) {
            AppUtils.reportStat(1, 1)
        } else {
            AppUtils.reportStat(1, 0)
        }
        val value = oldValue.reverseStatus()
        if (updateManageSwitch(SWITCH_MIC, value)) {
            // Unlike the entry toggle, this branch tests the new value, and these reports carry
            // roomId.
            if (value.isSwitchOn()) {
                ChatRoomStatReport.OPEN_COME_TO_MIC_LIMIT_SUCCESS.ReportParams(roomId).report()
            } else {
                ChatRoomStatReport.CLOSE_COME_TO_MIC_LIMIT_SUCCESS.ReportParams(roomId).report()
            }
            micSwitchData.setSwitchValue(value)
        }
    }

    /** 切换聊天权限提示 */
    fun toggleAbnormalUserChatSwitch() = viewModelScope.launch {
        val oldValue = chatSwitchData.value
        if (!oldValue.isSwitchOn()) {
            AppUtils.reportStat(1, 1)
        } else {
            AppUtils.reportStat(1, 0)
        }
        val value = oldValue.reverseStatus()
        if (updateManageSwitch(SWITCH_TEXTCHAT, value)) {
            if (value.isSwitchOn()) {
                ChatRoomStatReport.OPEN_TIMELINE_LIMIT_SWITCH_SUCCESS.ReportParams(roomId).report()
            } else {
                ChatRoomStatReport.CLOSE_TIMELINE_LIMIT_SWITCH_SUCCESS.ReportParams(roomId).report()
            }
            chatSwitchData.setSwitchValue(value)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The manager is a process-wide instance, so without this it would keep calling a listener
        // that captures this cleared view model.
        LinkdListenerManager.getInstance().unregister(linkdListener)
    }

    /** 长连接首次连上后拉取各开关状态 */
    private val linkdListener = object : Listener() {
        override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
            // Only the first connection triggers a fetch; reconnects and other states are ignored.
            if (state == Listener.LinkdConnectState.FirstConnected) {
                viewModelScope.launch {
                    val res = RoomManagementHelper.getRoomManagementInfo(roomId)
                    if (res?.rescode == 0) {
                        // A switch type absent from switchInfoList is treated as SWITCH_OFF.
                        micSwitchData.setSwitchValue(res.switchInfoList.find { it.type == SWITCH_MIC }?.value ?: SWITCH_OFF)
                        chatSwitchData.setSwitchValue(res.switchInfoList.find { it.type == SWITCH_TEXTCHAT }?.value ?: SWITCH_OFF)
                        enterValroTecData.setSwitchValue(res.switchInfoList.find { it.type == SWITCH_LOGINROOM }?.value ?: SWITCH_OFF)
                    } else {
                        Logger.log(TAG, "doGetRoomManagementInfo error = ${res?.rescode}")
                    }
                }
            }
        }
    }

    /**
     * Initializers and init blocks run in textual order, so this must stay below linkdListener;
     * placed earlier, it would register a field that is still null.
     */
    init {
        LinkdListenerManager.getInstance().register(linkdListener)
    }

    @DrawableRes
    private fun getSwitchIconRes(value: AntiHarassSwitchStatus): Int {
        return if (value == SWITCH_ON) {
            R.drawable.ag_
        } else {
            R.drawable.ag9
        }
    }

    private fun AntiHarassSwitchStatus.isSwitchOn() = this == SWITCH_ON

    /**
     * Any status other than SWITCH_OFF, not only SWITCH_ON, becomes SWITCH_OFF.
     */
    private fun AntiHarassSwitchStatus.reverseStatus() = if (this == SWITCH_OFF) SWITCH_ON else SWITCH_OFF

    companion object {
        private const val TAG = "RoomRestrictViewModel"
    }
}
