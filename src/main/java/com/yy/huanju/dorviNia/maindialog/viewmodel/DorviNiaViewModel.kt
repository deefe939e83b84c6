/*
 * Drives a lottery dialog by publishing its state through SafeLiveData fields. init sets defaults,
 * replays the repository's current status through onDorviNiaStateChanged, launches a coroutine
 * that builds the room list, and registers with the event center; releaseResources unregisters it.
 * The listener callbacks then update the fields as status and results arrive. giftId, taken from
 * an ON status, is what containsGiftId matches against. checkAllStartCondition and
 * drawDorviNiaPrize launch repository calls on the app-wide scope.
 */
package com.yy.huanju.dorviNia.maindialog.viewmodel

import sg.bigo.hello.framework.coroutines.appScope as appCoroutineScope
import contact.ChatRoomInfoProvider
import contact.ContactInfoProvider
import app.logging.Logger
import app.lottery.listener.DorviNiaListener
import app.lottery.party.DorviNiaGetPartyResultRes
import app.lottery.party.DorviNiaInfo
import app.lottery.repository.DorviNiaRepository
import app.room.session.RoomSessionManager
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.gift.GiftManager
import com.yy.huanju.dorviNia.impl.EDorviNiaStatus
import com.yy.huanju.dorviNia.maindialog.EStartLotteryRes
import com.yy.huanju.dorviNia.maindialog.view.LotteryEmptyRoomBean
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaRoomBean
import com.yy.huanju.widget.recyclerview.BaseItemData
import com.yy.sdk.module.gift.GiftInfoV3
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DorviNiaViewModel : BaseViewModel(), DorviNiaListener {

    data class LotteryPrizeInfo(
            val prizeName: String,
            val prizeImageUrl: String,
            val prizeNum: Int
    )

    /**
     * Returns true when any gift's mId equals giftId. giftId stays 0 until an ON status with
     * detail arrives, so until then only a gift with id 0 matches.
     */
    fun containsGiftId(gifts: List<GiftInfoV3>): Boolean {
        return gifts.any { it.mId == giftId }
    }

    /**
     * 转盘还是礼物屏
     */
    val isLotteryOn = SafeLiveData<Boolean>()

    /**
     * 当前是否有活动权限
     */
    val hasPermission = SafeLiveData<Boolean>()

    /**
     * 奖品信息
     */
    val prizeInfo = SafeLiveData<LotteryPrizeInfo>()

    /**
     * 提供给礼物屏的参数
     */
    val specifiedGiftInfo = SafeLiveData<GiftInfoV3>()

    /**
     * 当前抽奖进度
     */
    val lotteryCounts = SafeLiveData<Pair<Int, Int>>()

    /**
     * 房间列表item
     */
    val roomItemList = SafeLiveData<List<BaseItemData>>()

    /**
     * 开始抽奖结果
     */
    val startResult = SafeLiveData<EStartLotteryRes>()

    /**
     * 活动是否结束
     */
    val lotteryEnded = SafeLiveData<Boolean>()

    /**
     * Resolved on first use. If the locator returns null, every call made through it is skipped.
     */
    private val lotteryApi by lazy { ServiceLocator.get(DorviNiaRepository::class.java) }

    val giftManager = GiftManager.INSTANCE

    var giftId: Int = 0

    override fun init() {
        isLotteryOn.value = false
        // Only the owner of the current room gets permission. With no current room this is false.
        hasPermission.value = RoomSessionManager.getInstance().getCurrentRoom()?.isSelfOwner() ?: false
        // init lottery status
        lotteryApi?.run {
            getCurrentStatus()?.run {
                // Passing running=false makes the stored status fill the fields the same way a
                // live non-running state change would.
                onDorviNiaStateChanged(false, first, second)
            }
        }
        // pull party room list
        appCoroutineScope.launch {
            val roomItem = lotteryApi?.pullLotteryRoomList() ?: emptyList()
            // Owner info and room info are fetched concurrently, and both are awaited before the
            // list is built. A missing provider yields null, and each affected field becomes an
            // empty string.
            val ownerInfoDeferred = async {
                val contactInfoProvider = ServiceLocator.get(ContactInfoProvider::class.java)
                        ?: return@async null
                contactInfoProvider.getContactInfos(roomItem.map { it.roomHostUid })
            }

            val roomHeatInfoDeferred = async {
                val chatRoomInfoProvider = ServiceLocator.get(ChatRoomInfoProvider::class.java)
                        ?: return@async null
                chatRoomInfoProvider.getRoomInfo(roomItem.map { it.roomId })
            }

            val ownerRegion = ownerInfoDeferred.await()
            val roomHeatMap = roomHeatInfoDeferred.await()

            roomItemList.setValue(mutableListOf<BaseItemData>().apply {
                roomItem.forEach {
                    add(DorviNiaRoomBean(
                            it.roomId,
                            roomHeatMap?.get(it.roomHostUid)?.first?.roomName ?: "",
                            roomHeatMap?.get(it.roomHostUid)?.second ?: "",
                            ownerRegion?.get(it.roomHostUid)?.headiconUrl ?: ""))
                }
                // Four empty placeholder items always follow the real rooms, so zero rooms give
                // four items and three rooms give seven.
                for (i in 0 until 4) {
                    add(LotteryEmptyRoomBean())
                }
            })
        }

        addObserver(this)
    }

    override fun releaseResources() {
        removeObserver(this)
    }

    override fun onGetLotteryCoinBalance(balance: Long) {

    }

    override fun onDorviNiaResult(result: DorviNiaGetPartyResultRes) {
        // Only rescode 0 marks the activity as ended. Any other code leaves every field unchanged.
        if (result.rescode == 0) {
            lotteryEnded.value = true
        }
    }

    override fun onDorviNiaStateChanged(running: Boolean, status: EDorviNiaStatus, detail: DorviNiaInfo?) {
        // A running=true notification is treated as the end of the activity and skips every other
        // update.
        if (running) {
            Logger.e("DorviNiaViewModel", "running to ended")
            lotteryEnded.value = true
            return
        }
        // isLotteryOn is set for every status. Prize, gift and progress are only updated when the
        // status is ON and detail is not null.
        isLotteryOn.setValueSafely(status == EDorviNiaStatus.ON)
        if (status == EDorviNiaStatus.ON && detail != null) {
            lotteryApi?.getPrizeCover(detail.prizeType, detail.prizeId, true) { imageUrl ->
                prizeInfo.value = LotteryPrizeInfo(
                        prizeName = detail.prizeGiftName ?: "",
                        prizeImageUrl = imageUrl,
                        prizeNum = detail.prizeGiftCnt)
            }

            // The callbacks below use this local copy of joinGiftId. If the result map has no
            // entry for it, specifiedGiftInfo keeps its previous value.
            val finalGiftId = detail.joinGiftId
            lotteryApi?.queryPrizeInfo(listOf(finalGiftId), true) {
                if (it[finalGiftId] == null) {
                    return@queryPrizeInfo
                }
                specifiedGiftInfo.value = it[finalGiftId]
            }

            // The pair holds current energy first and the goal second; for example, 30 of 100 is
            // stored as (30, 100).
            lotteryCounts.value = Pair(detail.currentEnergy, detail.energyGoal)
            giftId = finalGiftId
        }
    }

    /**
     * 检查用户是否满足发起抽奖的条件
     */
    fun checkAllStartCondition() {
        appCoroutineScope.launch {
            val res = lotteryApi?.pullLotteryConfig() ?: return@launch
            // A permission of 1 posts SUCCESS, and any other value posts FAILED_NO_PERMISSION. If
            // the repository or the config is null, nothing is posted.
            if (res.permission.toInt() != 1) {
                startResult.value = EStartLotteryRes.FAILED_NO_PERMISSION
            } else {
                startResult.value = EStartLotteryRes.SUCCESS
            }
        }
    }

    /**
     * 发起抽奖礼物活动
     */
    fun drawDorviNiaPrize() {
        appCoroutineScope.launch {
            // The return value of drawPrize is not used here.
            lotteryApi?.drawPrize()
        }
    }

}
