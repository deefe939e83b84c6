/*
 * Backs a two-tab gift storehouse screen: tab 1 lists paged store gifts and tab 2 lists DIY gift
 * records, each fetched over protocol requests on the IO dispatcher and pushed into LiveData. Two
 * MediatorLiveData values derive UI state from the lists. One reports which visible tab is empty,
 * and the other exposes the selection of whichever tab is currently shown. Per-operation boolean
 * flags keep requests from overlapping, and a refresh cancels the pending job before it starts a
 * new one. Sending and buying are delegated to a Diy3dGiftViewModel, whose loading and occupied
 * state this class drives.
 */
package com.yy.huanju.diy3dgift.storehouse.viewmodel

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.protocol.gift.store.GiftInfo
import app.util.CommonUtils as RegexPatterns
import app.avatarbox.loader.UserHeadIconCache as HeadIconManager
import client.app.core.diygift.model.DiyRecordGiftItem
import client.app.core.diygift.model.DiyRecordRequest
import client.app.core.diygift.model.DiyRecordResponse
import client.app.core.diygift.model.EmptyDiyRecordItem
import client.app.core.diygift.model.EmptyStoreGiftItem
import main.app.module.diygift.data.GiftCategory
import client.app.core.diygift.model.GiftItem
import client.app.core.diygift.model.GiftPlaceholder
import client.app.core.diygift.model.SendGiftRequest
import client.app.core.diygift.model.SendGiftResponse
import client.app.core.diygift.model.StoreGiftItem
import client.app.core.diygift.model.StoreGiftListRequest
import client.app.core.diygift.model.StoreGiftListResponse
import main.app.module.diygift.selector.GiftSelector
import client.app.core.diygift.user.headicon.HeadIconCallback
import app.logging.Logger
import app.jaldevik.helper.JaldeVikManager as MicSeatManager
import com.yy.huanju.diy3dgift.Diy3dGiftViewModel
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo
import dora.voice.changer.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData as MutablePublishData
import app.ipc.client.ProtoSourceHelper
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.core.ToastUtil as ToastHelper
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.kt.coroutine.AppDispatchers

class StoreHouseViewModel : BaseViewModel(), GiftSelector {

    companion object {
        private const val TAG = "StoreHouseViewModel"
    }

    /**
     * Set while a store page request is in flight and cleared when it completes or when a refresh
     * takes over; it is public so callers can read it.
     */
    var isStoreGiftLoading = false
    private var storeGiftJob: Job? = null
    private var isDiyRecordLoading = false
    private var diyRecordJob: Job? = null
    private var isSendingGift = false
    private var isBuyingGift = false

    /**
     * Carries string resource ids for one-off error messages; send failures other than code 516
     * publish here.
     */
    val errorResId: PublishData<Int> = MutablePublishData()
    val sendGiftError: PublishData<SendGiftError> = MutablePublishData()
    /**
     * Tab ids used throughout: 1 is the store gift list and 2 is the DIY record list; any other
     * value selects nothing.
     */
    val tabType: LiveData<Int> = MutableLiveData()
    val storeGiftList: LiveData<List<StoreGiftItem>> = MutableLiveData()
    val storeGiftTotal: LiveData<Int> = MutableLiveData()
    val diyRecordList: LiveData<List<DiyRecordGiftItem>> = MutableLiveData()
    val diyRecordTotal: LiveData<Int> = MutableLiveData()
    /**
     * Emits the current tab id when that tab's loaded list is empty, and 0 otherwise. For example,
     * tab 1 with an empty store list gives 1, while tab 1 with three items gives 0. A tab whose
     * list has never loaded (null) emits nothing on a tab switch.
     */
    val currentGiftList: LiveData<Int> =
        MediatorLiveData<Int>().also { result ->
            result.addSource(tabType) { value ->
                if (value == 1) {
                    storeGiftList.value?.let { list ->
                        result.value = resolveTabSelection(1, value, list)
                    }
                } else if (value == 2) {
                    diyRecordList.value?.let { list ->
                        result.value = resolveTabSelection(2, value, list)
                    }
                }
            }
            result.addSource(storeGiftList) { list ->
                if (tabType.value == 1) {
                    result.value = resolveTabSelection(1, tabType.value ?: 0, list)
                }
            }
            result.addSource(diyRecordList) { list ->
                if (tabType.value == 2) {
                    result.value = resolveTabSelection(2, tabType.value ?: 0, list)
                }
            }
        }

