/*
 * Tracks the room's seat-count layout and keeps it in sync with the server. On first connect or
 * reconnect it fetches the current layout over the tunnel, and server pushes deliver later changes
 * through configChangeNotify. Both paths end in filterAndHandleNewConfig, which maps the numeric
 * id to a JaldeVikNumConfig, drops updates meant for any room other than the current one, stores
 * the result in the shared SwitchResultHolder singleton and then notifies every registered
 * listener. doSwitch asks the server for a new layout and uses the holder's initialized flag to
 * refuse overlapping switches, while the query helpers read the value that was stored last.
 */
package com.yy.huanju.jaldevik.config

import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.jaldevik.config.JaldeVikConfigListener
import app.jaldevik.config.SwitchResult as SwitchResultHolder
import app.jaldevik.config.checker.ConfigCallbacks
import app.jaldevik.config.checker.CheckResult2 as SwitchCheckResult
import app.jaldevik.proto.ChatRoomMicLayoutUpdate
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.kotlinex.buildPBUri as pbUriBuilder
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig.FiveSeats
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig.NineSeats
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig.TwoSeats
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.sdk.proto.linkd.Listener
import group_proxy.`GroupProxyOuterClass$GetRoomMicLayoutReq` as GetRoomMicLayoutReq
import group_proxy.`GroupProxyOuterClass$GetRoomMicLayoutRes` as GetRoomMicLayoutRes
import group_proxy.`GroupProxyOuterClass$SetRoomMicLayoutReq` as SetRoomMicLayoutReq
import group_proxy.`GroupProxyOuterClass$SetRoomMicLayoutRes` as SetRoomMicLayoutRes
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tunnel.TunnelDelegate
import net.melsatia.ProgressResponseCallback
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

private const val TAG = "JaldeVikConfig-JaldeVikConfigManager"
private const val RES_SUCCESS = 200

/**
 * As a Listener subclass, its onConnectStateChanged override is what starts the layout fetch after
 * each connect.
 */
object JaldeVikConfigManager : Listener() {

    /**
     * Created on first use; the two mark methods at the end each pass a type-matching predicate to
     * its proceedWithChecker.
     */
    val checkerChain: ConfigCallbacks by lazy { ConfigCallbacks() }

    /**
     * add does not check for duplicates, so a listener added twice is notified twice, and remove
     * drops only one copy.
     */
    val configListeners = ArrayList<JaldeVikConfigListener>()

    /**
     * Keeps the latest fetch so that a reconnect can cancel a request still in flight before it
     * starts another.
     */
    private var fetchJob: Job? = null

    val configChangeNotify = object : PushUICallBack<ChatRoomMicLayoutUpdate>() {

        // A null push is ignored.
        override fun onPushOnUIThread(arg: ChatRoomMicLayoutUpdate?) {
            arg?.let { filterAndHandleNewConfig("notify", arg.roomId, arg.micLayoutId) }
        }
    }

    /**
     * 校验房间号，并将麦位数量配置值发送给对外回调监听(JaldeVikConfigListener)
     */
    private fun filterAndHandleNewConfig(
        source: String,
        roomId: Long?,
        configType: Int,
    ) {
        if (configType != 2 && configType != 5 && configType != 9 && canSwitchConfig()) {
            Logger.logInfo(TAG, "cannot recognize this config($configType)")
        }
        // 无法识别的配置按九麦处理
        val newConfig = when (configType) {
            2 -> {
                TwoSeats
            }
            5 -> {
                FiveSeats
            }
            else -> {
                NineSeats
            }
        }
        Logger.logInfo(
            TAG,
            "filterAndHandleNewConfig from source=" + source + ", newConfig=" + newConfig
        )
        // A null roomId fails this check too, so the update is logged but neither stored nor sent
        // to listeners.
        val curRoomId = RoomSessionManager.getInstance().getRoomId()
        if (roomId == null || roomId != curRoomId) {
            Logger.logInfo(
                TAG,
                "roomId(" + roomId + ") not equals curRoomId(" + curRoomId + "), drop this update!"
            )
            return
        }
        // Stored before the loop, so a listener that calls isFiveSeatConfig or isSpecialConfig
        // inside onConfigChanged already sees the new layout.
        SwitchResultHolder.INSTANCE.config = newConfig
        for (listener in configListeners) {
            listener.onConfigChanged(newConfig)
        }
    }

