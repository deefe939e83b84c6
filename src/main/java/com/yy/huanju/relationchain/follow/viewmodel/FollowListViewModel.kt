/*
 * Loads the signed-in user's follow list in pages of LOAD_DATA_SIZE uids and publishes it through
 * followListData, with the total count in followCountData. fetchMyFollowing fetches the full uid
 * array. It then goes either to getMyFollowingInRoom, which builds the list from the in-room uids,
 * or straight to getMyFollowing, which slices the next page. Both paths end in fetchExtraInfo,
 * which fills each entry twice: first from followUserListBackup, then from fresh batch fetches.
 * Paging state lives in followUids, followOffset and hasMoreFollow, and is reset partly through
 * FollowRoomStatusManagerV2's shared fields. init must run before the broadcast and EventBus
 * triggers work, and releaseResources undoes both registrations.
 */
package com.yy.huanju.relationchain.follow.viewmodel

import androidx.lifecycle.viewModelScope
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.main.core.addActionCompat
import contact.UserRelationProvider
import app.logging.Logger
import q.y.a.x4.a.base.BaseRelationViewModel
import follow.api.FollowApi
import follow.model.RelationItemData
import app.friend.list.FriendRepository
import app.relation.fetch.RelationCounters
import app.callbacks.RennoRexUtils
import app.fans.FollowCache
import app.notification2.NotifyUtil
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.contact.event.FriendOpEvent
import com.yy.huanju.relationchain.follow.api.FollowRoomStatusManagerV2
import com.yy.huanju.visitor.VisitorStateManager
import app.core.AppState
import app.core.BroadcastUtils
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sg.bigo.kt.coroutine.AppDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowListViewModel : BaseRelationViewModel() {

    /**
     * The full uid array from fetchFollow that getMyFollowing slices into pages; it stays null
     * until the first fetch finishes or when no FollowApi service is found.
     */
    private var followUids: IntArray? = null
    /**
     * Start index of the next page; it always advances by LOAD_DATA_SIZE even when the page was
     * shorter, so a 250-uid array gives 0, 100, 200, then 300.
     */
    private var followOffset = 0
    /**
     * Set to true when a page reaches the end of followUids and cleared by pull-to-refresh;
     * fetchMyFollowing reads it to decide whether followUserList is cleared.
     */
    private var hasMoreFollow = false
    /**
     * Filled by getMyFollowingInRoom and cleared at the start of every fetchMyFollowing, so it
     * holds only the latest in-room result.
     */
    var inRoomUids = ArrayList<Int>()
    val followListData = SafeLiveData<List<RelationItemData>>()
    val followCountData = SafeLiveData<Int>()
    /**
     * Accumulates entries across pages; this same instance is what followListData receives on each
     * post.
     */
    private val followUserList = ArrayList<RelationItemData>()
    /**
     * Entries from earlier loads, looked up by uid to prefill new entries; no shown code clears
     * it.
     */
    private val followUserListBackup = HashSet<RelationItemData>()
    val friendOpLiveData = SafeLiveData<FriendOpEvent>()
    companion object {
        private const val TAG = "FollowListViewModel"
        private const val LOAD_DATA_SIZE = 100
    }

    override fun init() {
        val intentFilter = IntentFilter()
        intentFilter.addActionCompat("dora.voice.changer.UPDATE_FOLLOW_ACTION")
        BroadcastUtils.register(followUpdateReceiver, intentFilter)
        // This registration is what delivers onOpFans and onOpFriend.
        EventBus.getDefault().register(this)
    }

    override fun releaseResources() {
        BroadcastUtils.unregister(followUpdateReceiver)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both handlers take FriendOpEvent, so EventBus calls both for every such event, and each one
     * triggers a full refresh here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpFans(event: FriendOpEvent) {
        fetchMyFollowing(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpFriend(event: FriendOpEvent) {
        // Only remark operations are forwarded to the UI; all other ops are handled by the refresh
        // in onOpFans.
        if (event.op == FriendOpEvent.OP_FRIEND.OP_REMARK) {
            friendOpLiveData.postValue(event)
        }
    }

    private val followUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // A missing TYPE extra reads as -1, so in mode 1 any intent without TYPE 1 still
            // refreshes, and in other modes every broadcast refreshes.
            if (RelationCounters.showMode == 1) {
                if (intent != null && intent.getIntExtra("TYPE", -1) == 1) {
                    // updates of type 1 are skipped in this mode
                } else {
                    fetchMyFollowing(true)
                }
            }
            else {
                fetchMyFollowing(true)
            }

        }
    }

    /**
     * Does nothing in visitor state; pullToRefresh restarts paging from offset 0, while false
     * loads the next page.
     */
    fun fetchMyFollowing(pullToRefresh: Boolean) {
        if (VisitorStateManager.isEnabled("fetchMyFollowing")) {
            return
        }

        // True only for a load-more in showMode 1 while room-status paging is midway, meaning
        // nextOffset is non-zero and not finished; that case keeps the shared paging state and the
        // list.
        val needVisitor = RelationCounters.showMode == 1
                && !FollowRoomStatusManagerV2.hasFinished
                && FollowRoomStatusManagerV2.nextOffset != 0
                && !pullToRefresh

        // Otherwise the shared room-status paging and the accumulated list are cleared whenever
        // showMode is 1, the last page was reached, or this is a refresh.
        if (!needVisitor && (RelationCounters.showMode == 1
                        || hasMoreFollow
                        || pullToRefresh)) {
            FollowRoomStatusManagerV2.nextOffset = 0
            FollowRoomStatusManagerV2.pullStatus = 0
            FollowRoomStatusManagerV2.pageSize = 20
            FollowRoomStatusManagerV2.hasFinished = false
            FollowRoomStatusManagerV2.followedRoomIds.clear()
            followUserList.clear()
        }

        if (pullToRefresh) {
            followOffset = 0
            hasMoreFollow = false
        }
        inRoomUids.clear()
        viewModelScope.launch {
            val followDeferred = async { ServiceLocator.getService(FollowApi::class.java)?.fetchFollow() }
            followUids = followDeferred.await()
            // The count comes from RennoRexUtils.getRemoteIntArray(), not from followUids; a null
            // array shows 0.
            followCountData.setValue(followUids?.size ?: 0)
            // When isAvailable() holds, the list is built from the in-room uids instead of a page
            // of followUids.
            if (isAvailable()) {
                getMyFollowingInRoom(pullToRefresh)
            }
            else {
                getMyFollowing(false, pullToRefresh)
            }
        }
    }

    /**
     * If fetchFollowInRoom yields null, nothing is posted and the list keeps its previous
     * contents.
     */
    private fun getMyFollowingInRoom(isPullToRefresh: Boolean) {
        viewModelScope.launch {
            val uidListInRoomDeferred = async { ServiceLocator.getService(FollowApi::class.java)?.fetchFollowInRoom() }
            // This local shadows the followUids field, which is left untouched here.
            val followUids = uidListInRoomDeferred.await()
            if (followUids != null) {
                Logger.info(TAG, "getMyFollowingInRoom suc ${followUids.size}")
                inRoomUids.addAll(followUids)
                getMyFollowing(true, isPullToRefresh)
            }
        }
    }

    private fun getMyFollowing(isInRoom: Boolean, isPullToRefresh: Boolean) {
        viewModelScope.launch {
            val uids = if (!isInRoom) {
                val list = ArrayList<Int>()
                followUids?.let {
                    if (followOffset < it.size) {
                        val followArray = it.toList()
                        // reaching the end of the list marks the last page
                        val num = if (followOffset + LOAD_DATA_SIZE > followArray.size) {
                            hasMoreFollow = true
                            followArray.size
                        } else {
                            followOffset + LOAD_DATA_SIZE
                        }
                        list.addAll(followArray.subList(followOffset, num))
                        followOffset += LOAD_DATA_SIZE
                    }
                }
                list.size
                list.toIntArray()
            } else {
                inRoomUids.toIntArray()
            }
            if (!isInRoom) {
                Logger.info(TAG, "getMyFollowing size ${uids.size}")
            }
            else {
                Logger.info(TAG, "getMyFollowing InRoom size ${uids.size}")
            }
            // An empty page on load-more returns silently; on pull-to-refresh it posts an empty
            // list to clear the screen.
            if (uids.isEmpty()) {
                if (!isPullToRefresh) {
                    return@launch
                }
                followListData.postValue(ArrayList())
            }
            else {
                // Each entry starts with only uid set; fetchExtraInfo fills in the rest.
                val tempData = ArrayList<RelationItemData>()
                uids.forEach {
                    tempData.add(RelationItemData().apply {
                        uid = it
                    })
                }
                fetchExtraInfo(tempData)
            }
        }
    }

    /**
     * Posts 2 when checkRemoteState fails for the uid, 1 when FollowCache does not mark the uid as
     * followed, and 0 otherwise.
     */
    fun initFollowStatus(data: RelationItemData) {
        viewModelScope.launch {
            with(data) {
                // The remote check runs on the background dispatcher; the result comes back to
                // viewModelScope's main dispatcher before setValue.
                val status = if (withContext(AppDispatchers.Background) { !RennoRexUtils.checkRemoteState(uid) }) {
                    2
                } else if (!FollowCache.getInstance().isFollowed(uid)) {
                    1
                } else {
                    0
                }
                countLiveData.setValue(status)
            }
        }
    }

    /**
     * Must be called with entries not yet in followUserList, because it appends them before
     * posting.
     */
    private suspend fun fetchExtraInfo(tempData: List<RelationItemData>) {
        // The entries are added before any fetch, so the first post already includes them, and
        // later field updates show on the second post of the same list.
        followUserList.addAll(tempData)
        val uids = IntArray(tempData.size) { tempData[it].uid }
        val followInfoListDeferred = viewModelScope.async {
            ServiceLocator.getService(FollowApi::class.java)?.fetchContactInfo(uids)
        }
        val userList = followInfoListDeferred.await()
        // show cached extra info until the fresh data arrives
        tempData.forEach { it ->
            with(it) {
                // Only contactInfo is fresh at this point; the other fields come from a backup
                // entry with the same uid and stay null for uids that were never loaded.
                contactInfo = userList?.get(uid)
                remark = followUserListBackup.find { uid == it.uid }?.remark
                userNobleEntity =  followUserListBackup.find { uid == it.uid }?.userNobleEntity
                roomInfo =  followUserListBackup.find { uid == it.uid }?.roomInfo
                onlineStatus =  followUserListBackup.find { uid == it.uid }?.onlineStatus
                userAccountTypeInfo = followUserListBackup.find { uid == it.uid }?.userAccountTypeInfo
            }
        }
        Logger.info(TAG, "followUserListBackup size = ${followUserListBackup.size}")
        followListData.postValue(followUserList)
        // These batch fetches run concurrently and are awaited together below.
        val remarkListDeferred = viewModelScope.async { ServiceLocator.getService(FollowApi::class.java)?.fetchContactNames(uids) }
        val nobelListDeferred = viewModelScope.async { ServiceLocator.getService(FollowApi::class.java)?.fetchNobleInfo(uids) }
        ServiceLocator.getService(FollowApi::class.java)?.fetchSecretFollow(uids)
        val inRoomListDeferred = viewModelScope.async { ServiceLocator.getService(FollowApi::class.java)?.fetchContactRoomInfo(uids) }
        val onlineInfoMapDeferred = viewModelScope.async { ServiceLocator.getService(FriendRepository::class.java)?.fetchContactCounts(uids) }
        val accountTypeInfoMapDeferred = viewModelScope.async {
            UserAccountTypeInfoUtil.getBatchUserAccountTypeInfoByUids(
                uids.toList()
            ) }
        val remarksData = remarkListDeferred.await()
        val nobelInfo = nobelListDeferred.await()
        val inRoomInfo = inRoomListDeferred.await()
        val onlineStatus = onlineInfoMapDeferred.await()
        val userAccountTypeInfo = accountTypeInfoMapDeferred.await()
        for (data in tempData) {
            data.remark = remarksData?.get(data.uid)
            data.userNobleEntity = nobelInfo?.get(data.uid)
            data.roomInfo = inRoomInfo?.get(data.uid)
            data.onlineStatus = onlineStatus?.get(data.uid)
            // Account-type info is keyed by Long, and masking reads the Int uid as unsigned, so
            // uid -1 maps to key 4294967295.
            data.userAccountTypeInfo = userAccountTypeInfo?.get(data.uid.toLong() and 0xFFFFFFFFL)
        }

        Logger.info(TAG, "followUserList size = ${followUserList.size}")
        followListData.postValue(followUserList)
        // Entries are stored after the fresh values are set, so later loads of the same uids
        // prefill from them.
        followUserListBackup.addAll(tempData)
    }

    /**
     * Returns early if no UserRelationProvider service is found, and any code other than 200
     * leaves the blacklist and notification untouched.
     */
    fun deleteFollowAndAddToBlackList(uid: Int, addToBlackList: Boolean) {
        viewModelScope.launch {
            val code = ServiceLocator.getService(UserRelationProvider::class.java)?.run {
                followUser(
                    uid,
                    2,
                    9,
                    null
                )
            } ?: return@launch
            if (code == 200) {
                //如果要添加黑名单
                if (addToBlackList) {
                    ServiceLocator.getService(FriendRepository::class.java)?.addToBlackList(uid)
                }
                // The follow-update notification is sent only after this one-second suspension.
                delay(1000)
                NotifyUtil.sendFollowUpdate(AppState.getContext(), uid, 2)
            }
        }
    }

}
