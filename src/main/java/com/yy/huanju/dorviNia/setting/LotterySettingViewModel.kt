/*
 * Backs a lottery setup screen. init() registers the view model as an event observer, reads the
 * repository's lottery config, and fills LiveData lists of system prizes, custom prizes and join
 * gifts, picking the first entries as defaults. Later actions (selecting, adding or deleting
 * prizes) flip isSelected flags on the existing beans and republish the lists. Repository calls
 * that suspend run in viewModelScope. submitEnableLD recomputes whenever any of five selection
 * LiveData changes, and releaseResources() undoes both the observer registration and those
 * mediator sources.
 */
package com.yy.huanju.dorviNia.setting

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import q.y.a.sparse.KeyedSparseArray as IntKeyMap
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.logging.Logger
import app.service.ServiceLocator
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.dorviNia.impl.EDorviNiaStatus
import com.yy.huanju.dorviNia.setting.base.BasePrizeBean
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.dorviNia.setting.prize.custom.CustomAddBean
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeBean
import com.yy.huanju.dorviNia.setting.prize.system.SystemPrizeBean
import com.yy.huanju.dorviNia.setting.specificgift.SpecificGiftBean
import com.yy.sdk.module.gift.GiftInfoV3
import app.lottery.listener.DorviNiaListener
import app.lottery.party.DorviNiaCreatePartyConf
import app.lottery.party.DorviNiaGetConfRes
import app.lottery.party.DorviNiaGetPartyResultRes
import app.lottery.party.DorviNiaInfo
import app.lottery.repository.DorviNiaRepository
import kotlinx.coroutines.launch

/**
 * Of the three DorviNiaListener callbacks, only the coin balance one does anything: it forwards
 * the value to lotteryCoinBalance.
 */
class LotterySettingViewModel : BaseViewModel(), DorviNiaListener {

    /**
     * Every use of the repository goes through ?. so a failed lookup makes the related action do
     * nothing instead of throwing.
     */
    private val lotteryApi by lazy {
        ServiceLocator.get(DorviNiaRepository::class.java)
    }

    /**
     * Holds zeros and empty lists until init() replaces it from the config. addCustomPrize and
     * deleteCustomPrize read maxCustomCount from it.
     */
    var setting: LotterySetting = LotterySetting()

    private fun getCustomPrizes() = customPrizes.value

    private fun getSpecificGifts() = specificGifts.value

    private fun getSystemPrizes() = systemPrizes.value

    /**
     * When nothing is selected, the default has prizeId 0, which calculateLotteryCoinCost treats
     * as no selection.
     */
    fun getSelectedPrize() = selectedPrize.value ?: SelectedPrizeInfo()

    fun getSelectedPrizeCount() = selectedPrizeCount.value ?: 0

    data class LotterySetting(
        val prizeNumList: List<Int> = emptyList(),
        val durationList: List<Int> = emptyList(),
        val hasCustomPermission: Boolean = false,
        val maxCustomCount: Int = 0
    )

    data class SelectedPrizeInfo(
        val prizeType: EPrizeType = EPrizeType.SYSTEM_PRIZE,
        val prizeId: Long = 0,
        val prizeName: String = ""
    )

    val lotteryCoinBalance = SafeLiveData<Long>()

    val systemPrizes = SafeLiveData<List<SystemPrizeBean>>()
    /**
     * Typed as BasePrizeBean so the list can hold CustomPrizeBean entries followed by one trailing
     * CustomAddBean placeholder.
     */
    val customPrizes = SafeLiveData<List<BasePrizeBean>>()
    val specificGifts = SafeLiveData<List<SpecificGiftBean>>()

    val selectedPrize = SafeLiveData<SelectedPrizeInfo>()
    val selectedDuration = SafeLiveData<Int>()
    val selectedGift = SafeLiveData<SpecificGiftBean>()

    val selectedPrizeCount = SafeLiveData<Int>()
    val selectedGiftCount = SafeLiveData<Int>()

    val createdPartyId = SafeLiveData<Int>()

    val lotteryCoinCost = SafeLiveData<Int>()