    var selectedStoreGift: LiveData<StoreGiftItem?> = MutableLiveData()
    var selectedDiyGift: LiveData<DiyRecordGiftItem?> = MutableLiveData()

    val selectedGift: LiveData<GiftItem> =
        MediatorLiveData<GiftItem>().also { result ->
            // Invalid placeholders always pass through; real items only when their tab is shown
            val selectedObserver = Observer<GiftItem?> { gift ->
                if (gift != null && gift is GiftPlaceholder && !gift.isValid()) {
                    result.value = gift
                } else {
                    if (gift is StoreGiftItem && tabType.value == 1) {
                        result.value = gift
                    }
                    if (gift is DiyRecordGiftItem && tabType.value == 2) {
                        result.value = gift
                    }
                }
            }
            result.addSource(selectedStoreGift, selectedObserver)
            result.addSource(selectedDiyGift, selectedObserver)
            // Switching tabs re-pushes that tab's remembered selection, so the selection survives
            // tab changes; a null selection leaves the previous value in place.
            result.addSource(tabType) { value ->
                val gift = when (value) {
                    1 -> selectedStoreGift.value
                    2 -> selectedDiyGift.value
                    else -> null
                }
                if (gift != null) {
                    result.value = gift
                }
            }
        }

    // Returns the tab id when that tab is the current one and its list is empty, otherwise 0
    private fun resolveTabSelection(tab: Int, currentTab: Int, list: List<*>): Int =
        if (tab != currentTab || list.isNotEmpty()) 0 else currentTab

    /**
     * The class check comes before the id check, so a store item and a DIY item that share a
     * customGiftId are not treated as the same selection.
     */
    override fun isGiftSelected(gift: GiftCategory<*>): Boolean {
        val giftDef = gift as? GiftItem
        val selected = selectedGift.value
        return selected != null && giftDef != null && selected::class == giftDef::class &&
            giftDef.customGiftId == selected.customGiftId
    }

    override fun selectGift(gift: GiftCategory<*>) {
        // Categories other than these two item types are ignored, so they never change the
        // selection.
        if (gift is StoreGiftItem) {
            emit(selectedStoreGift, gift)
        } else if (gift is DiyRecordGiftItem) {
            emit(selectedDiyGift, gift)
        }
    }

    val jaldeVikUsers = mutableListOf<SimpleJaldeVikInfo>()

    fun refreshJaldeVikUsers(): List<SimpleJaldeVikInfo> {
        // The returned list is the same instance as jaldeVikUsers, so a caller holding it will see
        // the contents replaced by a later refresh.
        val list = jaldeVikUsers.also { list ->
            list.clear()
        }
        jaldeVikUsers.addAll(MicSeatManager.getInstance().getSeatDataList())
        return list
    }

    /**
     * Cleared by a load-more that returns no items and reset to true on every store refresh.
     */
    var hasMoreGifts = true

    val userHeadIcons: LiveData<SparseArray<String>> = MutableLiveData()

