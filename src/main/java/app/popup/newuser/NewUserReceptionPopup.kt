/*
 * Decides, once per pending request, whether to send a new user into a live room, and then enters
 * it. showView waits until settings have been fetched and consumes the static sPendingPull flag.
 * By the settings switch value it then starts either pull, which reads time- and gender-matched
 * room ids from a remote config, or pullRecommend, which asks the server for recommended rooms.
 * Both paths fetch room details, drop rooms that are not usable while building a reason string,
 * report success or failure, and either enter one room or cancel the popup. Entering registers a
 * ReceptionRoomListener that removes itself on the first path change and posts a delayed
 * CancelRunnable.
 */
package app.popup.newuser

import android.text.TextUtils
import contact.ChatRoomInfoProvider
import app.friend.list.FriendRepository
import app.popup.queue.PopupLifecycle
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.callbacks.RennoRexUtils
import app.config.pcs.PullAppModuleConfigReq
import app.config.pcs.PullBatchCommonConfigRes
import app.chatroom.proto.RecReqClientInfo
import app.chatroom.proto.RoomConfigRequest
import app.chatroom.proto.RoomConfigResponse
import solrilin.AppUtils
import com.yy.huanju.ixretia.OAIDUtil
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.mainpopup.report.NewUserReceptionStatReport
import com.yy.huanju.mainpopup.report.stat
import com.yy.sdk.module.chatroom.RoomInfo
import com.yy.sdk.protocol.chatroom.Scene
import java.text.SimpleDateFormat
import java.util.Locale
import app.logging.Logger
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import app.apm.util.AppUtils2
import app.core.AppVersion2
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import app.config.init.ConfigInitHelper
import app.core.MainThreadHandler
import app.livestats.StatisManager
import app.popup.queue.GatedMainPopup
import app.room.session.RoomCreateCallback
import app.settings.LifecycleListener
import app.settings.SettingsProvider
import q.c.a.a.f.SettingsUpdateResult
import app.util.CommonUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.mainpopup.common.PopupPriority
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.ownerLifecycleScope

class NewUserReceptionPopup : GatedMainPopup() {
    companion object {
        private const val TAG = "NewUserReceptionPopup"
        @JvmField var sPendingPull = false
    }

    /**
     * 拉取配置
     */
    suspend fun pull(popupCallback: PopupLifecycle) {
        // Builds a request for a single config item. The same item id is the key read back from
        // res.configs below, so the two must change together.
        val req = PullAppModuleConfigReq().let {
            it.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
            it.appId = 1
            it.platform = 1
            it.extraData = AppUtils.backupDomain
            it.itemIds = arrayListOf(137)
            it
        }
        val res = ensureSendCoroutine<PullBatchCommonConfigRes>(req)
        Logger.e(TAG, res.toString())
        // Failure covers both a null response and any code other than 200. Either one is reported
        // with roomType "0" and the fixed reason code, and then the popup is cancelled.
        if ((res == null) || res.resCode != 200) {
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2.stat(
                roomType = "0",
                failedRoomIdReason = "0_4"
            )
            popupCallback.cancel()
            Logger.logError(TAG, "pull app common configs error ${res?.resCode}")
            return
        }
        val configParams = res.configs[137]
        // A missing or empty entry list is reported with its own reason code and cancels the popup
        // before any room lookup.
        if (configParams.isNullOrEmpty()) {
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2.stat(
                roomType = "0",
                failedRoomIdReason = "0_3"
            )
            popupCallback.cancel()
            return
        }
        handleUserReception(configParams, popupCallback)
    }

    /**
     * 判断时间区间
     * @param start 开始时间（格式 hh:mm:ss）
     * @param end 结束时间 （格式 hh:mm:ss）
     * @return 当前时间区间是否满足 start 和 end 区间
     */
    private fun isWithinTimeRange(start: String, end: String): Boolean {
        // "HH" is the 24-hour field, so a config of "14:00:00" and the current time are both read
        // on a 0–23 clock; comparing parsed times from one formatter keeps them on the same epoch
        // day.
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException for text it cannot read, such as a missing
        // startTime. The catch in handleUserReception then ends the whole config loop.
        val startTime = formatter.parse(start)
        val endTime = formatter.parse(end)
        // The current time is formatted and parsed again, so only its time of day remains and it
        // compares like start and end.
        val currentTime = formatter.parse(
            formatter.format(System.currentTimeMillis())
        )
        if (currentTime != null && startTime != null && endTime != null) {
            // Both bounds are exclusive, so a time exactly equal to start or end fails. A range
            // whose start is later than its end, for example 22:00:00 to 02:00:00, never matches.
            return currentTime.after(startTime) && currentTime.before(endTime)
        }
        return false
    }

