/*
 * Backs a friend list screen by paging friend uids, turning each page into FriendContactInfo
 * objects and publishing them through SafeLiveData fields. Uids come either from the room status
 * manager's pages or, when isAvailable() is false, from the friend manager's uid list in slices of
 * 20. init() wires the manager callbacks, a request count listener, a broadcast receiver and the
 * EventBus subscription, and releaseResources() removes the listener, receiver and subscription
 * again. pageOffset is shared state moved by loadNextPage, the room pages and several manager
 * callbacks. fetchInfo posts each page twice: first with base and noble info plus cached fields,
 * then with the full details.
 */
package com.yy.huanju.relationchain.friend.viewmodel

import androidx.lifecycle.viewModelScope
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.AppUtils
import app.message.ipc.MessageIpcUtils
import q.y.a.v1.contacts.FriendListContract
import app.contact.friend.FriendListManager
import q.y.a.v1.pcs.RoomFriendInfo
import app.contact.loader.FriendRequestHelper
import app.logging.Logger
import q.y.a.x4.a.base.BaseRelationViewModel
import app.friend.list.FriendListCallback
import app.friend.list.FriendRepository
import app.friend.model.FriendContactInfo
import app.relation.friend.request.FriendRequestCountListener
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.contact.event.FriendOpEvent
import com.yy.huanju.relationchain.friend.api.FriendRoomStatusManager
import com.yy.huanju.visitor.VisitorStateManager
import app.util.CommonUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.lifecycle.viewmodel.SafeLiveData
import app.core.BroadcastUtils
import app.service.ServiceLocator

class FriendListViewModel : BaseRelationViewModel() {

    /**
     * Source of the full friend uid list that loadNextPage slices; its callbacks in
     * friendModelCallback drive paging and counts, and it is null until init() runs.
     */
    private var friendModel: FriendListContract? = null
    private var roomStatusManager: FriendRoomStatusManager? = null
    /**
     * Index of the next friend to load: loadNextPage adds 20 per slice, room pages add their row
     * count, onRemoveItem adds 1, onRefreshStart takes 1 off without going below 0, and a local
     * refresh resets it to 0.
     */
    private var pageOffset: Int = 0
    ////////////////////////////////////////////////////////////////
    ///////////////////////           初始化管理器          ///////////////////////
    ///////////////////////////////////////////////////////////////
    override fun init() {
        friendModel = FriendListManager().apply { listener = friendModelCallback }

        roomStatusManager = FriendRoomStatusManager().apply {
            callback = pageListener
        }

        // Each registration here must be matched in releaseResources; the receiver handles only
        // the two actions added below, and the EventBus subscription feeds onOpFriend.
        FriendRequestHelper.getInstance().addListener(friendChangeListener)
        val intentFilter = IntentFilter()
        AppUtils.addAction(intentFilter, "dora.voice.changer.action.CONTACT_LIST_ADD_NEW_FRIEND")
        AppUtils.addAction(intentFilter, "dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND")
        BroadcastUtils.register(friendBroadcastReceiver, intentFilter)

        EventBus.getDefault().register(this)
    }

    private val friendModelCallback = object : FriendListContract.FriendListCallback {
        override fun onStart2() {
            Logger.info("FriendListViewModel","friendModel, onRefreshFail")
            // Treated as a failed refresh: posting without a list sets loadEmpty to true.
            postEmptyResult()
        }
        override fun onEmptyList() {
            Logger.info("FriendListViewModel","friendModel: initFriendDataDone")
            // The friend list is ready, so the first slice is loaded from the current pageOffset.
            loadNextPage()
        }

        override fun onCountChanged(count: Int) {}
        // Recounts from the manager's uid list after a delete; gives 0 when the model or its list
        // is null.
        override fun onDeleteDone() = friendCount.setValue(friendModel?.getFriendUids()?.size ?: 0)
        override fun onFriendStatusChanged(uid: Int, online: Boolean) {}
        override fun onLoadFail(code: Int) {}
        override fun onLoadOver() {}
        override fun onRefreshEnd() {}
        override fun onRefreshStart() {
            if (pageOffset > 0) pageOffset-- else pageOffset = 0
        }
        override fun onRemoveItem(uid: Int) {
            intArrayOf(uid).let {
                // The extra uid shifts later slice boundaries by one; its details are fetched with
                // isAddNewFriend true, so they land in addFriendList rather than the paged lists.
                pageOffset += 1
                fetchInfo(it, false, true)
            }
        }
        override fun onSelectionChanged() {}
        override fun onDataChanged() {}
    }