    /**
     * DIY records are loaded as one unpaged list. A refresh cancels the running job and then loads
     * again, while a non-refresh call made during a load does nothing.
     */
    fun pullDiyRecord(refresh: Boolean) {
        if (refresh) {
            isDiyRecordLoading = false
            diyRecordJob?.cancel()
        }
        if (!isDiyRecordLoading) {
            isDiyRecordLoading = true
            diyRecordJob = scope().launch {
                val list = pullDiyRecordAsync()
                emit(diyRecordList, list)
                if (list.isNotEmpty()) {
                    // The first record becomes the DIY selection; an empty result selects an
                    // EmptyDiyRecordItem placeholder, which selectedGift passes through whatever
                    // the tab.
                    emit(selectedDiyGift, list[0])
                } else {
                    emit(selectedDiyGift, EmptyDiyRecordItem(false))
                }
                isDiyRecordLoading = false
            }
        }
    }

    private suspend fun pullDiyRecordAsync(): List<DiyRecordGiftItem> = withContext(AppDispatchers.io()) {
        val pull = DiyRecordRequest()
        val res: DiyRecordResponse? = ProtoSourceHelper.getInstance().ensureSendCoroutine(pull)
        // A null response becomes an empty list and leaves diyRecordTotal at its previous value.
        if (res == null) {
            emptyList()
        } else {
            emit(diyRecordTotal, res.totalCount)
            res.giftList.map { item ->
                DiyRecordGiftItem(item.name ?: "", item.giftId, item.imageUrl ?: "", item)
            }
        }
    }

    fun pullStoreGiftList(refresh: Boolean, selectGift: GiftInfo?, showLoadMoreTip: Boolean) {
        // A refresh cancels an in-flight load; a load-more while loading is ignored by the guard
        // below.
        if (refresh) {
            isStoreGiftLoading = false
            storeGiftJob?.cancel()
        }
        if (!isStoreGiftLoading) {
            isStoreGiftLoading = true
            // The last loaded item acts as the paging cursor; a refresh starts with no cursor and
            // so requests the first page.
            val lastItem = if (refresh) null else storeGiftList.value?.lastOrNull()
            storeGiftJob = scope().launch {
                val list = pullStoreGiftListAsync(lastItem)
                // Reuses the list object already held in storeGiftList and mutates it in place, so
                // the same instance is emitted again after each change.
                val cachedList = storeGiftList.value as? MutableList<StoreGiftItem> ?: mutableListOf<StoreGiftItem>()
                if (refresh) {
                    hasMoreGifts = true
                    cachedList.clear()
                    cachedList.addAll(list)
                    emit(storeGiftList, cachedList)
                    if (cachedList.size > 0) {
                        var index = 0
                        if (selectGift != null) {
                            // If the requested gift is not on the first page, it is built from the
                            // GiftInfo and inserted at index 0 before being selected. For example,
                            // a 10-item page without it becomes 11 items with the requested gift
                            // first.
                            index = cachedList.indexOfFirst { it.customGiftId == selectGift.customGiftId }
                            if (index < 0) {
                                cachedList.add(
                                    0,
                                    StoreGiftItem(selectGift.name ?: "", selectGift.giftId, selectGift.imageUrl ?: "", selectGift)
                                )
                                index = 0
                            }
                        }
                        emit(selectedStoreGift, cachedList[index])
                    } else {
                        emit(selectedStoreGift, EmptyStoreGiftItem(false))
                    }
                } else {
                    // An empty page, which includes a failed request, ends paging. The list is
                    // only re-emitted when new items arrive.
                    hasMoreGifts = list.isNotEmpty()
                    if (list.isNotEmpty()) {
                        cachedList.addAll(list)
                        emit(storeGiftList, cachedList)
                    }
                }
                isStoreGiftLoading = false
            }
        }
    }

    private suspend fun pullStoreGiftListAsync(lastItem: StoreGiftItem?): List<StoreGiftItem> =
        withContext(AppDispatchers.io()) {
            val isFirstPage = lastItem == null
            val pull = StoreGiftListRequest().apply {
                // Pages hold 10 items; the first page sends cursor 0, and later pages send the
                // customGiftId of the last loaded item.
                count = 10
                lastCustomGiftId = lastItem?.customGiftId ?: 0L
            }
            val res: StoreGiftListResponse? = ProtoSourceHelper.getInstance().ensureSendCoroutine(pull)
            if (res == null) {
                emptyList()
            } else {
                // The total count is taken from the first page only, so later pages never
                // overwrite it.
                if (isFirstPage) {
                    emit(storeGiftTotal, res.totalCount)
                }
                res.giftList.map { item ->
                    StoreGiftItem(item.name ?: "", item.giftId, item.imageUrl ?: "", item)
                }
            }
        }

