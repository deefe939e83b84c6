/*
 * Tracks the lottery party of the current room and relays its state to UI listeners. init captures
 * the room id, registers a push callback and pulls party info. Pushed and pulled info both pass
 * through applyPartyInfo, which rejects other rooms and stale sequence numbers, stores the info,
 * drives the finish and check timers, and leads to notifyStatusChanged publishing to
 * DorviNiaListener. Request methods call protocol suspend functions and share handleResponse,
 * which shows toasts and accepts only a zero rescode. reset clears the shared state, stops both
 * timers and unregisters the push callback.
 */
package com.yy.huanju.dorviNia.impl

import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.lottery.countdown.DorviNiaCountdownFinishListener
import app.lottery.countdown.DorviNiaCountdownTickListener
import app.lottery.listener.DorviNiaListener
import app.lottery.party.DorviNiaCreatePartyConf as DorviNiaCreateConf
import app.lottery.party.DorviNiaDelCustomPrizeRes
import app.lottery.party.DorviNiaGetConfRes
import app.lottery.party.DorviNiaGetPartyResultRes
import app.lottery.party.DorviNiaInfo
import app.lottery.party.DorviNiaOpenRes
import app.lottery.party.DorviNiaPushState
import app.lottery.party.LotteryRoomHistoryRes
import app.lottery.party.PartyRoomItem
import app.lottery.party.PcsDorviNiaAddCustomPrizeRes
import app.lottery.party.PcsDorviNiaCalCostRes
import app.lottery.party.PcsDorviNiaRoomListRes
import app.lottery.party.PcsDorviNiaWinPrizeHistoryRes
import app.lottery.currency.CurrencyHistoryInfo
import app.lottery.currency.PlatformCurrencyHistoryQueryRes
import app.lottery.currency.PlatformCurrencyQueryAck
import app.lottery.currency.PlatformVMTypeKey
import app.lottery.repository.DorviNiaRepository
import app.logging.Logger
import app.media.transfer.CountDownTimer2
import app.protocol.lottery.calculateCost
import app.protocol.lottery.createParty
import app.protocol.lottery.openParty
import app.protocol.lottery.purchaseCoin
import app.protocol.lottery.queryCoinBalance
import app.protocol.lottery.queryCoinPurchaseRecord
import app.protocol.lottery.queryConfig
import app.protocol.lottery.queryPartyInfo
import app.protocol.lottery.queryPartyResult
import app.protocol.lottery.queryRoomHistory
import app.protocol.lottery.queryRoomList
import app.protocol.lottery.queryWinPrizeHistory
import app.protocol.lottery.requestAddCustomPrize
import app.protocol.lottery.requestDeleteCustomPrize
import app.room.session.RoomSessionManager
import app.roomlist.proto.UserListModuleStatusFetcher
import q.y.a.sparse.KeyedSparseArray
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.gift.GiftManager
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.gift.GiftInfoV3
import app.util.CommonUtils
import app.settings.SettingsProvider
import app.ipc.client.ProtoSourceHelper
import app.lifecycle.viewmodel.SafeLiveData
import app.core3.ProtoMessage
import dora.voice.changer.R
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State lives in plain fields shared between push callbacks delivered on the UI thread and
 * coroutines launched in appScope.
 */
public class DorviNiaImpl : DorviNiaRepository {
    /**
     * Returned by getCoinBalanceFlow as the coin balance LiveData.
     */
    @JvmField val valueHolder = SafeLiveData<Int>()

    /**
     * Created when a party becomes active, and cancelled with its listener detached and nulled
     * when it is not; ticks go to DorviNiaCountdownTickListener.
     */
    private var finishTimer: CountDownTimer2? = null

    /**
     * True only when the settings switch equals 1 and UserListModuleStatusFetcher does not report
     * the user as forbidden.
     */
    override fun isLotteryInProgress(): Boolean =
        SettingsProvider.get(HelloAppConfigSettings::class.java).dorviNiaEntranceSwitch == 1 &&
            !UserListModuleStatusFetcher.isForbidden()

    /**
     * Set only in init from RoomSessionManager and stays 0 before that, so applyPartyInfo rejects
     * any info whose roomId differs from it.
     */
    private var roomId: Long = 0