    /**
     * True only when all five selection LiveData hold a value, whatever that value is. It stays
     * unset until the first source emits.
     */
    val submitEnableLD = MediatorLiveData<Boolean>()

    init {
        submitEnableLD.addSource(selectedPrize) { submitEnableLD.value = isSubmitEnabled() }
        submitEnableLD.addSource(selectedDuration) { submitEnableLD.value = isSubmitEnabled() }
        submitEnableLD.addSource(selectedGift) { submitEnableLD.value = isSubmitEnabled() }
        submitEnableLD.addSource(selectedPrizeCount) { submitEnableLD.value = isSubmitEnabled() }
        submitEnableLD.addSource(selectedGiftCount) { submitEnableLD.value = isSubmitEnabled() }
    }

    // 所有选项都已选择后才允许提交
    private fun isSubmitEnabled() =
        selectedPrize.value != null && selectedDuration.value != null && selectedGift.value != null
                && selectedPrizeCount.value != null && selectedGiftCount.value != null

    override fun onDorviNiaResult(result: DorviNiaGetPartyResultRes) {
    }

    override fun onDorviNiaStateChanged(isEnter: Boolean, status: EDorviNiaStatus, partyInfo: DorviNiaInfo?) {
    }

    override fun onGetLotteryCoinBalance(coinCount: Long) {
        lotteryCoinBalance.value = coinCount
    }

    /**
     * Without a config from the repository, none of the lists or settings are filled, but
     * clearState() below still runs.
     */
    override fun init() {
        addObserver(this)
        lotteryApi?.let { api ->
            val repoInfo = api.getLotteryInfo()
            if (repoInfo != null) {
                val systemPrizeList = arrayListOf<Int>()
                repoInfo.sysPrizeList.forEach {
                    systemPrizeList.add(it.prizeId.toInt())
                }
                // Prize ids are narrowed to Int because the result map is keyed by Int. The same
                // list is passed on so the parsed order follows the config order.
                lotteryApi?.queryPrizeInfo(systemPrizeList, true) { parseSystemPrizeConf(systemPrizeList, it) }

                // Custom prizes are loaded only when permission equals 1. Otherwise customPrizes
                // stays unset and addCustomPrize can't change it.
                if (repoInfo.permission.toInt() == 1) {
                    val maxCustomCount = repoInfo.maxCustomPrizeCount
                    customPrizes.value =
                        repoInfo.customPrizeList.map { CustomPrizeBean(it.prizeId, it.prizeName ?: "", false, it.prizeStatus.toInt() == 0) }
                    // The add placeholder is appended only when there are between 1 and
                    // maxCustomCount - 1 prizes. With max 3: two prizes give [p1, p2, add], three
                    // give no placeholder, and zero give an empty list.
                    if (repoInfo.customPrizeList.size in 1 until maxCustomCount) {
                        getCustomPrizes()?.let {
                            customPrizes.value = it.plus(CustomAddBean())
                        }
                    }
                }
                val prizeCnt = repoInfo.maxPrizeCount
                val nList = arrayListOf<Int>()
                // Builds the choices 1..maxPrizeCount. For example, 3 gives [1, 2, 3], and 0 or
                // less gives an empty list.
                for (rest in 1..prizeCnt) {
                    nList.add(rest)
                }
                setting = LotterySetting(
                    prizeNumList = nList,
                    durationList = repoInfo.durationChoiceList,
                    hasCustomPermission = repoInfo.permission.toInt() == 1,
                    maxCustomCount = repoInfo.maxCustomPrizeCount
                )

                lotteryApi?.queryPrizeInfo(repoInfo.sysJoinGiftList, true){ parseSpecificGiftConf(repoInfo, it) }
            }
        }

        ServiceLocator.get(DorviNiaRepository::class.java)?.clearState()
    }

    override fun releaseResources() {
        removeObserver(this)
        submitEnableLD.apply {
            removeSource(selectedPrize)
            removeSource(selectedDuration)
            removeSource(selectedGift)
            removeSource(selectedPrizeCount)
            removeSource(selectedGiftCount)
        }
    }

