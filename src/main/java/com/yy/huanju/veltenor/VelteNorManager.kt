/*
 * Keeps the numerical game state for one room and passes it to the registered VelteNorView2
 * listeners. setRoomId stores the room id, registers three room broadcast callbacks and requests
 * the current status. The status broadcast and the status response both end in handleGameStatus,
 * which compares the incoming status with the cached gameStatus, notifies listeners, and only then
 * replaces the cache. fetch loads the locally saved type config and resource config off the main
 * thread, then asks the server for a newer resource version and saves it through an IO task.
 * startGame unregisters the broadcasts and clears the cached status, so setRoomId has to run again
 * before broadcasts are handled.
 */
package com.yy.huanju.veltenor

import android.annotation.SuppressLint
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import app.apm.util.AppUtils2 as AppUtils
import app.animation.SvgaCacheTaskHandler
import app.core.MainThreadHandler
import app.groupchat.pcs.panel.GroupChatPanel
import app.ipc.client.ProtoSourceHelper
import app.lifecycle.binding.Cancellable
import app.lifecycle.binding.bindLifecycle
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.veltenor.GameResConfigLoader
import app.veltenor.GameTypeConfigLoader
import app.veltenor.VelteNorStatusRunner
import app.veltenor.SaveGameResourceTask
import app.veltenor.SaveGameTypeConfigTask
import q.y.a.f4.gamenotify.ChangeGameRunningStatusReq
import q.y.a.f4.gamenotify.ChangeGameRunningStatusRes
import q.y.a.f4.gamenotify.GameRunningStatusNotify
import q.y.a.f4.gamenotify.GetGameResourceConfigRes
import q.y.a.f4.gamenotify.GetNumericalGameConfigRes
import q.y.a.f4.gamenotify.GetNumericalGameStatusReq
import q.y.a.f4.gamenotify.GetNumericalGameStatusRes
import q.y.a.f4.gamenotify.VelteNorAckRes
import q.y.a.f4.gamenotify.NumericalGameStatus
import app.veltenor.gamenotify.PCS_GetGameResourceConfigReq
import q.y.a.f4.gamenotify.PscGameInfoNotification
import q.y.a.f4.gamenotify.PscGameResultNotification
import q.y.a.f4.gamenotify.PscGameStatusChangeNotification
import app.numeric.service.VelteNorPresenter
import app.numeric.service.VelteNorView2
import app.service.ServiceLocator
import android.text.Html
import app.util.toIntOrDefault
import app.util.toLongOrDefault
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.util.GsonUtils
import com.yy.huanju.util.HelloToast
import com.yy.huanju.visitor.VisitorStateManager
import dora.voice.changer.R
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableCreate
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet
import sg.bigo.svcapi.RequestUICallback
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs

class VelteNorManager : VelteNorPresenter {

    /**
     * Set from the local loader only when its pair's first value is true, or from
     * setGameTypeConfig; getGameTypeConfig returns it as is.
     */
    private var gameConfig: GetNumericalGameConfigRes? = null
    /**
     * Its version is sent with every resource pull, and a server response replaces it only when
     * the response version is higher.
     */
    private var gameResource: GetGameResourceConfigRes? = null
    /**
     * The last status passed to handleGameStatus; null before the first one and after startGame.
     * Most branches compare the incoming status against it, which is why it is overwritten only at
     * the end of handleGameStatus.
     */
    private var gameStatus: NumericalGameStatus? = null
    /** 缓存的数字游戏状态更新时间，用于计算倒计时 */
    private var lastStatusTime: Long = 0
    /** 是否响应过数字游戏状态更新，用于设置数字游戏初始状态 */
    private var statusInitialized: Boolean = false
    /**
     * Stops the toast in handleGameStatus from showing more than once for a change from running
     * status 2 to 3; only an incoming status 1 sets it back to false.
     */
    private var mineDeadNotified: Boolean = false
    /**
     * Every broadcast and every status response carrying a different room id is dropped.
     */
    private var currentRoomId: Long = 0

    /** 注册的监听器列表 */
    private val listeners = ConcurrentLinkedQueue<VelteNorView2>()