    /**
     * Set inside the pull coroutine and cleared once queryPartyInfo returns, so a second pull
     * started meanwhile returns without a request.
     */
    private var isPulling = false
    private var partyInfo: DorviNiaInfo? = null
    /**
     * The old and new values are compared in notifyStatusChanged to detect an ON to OFF
     * transition.
     */
    private var status: EDorviNiaStatus = EDorviNiaStatus.OFF
    private var config: DorviNiaGetConfRes? = null
    private var checkTimer: CountDownTimer2? = null

    /**
     * Registered in init and unregistered in reset, so pushes are handled only between those
     * calls.
     */
    private val dorviNiaNotify = object : PushUICallBack<DorviNiaPushState>() {
        override fun onPushOnUIThread(data: DorviNiaPushState?) {
            if (data == null) return

            Logger.e("DorviNiaImpl", data.toString())

            val nextPartyInfo = data.currentPartyInfo
            val contradiction = applyPartyInfo(nextPartyInfo, "NotifyPartyInfo")
            if (contradiction) {
                return
            }

            val oldStatus = status
            // A push derives status from isPartyFinished, while a pull uses the server's status
            // field instead.
            status = if (nextPartyInfo.isPartyFinished) EDorviNiaStatus.OFF else EDorviNiaStatus.ON

            notifyStatusChanged(oldStatus, status)
        }
    }

    /**
     * Returns true when the info must be ignored and false once it has been applied. Checks run in
     * order: room mismatch, then the same party with a lower sequence id, then a party switch. A
     * missing partyInfo counts as sequence 0. Example: stored seq 7 and incoming 5 is rejected,
     * while incoming 7 is accepted because the test is strictly greater.
     */
    private fun applyPartyInfo(nextPartyInfo: DorviNiaInfo, postClue: String): Boolean {
        if (roomId != nextPartyInfo.roomId) {
            Logger.e(
                "DorviNiaImpl",
                postClue + ": roomId not match(" + roomId.toString() + " : " + nextPartyInfo.roomId.toString() + ')'
            )
            return true
        }
        if (getPartyId() == nextPartyInfo.partyId && (partyInfo?.partySeqId
                ?: 0L) > nextPartyInfo.partySeqId
        ) {
            CommonUtils.logBuilderLong(
                CommonUtils.buildTwoStr(
                    postClue,
                    ": partySeqId "
                ).append(partyInfo?.partySeqId ?: 0L).append(" > "), nextPartyInfo.partySeqId, "DorviNiaImpl"
            )
            return true
        }
        // A switch away from a non-empty partyId still applies the new info below, but also starts
        // a full pull to resynchronise.
        if (getPartyId() != nextPartyInfo.partyId && getPartyId().isNotEmpty()) {
            Logger.e(
                "DorviNiaImpl",
                postClue + ": partyId " + getPartyId() + " != " + nextPartyInfo.partyId
            )
            pullDorviNiaInfo()
        }
        // This runs before partyInfo is replaced, so pullDorviNiaResult uses the previous
        // partyId. It is skipped when no party was held before.
        if (nextPartyInfo.isPartyFinished) {
            Logger.e("DorviNiaImpl", "$postClue: finish")
            pullDorviNiaResult()
        }
        partyInfo = nextPartyInfo
        val leftTime = nextPartyInfo.leftTime
        // 先检查彩票是否激活
        // 如果是激活状态，根据剩余时间启动倒计时
        if (isPartyActive()) {
            if (finishTimer == null) {
                // A single timer is reused across updates; the initial 600000 ms duration is
                // overwritten on the next line.
                finishTimer = CountDownTimer2(
                    600000L
                )
            }
            // leftTime is in seconds, so leftTime 90 restarts the countdown at 90000 ms.
            finishTimer?.millisInFuture = leftTime * 1000L
            finishTimer?.startWithListener(DorviNiaCountdownTickListener(this))
        } else {
            finishTimer?.cancel()
            finishTimer?.listener = null
            finishTimer = null
        }
        // Runs after partyInfo is replaced so the check timer sees the newest energy and time.
        updateCheckTimer()
        return false
    }

    override fun getCurrencyText(): String =
        getPartyId()

