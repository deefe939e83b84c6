/*
 * Drives a make-friend gift screen: fetchMakeFriendInfo loads the gift offer for the uid in
 * requestType, publishes it, and resolves the paid and free gift details from the gift cache or a
 * fetch. Each new offer restarts a one-second countdown whose text feeds countDownText and which
 * sets freeGiftEnded when it runs out. sendGift checks the balance or package for one gift, then
 * sends it and reports the outcome through pendingCount, with selectedIndex carrying the send
 * error type. sendGift does nothing until fetchMakeFriendInfo has published giftInfo.
 */
package com.yy.huanju.socialintimacy.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.gift.ui.GiftPkgCache
import app.misc.getGiftInfo
import app.download2.ServerTimeUtils
import com.yy.huanju.utils.countDownCoroutines
import com.yy.huanju.gift.GiftManager
import com.yy.huanju.gift.GiftReqHelper
import com.yy.huanju.gift.model.SendGiftRequestModel
import app.gift.send.callback.GiftSendLogger
import app.gift.pcs.SendGiftError
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.sdk.module.gift.GiftInfoV3
import hello.sweetness.`SweetnessManager$RpcGetGiftInfoRes` as RpcGetGiftInfoRes
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel

class SocialMakeFriendViewModel : BaseViewModel() {
    /**
     * Exposed read-only but backed by MutableLiveData and written through emit in
     * fetchMakeFriendInfo; each new value restarts the countdown below.
     */
    val giftInfoRes: LiveData<RpcGetGiftInfoRes> = MutableLiveData()

    val giftInfo: LiveData<GiftInfoV3> = MutableLiveData()

    val freeGiftInfo: LiveData<GiftInfoV3> = MutableLiveData()

    /**
     * Set to true when a countdown finishes; nothing here resets it to false.
     */
    val freeGiftEnded: LiveData<Boolean> = MutableLiveData()

    @JvmField
    val pendingCount: LiveData<Int> = MutableLiveData()

    /**
     * Holds the running countdown so that a newer offer can cancel it.
     */
    private var countDownJob: Job? = null