    /**
     * 游戏状态变更广播
     */
    private val gameStatusChangeNotification =
        object : PushUICallBack<PscGameStatusChangeNotification>() {
            // Drops other rooms. When the incoming game type differs from the cached one, a status
            // of 2 or one whose statusTs is at least 3000000 past the cached value goes on to
            // normal handling. Any other status is discarded, apart from a change to 1 from a
            // cached 2, which hides the truth-or-dare prompt (incoming type 4) or resets listeners
            // to idle (cached type 4). With the same type, an older statusTs is ignored.
            @SuppressLint("KTImplementsJavaInterface")
            override fun onPushOnUIThread(notify: PscGameStatusChangeNotification) {
                Logger.info(TAG, "get PSC_GameStatusChangeNotification is $notify")
                if (notify.roomId != currentRoomId) {
                    return
                }
                val status = notify.game_status
                // With nothing cached this falls back to the incoming type, so the type-mismatch
                // branch is skipped and the first status is always handled.
                val gameType = gameStatus?.gameType ?: status.gameType
                if (gameType != status.gameType) {
                    val newStatus = status.runningStatus
                    // Example: cached statusTs 1000000 and incoming 3500000 differ by 2500000,
                    // which is under 3000000, so a non-2 status of another type is dropped here.
                    val isTimeValid = status.statusTs - (gameStatus?.statusTs ?: 0L) < 3000000
                    if (newStatus != 2 && isTimeValid) {
                        // A null cache counts as status 1, so this reset never runs before a
                        // status has been cached.
                        if (newStatus == 1 && (gameStatus?.runningStatus ?: 1) == 2) {
                            if (4 == status.gameType) {
                                listeners.forEach { it.onShowTruthOrDare(listOf()) }
                                return
                            }
                            if (gameStatus != null && gameStatus!!.gameType == 4) {
                                listeners.forEach { sendIdleState(it, status, emptyMap()) }
                            }
                        }
                        return
                    }
                } else if ((gameStatus?.statusTs ?: 0L) > status.statusTs) {
                    return
                }
                // Records the arrival time so the type 2 countdown in handleGameStatus can
                // subtract the seconds that passed since then.
                lastStatusTime = SystemClock.elapsedRealtime()
                if (4 == status.gameType) { // 真心话大冒险
                    // Seats for type 4 come from extraMap and must be written into game_seats
                    // before handleGameStatus sends them to listeners.
                    parseTruthOrDareSeats(status)
                }
                handleGameStatus(status)
            }
        }

    /**
     * Reads the comma-separated "truth_or_dare_game_seats" value and replaces status.game_seats in
     * place. Entries that fail toInt are logged and dropped, so "1,x,3" gives [1, 3], and a value
     * where every entry fails leaves game_seats empty. An empty or missing value leaves game_seats
     * unchanged and only logs a warning.
     */
    private fun parseTruthOrDareSeats(status: NumericalGameStatus) {
        val seats = status.extraMap["truth_or_dare_game_seats"] ?: ""
        try {
            if (TextUtils.isEmpty(seats).not()) {
                val split = TextUtils.split(seats, ",")
                    .asList()
                    .takeIf { it.isNotEmpty() }
                    ?.let { curSplit ->
                        curSplit
                            .mapNotNull {
                                try {
                                    it.toInt()
                                } catch (e: Throwable) {
                                    Logger.warn(
                                        TAG,
                                        "getMicSet4TruthOrDare:" +
                                            it + " " + e.message,
                                    )
                                    null
                                }
                            }
                    }
                if (split != null) {
                    // This changes the status object that handleGameStatus then caches, so
                    // getSelectedNumbers later sees the parsed seats.
                    status.game_seats.clear()
                    status.game_seats.addAll(split)
                    return
                }
            }
            Logger.warn(TAG, "getMicSet4TruthOrDare$seats")
        } catch (e: Throwable) {
            Logger.warn(TAG, "getMicSet4TruthOrDare $seats ${e.message}")
        }
    }

    /**
     * 游戏结果广播
     */
    private val gameResultNotification =
        object : PushUICallBack<PscGameResultNotification>() {
            @SuppressLint("KTImplementsJavaInterface")
            override fun onPushOnUIThread(notify: PscGameResultNotification) {
                // Results for other rooms are ignored; each listener gets the notification fields
                // unchanged.
                if (notify.roomId != currentRoomId) {
                    return
                }
                listeners.forEach {
                    it.onGameResult(notify.gameType, notify.uid_vec, notify.timestamp, notify.extra_map)
                }
            }
        }