    override fun releaseResources() {
        FriendRequestHelper.getInstance().removeListener(friendChangeListener)
        BroadcastUtils.unregister(friendBroadcastReceiver)
        EventBus.getDefault().unregister(this)
    }
    ///////////////////////////////////////////////////////////////
    ///////////////////////           请求列表表      ///////////////////////
    ///////////////////////////////////////////////////////////////
    private var isRefreshMode: Boolean = true
    fun loadFriendList(isRefreshMode: Boolean) {
        // Visitors get an empty result and nothing is loaded.
        if (VisitorStateManager.isEnabled("fetchList")) {
            postEmptyResult()
            return
        }
        this.isRefreshMode = isRefreshMode
        if (isAvailable()) {
            if (this.isRefreshMode) {
                // A refresh rewinds room status paging to its start with pages of 20 and drops
                // rooms already collected.
                roomStatusManager?.run {
                    nextOffset = 0
                    status = 0
                    pageSize = 20
                    roomList.clear()
                }
            }
            roomStatusManager?.pullRoomStatus(false)
        } else {
            if (this.isRefreshMode) {
                // A local refresh only resets the slice start and calls clearBlacklist; no slice
                // is loaded directly on this path.
                pageOffset = 0
                friendModel?.clearBlacklist()
            } else {
                loadNextPage()
            }
        }
    }

    /**
     * Publishes the total friend count, then fetches details for the next slice of at most 20
     * uids. Example: 45 uids and pageOffset 40 give uids 40 to 44 and pageOffset 60; the next call
     * sees 60 ≥ 45, finds nothing and posts an empty result.
     */
    fun loadNextPage() {
        friendModel?.getFriendUids().let {
            friendCount.setValue(it?.size ?: 0)
            if (it.isNullOrEmpty()) {
                postEmptyResult()
                return
            }
            val visible: MutableList<Int> = mutableListOf()
            if (pageOffset < it.size) {
                // The end index is capped at the list size, so the last slice can be shorter than
                // 20.
                visible.addAll(it.subList(pageOffset, if (pageOffset + 20 > it.size) it.size else (pageOffset + 20)))
                // Adds 20 even after a short last slice, so any later call starts past the end.
                pageOffset += 20
            }
            if (visible.isEmpty()) {
                postEmptyResult()
                return
            }
            // Copies the slice into an IntArray in list order, the order fetchInfo keeps in its
            // first post.
            visible.size.let { size -> IntArray(size) { visible[it] } }.also { idArr ->
                CommonUtils.logErrorStr("getCurPageAllUidList, uidArray size: ", idArr.size, "FriendListViewModel")
                fetchInfo(idArr)
            }
        }
    }

    private val pageListener = object : FriendListCallback {
        override fun onFriendsLoaded(list: List<RoomFriendInfo>, result: Int) {
            // A result of -1 and an empty page both end paging with an empty post.
            if (result == -1) {
                postEmptyResult()
                return
            }
            if (list.isEmpty()) {
                postEmptyResult()
                return
            }
            pageOffset += list.size
            list.size.let { size -> IntArray(size) { list[it].uid } }.also { idArr ->
                CommonUtils.logErrorStr("getCurPageInRoomUidList, uidArray size: ", idArr.size, "FriendListViewModel")
                // isOnlyInRoom makes fetchInfo skip the online count lookup.
                fetchInfo(idArr, isOnlyInRoom = true)
            }
        }
    }