    /**
     * Active means a stored party with a non-empty partyId that is not finished; a null partyInfo
     * gives false.
     */
    private fun isPartyActive(): Boolean {
        val info = partyInfo
        return info != null && !info.partyId.isNullOrEmpty() && !info.isPartyFinished
    }

    override fun isDorviNiaActive(): Boolean {
        return isPartyActive()
    }

    private fun pullDorviNiaInfo() {
        // Forbidden users never send the request; the query uses the roomId captured in init.
        if (UserListModuleStatusFetcher.isForbidden()) {
            return
        }
        appScope.launch {
            if (isPulling) {
                return@launch
            }
            isPulling = true
            val res = queryPartyInfo(roomId)
            isPulling = false
            // A null response or a nonzero rescode is dropped silently, with no toast and no
            // status change.
            if (res == null) {
                return@launch
            }
            if (res.rescode != 0) {
                return@launch
            }
            val contradiction = applyPartyInfo(res.currentPartyInfo, "PullPartyInfo")
            if (contradiction) {
                return@launch
            }
            val oldStatus = status
            status =
                if (res.status == EDorviNiaStatus.OFF.status) EDorviNiaStatus.OFF else EDorviNiaStatus.ON
            // Listeners are notified on the UI thread, matching the push path, which already runs
            // there.
            withContext(AppDispatchers.UI) { notifyStatusChanged(oldStatus, status) }
        }
    }

    fun pullDorviNiaResult() {
        // Without a stored partyId no request is sent.
        if (getPartyId().isEmpty()) {
            Logger.e("DorviNiaImpl", "partyId is empty, intercept")
            return
        }
        appScope.launch {
            val res: DorviNiaGetPartyResultRes? = queryPartyResult(getPartyId())
            val word = res?.word
            val rescode = res?.rescode
            // The result is published only when handleResponse accepts it; rejections surface as
            // toasts instead.
            if (!handleResponse(res, word, rescode)) {
                return@launch
            }
            if (res != null) {
                withContext(AppDispatchers.UI) {
                    EventCenter.publish(DorviNiaListener::class.java).onDorviNiaResult(res)
                }
            }
        }
    }

    /**
     * init must run again afterwards to re-register the push callback and reload info; roomId
     * keeps its last value.
     */
    override fun reset() {
        partyInfo = null
        isPulling = false
        config = null
        status = EDorviNiaStatus.OFF
        finishTimer?.cancel()
        finishTimer?.listener = null
        finishTimer = null
        checkTimer?.cancel()
        checkTimer?.listener = null
        checkTimer = null
        ChatRoomNotifyLet.getInstance().unregisterCallback(dorviNiaNotify)
    }

    override suspend fun shouldShowNoMoreTips(): Boolean = openDorviNia()

    override suspend fun drawPrize(): Boolean = openDorviNia()

    override fun clearState() = pullLotteryCoinBalance()

    /**
     * True only for a zero rescode with no server text; any other outcome shows a toast and gives
     * false.
     */
    suspend fun openDorviNia(): Boolean {
        val res: DorviNiaOpenRes? = openParty()
        val word = res?.word
        val rescode = res?.rescode
        return handleResponse(res, word, rescode)
    }

    /**
     * A null response and a nonzero rescode both produce an empty list.
     */
    override suspend fun pullLotteryRoomList(): List<PartyRoomItem> {
        val res: PcsDorviNiaRoomListRes? = queryRoomList()
        res?.let { roomListRes ->
            return if (roomListRes.rescode != 0) {
                emptyList()
            } else {
                roomListRes.partingRoomList
            }
        }
        return emptyList()
    }

    /**
     * Unlike the room list, failure here returns null rather than an empty list.
     */
    override suspend fun pullLotteryCoinPurchaseRecord(time: Long): List<CurrencyHistoryInfo>? {
        val res: PlatformCurrencyHistoryQueryRes? = queryCoinPurchaseRecord(time)
        res?.let { result ->
            return if (result.rescode != 0) null else result.currencyHistory
        }
        return null
    }

    override fun init() {
        // Forbidden users get neither the push registration nor the initial pull.
        if (UserListModuleStatusFetcher.isForbidden()) {
            Logger.e("DorviNiaImpl", "init: pure user do not interest lottery party")
            return
        }
        roomId = RoomSessionManager.getInstance().currentRoomId
        ChatRoomNotifyLet.getInstance().registerCallback(dorviNiaNotify)
        pullDorviNiaInfo()
    }