    override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
        when (state) {
            Listener.LinkdConnectState.FirstConnected,
            Listener.LinkdConnectState.LaterReconnected,
            -> {
                Logger.logInfo(TAG, "fetchJaldeVikConfig")
                // Only the newest fetch should apply its result, so any earlier one is cancelled
                // first.
                cancelFetchJob()
                // The room id is read when the coroutine starts, and the reply's own roomid is
                // compared with the then-current room later on the UI thread.
                val tempFetchJob = appScope.launch(AppDispatchers.d()) {
                    val req =
                        GetRoomMicLayoutReq.newBuilder().setRoomid(RoomSessionManager.getInstance().getRoomId()).build()
                    // Bridges the callback API: a response resumes with the reply, and a progress
                    // callback resumes with null, which the check below treats as a failure.
                    val res = suspendCoroutine<GetRoomMicLayoutRes?> {
                        TunnelDelegate.instance.sendPb(pbUriBuilder("group_proxy", "GroupProxy", "RpcGetRoomMicLayout"), req, object : ProgressResponseCallback<GetRoomMicLayoutRes>() {
                            override fun onProgress(progress: Int) {
                                it.resume(null)
                            }

                            override fun onResponse(res: GetRoomMicLayoutRes) {
                                it.resume(res)
                            }
                        })
                    }
                    // Only rescode 200 counts as success; on any other code, or no reply, the
                    // stored layout stays as it was.
                    if (res == null || res.rescode != RES_SUCCESS) {
                        Logger.logDebug(TAG, "fetchJaldeVikConfig error=" + res?.rescode)
                        return@launch
                    }
                    // Runs the handler on the UI thread, as the push path does, so listeners are
                    // always called on that thread.
                    withContext(AppDispatchers.UI) {
                        filterAndHandleNewConfig("fetch", res.roomid, res.layoutId)
                    }
                }
                fetchJob = tempFetchJob

            }
            else -> {

            }
        }
    }

    /**
     * Returns at once when no job is stored, and clears the reference even for a job that has
     * already finished.
     */
    fun cancelFetchJob() {
        val tempJob = fetchJob ?: return
        if (tempJob.isActive) {
            Logger.logInfo(TAG, "cancel last job!")
            tempJob.cancel()
        }
        fetchJob = null
    }

    /**
     * Sends newConfig.seatCount as the layout id, so FiveSeats sends 5. It returns Switching while
     * another switch is pending, UnknownError on a null or non-200 reply, and NoProblem otherwise.
     * The stored layout is not changed here, because only filterAndHandleNewConfig writes it.
     */
    suspend fun doSwitch(newConfig: JaldeVikNumConfig): SwitchCheckResult {
        val switchResult = SwitchResultHolder.INSTANCE
        if (switchResult.initialized) {
            Logger.logInfo(TAG, "config switching do not repeat!")
            return SwitchCheckResult.Switching.INSTANCE
        }
        // Set before the request and cleared once any reply arrives, so a second call made while
        // waiting returns Switching.
        switchResult.initialized = true
        val request = SetRoomMicLayoutReq
            .newBuilder()
            .setRoomid(RoomSessionManager.getInstance().getRoomId())
            .setLayoutId(newConfig.seatCount)
            .build()
        val res = suspendCoroutine<SetRoomMicLayoutRes?> {
            TunnelDelegate.instance.sendPb(pbUriBuilder("group_proxy", "GroupProxy", "RpcSetRoomMicLayout"), request, object : ProgressResponseCallback<SetRoomMicLayoutRes>() {
                override fun onProgress(progress: Int) {
                    it.resume(null)
                }

                override fun onResponse(res: SetRoomMicLayoutRes) {
                    it.resume(res)
                }
            })
        }
        switchResult.initialized = false
        if (res == null || res.rescode != RES_SUCCESS) {
            Logger.logDebug(TAG, "fetchJaldeVikConfig error=" + res?.rescode)
            return SwitchCheckResult.UnknownError.INSTANCE
        }
        return SwitchCheckResult.NoProblem.INSTANCE
    }

    /**
     * 模版和动态模版中不允许切换;
     * 跨房PK下不允许切换;
     * 游戏中不允许切换.
     */
    fun canSwitchConfig(): Boolean {
        // All three conditions are read fresh on each call, and any one of them blocks a switch.
        return !TemplateManager.isTemplateActive() && !BrateZaSessionManager.isInBrateZa() && !ProtoHelper.isRoomInGame()
    }

    /**
     * Reads the layout that filterAndHandleNewConfig stored last.
     */
    fun isFiveSeatConfig(): Boolean = SwitchResultHolder.INSTANCE.config == FiveSeats

    /** A two- or five-seat layout: its seat container holds the owner seat too, so a seat number is its child index. */
    fun isSpecialConfig(): Boolean = SwitchResultHolder.INSTANCE.config.let { it == JaldeVikNumConfig.TwoSeats || it == FiveSeats }

    /**
     * Delegates to the holder's isGameConfig.
     */
    fun hasValidConfig(): Boolean = SwitchResultHolder.INSTANCE.isGameConfig()

    /** The five-seat "seats full" tip is for the owner, who can switch the seat layout now. */
    fun isFiveJaldeVikTipsEnabled(): Boolean = RoomSessionManager.getInstance().isRoomOwner() && canSwitchConfig()

    fun addListener(listener: JaldeVikConfigListener) {
        configListeners.add(listener)
    }

    fun removeListener(listener: JaldeVikConfigListener) {
        configListeners.remove(listener)
    }

    fun markUserNotMatchChecked() = checkerChain.proceedWithChecker(MarkUserNotMatchChecked)

    fun markGamePlayingChecked() = checkerChain.proceedWithChecker(MarkGamePlayingChecked)
}
