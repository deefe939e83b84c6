/*
 * Loads one user's room VIP cards page by page and keeps them in LiveData for the UI, together
 * with actions that hide or restore those cards. fetchVipCardList sends a request using the
 * current cursor and sort order. It then resolves card configs, room info and the room owners'
 * contact info, wraps each card as VipCardData, and either replaces or appends to cardList.
 * setFilterType resets the cursor and starts a refreshed fetch. cancelVipCardHide and
 * requestHideVipCard send show-status changes; on success they edit entries of the current list in
 * place and republish it. cursor and cardOwnerUid are shared mutable state read by every fetch.
 */
package com.yy.huanju.person.model

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.client.main.AppUtils
import contact.ChatRoomInfoProvider
import contact.ContactInfoProvider
import app.callbacks.RennoRexUtils
import q.y.a.m4.vipcard.model.VipCardData
import com.yy.huanju.privilege.VipCardConfigHelper
import com.yy.huanju.visitor.VisitorStateManager
import hello.room_vip_card_main.`RoomVipCardMain$CardIdentity` as CardIdentity
import hello.room_vip_card_main.`RoomVipCardMain$GET_TYPE` as GET_TYPE
import hello.room_vip_card_main.`RoomVipCardMain$GetCardInfoResponse` as GetCardInfoResponse
import hello.room_vip_card_main.`RoomVipCardMain$SORT_TYPE` as SORT_TYPE
import hello.room_vip_card_main.`RoomVipCardMain$UserCardSummary` as UserCardSummary
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.service.ServiceLocator
import sg.bigo.hello.framework.coroutines.appScope

class VipCardVM : BaseViewModel() {

    companion object {
        /**
         * PAGE_SIZE is the page size for type-2 fetches and also the threshold compared with each
         * response's card count; FIRST_PAGE_SIZE is used only for type-1 fetches.
         */
        const val PAGE_SIZE = 20
        const val FIRST_PAGE_SIZE = 4

        /**
         * FILTER_ALL sorts by level, FILTER_LAST_WEEK by time, and any other filterType falls back
         * to level.
         */
        const val FILTER_ALL = 0
        const val FILTER_LAST_WEEK = 1

        /**
         * A card whose isHide equals this value is left out of the list unless the viewer owns the
         * cards.
         */
        const val SUM_FLAG_HIDE = 1

        /**
         * Sent as showStatus to changeCardShowStatus: requestHideVipCard sends 0 and
         * cancelVipCardHide sends 1.
         */
        const val SHOW_STATUS_HIDE = 0

        const val SHOW_STATUS_SHOW: Int = 1
    }

    var hasMore: Boolean = true
    /**
     * Passed with every request and replaced by the response cursor on success; setFilterType
     * resets it to 0.
     */
    var cursor: Int = 0
    /**
     * The uid whose cards are requested; it is compared with the self uid to decide whether hidden
     * cards are listed.
     */
    var cardOwnerUid = 0
    var filterType: Int = FILTER_ALL
    @JvmField
    var isHiding: LiveData<Boolean> = MutableLiveData(false)
    val hasMoreLiveData: LiveData<Boolean> = MutableLiveData()
    @JvmField
    val cardList: LiveData<List<VipCardData>> = MutableLiveData()
    val userSummary: LiveData<UserCardSummary> = MutableLiveData()

    val filteredCardList: LiveData<List<VipCardData>> = MutableLiveData()
    /**
     * Room ids from every successful page are added here; nothing in this class clears it, so
     * refreshes append to earlier ids.
     */
    val roomIdList: MutableList<Long> = ArrayList()

    val hideResult: LiveData<Boolean> = MutableLiveData()