    /**
     * 游戏中的牵手动画广播
     */
    private val holdingHandsNotify =
        object : PushUICallBack<PscGameInfoNotification>() {
            @SuppressLint("KTImplementsJavaInterface")
            override fun onPushOnUIThread(notify: PscGameInfoNotification) {
                // Same room filter as the other broadcasts; the animation data is passed straight
                // to every listener.
                if (notify.roomId != currentRoomId) {
                    return
                }
                listeners.forEach {
                    it.onHandInHandAnimStart(notify.gameType, notify.status, notify.payload, notify.timestamp)
                }
            }
        }

    /**
     * 请求关闭当前游戏。
     * true 表示游戏未运行或已关闭
     */
    override suspend fun checkHandInHand(): Boolean {
        // With no status cached or status 1, there is nothing to close and the call succeeds
        // without a request.
        if (!isGameRunning()) {
            return true
        }
        val req =
            ChangeGameRunningStatusReq().apply {
                roomId = currentRoomId
                // Asks the server for status 1, the value isGameRunning treats as not running.
                expectedStatus = 1
            }
        Logger.info(TAG, "reqCloseGame, req = $req")
        val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<ChangeGameRunningStatusRes>(req)
        Logger.info(TAG, "reqCloseGame, res = $res")
        // A null result counts as failure, the same as any code other than 200.
        return res != null && res.resCode == 200
    }

    override fun getSelectedNumbers(): List<Int>? {
        // Null when no status has been received yet or after startGame cleared it.
        if (gameStatus != null) {
            return gameStatus!!.game_seats
        }
        return null
    }

    override fun isGameRunning(): Boolean {
        // A null cache counts as status 1, so nothing is treated as running before the first
        // status arrives.
        return (gameStatus?.runningStatus ?: 1) != 1
    }