    override suspend fun pullLotteryRecord(winType: Int, time: Long): LotteryRoomHistoryRes? {
        return queryRoomHistory(winType, time)
    }

    override suspend fun pullLotteryRoomDetail(winId: Long): PcsDorviNiaWinPrizeHistoryRes? {
        return queryWinPrizeHistory(winId)
    }

    /**
     * Only the balance entry whose vmTypeKey is DEFAULT is published; if none exists nothing is
     * sent.
     */
    fun pullLotteryCoinBalance() {
        appScope.launch {
            val res: PlatformCurrencyQueryAck? = queryCoinBalance()
            if (res == null || res.rescode != 0) {
                return@launch
            }
            res.balanceList.find { it.vmTypeKey == PlatformVMTypeKey.DEFAULT }?.let { lotteryCoinInfo ->
                withContext(AppDispatchers.UI) {
                    EventCenter.publish(DorviNiaListener::class.java)
                        .onGetLotteryCoinBalance(lotteryCoinInfo.balance)
                }
            }
        }
    }

    private fun getPartyId() = partyInfo?.partyId ?: ""

    /**
     * Order matters: a missing response or rescode shows a generic toast; non-empty server text is
     * shown and yields false even when rescode is 0; otherwise the result is rescode == 0.
     * Example: rescode 0 with word "x" gives false.
     */
    private fun handleResponse(resp: ProtoMessage?, text: String?, rescode: Int?): Boolean {
        if (resp == null || rescode == null) {
            HelloToast.showResToast(R.string.tip_operate_fail)
            return false
        }

        if (!text.isNullOrEmpty()) {
            HelloToast.showToast(text)
            return false
        }

        return rescode == 0
    }

    /**
     * The first argument is true only when moving from ON to OFF; the current partyInfo is sent
     * along.
     */
    private fun notifyStatusChanged(oldStatus: EDorviNiaStatus, newStatus: EDorviNiaStatus) {
        EventCenter.publish(DorviNiaListener::class.java)
            .onDorviNiaStateChanged(oldStatus == EDorviNiaStatus.ON && newStatus == EDorviNiaStatus.OFF, status, partyInfo)
    }

    /**
     * Custom prizes resolve to a fixed resource URI. System prizes are looked up through
     * queryPrizeInfo with the id truncated to Int, and give an empty string when the gift is
     * missing. Other types give an empty string.
     */
    override fun getPrizeCover(prizeType: Byte, prizeId: Long, fromCustomRoom: Boolean, callback: (String) -> Unit) {
        when (prizeType) {
            EPrizeType.CUSTOM_PRIZE.type -> callback("res://com.yy.huanju/2131232558")
            EPrizeType.SYSTEM_PRIZE.type -> queryPrizeInfo(arrayListOf(prizeId.toInt()), fromCustomRoom) {
                callback(it[prizeId.toInt()]?.mImageUrl ?: "")
            }
            else -> callback("")
        }
    }

    /**
     * roomId is written into conf before sending. The raw rescode is returned even after
     * handleResponse has shown a toast, and null comes back when there is no response.
     */
    override suspend fun createDorviNia(conf: DorviNiaCreateConf): Int? {
        conf.roomId = roomId
        val res = createParty(conf)
        val word = res?.word
        val rescode = res?.rescode
        handleResponse(res, word, rescode)
        return res?.rescode
    }

    override fun getLotteryInfo(): DorviNiaGetConfRes? {
        return config
    }

    /**
     * Returns null whenever handleResponse rejects the response; otherwise returns the coin cost
     * from the server.
     */
    public override suspend fun calculateDorviNiaCost(
        type: EPrizeType,
        prize: Long,
        grandPrizeWinnerMax: Int
    ): Int? {
        val res: PcsDorviNiaCalCostRes? = calculateCost(type, prize, grandPrizeWinnerMax)
        val word = res?.word
        val rescode = res?.rescode
        if (!handleResponse(res, word, rescode)) {
            return null
        }
        return res?.coinCost
    }

    public override suspend fun addCustomPrize(name: String): Long? {
        val res: PcsDorviNiaAddCustomPrizeRes? = requestAddCustomPrize(name)
        val word = res?.word
        val rescode = res?.rescode
        if (!handleResponse(res, word, rescode)) {
            return null
        }
        return res?.prizeId
    }