    // type 1 requests a page of FIRST_PAGE_SIZE cards, type 2 a page of PAGE_SIZE cards
    fun fetchVipCardList(type: Int, isRefresh: Boolean = false) {
        viewModelScope.launch {
            val sortType = when (filterType) {
                FILTER_ALL -> {
                    SORT_TYPE.SORT_TYPE_LEVEL
                }
                FILTER_LAST_WEEK -> {
                    SORT_TYPE.SORT_TYPE_TIME
                }
                else -> {
                    SORT_TYPE.SORT_TYPE_LEVEL
                }
            }
            // Any type other than 1 or 2 gives null, so the coroutine ends without sending a
            // request.
            val vipCardListRes: GetCardInfoResponse? = when (type) {
                1 -> {
                    AppUtils.fetchCardInfo(
                        uid = cardOwnerUid,
                        roomId = 0,
                        getType = GET_TYPE.GET_TYPE_USER,
                        sortType = sortType,
                        cursor = cursor,
                        pageSize = FIRST_PAGE_SIZE
                    )
                }
                2 -> {
                    AppUtils.fetchCardInfo(
                        uid = cardOwnerUid,
                        roomId = 0,
                        getType = GET_TYPE.GET_TYPE_USER,
                        sortType = sortType,
                        cursor = cursor,
                        pageSize = PAGE_SIZE
                    )
                }
                else -> {
                    null
                }
            }
            // A null response or a nonzero rescode ends the fetch silently, leaving the cursor and
            // all LiveData unchanged.
            if (vipCardListRes == null) {
                return@launch
            }
            if (vipCardListRes.rescode != 0) {
                return@launch
            }

            cursor = vipCardListRes.cursor
            // Receives true when the page has fewer than PAGE_SIZE cards: for example, 4 cards
            // from a type-1 page give true, while a full 20 gives false.
            hasMoreLiveData.updateLiveData(vipCardListRes.cardInfoListList.size < PAGE_SIZE)
            userSummary.updateLiveData(vipCardListRes.userSummary)

            // If cached configs lack any card id in this page, a config fetch is launched in
            // appScope without being awaited, so this page uses the cache as it stands. That fetch
            // is skipped when VisitorStateManager reports the request enabled. With no cache at
            // all, loadVipCardConfig runs first. The result is awaited at once.
            val config = async {
                val vipCardConfigs = VipCardConfigHelper.getVipCardConfigs()
                if (vipCardConfigs != null) {
                    if (vipCardListRes.cardInfoListList.any {
                            !vipCardConfigs.containsKey(it.cardId)
                        }) {
                        if (!VisitorStateManager.isEnabled("GetAllVipCardConfigReq")) {
                            appScope.launch {
                                VipCardConfigHelper.fetchVipCardConfigCoroutine()
                            }
                        }
                        return@async VipCardConfigHelper.getVipCardConfigs()
                    }
                } else {
                    VipCardConfigHelper.loadVipCardConfig()
                }
                return@async VipCardConfigHelper.getVipCardConfigs()
            }.await()

            // This local list shadows the field, so only this page's rooms are looked up.
            val roomIdList = ArrayList<Long>()
            vipCardListRes.cardInfoListList?.forEach {
                roomIdList.add(it.roomId)
            }
            this@VipCardVM.roomIdList.addAll(roomIdList)
            //房间信息
            val roomInfoMapAsync = async {
                val chatRoomInfoProvider = ServiceLocator.getService(ChatRoomInfoProvider::class.java)
                chatRoomInfoProvider?.getRoomInfoMap(roomIdList)
            }
            // Room info must be awaited before the contact lookup, because that lookup needs each
            // room's ownerUid.
            val roomInfoMap = roomInfoMapAsync.await()
            val ownerUidList = ArrayList<Int>()
            roomInfoMap?.keys?.forEach {
                roomInfoMap[it]?.let { info ->
                    ownerUidList.add(info.ownerUid)
                }
            }

            //用户信息
            val contactInfoMap =
                ServiceLocator.getService(ContactInfoProvider::class.java)?.getContactInfos(
                    ownerUidList
                )

            // A refresh starts a new list. Otherwise the current cardList value is cast to
            // MutableList and appended to in place, so observers receive the same instance back.
            val dataList: MutableList<VipCardData> = if (isRefresh) {
                ArrayList()
            } else {
                cardList.value as MutableList<VipCardData>? ?: ArrayList()
            }
            val isSelfCard = isSelfCard()
            vipCardListRes.cardInfoListOrBuilderList?.forEach { cardInfo ->
                if (isSelfCard || cardInfo.isHide != SUM_FLAG_HIDE) {
                    dataList.add(
                        VipCardData(
                            cardInfo,
                            vipCardListRes,
                            config,
                            roomInfoMap,
                            contactInfoMap
                        )
                    )
                }
            }
            cardList.updateLiveData(dataList)
        }
    }