    // 处理拉取到的新人接待配置
    private suspend fun handleUserReception(
        configParams: List<String?>,
        popupCallback: PopupLifecycle
    ) {
        val defaultRoom = {
            emptyList<RoomInfo>()
        }
        // Starts empty, so an exception anywhere in the try leaves list empty. Control then falls
        // through to the failure report with whatever reasons were gathered so far.
        var list = defaultRoom.invoke()
        // Collects roomId_code entries joined by "|". For example, room 5 locked and then room 7
        // with no users gives "5_1|7_2".
        var failedRoomIdReason = StringBuilder()
        try {
            // 从配置中生成候选房间ID列表
            val roomIds = mutableSetOf<String>()
            // Each config entry is parsed as a JSON object, and a null entry is parsed as empty
            // text. Ids go into a set, so an id listed by several matching entries is looked up
            // once.
            configParams.forEach {
                val json = AppUtils.toJsonObjectSafe(it ?: "")
                // An entry contributes only when the current time is inside its range and its sex
                // is "0", equals the cached gender as a string, or is "1" while the cached gender
                // is "0".
                val sex = json.optString("sex")
                val startTime = json.optString("startTime")
                val endTime = json.optString("endTime")
                // 在推荐时间内
                if (isWithinTimeRange(startTime, endTime)) {
                    // 全部 | 与当前性别相同 | 与当前用户相反
                    if (sex == "0" || sex == RennoRexUtils.getCachedGender().toString() || (sex == "1" && RennoRexUtils.getCachedGender().toString() == "0")) {
                        // roomIds is a comma-separated string. Each piece is kept as text and
                        // converted to a Long only for the lookup.
                        roomIds.addAll(json.optString("roomIds").split(","))
                    }
                }
            }
            // 获取房间详情
            val chatRoomProvider = ServiceLocator.get(ChatRoomInfoProvider::class.java)
            // Without a ChatRoomInfoProvider, or when it returns no map, the candidate list is
            // empty and the failure branch runs.
            val roomInfos = chatRoomProvider?.getRoomInfoMap(roomIds.map {
                AppUtils2.parseLong(it, 0L)
            }).let {
                if (chatRoomProvider == null) {
                    defaultRoom.invoke()
                } else {
                    it?.values ?: defaultRoom.invoke()
                }
            }.filter {
                // The when only records why a room is rejected. Locked is checked first, so a
                // locked room with no users is recorded once, as _1. The predicate below decides
                // what is kept.
                when {
                    it.isLocked.toInt() == 1 -> {
                        if (failedRoomIdReason.isEmpty()) {
                            failedRoomIdReason.append("${it.roomId}_1")
                        } else {
                            failedRoomIdReason.append("|${it.roomId}_1")
                        }
                    }
                    it.userCount == 0 -> {
                        if (failedRoomIdReason.isEmpty()) {
                            failedRoomIdReason.append("${it.roomId}_2")
                        } else {
                            failedRoomIdReason.append("|${it.roomId}_2")
                        }
                    }
                    else -> {
                        Logger.e(TAG, "error else")
                    }
                }
                // Keeps rooms that have users and are not locked.
                it.userCount > 0 && it.isLocked.toInt() != 1
            }
            val friendRepository =
                ServiceLocator.get(FriendRepository::class.java)
            // Looks up a room entry for each candidate owner's uid; it is used below to check each
            // candidate against its owner.
            val friendRoomInfo =
                chatRoomProvider?.getRoomInfoList(roomInfos.map { it.ownerUid })

            list = roomInfos.filter {
                // A room survives only if the entry for its owner reports the same roomId. If the
                // lookup returned null, every room is dropped and each is recorded with code _2.
                val re = friendRoomInfo?.get(it.ownerUid)?.roomId == it.roomId
                if (!re) {
                    if (failedRoomIdReason.isEmpty()) {
                        failedRoomIdReason.append("${it.roomId}_2")
                    } else {
                        failedRoomIdReason.append("|${it.roomId}_2")
                    }
                }
                re
            }
        } catch (e: Exception) {
            Logger.logException(TAG, e.toString(), e)
        }
        if (list.isNotEmpty()) {
            // The listener is registered before enterRoom, so the path change caused by entering
            // can be observed.
            val listener = ReceptionRoomListener(popupCallback)
            RoomSessionManager.getInstance().addRoomStateListener(listener)
            // 随机选择一个房间进入
            val index = list.indices.random()
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_1.stat(
                successRoomId = list[index].roomId.toString(),
                roomType = "0"
            )
            RoomSessionManager.getInstance().enterRoom(
                EnterRoomInfo.Builder(null).apply {
                    unlinkRoomId = list[index].roomId
                    entryType = 49
                }.build(),
                PathFrom.Normal,
                PathTo.Normal
            )
        } else {
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2.stat(
                roomType = "0",
                failedRoomIdReason = failedRoomIdReason.toString()
            )
            popupCallback.cancel()
        }
    }