    /**
     * The config is cached only on success, and getLotteryInfo returns that cached copy.
     */
    override suspend fun pullLotteryConfig(): DorviNiaGetConfRes? {
        val res = queryConfig()
        if (!handleResponse(res, res?.word, res?.rescode)) {
            return null
        }
        config = res
        return res
    }

    override fun getCoinBalanceFlow(): SafeLiveData<Int> {
        return valueHolder
    }

    override fun getCurrentStatus(): Pair<EDorviNiaStatus, DorviNiaInfo?> {
        return Pair(status, partyInfo)
    }

    /**
     * The result arrives through PrizeInfoCallback as a map keyed by the requested ids.
     */
    override fun queryPrizeInfo(prizeIdList: List<Int>, isSpecial: Boolean, callback: (KeyedSparseArray<GiftInfoV3>) -> Unit) {
        GiftManager.getInstance().fetchGiftInfos(prizeIdList, true, PrizeInfoCallback(callback, prizeIdList))
    }

    override suspend fun deleteCustomPrize(prizeId: Long): Boolean {
        val res: DorviNiaDelCustomPrizeRes? = requestDeleteCustomPrize(prizeId)
        val word = res?.word
        val rescode = res?.rescode
        return handleResponse(res, word, rescode)
    }

    /**
     * The request carries the next sequence id from ProtoSourceHelper and the current time in
     * seconds. The raw rescode and message are returned without any toast.
     */
    override suspend fun purchaseLotteryCoin(cost: Int): Pair<Int?, String?> {
        Logger.e("DorviNiaProtoHelper", "sendExchangeLotteryCoinReq, costDiamondCount = $cost")
        val ack = purchaseCoin(
            cost,
            ProtoSourceHelper.getInstance().nextSeqId,
            (System.currentTimeMillis() / 1000).toInt(), 0
        )
        return Pair(ack?.rescode, ack?.msg)
    }

    /**
     * When the party is inactive the check timer is torn down. When active, a 5 s check starts
     * only once leftTime reaches 0 or energy reaches its goal. Example: leftTime 0 with energy
     * 10/100 starts it, and leftTime 30 with 100/100 starts it. leftTime 30 with 40/100 returns,
     * leaving any running timer untouched.
     */
    fun updateCheckTimer() {
        if (!isPartyActive()) {
            checkTimer?.cancel()
            checkTimer?.listener = null
            checkTimer = null
            return
        }
        // isPartyActive already guarantees a stored partyInfo; the local copy gives a non-null
        // value for the checks below.
        val curr = partyInfo ?: return
        if (curr.leftTime > 0 && curr.currentEnergy < curr.energyGoal) {
            return
        }
        if (checkTimer == null) {
            checkTimer = CountDownTimer2(
                5000L
            )
        }
        checkTimer?.millisInFuture = 5000
        checkTimer?.startWithListener(DorviNiaCountdownFinishListener(this))
    }

    /**
     * Adapts the gift loader's callbacks into a single map callback for the requested ids.
     */
    private class PrizeInfoCallback(private val callback: (KeyedSparseArray<GiftInfoV3>) -> Unit, private val prizeIdList: List<Int>) :
        GiftManager.GiftLoadCallback {
        override fun onLoadError(errorCode: Int) {
            CommonUtils.logWithInt("getLotteryPrizeInfoByIds fail: ", errorCode, "DorviNiaImpl")
            // On error the caller still receives an empty map, so lookups yield nothing.
            callback(KeyedSparseArray())
        }

        override fun onGiftsLoaded(giftInfoList: MutableList<GiftInfoV3>) {
            val giftMap = KeyedSparseArray<GiftInfoV3>()
            // Ids with no matching gift are logged and left out, so callers read them as absent.
            prizeIdList.forEach { prizeId ->
                val gift: GiftInfoV3? = giftInfoList.find { it.mId == prizeId }
                if (gift == null) {
                    CommonUtils.logWithInt("cannot find info of: prizeId = ", prizeId, "DorviNiaImpl")
                } else {
                    giftMap.put(prizeId, gift)
                }
            }
            callback(giftMap)
        }
    }
}