    fun buySelectedDiyGift(diy3dDisplayVm: Diy3dGiftViewModel, gift: DiyRecordGiftItem) {
        // Ignores taps while a purchase is running; the flag is cleared once buyDiyGift returns
        // inside the coroutine.
        if (isBuyingGift) return
        isBuyingGift = true
        scope().launch {
            diy3dDisplayVm.buyDiyGift(gift.giftInfo)
            isBuyingGift = false
        }
    }

    fun loadUserHeadIcons(users: List<SimpleJaldeVikInfo>) {
        scope().launch {
            // Uids are copied into an array in the same order as users, and that array is passed
            // to both the batch fetch and its callback.
            val uids = IntArray(users.size)
            users.forEachIndexed { index, item ->
                uids[index] = item.uid
            }
            // The batch fetch is started on the UI dispatcher. The coroutine stays suspended until
            // HeadIconCallback resumes the continuation with the uid-to-icon map.
            val result = withContext(AppDispatchers.ui()) {
                suspendCoroutine<SparseArray<String>> { continuation ->
                    HeadIconManager.getInstance().fetchBatch(uids, HeadIconCallback(continuation, uids))
                }
            }
            emit(userHeadIcons, result)
        }
    }

    fun sendSelectedGift(diy3dDisplayVm: Diy3dGiftViewModel, gift: StoreGiftItem, uid: Int, roomId: Long) {
        // Ignores repeat sends while one is in flight; the flag is cleared after the response has
        // been handled.
        if (isSendingGift) return
        isSendingGift = true
        scope().launch {
            diy3dDisplayVm.emit(diy3dDisplayVm.loadingState, true)
            val resp = sendGift(gift, uid, roomId)
            // A null response is treated as code 1, a failure. Only 0 and 200 count as success,
            // and 516 shows its own toast instead of logging and publishing an error.
            val resCode = resp?.resCode ?: 1
            if (resCode != 0 && resCode != 200) {
                if (resCode == 516) {
                    ToastHelper.show(ResourceUtils.getString(R.string.bmt))
                } else {
                    Logger.error(
                        TAG,
                        "send gift[" + gift.customGiftId + ',' + gift.giftId + "] failed -> " + resCode
                    )
                    publish(errorResId, R.string.bmr)
                }
            } else {
                // On success the gift info returned by the server becomes the display model's
                // current gift, and the occupied event is published.
                diy3dDisplayVm.currentGiftInfo = resp?.giftInfo
                diy3dDisplayVm.publish(diy3dDisplayVm.occupiedData, true)
            }
            // The loading indicator is turned off on both the success path and the failure path.
            diy3dDisplayVm.emit(diy3dDisplayVm.loadingState, false)
            isSendingGift = false
        }
    }

    private suspend fun sendGift(gift: StoreGiftItem, uid: Int, roomId: Long): SendGiftResponse? {
        val sendGiftRequest = SendGiftRequest().apply {
            customGiftId = gift.customGiftId
            this.roomId = roomId
            // Each request targets one recipient with a count of 1, and the int uid is widened to
            // the long form the request expects.
            toUids.add(RegexPatterns.uidToLong(uid))
            count = 1
            sendType = 1
        }
        Logger.info(TAG, "sendGift req=> $sendGiftRequest")
        // A null result is handled by sendSelectedGift as a failure.
        return ProtoSourceHelper.getInstance().ensureSendCoroutine(sendGiftRequest)
    }
}