    /**
     * 从本地拉取最近一次的配置和资源，然后从服务端更新资源。
     */
    @SuppressLint("CheckResult")
    override fun fetch() {
        // Returns without loading any config when the visitor check is enabled for this key.
        if (VisitorStateManager.isEnabled("VelteNorManager#pullConfig")) {
            return
        }
        // The loader runs on the IO scheduler and its result is handled on the main thread; errors
        // are only logged and leave gameConfig unchanged.
        ObservableCreate(GameTypeConfigLoader.INSTANCE)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.first) {
                        gameConfig = it.second
                    }
                },
                {
                    Logger.error(TAG, "error : $it")
                },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer(),
            )

        ObservableCreate(GameResConfigLoader.INSTANCE)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.first) {
                        gameResource = it.second
                    }
                    // Runs for every emitted item, whether or not the local copy was used, so the
                    // server pull sends the local version or 0 when nothing was loaded.
                    pullGameResource(null)
                },
                {
                    Logger.error(TAG, "error : $it")
                },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer(),
            )
    }

    /**
     * 根据当前游戏类的的int 返回游戏name
     */
    override fun getGameName(): String {
        // Gives "" when no game is running, because getCurrentGameType returns null then, and also
        // for any type other than 1 to 4.
        val gameType = getCurrentGameType()
        return when {
            gameType == null ->
                ""
            gameType == 1 ->
                AppUtils.getString(R.string.kz)
            gameType == 3 ->
                AppUtils.getString(R.string.b4p)
            gameType == 2 ->
                AppUtils.getString(R.string.kv)
            gameType == 4 ->
                AppUtils.getString(R.string.l8)
            else ->
                ""
        }
    }

    override fun getGameTypeConfig(): GetNumericalGameConfigRes? {
        return gameConfig
    }

    override fun getNumberAt(position: Int): Int {
        // Looks up position as a key in the cached status's uid_to_score; 0 when there is no
        // status or no value.
        return gameStatus?.uid_to_score?.get(position) ?: 0
    }

    override fun setRoomId(roomId: Long) {
        // The id is stored before the callbacks are registered, so their room filter already uses
        // the new room.
        currentRoomId = roomId
        // 监听 游戏中的牵手动画广播
        RoomBroadcastNotifyLet.getInstance().register(holdingHandsNotify)
        // 监听 游戏状态变更广播
        RoomBroadcastNotifyLet.getInstance().register(gameStatusChangeNotification)
        // 监听 游戏结果广播
        RoomBroadcastNotifyLet.getInstance().register(gameResultNotification)
        // 获取游戏状态
        setAutoStart(true)
    }

    override fun bindView(
        lifecycle: Lifecycle,
        listener2: VelteNorView2?,
    ) {
        // A null listener is ignored. The subscription bound to the lifecycle removes the listener
        // again through cancel.
        if (listener2 != null) {
            listeners.add(listener2)
            ListenerSubscription(listener2).bindLifecycle(lifecycle)
        }
    }

    /**
     * 重新分发当前游戏状态
     */
    override fun cancelGame() {
        if (gameStatus != null) {
            // Replays the cached status. Because it equals gameStatus, the end-reason toasts in
            // handleGameStatus are skipped for it.
            handleGameStatus(gameStatus!!)
        }
    }

    /**
     * 请求牵手，成功后通知监听器
     */
    override fun sendGameResult(
        gameType: Int,
        gameStatusCode: Int,
        roomId: Long,
    ) {
        val req =
            GameRunningStatusNotify().apply {
                // Uses the roomId argument, not currentRoomId.
                this.roomId = roomId
                this.gameType = gameType
                this.gameStatus = gameStatusCode
            }
        ProtoSourceHelper.getInstance().ensureSend(
            req,
            object : RequestUICallback<VelteNorAckRes>() {
                override fun onUITimeout() {
                    HelloToast.show(R.string.a3x, 0)
                }

                override fun onUIResponse(res: VelteNorAckRes?) {
                    // Only code 200 notifies listeners; any other or a null response shows a toast
                    // formatted with the code.
                    if (res != null && res.resCode == 200) {
                        listeners.forEach { listener2 -> listener2.onReqHandInHandSuccess() }
                    } else {
                        val txt = AppUtils.getFormattedString(R.string.a3f, res?.resCode)
                        HelloToast.show(txt, 0)
                    }
                }
            },
        )
    }

    override fun fetchGameResource(
        resourceKey: String,
        callback: Function1<String, kotlin.Unit>,
    ) {
        // A cached resource answers at once. Otherwise the server is asked, and the callback gets
        // the value or "" when the key is missing or the request timed out.
        val resource = gameResource?.gameResourceMap?.get(resourceKey)
        if (resource != null) {
            callback.invoke(resource)
            return
        }
        pullGameResource { res ->
            callback.invoke(
                res?.gameResourceMap?.get(resourceKey) ?: "",
            )
        }
    }

    /**
     * change status
     */
    override fun setMineTime(
        expectedStatus: Int,
        gameType: Int,
    ) {
        // Built before the guard check, so a call made while another request is pending builds a
        // request and then sends nothing.
        val req =
            ChangeGameRunningStatusReq().apply {
                this.roomId = currentRoomId
                this.expectedStatus = expectedStatus
            }
        // canChangeStatus allows one pending request at a time. The timeout and every response,
        // whatever the code, set it back to true.
        if (canChangeStatus) {
            canChangeStatus = false
            val callback =
                object : RequestUICallback<ChangeGameRunningStatusRes>() {
                    override fun onUITimeout() {
                        HelloToast.show(R.string.a3x, 0)
                        canChangeStatus = true
                    }

                    override fun onUIResponse(res: ChangeGameRunningStatusRes?) {
                        when (res?.resCode) {
                            200 -> {
                            }
                            502 -> {
                                // The 502 message depends on the caller's gameType, with a
                                // separate string for type 4.
                                HelloToast.show(AppUtils.getString(if (4 == gameType) R.string.b5n else R.string.b5d), 0)
                            }
                            503 -> {
                                HelloToast.show(AppUtils.getString(R.string.b5u), 0)
                            }
                            else -> {
                                val txt = AppUtils.getFormattedString(R.string.a3f, res?.resCode)
                                HelloToast.show(txt, 0)
                            }
                        }
                        canChangeStatus = true
                    }
                }
            ProtoSourceHelper.getInstance().ensureSend(req, callback)
        }
    }

    /**
     * 拉取游戏状态，autoStart 为 false 时投递到主线程执行
     */
    override fun setAutoStart(autoStart: Boolean) {
        if (!autoStart) {
            // VelteNorStatusRunner is given this manager and is posted to run later on the main
            // thread, instead of running in the caller's frame.
            MainThreadHandler.mainHandler.postDelayed(VelteNorStatusRunner(this), 0)
            return
        }
        // With autoStart true the status is requested right away for the room known at this
        // moment.
        val req =
            GetNumericalGameStatusReq().apply {
                roomId = currentRoomId
            }
        val callback =
            object : RequestUICallback<GetNumericalGameStatusRes>() {
                override fun onUITimeout() {
                    Logger.error(TAG, "PCS_GetNumericalGameStatusRes Timeout ")
                }

                override fun onUIResponse(res: GetNumericalGameStatusRes?) {
                    Logger.info(TAG, "PCS_GetNumericalGameStatusReq : $res ")
                    // The request kept the room id from when it was sent, so a response that
                    // arrives after a room change is dropped.
                    if (req.roomId != currentRoomId) {
                        return
                    }
                    if (res != null && res.resCode == 200) {
                        // Same staleness rule as the broadcast path: a response older than the
                        // cached statusTs is ignored, and an equal one is handled again.
                        if ((this@VelteNorManager.gameStatus?.statusTs ?: 0L) > res.gameStatus.statusTs) {
                            return
                        }
                        lastStatusTime = SystemClock.elapsedRealtime()
                        val status = res.gameStatus
                        if (4 == status.gameType) { // 真心话大冒险
                            parseTruthOrDareSeats(status)
                        }
                        handleGameStatus(res.gameStatus)
                    } else {
                        Logger.error(TAG, "PCS_GetNumericalGameStatusRes fail : ${res?.resCode}")
                    }
                }
            }
        ProtoSourceHelper.getInstance().ensureSend(req, callback)
    }

    override fun setGameTypeConfig(res: GetNumericalGameConfigRes) {
        // The new config is used in memory at once, and saving it is left to an IO task.
        gameConfig = res
        val executors = AppExecutors.getInstance()
        executors.submit(TaskType.IO, AppExecutors.RunnableTask(executors, SaveGameTypeConfigTask(res)), null, null)
    }

    override fun unbindView(listener: VelteNorView2?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    override fun getCurrentGameType(): Int? {
        // Null whenever isGameRunning is false, even if a status is cached.
        return when {
            !isGameRunning() || gameStatus == null ->
                null
            else -> gameStatus?.gameType
        }
    }

    override fun getGameStatus(): NumericalGameStatus? {
        return gameStatus
    }

    override fun startGame() {
        // Unregisters all three broadcasts and clears the cached status and statusInitialized;
        // currentRoomId stays as it was.
        RoomBroadcastNotifyLet.getInstance().unregister(holdingHandsNotify)
        RoomBroadcastNotifyLet.getInstance().unregister(gameStatusChangeNotification)
        RoomBroadcastNotifyLet.getInstance().unregister(gameResultNotification)
        gameStatus = null
        statusInitialized = false
    }

    /**
     * The cancel that the lifecycle binding calls, which removes this listener from the shared
     * queue.
     */
    inner class ListenerSubscription(val listener: VelteNorView2) : Cancellable {

        override fun cancel() {
            listener.let {
                listeners.remove(it)
            }
        }
    }

    /**
     * Order matters. A type 4 change from cached 3 to 2 first sends onGameResult. Every listener
     * then gets onGameStatusChange. Status 1 resets the views, caches the status and returns.
     * Other statuses update views by game type, which reads the previous gameStatus, and only
     * after that is the status cached, the once-only toast checked and the group chat panel
     * refreshed.
     */
    fun handleGameStatus(status: NumericalGameStatus) {
        if (4 == status.gameType && status.runningStatus == 2) {
            // A null cache counts as 1, so the first status received never produces a result here.
            if (3 == (gameStatus?.runningStatus ?: 1)) {
                val extraInfo = mutableMapOf<String, String>()
                val selectedUserUid = prepareGameResult(status, extraInfo)
                // The Long uid is narrowed to Int for the listener call.
                listeners.forEach { it.onGameResult(status.gameType, listOf(selectedUserUid.toInt()), status.statusTs, extraInfo) }
            }
        }
        listeners.forEach {
            it.onGameStatusChange(status.gameType, status.runningStatus, status.startUid, status.remarkUid)
        }
        // Stays empty for status 1 and for types 1 and 3; only type 2 fills it from extraMap.
        val uidToScore = mutableMapOf<Int, Int>()
        when (status.runningStatus) {
            1 -> { // 数字游戏闲置的时候，给UI界面发送一包状态使它回到原本闲置的状态
                listeners.forEach {
                    sendIdleState(it, status, uidToScore) // 用户界面可能要恢复默认状态
                    it.onShowTruthOrDare(listOf()) // 隐藏 真心话大冒险提示
                    // Skips the toasts when the same status is replayed, as cancelGame does. The
                    // check sits inside the loop, so with several listeners the toast runs once
                    // per listener.
                    if (status == gameStatus) {
                        return@forEach
                    }
                    val endReason = status.extraMap["end_reason"]
                    // No end-reason toast while login dispatching is in progress. Reasons "1" and
                    // "4" have fixed messages, "0", "2" and "3" show nothing, and any other reason
                    // goes into a formatted HTML string.
                    if (endReason != null && !ProtoHelper.isLoginDispatching()) {
                        when (endReason) {
                            "1" -> {
                                HelloToast.show(AppUtils.getString(R.string.b50))
                            }
                            "3" -> {
                            }
                            "4" -> {
                                HelloToast.show(AppUtils.getString(R.string.b4q))
                            }
                            "0" -> {
                            }
                            "2" -> {}
                            else -> {
                                val a = AppUtils.getFormattedString(R.string.b4r, endReason)
                                HelloToast.show(Html.fromHtml(a))
                            }
                        }
                    }
                }
                // The tail of the method is skipped by the return below, so the cache and the
                // toast flag are updated here for status 1.
                mineDeadNotified = false
                gameStatus = status
                // Marked initialized only if a listener was there to receive the status.
                if (!statusInitialized && listeners.isNotEmpty()) {
                    statusInitialized = true
                }
                return
            }
            else -> Unit
        }

        when (status.gameType) {
            2 -> {
                // Example: countdown "30" received 12.4 s ago gives 12400 / 1000 = 12 whole
                // seconds, so newCountDown is 18. Without a countdown the value starts at 0 and
                // can go negative.
                var countDown = 0
                try {
                    val countDownText = status.extraMap["countdown"]
                    if (countDownText != null) {
                        countDown = countDownText.toIntOrDefault(0)
                    }
                } catch (e: NumberFormatException) {
                    Logger.error(TAG, "get mine count down fail : $e")
                }
                val newCountDown =
                    countDown - ((SystemClock.elapsedRealtime() - lastStatusTime) / 1000).toInt()
                try {
                    val otherScore = status.extraMap["other_uid_score"]
                    if (otherScore != null) {
                        // Keys are read as Number and values cast to Int; any parse or cast
                        // failure is logged and keeps the entries already added.
                        val map: Map<*, *> = GsonUtils.json2IntMap(otherScore)
                        for ((key, value) in map.entries) {
                            uidToScore[(key as Number).toLong().toInt()] = value as Int
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "get dead map fail : $e")
                }
                // Uses the previous cached remarkUid, and only if it appears in uidToScore;
                // otherwise 0.
                val deadUid =
                    if (gameStatus != null && (uidToScore[gameStatus!!.remarkUid] != null)) gameStatus!!.remarkUid else 0
                listeners.forEach {
                    it.onShowNumeric(status.countMode, status.game_seats, status.uid_to_score, uidToScore)
                    it.onShowMineTime(status.remarkUid, newCountDown, deadUid)
                }
            }
            1 -> {
                listeners.forEach {
                    it.onShowNumeric(status.countMode, status.game_seats, status.uid_to_score, uidToScore)
                }
            }
            3 -> {
                listeners.forEach {
                    it.onShowNumeric(status.countMode, status.game_seats, status.uid_to_score, uidToScore)
                    // Uses "" when the key is missing, so the non-null assertion below holds.
                    val hatUrl = if (status.extraMap["hat_img_url"] != null) status.extraMap["hat_img_url"] else ""
                    it.onShowCap(status.remarkUid, hatUrl!!)
                }
            }
            4 -> { // 真心话大冒险
                val lastRunningStatus = gameStatus?.runningStatus ?: 1
                // The marquee is shown only for a change from cached 2 to incoming 3.
                val isFirst = lastRunningStatus == 2 && status.runningStatus == 3
                listeners.forEach {
                    it.onShowTruthOrDare(status.game_seats)
                    if (isFirst) {
                        it.onShowNumericMarquee(status.game_seats)
                    }
                }
                if (!isFirst && !TextUtils.isEmpty(status.extraMap["selected_user_seat_num"])) {
                    // 已初始化时，只有前后都在进行中且时间相差足够大才下发上一局结果
                    val skip = statusInitialized &&
                        (
                            lastRunningStatus != 2 || status.runningStatus != 2 ||
                                abs(status.statusTs - (gameStatus?.statusTs ?: 0L)) < 3000000
                            )
                    // Before initialization the last result is always sent. After it, the result
                    // is sent only if both statuses are 2 and statusTs differs by at least
                    // 3000000; for example 5000000 against 1000000 gives 4000000, so it is sent.
                    if (!skip) {
                        val extraInfo = mutableMapOf<String, String>()
                        val selectedUserUid = prepareGameResult(status, extraInfo)
                        listeners.forEach { it.onLastGameResult(status.gameType, listOf(selectedUserUid.toInt()), status.statusTs, extraInfo) }
                    }
                }
            }
        }
        // Read before the overwrite because the toast check below needs the previous running
        // status.
        val lastStatus = gameStatus?.runningStatus
        gameStatus = status

        // Shows once per change from 2 to 3, until an incoming status 1 clears mineDeadNotified.
        if (!mineDeadNotified && lastStatus == 2 && status.runningStatus == 3) {
            mineDeadNotified = true
            var gameName = getGameName()
            val text = AppUtils.getFormattedString(R.string.b52, gameName)
            HelloToast.show(text)
        }

        // Refreshes the group chat panel only if one is registered with the ServiceLocator.
        ServiceLocator.get(GroupChatPanel::class.java)?.refresh()
        if (!statusInitialized && listeners.isNotEmpty()) {
            statusInitialized = true
        }
    }

    /**
     * 重置监听器上原本的游戏状态
     */
    private fun sendIdleState(
        listener1: VelteNorView2,
        status: NumericalGameStatus,
        uidToScore: Map<Int, Int>,
    ) {
        // Clears the seat list and zeroes the mine-time and cap views, while still passing the
        // status's uid_to_score.
        listener1.onShowNumeric(
            status.countMode,
            listOf(),
            status.uid_to_score,
            uidToScore,
        )
        listener1.onShowMineTime(0, 0, 0)
        listener1.onShowCap(0, "")
    }

    private fun prepareGameResult(
        status: NumericalGameStatus,
        extraInfo: MutableMap<String, String>,
    ): Long {
        // Copies the three question keys into extraInfo, using "" for missing ones, and returns
        // selected_user_uid as a Long, or 0 when it is empty or parsing throws.
        val questionType = status.extraMap["question_type"]
        extraInfo["question_type"] = questionType ?: ""
        val question = status.extraMap["question"]
        extraInfo["question"] = question ?: ""
        val selectedUserSeatNum = status.extraMap["selected_user_seat_num"]
        extraInfo["selected_user_seat_num"] = selectedUserSeatNum ?: ""
        val selectedUserUid = status.extraMap["selected_user_uid"] ?: ""
        return try {
            if (!TextUtils.isEmpty(selectedUserUid)) {
                selectedUserUid.toLongOrDefault()
            } else {
                0L
            }
        } catch (e: Throwable) {
            Logger.warn(TAG, "prepareGameResult $selectedUserUid ${e.message}")
            0L
        }
    }

    /**
     * 从服务端拉取游戏资源配置
     */
    private fun pullGameResource(callback: ((GetGameResourceConfigRes?) -> Unit)?) {
        PCS_GetGameResourceConfigReq().apply {
            // Sends the known version, or 0 when no resource config is held yet.
            version = gameResource?.version ?: 0
            ProtoSourceHelper.getInstance().ensureSend(
                this,
                object : RequestUICallback<GetGameResourceConfigRes>() {
                    override fun onUITimeout() {
                        Logger.error(TAG, "get PCS_GetGameResourceConfigReq time out")
                        callback?.invoke(null)
                    }

                    override fun onUIResponse(res: GetGameResourceConfigRes?) {
                        res ?: return
                        if (res.resCode == 200) {
                            // Keeps and saves the response only when its version is higher, but
                            // the callback gets the response either way.
                            if (res.version > (this@VelteNorManager.gameResource?.version ?: 0)) {
                                this@VelteNorManager.gameResource = res
                                val executors = AppExecutors.getInstance()
                                executors.submit(
                                    TaskType.IO,
                                    AppExecutors.RunnableTask(executors, SaveGameResourceTask(res, this@VelteNorManager)),
                                    null,
                                    null,
                                )
                            }
                            callback?.invoke(res)
                        } else {
                            callback?.invoke(null)
                        }
                    }
                },
            )
        }
    }

    @JvmField val helper = SvgaCacheTaskHandler()

    companion object {
        private const val TAG = "VelteNorManager"
    }

    /**
     * Guard for setMineTime. It is false while a status change request is pending.
     */
    private var canChangeStatus = true
}