    /**
     * Posts whole pages, not only empty ones: addFriendList when isAddNewFriend is true, otherwise
     * friendList for refreshes and otherFriendList for later pages. loadEmpty is true only when
     * dataList is null; an empty non-null list sets it to false. A null isAddNewFriend takes the
     * paged branch.
     */
    fun postEmptyResult(dataList: List<FriendContactInfo>? = null, isAddNewFriend: Boolean? = false) {
        if (isAddNewFriend == true) {
            addFriendList.setValue(dataList ?: emptyList())
        } else {
            if (isRefreshMode) {
                friendList.setValue(dataList ?: emptyList())
            } else {
                otherFriendList.setValue(dataList ?: emptyList())
            }
            loadEmpty.setValue(dataList == null)
        }
    }
    ///////////////////////////////////////////////////////////////
    ///////////////////////        将信息填入数据      ///////////////////////
    ///////////////////////////////////////////////////////////////
    fun fetchInfo(uidArray: IntArray, isOnlyInRoom: Boolean = false, isAddNewFriend: Boolean? = false) {
        // Runs two rounds in one coroutine: base and noble info are fetched in parallel and posted
        // at once in uidArray order, then five detail lookups run in parallel, then the online
        // count lookup unless isOnlyInRoom, and the completed entries are posted as friendInfoMap.
        // With no FriendRepository registered, every repository-backed field stays null.
        viewModelScope.launch {
            val dLbaseInfo = async {
                ServiceLocator.get(FriendRepository::class.java)?.fetchContactInfo(uidArray)
            }
            val dLnoblInfo = async {
                ServiceLocator.get(FriendRepository::class.java)?.fetchNobleInfo(uidArray)
            }
            val resultList: MutableList<FriendContactInfo> = mutableListOf()
            val baseInfoList = dLbaseInfo.await()
            val uidNoblList = dLnoblInfo.await()
            uidArray.forEach { uid ->
                // 所需基础信息
                val contactInfo = FriendContactInfo()
                contactInfo.uid = uid
                // A lookup result that lacks the uid leaves the field null.
                contactInfo.contactInfo = baseInfoList?.get(uid)
                contactInfo.userNobleEntity = uidNoblList?.get(uid)
                // 已有列表信息保存
                friendMap[uid]?.let{
                    contactInfo.contactInfo?.mSpecFollow = it.contactInfo?.mSpecFollow
                    contactInfo.remark = it.remark
                    contactInfo.roomInfo = it.roomInfo
                    contactInfo.norleViaRate = it.norleViaRate
                    contactInfo.onlineStatus = it.onlineStatus
                    contactInfo.userAccountTypeInfo = it.userAccountTypeInfo
                }
                resultList.add(contactInfo)
            }
            // 立即post显示
            postEmptyResult(resultList, isAddNewFriend)

            val dLspecialMap = async {
                ServiceLocator.get(FriendRepository::class.java)?.fetchRalroDexList(uidArray)
            }
            val dLremarkMap = async {
                ServiceLocator.get(FriendRepository::class.java)?.fetchContactNames(uidArray)
            }
            val dLroomInfoMap = async {
                ServiceLocator.get(FriendRepository::class.java)?.fetchContactRoomInfo(uidArray)
            }
            val dLbosomRate = async {
                ServiceLocator.get(FriendRepository::class.java)?.fetchNorleViaTypeList(uidArray)
            }
            val dLuserAccountTypeList = async {
                UserAccountTypeInfoUtil.getBatchUserAccountTypeInfoByUids(uidArray.toList())
            }
            val specialMap = dLspecialMap.await()
            val remarkMap = dLremarkMap.await()
            val roomInfoMap = dLroomInfoMap.await()
            val bosomRate = dLbosomRate.await()
            val userAccountTypeList = dLuserAccountTypeList.await()
            var onlineInfoMap: Map<Int, Int>? = null
            if (!isOnlyInRoom) {
                // Started and awaited at once, so it runs after the other five lookups finish
                // rather than alongside them.
                val dLonlineInfoMap = async {
                    ServiceLocator.get(FriendRepository::class.java)?.fetchContactCounts(uidArray)
                }
                onlineInfoMap = dLonlineInfoMap.await()
            }
            val resultMap = mutableMapOf<Int, FriendContactInfo>()
            // Mutates the same objects already posted in resultList and overwrites every field, so
            // a uid missing from a lookup gets null there even if friendMap held a value.
            resultList.forEach {
                it.contactInfo?.mSpecFollow = specialMap?.get(it.uid)
                it.remark = remarkMap?.get(it.uid)
                it.roomInfo = roomInfoMap?.get(it.uid)
                it.norleViaRate = bosomRate?.get(it.uid)
                it.onlineStatus = onlineInfoMap?.get(it.uid)
                // Account types are keyed by MessageIpcUtils.toUnsignedLong(uid), not by the Int
                // uid.
                it.userAccountTypeInfo = userAccountTypeList[MessageIpcUtils.toUnsignedLong(it.uid)]
                resultMap[it.uid] = it
                // friendMap keeps every fetched uid across pages and refreshes; no code here
                // removes entries.
                friendMap[it.uid] = it
            }
            // 再一起post一个显示
            friendInfoMap.setValue(resultMap)
        }
    }
    ///////////////////////////////////////////////////////////////
    ///////////////////////           监听事件          ///////////////////////
    ///////////////////////////////////////////////////////////////
    private val friendChangeListener = FriendRequestCountListener(this)