    /**
     * Returns without a request if no prize or no count has been chosen, leaving the last cost in
     * place.
     */
    fun calculateLotteryCoinCost() {
        if (getSelectedPrize().prizeId == 0L || getSelectedPrizeCount() == 0) {
            return
        }

        // These values are taken before the request so the result can be checked against the
        // selection current when it returns.
        val tempId = getSelectedPrize().prizeId
        val tempCount = getSelectedPrizeCount()

        viewModelScope.launch {
            val coinCost = lotteryApi?.calculateDorviNiaCost(getSelectedPrize().prizeType, getSelectedPrize().prizeId, getSelectedPrizeCount())
            // A null cost leaves lotteryCoinCost unchanged.
            if (coinCost != null) {
                // 校验一下避免内容已经改变了仍然更新（如： 奖品数量变化后，上一次请求结果比这一次快）
                if (tempId == getSelectedPrize().prizeId && tempCount == getSelectedPrizeCount()) {
                    lotteryCoinCost.value = coinCost
                } else {
                    Logger.e("LotterySettingViewModel", "selected content changed, throw this update!")
                }
            }
        }
    }

    /**
     * Ids missing from the returned map are dropped, and the rest keep the config order.
     */
    private fun parseSystemPrizeConf(sysPrizeIdList: ArrayList<Int>, it: IntKeyMap<GiftInfoV3>) {
        val list = arrayListOf<SystemPrizeBean>()
        sysPrizeIdList.forEach { id ->
            val prizeGift = it.get(id)
            if (prizeGift != null) {
                list.add(
                    SystemPrizeBean(
                        prizeGift.mId.toLong(),
                        prizeGift.mName ?: "", false,
                        prizeGift.mImageUrl ?: "",
                        prizeGift.mMoneyCount)
                )
            }
        }
        systemPrizes.value = list
        // The first system prize becomes the default. Through selectPrize this also clears any
        // custom selection and sets selectedPrize. An empty list selects nothing.
        if (!getSystemPrizes().isNullOrEmpty()) {
            getSystemPrizes()?.let {
                selectPrize(it.first().prizeId, EPrizeType.SYSTEM_PRIZE)
            } //设置默认选中
        }
    }

    private fun parseSpecificGiftConf(repoInfo: DorviNiaGetConfRes, it: IntKeyMap<GiftInfoV3>) {
        val list = arrayListOf<SpecificGiftBean>()
        repoInfo.sysJoinGiftList.forEach { id ->
            val prizeGift = it.get(id)
            // Gifts with status 0, listId 4 or no map entry are left out and logged instead.
            if (prizeGift != null && prizeGift.mStatus != 0&&prizeGift.listId!=4) {
                list.add(
                    SpecificGiftBean(
                        prizeGift.mId,
                        prizeGift.mName ?: "",
                        prizeGift.mImageUrl ?: "",
                        prizeGift.mMoneyCount, false
                    )
                )
            } else {
                Logger.w("LotterySettingViewModel", "giftId = $id, giftStatus = ${prizeGift?.mStatus}, listId = ${prizeGift?.listId}")
            }

        }
        specificGifts.value = list
        if (!getSpecificGifts().isNullOrEmpty()) {
            getSpecificGifts()?.let {
                selectSpecificGift(it.first())
            } // 设置默认礼物
        }
    }

    /**
     * Does nothing if the repository returns no id or customPrizes was never set.
     */
    fun addCustomPrize(prizeName: String) {
        viewModelScope.launch {
            val prizeId = lotteryApi?.addCustomPrize(prizeName)
            val prizeList = getCustomPrizes()?.toMutableList()
            if (prizeList != null && prizeId != null) {
                // If the list is empty, the placeholder is added first so the new prize can go in
                // front of it.
                if (prizeList.isEmpty()) {
                    prizeList.add(CustomAddBean())
                }
                // Inserting at lastIndex puts the new prize just before the trailing placeholder.
                prizeList.add(prizeList.lastIndex, CustomPrizeBean(prizeId, prizeName, false, true))
                // size - 1 counts the real prizes. With max 3, [a, b, add] becomes [a, b, c, add],
                // which has 3 real prizes, so the placeholder is removed to give [a, b, c].
                if (prizeList.size - 1 == setting.maxCustomCount) {
                    prizeList.removeAt(prizeList.lastIndex)
                } // 超过最大数，则自动消除CustomAddBean
                customPrizes.value = prizeList
            }
        }
    }