    /**
     * 拉取推荐房间
     */
    suspend fun pullRecommend(popupCallback: PopupLifecycle) {
        // Asks for up to 20 rooms starting from offset 0. The oaid is placed into clientReserve
        // before fillDeviceInfo is called.
        val req = RoomConfigRequest().let {
            it.type = 18
            it.count = 20
            it.offset = 0
            val clientInfo = RecReqClientInfo()
            clientInfo.scene = Scene.HELLO_NEW_USER_RECEPTION_V3.value
            clientInfo.requestType = 2
            clientInfo.appkey = "110"
            val tempInfo = clientInfo.clientReserve
            tempInfo["oaid"] = OAIDUtil.getOaid()
            clientInfo.fillDeviceInfo()
            it.recClientInfo = clientInfo
            it
        }
        Logger.e(TAG, "PCS_HelloGetRecAlgorithmRoomsReq")
        // The duration covers only the request round trip and is attached to every report in this
        // method.
        val startTime = System.currentTimeMillis()
        val res = ensureSendCoroutine<RoomConfigResponse>(req)
        Logger.e(TAG, res.toString())
        val endTime = System.currentTimeMillis()
        // On this path success is resCode 0, unlike pull, which expects 200.
        if ((res == null) || res.resCode != 0) {
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2.stat(
                durationTime = (endTime - startTime).toString(),
                roomType = "1",
                failedRoomIdReason = "0_4"
            )
            popupCallback.cancel()
            return
        }
        val resRoomInfos = res.rooms
        if (resRoomInfos.isEmpty()) {
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2.stat(
                durationTime = (endTime - startTime).toString(),
                roomType = "1",
                failedRoomIdReason = "0_0"
            )
            popupCallback.cancel()
            return
        }
        var failedRoomIdReason = StringBuilder()
        val chatRoomProvider = ServiceLocator.get(ChatRoomInfoProvider::class.java)
        val roomInfos = chatRoomProvider?.getRoomInfoMap(resRoomInfos.map {
            it.roomId
        }).let {
            if (chatRoomProvider == null) {
                emptyList<RoomInfo>()
            } else {
                (it?.values ?: emptyList<RoomInfo>()).filter {
                    // Only locked rooms are rejected on this path, so rooms with no users remain
                    // eligible.
                    if (it.isLocked.toInt() == 1) {
                        if (failedRoomIdReason.isEmpty()) {
                            failedRoomIdReason.append("${it.roomId}_1")
                        } else {
                            failedRoomIdReason.append("|${it.roomId}_1")
                        }
                    }
                    it.isLocked.toInt() != 1
                }
            }
        }
        Logger.e(TAG, roomInfos.toString())
        if (roomInfos.isNotEmpty()) {
            val listener = ReceptionRoomListener(popupCallback)
            RoomSessionManager.getInstance().addRoomStateListener(listener)
            // 按推荐顺序进入第一个可用房间
            resRoomInfos.forEach { svrRoom ->
                if (roomInfos.any { it.roomId == svrRoom.roomId }) {
                    // Walks the server's list in its own order and enters the first room that
                    // passed the lock filter. It then returns, so only one room is entered.
                    NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_1.stat(
                        durationTime = (endTime - startTime).toString(),
                        successRoomId = svrRoom.roomId.toString(),
                        roomType = "1"
                    )
                    RoomSessionManager.getInstance().enterRoom(
                        EnterRoomInfo.Builder(null).apply {
                            unlinkRoomId = svrRoom.roomId
                            entryType = 49
                        }.build(),
                        PathFrom.Normal,
                        PathTo.Normal
                    )
                    return
                }
            }
        } else {
            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2.stat(
                durationTime = (endTime - startTime).toString(),
                roomType = "1",
                failedRoomIdReason = failedRoomIdReason.toString()
            )
            popupCallback.cancel()
        }
    }