    /**
     * fetchVipCardList only launches a coroutine and is not awaited, so filteredCardList is built
     * from whatever cardList holds right after that call.
     */
    fun setFilterType(type: VipCardFilterType) {
        when (type) {
            VipCardFilterType.ALL -> {
                filterType = FILTER_ALL
                cursor = 0
                fetchVipCardList(2, true)
                cardList.value?.let {
                    filteredCardList.updateLiveData(it)
                }
            }
            VipCardFilterType.LAST_WEEK -> {
                filterType = FILTER_LAST_WEEK
                cursor = 0
                fetchVipCardList(2, true)
                cardList.value?.let {
                    val newList = ArrayList<VipCardData>()
                    it.forEach { data ->
                        if (data.endTs - data.serverTs <= 7 * 24 * 60 * 60) {
                            newList.add(data)
                        }
                    }
                    filteredCardList.updateLiveData(newList)
                }
            }
        }
    }

    /**
     * True only when the viewed owner's uid equals the current user's uid.
     */
    fun isSelfCard() = cardOwnerUid == RennoRexUtils.getSelfUid()

    /**
     * Sends a show request for one card. On success, the entry with the same roomId, cardId and
     * uid is marked shown and selected, and the same list is republished. A failure ends silently
     * without changing any state.
     */
    fun cancelVipCardHide(data: VipCardData) {
        viewModelScope.launch {
            val cardIdentityList = ArrayList<CardIdentity>()
            cardIdentityList.add(
                CardIdentity.newBuilder().setCardId(data.cardId).setUid(data.uid)
                    .setRoomId(data.roomId).build()
            )
            val cardShowRes =
                AppUtils.changeCardShowStatus(
                    cardIdentityList = cardIdentityList,
                    showStatus = SHOW_STATUS_SHOW
                )
            if (cardShowRes == null) {
                return@launch
            }
            if (cardShowRes.rescode != 0) {
                return@launch
            }

            val list = cardList.value ?: return@launch
            list.find { i ->
                i.roomId == data.roomId && i.cardId == data.cardId && i.uid == data.uid
            }?.let {
                it.shown = true
                it.selected = true
            }
            cardList.updateLiveData(list)
            isHiding.updateLiveData(false)
        }
    }

    /**
     * Collects every card that is shown but not selected and sends a single hide request; if none
     * qualify, the request still goes out with an empty list. A failure posts false to hideResult
     * and leaves the list unchanged.
     */
    fun requestHideVipCard() {
        viewModelScope.launch {
            val list = cardList.value ?: return@launch

            val cardIdentityList = ArrayList<CardIdentity>()
            list.filter {
                it.shown && !it.selected
            }.forEach {
                cardIdentityList.add(
                    CardIdentity.newBuilder().setCardId(it.cardId).setUid(it.uid)
                        .setRoomId(it.roomId).build()
                )
            }

            val cardShowRes =
                AppUtils.changeCardShowStatus(
                    cardIdentityList = cardIdentityList,
                    showStatus = SHOW_STATUS_HIDE
                )
            if (cardShowRes == null || cardShowRes.rescode != 0) {
                hideResult.updateLiveData(false)
                return@launch
            }
            hideResult.updateLiveData(true)

            list.forEach {
                if (it.shown && !it.selected) {
                    // selected is false on this branch, so this sets shown to false.
                    it.shown = it.selected
                }
            }
            cardList.updateLiveData(list)
            // After a successful hide, the hidden counter goes back to 0 and hiding mode ends.
            hiddenCount.updateLiveData(0)
            isHiding.updateLiveData(false)
        }
    }

    @JvmField
    val hiddenCount: LiveData<Int> = MutableLiveData(0)

    enum class VipCardFilterType {
        ALL, LAST_WEEK
    }
}