    /**
     * MediatorLiveData runs source callbacks only while countDownText has an active observer, so
     * the countdown starts only once the screen observes it.
     */
    val countDownText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(giftInfoRes) { res ->
            val expireSeconds = res.timeRemaining // second
            // Cancelling first keeps an older offer's ticks from overwriting the new text and from
            // raising freeGiftEnded early.
            countDownJob?.cancel()
            countDownJob = countDownCoroutines(
                    scope = viewModelScope,
                    total = expireSeconds, interval = 1000L,
                    onTick = { second ->
                        val total = second * 1L
                        // 超过一天时显示 “X天 HH:mm:ss”，否则显示 “HH:mm:ss”
                        val text = if (total >= 86400L) {
                            // Example: total 90061 gives day 1, hour (90061-86400)/3600 = 1,
                            // remain 61, minute 1 and sec 1, so the text is 1天 01:01:01.
                            val day = (total / 3600 / 24).toInt()
                            val hour = ((total - day * 24 * 3600) / 3600).toInt()
                            val remain = total - hour * 3600 - day * 3600 * 24
                            val minute = (remain / 60).toInt()
                            val sec = (remain % 60).toInt()
                            StringBuilder().append("${day}天 ")
                                    .append("${if (hour < 10) "0" else ""}$hour:")
                                    .append("${if (minute < 10) "0" else ""}$minute:")
                                    .append(if (sec >= 10) sec.toString() else "0$sec")
                                    .toString()
                        } else {
                            // Example: 3725 seconds gives hour 1, remain 125, minute 2 and sec 5,
                            // so the text is 01:02:05. Hours stay below 24 here because total is
                            // below 86400.
                            val hour = (total / 3600).toInt()
                            val remain = total - hour * 3600
                            val minute = (remain / 60).toInt()
                            val sec = (remain % 60).toInt()
                            StringBuilder()
                                    .append("${if (hour < 10) "0" else ""}$hour:")
                                    .append("${if (minute < 10) "0" else ""}$minute:")
                                    .append(if (sec >= 10) sec.toString() else "0$sec")
                                    .toString()
                        }
                        emit(this@apply, text)
                    },
                    onStart = {},
                    onFinish = {
                        emit(freeGiftEnded, true)
                    },
            )
        }
    }

    /**
     * Target uid both for fetching the offer and for sending the gift; null falls back to 0.
     */
    var requestType: Int? = 0
    /**
     * Stays -1 until sendGift's callback overwrites it with the send error type just before
     * pendingCount 6 is emitted.
     */
    @JvmField
    var selectedIndex: Int = -1

    /**
     * @return 0 表示可以发送，-1/-2 表示对应货币余额不足，-3 表示礼包不足，-4 表示礼包过期
     */
    fun checkGiftSendable(sendGiftInfo: GiftReqHelper.SendGiftInfo, count: Int): Int {
        // Package gifts are checked for expiry before quantity, so an expired package reports -4
        // even when it is also short.
        return if (sendGiftInfo.isFromGiftPkgPage) {
            // An expireTime of 0, or a missing package, skips the expiry check. expireTime is in
            // seconds and is compared with server time truncated to seconds.
            val expireTimeInSecond = sendGiftInfo.giftPkgInfo?.expireTime ?: 0L
            if (expireTimeInSecond > 0 && expireTimeInSecond <= ServerTimeUtils.getServerTimeMillis() / 1000) {
                -4 // 礼包过期
            } else if (!GiftPkgCache.Holder.INSTANCE.hasEnoughGift(count, sendGiftInfo.giftPkgInfo)) {
                -3 // 礼包不足
            } else 0 // 可以发送
        } else {
            val giftInfo = sendGiftInfo.giftInfo
            // Total cost is the price times count computed as a Long, so a large count does not
            // overflow Int before the wallet check.
            if (!WalletManager.Holder.instance.hasEnoughMoney(giftInfo.mMoneyTypeId, giftInfo.mMoneyCount.toLong() * count)) {
                // Any money type other than 1 or 2 yields 0 here, which callers treat as sendable.
                when (giftInfo.mMoneyTypeId) {
                    1 -> -1
                    2 -> -2
                    else -> 0
                } // 返回余额不足的状态
            } else 0 // 可以发送
        }
    }

    /**
     * Sends the make-friend gift (giftInfo) once to the friend (requestType holds the friend's
     * uid). pendingCount carries the outcome the dialog shows: 2/3 coins/diamonds short, 4 package
     * short, 1 package expired, 5 sent, 6 refused by the server (selectedIndex then holds its code).
     */
    fun sendGift() {
        // Without a loaded giftInfo, nothing is sent and pendingCount is not touched.
        val gift = giftInfo.value ?: return
        val toUid = requestType ?: 0
        val info = GiftReqHelper.SendGiftInfo().apply {
            sendToUid = toUid
            giftInfo = gift
            entrance = GiftReqHelper.SendGiftInfo.SEND_GIFT_ENTRANCE_CONTACT_INFO
            fromPage = GiftReqHelper.SendGiftInfo.FROM_PAGE_COMMON_GIFT
        }
        // A result of 0 falls through to the send; each mapped code ends the call without a
        // request.
        when (checkGiftSendable(info, 1)) {
            -1 -> return emit(pendingCount, 2)
            -2 -> return emit(pendingCount, 3)
            -3 -> return emit(pendingCount, 4)
            -4 -> return emit(pendingCount, 1)
        }
        // The request sends exactly one gift to the single uid in toUids.
        val model = SendGiftRequestModel().apply {
            setGiftInfo(gift)
            setSendToUid(toUid)
            setEntrace(info.entrance)
            setGiftCount(1)
            setGiftTypeId(gift.mId)
            setToUids(arrayListOf(toUid))
            setUseMoney(0.toByte())
            setUsePackage(0.toByte())
        }
        GiftReqHelper.getInstance().sendGift(model, object : GiftSendLogger() {
            override fun logSendSucceed(requestModel: SendGiftRequestModel?, sendErrorType: Int, sendGiftError: SendGiftError?) {
                // The identity check ignores callbacks for other send requests that share
                // GiftReqHelper. The logger then detaches itself, so it does not handle later
                // callbacks.
                if (requestModel !== model) return
                GiftReqHelper.getInstance().removeListener(this)
                // selectedIndex is set before 6 is emitted, so observers read the matching error
                // type.
                selectedIndex = sendErrorType
                emit(pendingCount, 6)
            }

            override fun logServerInfo(requestModel: SendGiftRequestModel?, serverInfo: String?) {
                if (requestModel !== model) return
                GiftReqHelper.getInstance().removeListener(this)
                emit(pendingCount, 5)
            }
        })
    }

    fun fetchMakeFriendInfo(requestSource: String) {
        viewModelScope.launch {
            // A null response ends the coroutine with nothing published.
            val res = getGiftInfo(requestType ?: 0, requestSource) ?: return@launch
            // Publishing the offer first starts the countdown before the gift details resolve.
            emit(giftInfoRes, res)
            // A cached gift is published at once. Otherwise a fetch is made, and only the returned
            // gift whose id matches is published.
            GiftManager.INSTANCE.getGiftInfoOrPull(res.giftId, false)?.let {
                emit(giftInfo, it)
            } ?: GiftManager.INSTANCE.fetchGiftInfos(
                    Collections.singletonList(res.giftId),
                    true,
                    object : GiftManager.GiftLoadCallback {
                        override fun onGiftsLoaded(gifts: MutableList<GiftInfoV3>) {
                            gifts.firstOrNull { it.mId == res.giftId }?.let {
                                emit(giftInfo, it)
                            }
                        }

                        // A load failure leaves giftInfo unchanged, so sendGift stays a no-op.
                        override fun onLoadError(reason: Int) {}
                    }
            )

            // Same cache-or-fetch lookup for the free gift, started right after the paid gift's
            // lookup.
            GiftManager.INSTANCE.getGiftInfoOrPull(res.freeGiftId, false)?.let {
                emit(freeGiftInfo, it)
            } ?: GiftManager.INSTANCE.fetchGiftInfos(
                    Collections.singletonList(res.freeGiftId),
                    true,
                    object : GiftManager.GiftLoadCallback {
                        override fun onGiftsLoaded(gifts: MutableList<GiftInfoV3>) {
                            gifts.firstOrNull { it.mId == res.freeGiftId }?.let {
                                emit(freeGiftInfo, it)
                            }
                        }

                        override fun onLoadError(reason: Int) {}
                    }
            )
        }
    }
}