    /**
     * Set just before a request starts, to the activity that launched it.
     */
    var activity: BaseActivity<*>? = null

    override fun getName(): String =
        "NewUserReceptionPopup"

    override fun getPriority(): PopupPriority =
        PopupPriority.NEW_USER_RECEPTION

    /**
     * A single instance is reused across showView calls, so registering and removing it always
     * refer to the same object.
     */
    private val callbackHolder = PopupCloseListener()

    override fun showView(activity: BaseActivity<*>, popupCallback: PopupLifecycle) {
        callbackHolder.popupCallback = popupCallback
        // Before settings are fetched, the popup finishes at once and waits for a settings update.
        // The listener for that update calls onShow on the stored callback.
        if (!ConfigInitHelper.settingsFetched) {
            popupCallback.onFinish()
            SettingsProvider.registerListener(callbackHolder, true)
            return
        }
        // Once settings are available, the waiting listener is removed, so later settings updates
        // do not call onShow again.
        SettingsProvider.listeners.remove(callbackHolder)
        if (sPendingPull) {
            // Cleared before branching, so a pending request is acted on once, even when the
            // activity check then cancels.
            sPendingPull = false
            val value =
                SettingsProvider.get(HelloAppConfigSettings::class.java).newUserReceptionSwitchV3
            // Switch value 2 selects the config-driven pull, and 3 selects pullRecommend. Any
            // other value cancels.
            when (value) {
                2 -> {
                    if (activity.isNotFinishedOrFinishing) {
                        this.activity = activity
                        // Launched in the activity's lifecycle scope, so the request is tied to
                        // that activity.
                        activity.ownerLifecycleScope().launch { pull(popupCallback) }
                    } else {
                        popupCallback.cancel()
                        sendStat(
                            NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2,
                            "0",
                            "0_4"
                        )
                    }
                }

                3 -> if (activity.isNotFinishedOrFinishing) {
                    this.activity = activity
                    activity.ownerLifecycleScope().launch { pullRecommend(popupCallback) }
                } else {
                    popupCallback.cancel()
                    sendStat(
                        NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_2,
                        "1",
                        "0_4"
                    )
                }

                else -> popupCallback.cancel()
            }
        } else {
            popupCallback.cancel()
        }
    }

    private fun sendStat(
        report: NewUserReceptionStatReport,
        roomType: String?,
        failedRoomIdReason: String?
    ) {
        // Builds an insertion-ordered map of the action and whichever fields are non-null, then
        // reports it. The unknown event is never sent.
        if (report != NewUserReceptionStatReport.NEW_USER_RECEPTION_ACTION_UNKNOWN_EVENT) {
            val map = LinkedHashMap<String, String>()
            map["action"] = report.action.toString()
            if (roomType != null) {
                map["room_type"] = roomType
            }
            if (failedRoomIdReason != null) {
                map["failed_room_id_reason"] = failedRoomIdReason
            }
            CommonUtils.concat("send stat : ", map)
            StatisManager.instance.reportEvent("0100171", map)
        }
    }

    inner class PopupCloseListener : LifecycleListener {
        /**
         * Set by showView before the listener is registered. onSettingsUpdate does nothing while
         * it is null.
         */
        var popupCallback: PopupLifecycle? = null

        override fun onSettingsUpdate(result: SettingsUpdateResult) {
            popupCallback?.onShow()
        }
    }

    inner class ReceptionRoomListener(val popupCallback: PopupLifecycle) :
        RoomCreateCallback() {
        override fun onPathChanged(
            resultCode: Int,
            roomId: Long,
            ownerId: Boolean,
            pathFrom: PathFrom,
            pathTo: PathTo,
            mainVideoType: Int,
        ) {
            // Removes itself on the first path change, so one entry attempt yields one
            // CancelRunnable, posted 1000 ms later on the main handler.
            RoomSessionManager.getInstance().removeRoomStateListener(this)
            val cancelRunnable = CancelRunnable(this)
            val handler = MainThreadHandler.MainHandler
            handler.postDelayed(cancelRunnable, 1000L)
        }
    }
}