    fun selectPrize(prizeId: Long, type: EPrizeType) {
        var prizeName = ""

        // The local type shadows the parameter. Selecting in one list always clears the other, so
        // at most one prize is marked across both.
        val type = if (type == EPrizeType.SYSTEM_PRIZE) {
            getSystemPrizes()?.markSelectedPrize(prizeId)?.let {
                systemPrizes.value = it
            }
            EPrizeType.SYSTEM_PRIZE.also {
                getSystemPrizes()?.firstOrNull { prize -> prize.prizeId == prizeId }?.let {
                    prizeName = it.prizeName
                }
            }.also {
                clearPrizeSelection(EPrizeType.CUSTOM_PRIZE)
            }
        } else {
            getCustomPrizes()?.markSelectedPrize(prizeId)?.let {
                customPrizes.value = it
            }
            EPrizeType.CUSTOM_PRIZE.also {
                getCustomPrizes()?.firstOrNull { prize -> prize.prizeId == prizeId }?.let {
                    prizeName = it.prizeName
                }
            }.also {
                clearPrizeSelection(EPrizeType.SYSTEM_PRIZE)
            }
        }

        // An id not found in the list still gets published, with an empty name and no flag set.
        selectedPrize.value = SelectedPrizeInfo(type, prizeId, prizeName)
    }

    /**
     * Only the isSelected flags in specificGifts change here. The same list instance is set again
     * so observers are notified.
     */
    fun selectSpecificGift(bean: SpecificGiftBean) {
        getSpecificGifts()?.forEach { it.isSelected = it.giftId == bean.giftId }
        specificGifts.value = getSpecificGifts()
    }

    fun clearPrizeSelection(type: EPrizeType) {
        if (type == EPrizeType.SYSTEM_PRIZE) {
            getSystemPrizes()?.let {
                systemPrizes.value = it.clearSelection()
            }
        } else if (type == EPrizeType.CUSTOM_PRIZE) {
            getCustomPrizes()?.let {
                customPrizes.value = it.clearSelection()
            }
        }
    }

    /**
     * apply returns the same list, so the caller republishes the mutated instance rather than a
     * copy.
     */
    fun <T : BasePrizeBean> List<T>.markSelectedPrize(prizeId: Long) = apply {
        forEach {
            it.isSelected = it.prizeId == prizeId
        }
    }

    fun <T : BasePrizeBean> List<T>.clearSelection() = apply {
        forEach {
            it.isSelected = false
        }
    }

    /**
     * The list is changed only after the repository reports success.
     */
    fun deleteCustomPrize(prizeId: Long) {
        viewModelScope.launch {
            if (lotteryApi?.deleteCustomPrize(prizeId) == true) {
                val deleteIndex = getCustomPrizes()?.indexOfFirst { it.prizeId == prizeId }

                if (deleteIndex != null && deleteIndex != -1) {
                    getCustomPrizes()?.toMutableList()?.let {
                        it.removeAt(deleteIndex)
                        // With max 3, deleting b from [a, b, c] gives [a, c], which has size 2, so
                        // the placeholder is added back to give [a, c, add]. Deleting from [a, b,
                        // add] gives [b, add], where the placeholder is already present.
                        if (it.size == setting.maxCustomCount - 1) {
                            if (it.firstOrNull { item -> item is CustomAddBean } == null) {
                                it.add(CustomAddBean())
                            }
                        }
                        // A list left with only the placeholder is emptied, which matches init's
                        // state for zero custom prizes.
                        if (it.size == 1) it.clear()
                        customPrizes.value = it
                    }
                } else {
                    Logger.e("LotterySettingViewModel", "cannot find delete target")
                }
            }
        }
    }

    /**
     * The new party id is published only when the repository returns one.
     */
    fun createDorviNia(config: DorviNiaCreatePartyConf) {
        viewModelScope.launch {
            lotteryApi?.createDorviNia(config)?.let {
                createdPartyId.value = it
            }
        }
    }
}