    private val friendBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "dora.voice.changer.action.CONTACT_LIST_ADD_NEW_FRIEND" -> {
                    // Acts only on the local source: a missing uid reads as -1 and is ignored,
                    // otherwise the friend request for that uid is deleted.
                    if (!isAvailable()) {
                        intent?.getIntExtra("uid", -1)?.takeIf { it != -1 }?.run {
                            friendModel?.deleteRequest(this)
                        }
                    }
                }
                "dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND" -> {
                    // A missing uid reads as 0 and is ignored, as is any uid while isAvailable()
                    // is true; otherwise the uid's rate value is fetched and posted to remarkInfo
                    // as (uid, value).
                    intent?.getIntExtra("uid", 0)?.takeIf { it != 0 && !isAvailable() }?.let {
                        intArrayOf(it).also { uids ->
                            viewModelScope.launch {
                                remarkInfo.setValue(Pair(it,  ServiceLocator.get(FriendRepository::class.java)
                                        ?.fetchNorleViaTypeList(uids)?.get(it)))
                            }
                        }
                    }
                }
            }
        }
    }
    //////////////////////////////////////////////////////////////////
    ///////////////////////        EventBus事件返回      ///////////////////////
    //////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpFriend(event: FriendOpEvent) {
        // EventBus calls this on the main thread for each FriendOpEvent once init() has registered
        // this object.
        when (event.op) {
            FriendOpEvent.OP_FRIEND.DELETE_FRIEND, FriendOpEvent.OP_FRIEND.ADD_TO_BLACK -> {
                // opUid is posted before the friend is removed from the manager.
                opUid.setValue(event.uid)
                friendModel?.let {
                    it.removeFriend(event.uid)
                    it.showContactInfo(event.uid,null)
                }

            }
            // These changes reload the list as a refresh from the start.
            FriendOpEvent.OP_FRIEND.REMOVE_FROM_BLACK,
            FriendOpEvent.OP_FRIEND.ADD_SPEC_ATTENTION,FriendOpEvent.OP_FRIEND.REMOVE_SPEC_ATTENTION -> loadFriendList(true)
            // The remark comes from event.arg; an arg that is not a String posts null.
            FriendOpEvent.OP_FRIEND.OP_REMARK -> remarkResult.setValue(Pair(event.uid, (event.arg as? String)))
            else -> {}
        }
    }
    //////////////////////////////////////////////////////////////////
    ///////////////////////            数据结果             ///////////////////////
    //////////////////////////////////////////////////////////////////
    val toastMessage = SafeLiveData<String>()

    /**
     * Total friend uids in the manager, set by loadNextPage and onDeleteDone.
     */
    val friendCount = SafeLiveData<Int>()

    val addFriendList = SafeLiveData<List<FriendContactInfo>>()

    val friendList = SafeLiveData<List<FriendContactInfo>>()

    val otherFriendList = SafeLiveData<List<FriendContactInfo>>()

    /**
     * True only after a post made without a list.
     */
    val loadEmpty = SafeLiveData<Boolean>()

    private val friendMap = mutableMapOf<Int, FriendContactInfo>()

    // 会取之前含有的数据，加上新数据填充
    val friendInfoMap = SafeLiveData<Map<Int, FriendContactInfo>>()

    /**
     * Set by deleteFriendAndAddToBlackList as (delete succeeded, addToBlackList, uid).
     */
    val opResult = SafeLiveData<Triple<Boolean, Boolean, Int>>()

    /**
     * Set by updateBlackList.
     */
    val blackListState = SafeLiveData<Boolean?>()

    /**
     * Uid of the last delete or add-to-black-list event.
     */
    val opUid = SafeLiveData<Int>()

    /**
     * Set from OP_REMARK events.
     */
    val remarkResult = SafeLiveData<Pair<Int, String?>>()

    /**
     * Set from the new bosom friend broadcast.
     */
    val remarkInfo = SafeLiveData<Pair<Int, String?>>()

    /** Unread friend requests as the entry shows them ("99+" above 99, null when none); FriendRequestCountListener sets it. */
    @JvmField
    val friendRequestCountText = SafeLiveData<String>()
}
