/*
 * Presents the current user's fans list in two modes, all fans or online fans, and fetches it page
 * by page. Each page runs in two stages: the buddy manager returns a batch of uids, which goes
 * into a uid cache capped per fans type. The uids that fit are then sent to ProtoHelper for their
 * FansInfo, which fills a parallel info cache, and the view gets the full list. Alongside that
 * step, user details, noble levels and account types are fetched into lookup maps, and the view
 * reads them through the getters. The flag mIsPullingMyFansList lets only one page pull run at a
 * time; a reply or a 25-second timer clears it. A broadcast receiver, registered and removed
 * through the lifecycle, patches the follow-back state of single entries.
 */
package com.yy.huanju.contact.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.os.RemoteException

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.util.CommonUtils
import app.config.uidcache.ConfigUidCache as AccountManager
import app.contact.db.BlackListDao
import app.callbacks.ArrayCallbackAdapter
import app.callbacks.RennoRexUtils as CurrentUser
import app.callbacks.MainThreadDispatcher
import app.callbacks.UserInfoPuller
import app.contact.friends.FriendRequestSender
import q.y.a.v1.fans.FansInfoProvider
import q.y.a.v1.fans2.FansListView
import app.soldezo.HMVerifyLauncher
import app.logging.CoroutineTaskRunner
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.relation.api.ContactInfoRepository as IUserOnlineService
import app.relation.fetch.RelationStats
import app.presenter.BasePresenter
import q.y.a.sparse.KeyedSparseArray
import app.pref.Preferences.appStatus
import app.login.YYGlobals
import app.userinfo.aidl.BaseResultHandler
import app.userinfo.aidl.GetFollowerNumListener
import app.fans.EmptyFansResult
import app.fans.FansResult
import app.notification2.NotifyUtil
import app.proto.friend.FriendsOnlineStatusResp

import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.noble.impl.UserNobleEntity
import com.yy.huanju.relationchain.util.BlackListOptHelper
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.fans.FansInfo

import dora.voice.changer.R

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.core.AppState
import app.core.BroadcastUtils
import app.apm.util.AppUtils2
import app.service.ServiceLocator

import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import sg.bigo.svcapi.RequestUICallback

/**
 * Serves as the view's presenter and also as its FansInfoProvider, so the view calls back into the
 * getters below to decorate each row.
 */
class MyFansOnlinePresenter(view: FansListView, lifecycle: Lifecycle) :
    BasePresenter<FansListView>(view), FansInfoProvider, LifecycleObserver {

    companion object {
        /**
         * Fallback cap on cached uids per mode, used when the preferences give no limit for a fans
         * type.
         */
        const val MAX_FANS_SIZE = 2000
        /**
         * Seconds to wait for a protocol reply before the busy flag is released.
         */
        private const val PROTOCOL_TIME_OUT = 25
        private const val TAG = "MyFansOnlinePresenter"
    }

    /**
     * Set when a page pull starts. Cleared on success, on error or by a timeout; while set,
     * pullMyFansList refuses new pulls.
     */
    private var mIsPullingMyFansList = false
    /**
     * Local page counter. Page 0 means the caches and lookup maps are replaced, and higher pages
     * append to them.
     */
    private var mLocalFansPageNo = 0
    /**
     * Server paging cursor sent with findNeighbors and replaced by the index each reply returns. A
     * returned index of 0 marks the last page.
     */
    private var mOnlineFansPageIndex = 0
    /**
     * Listeners still waiting for a reply. A reply removes its own listener, and a timeout clears
     * the whole list.
     */
    private val mFansResultListenerList = ArrayList<FansResult>()
    /**
     * Uid caches, one per mode, which hold the order and the cap. The FansInfo lists below are
     * what the view actually renders.
     */
    private val mOnlineMyFansList = ArrayList<Int>()
    private val mMyFansList = ArrayList<Int>()
    private val mOnlineMyFansInfoList = ArrayList<FansInfo>()
    private val mMyFansInfoList = ArrayList<FansInfo>()
    /**
     * Lookup maps keyed by uid, shared by both modes. Page 0 results replace them and later pages
     * merge into them.
     */
    private val mUserInfoMap = KeyedSparseArray<ContactInfoStruct>()
    private val mUserNobleMap = KeyedSparseArray<UserNobleEntity>()
    private var mUserOnlineMap: MutableMap<Int, Int> = LinkedHashMap()
    private var mUserAccountTypeInfoMap: MutableMap<Long, UserAccountTypeInfo> = LinkedHashMap()

    private val followUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Type 1 marks the uid as followed back and type 2 as not followed. Any other type
            // refetches that fan's info, and uid 0 is ignored.
            if (intent != null && intent.action == "dora.voice.changer.UPDATE_FOLLOW_ACTION") {
                val uid = intent.getIntExtra("uid", 0)
                val type = intent.getIntExtra("TYPE", 0)
                if (uid != 0) {
                    when (type) {
                        1 -> updateFollowUserInfo(uid, true)
                        2 -> updateFollowUserInfo(uid, false)
                        else -> pullFansInfo(uid)
                    }
                }
            }
        }
    }

    init {
        // Registers this presenter as an observer, so onCreate and onDestroy run with the owner's
        // lifecycle.
        lifecycle.addObserver(this)
    }

    /**
     * Copies only the in-room, loyal-top-10 and mutual-follower fields; the target keeps its uid.
     */
    private fun copyFansInfo(from: FansInfo, to: FansInfo) {
        to.setInRoom(from.isInRoom())
        to.setLoyalFansTop10(from.getLoyalFansTop10())
        to.setMutualFollower(from.isMutualFollower())
    }

    /**
     * Reports the current cache as finished (isEnd true) but unsuccessful, so the view stops
     * paging. A pageNo of 0 tells the view that the list was a refresh.
     */
    private fun handlePullMyFansListError(isOnline: Boolean, fansType: Byte, pageNo: Int) {
        mIsPullingMyFansList = false
        mView?.onGetMyFansList(
            fansType,
            if (isOnline) mOnlineMyFansInfoList else mMyFansInfoList,
            pageNo == 0,
            true,
            false
        )
    }

    /**
     * Second stage of a page pull. It has its own timeout and listener, so the busy flag stays set
     * until the FansInfo reply arrives.
     */
    private fun pullMyFansInfo(isOnline: Boolean, pageNo: Int, fansType: Byte, isEnd: Boolean, uids: IntArray) {
        val timeoutDisposable = Completable.timer(PROTOCOL_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mIsPullingMyFansList = false
                mFansResultListenerList.clear()
            }
        val listener = object : EmptyFansResult() {
            override fun onOpFailed(resCode: Int) {
                timeoutDisposable.dispose()
                mFansResultListenerList.remove(this)
                // Even on failure the uids go into the info cache as placeholders, so the list
                // still shows the fans that were received.
                updateMyFansInfoCache(isOnline, pageNo, uids, emptyMap())
                handlePullMyFansListError(isOnline, fansType, pageNo)
            }

            // A resCode of 200 counts as success; any other code takes the same
            // placeholder-and-error path as onOpFailed.
            override fun onMapResult(resCode: Int, fansMap: Map<*, *>) {
                timeoutDisposable.dispose()
                mFansResultListenerList.remove(this)
                if (200 == resCode) {
                    mIsPullingMyFansList = false
                    @Suppress("UNCHECKED_CAST")
                    updateMyFansInfoCache(isOnline, pageNo, uids, fansMap as Map<Int, FansInfo>)
                    mView?.onGetMyFansList(
                        fansType,
                        if (isOnline) mOnlineMyFansInfoList else mMyFansInfoList,
                        pageNo == 0,
                        isEnd,
                        true
                    )
                } else {
                    updateMyFansInfoCache(isOnline, pageNo, uids, emptyMap())
                    handlePullMyFansListError(isOnline, fansType, pageNo)
                }
            }
        }
        mFansResultListenerList.add(listener)
        ProtoHelper.getFansInfo(uids, CoroutineTaskRunner(listener))
        // These three lookups start together with the FansInfo request and do not wait for it.
        // Each one updates its map and tells the view on its own.
        pullUserDetailInfo(pageNo, uids)
        pullUserNoble(pageNo, uids)
        pullUserAccountTypeInfo(pageNo, uids)
    }

    /**
     * Queries in the background and applies the result on the UI thread. An empty result leaves
     * the map unchanged, even for page 0.
     */
    private fun pullUserAccountTypeInfo(pageNo: Int, uidArray: IntArray) {
        appScope.launch(AppDispatchers.Background) {
            val infoMap = UserAccountTypeInfoUtil.getBatchUserAccountTypeInfoByUids(uidArray.toList())
            if (infoMap.isEmpty()) {
                Logger.info(TAG, "pullUserAccountTypeInfo, infoMap is empty")
                return@launch
            }
            withContext(AppDispatchers.UI) {
                if (pageNo == 0) {
                    // Page 0 starts from an empty map, so the entries of an earlier refresh do not
                    // remain.
                    mUserAccountTypeInfoMap.clear()
                }
                mUserAccountTypeInfoMap.putAll(infoMap)
                mView?.onGetMyFansAccountTypeInfo(uidArray)
            }
        }
    }

    private fun pullUserDetailInfo(pageNo: Int, uids: IntArray) {
        // An empty result or an error leaves mUserInfoMap unchanged and does not notify the view.
        UserInfoPuller.getInstance().pullUserInfoByUids(uids, object : UserInfoPuller.PullCallback {
            override fun onSuccess(userInfos: KeyedSparseArray<ContactInfoStruct>) {
                if (!userInfos.isEmpty()) {
                    if (pageNo == 0) {
                        mUserInfoMap.clear()
                    }
                    mUserInfoMap.putAll(userInfos)
                    mView?.onGetMyFansUserInfo(uids)
                }
            }

            override fun onError(resCode: Int) {}
        })
    }

    private fun pullUserNoble(pageNo: Int, uidArray: IntArray) {
        // A null or empty batch is ignored. Otherwise page 0 replaces the noble map and later
        // pages merge into it.
        BatchUserNobleLevelUtil.getInstance().fetchBatch(uidArray) { nobles ->
            if (nobles == null) {
                return@fetchBatch
            }
            if (!nobles.isEmpty()) {
                if (pageNo == 0) {
                    mUserNobleMap.clear()
                }
                mUserNobleMap.putAll(nobles)
                mView?.onGetMyFansNoble(uidArray)
            }
        }
    }

    private fun pullUserOnline(pageNo: Int, uidArray: IntArray) {
        val uidList = ArrayList<Int>()
        for (uid in uidArray) {
            uidList.add(uid)
        }
        // If no service is registered, nothing is requested. A reply counts only when errCode is 0
        // and its status map is not empty.
        val onlineService = ServiceLocator.get(IUserOnlineService::class.java) as IUserOnlineService?
        onlineService?.fetchInfoAsync(uidList, object : RequestUICallback<FriendsOnlineStatusResp>() {
            override fun onUIResponse(res: FriendsOnlineStatusResp?) {
                if (res != null && res.errCode == 0) {
                    if (res.onlineStatusMap.isNotEmpty()) {
                        if (pageNo == 0) {
                            mUserOnlineMap.clear()
                        }
                        mUserOnlineMap.putAll(res.onlineStatusMap)
                        mView?.onGetMyFansOnlineStatus(uidArray)
                    }
                }
            }

            override fun onUITimeout() {}
        })
    }

    /**
     * Sets the mutual-follower byte to 1 or 0 on every matching entry in both info caches, and
     * then redraws just that uid. The toast appears only when the uid is marked as followed.
     */
    private fun updateFollowUserInfo(uid: Int, isFollow: Boolean) {
        val uids = intArrayOf(uid)
        mMyFansInfoList.filter { it.getUid() == uid }.forEach {
            it.setMutualFollower((if (isFollow) 1 else 0).toByte())
        }
        mOnlineMyFansInfoList.filter { it.getUid() == uid }.forEach {
            it.setMutualFollower((if (isFollow) 1 else 0).toByte())
        }
        mView?.onGetMyFansInfo(uids)
        if (isFollow) {
            HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.b1u), 0)
        }
    }

    /** Returns how many uids did not fit into the cache because it reached [maxSize]. */
    private fun updateMyFansCache(isOnline: Boolean, pageNo: Int, uids: IntArray, maxSize: Int): Int {
        // Page 0 replaces the cache with all uids and does not apply maxSize, so the method
        // returns 0. Later pages skip uids already in the cache and count the ones that do not
        // fit. For example, with 1998 cached, a max of 2000 and new uids a, b, c and d, the cache
        // adds a and b and the method returns 2.
        val cache = if (isOnline) mOnlineMyFansList else mMyFansList
        if (pageNo == 0) {
            cache.clear()
            for (uid in uids) {
                cache.add(uid)
            }
            return 0
        }
        // Only uids already in the cache count as duplicates; a uid repeated within uids itself is
        // added each time.
        val knownUids = androidx.collection.ArraySet<Int>(cache.size)
        for (uid in cache) {
            knownUids.add(uid)
        }
        var overflow = 0
        for (uid in uids) {
            if (knownUids.contains(uid)) {
                Logger.info(TAG, "duplicate fans:$uid")
            } else if (cache.size >= maxSize) {
                overflow++
            } else {
                cache.add(uid)
            }
        }
        return overflow
    }

    private fun updateMyFansInfoCache(
        isOnline: Boolean,
        pageNo: Int,
        uids: IntArray?,
        fansInfoMap: Map<Int, FansInfo>
    ) {
        // Uids without a FansInfo in the map get a new entry with mutualFollower set to -1. When
        // uids is null, page 0 just empties the cache and later pages leave it unchanged.
        val cache = if (isOnline) mOnlineMyFansInfoList else mMyFansInfoList
        if (pageNo == 0) {
            cache.clear()
            if (uids == null) {
                return
            }
            for (uid in uids) {
                var info = fansInfoMap[uid]
                if (info == null) {
                    info = FansInfo()
                    info.setUid(uid)
                    info.setMutualFollower((-1).toByte())
                }
                cache.add(info)
            }
        } else {
            if (uids == null) {
                return
            }
            // On later pages, any uid whose info is already cached is logged and skipped. The
            // existing entry is kept and not refreshed.
            val knownUids = androidx.collection.ArraySet<Int>(cache.size)
            for (info in cache) {
                knownUids.add(info.getUid())
            }
            for (uid in uids) {
                var info = fansInfoMap[uid]
                if (info == null) {
                    info = FansInfo()
                    info.setUid(uid)
                    info.setMutualFollower((-1).toByte())
                }
                if (knownUids.contains(uid)) {
                    Logger.info(TAG, "duplicate fans:$uid")
                } else {
                    cache.add(info)
                }
            }
        }
    }

    /**
     * Runs the removal off the main thread, and shows a toast only when BlackListOptHelper reports
     * failure.
     */
    fun deleteFansAndAddToBlackList(uid: Int, addToBlackList: Boolean) {
        appScope.launch(AppDispatchers.Background) {
            if (!BlackListOptHelper.removeFans(addToBlackList, uid)) {
                HelloToast.showResToast(R.string.zu)
            }
        }
    }

    override fun followBack(uid: Int) {
        // A blacklisted uid is refused with a toast before any request is sent.
        if (BlackListDao.isInBlackList(AppState.getContext(), uid)) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.byq))
            return
        }
        FriendRequestSender.getFollowerList2(
            AccountManager.getInstance().getUid(),
            1,
            intArrayOf(uid),
            8,
            null,
            object : BaseResultHandler() {
                @Throws(RemoteException::class)
                override fun onUidStatusChanged(resCode: Int) {
                    // If the view is gone, the result is dropped and the caches are not updated.
                    if (mView == null) {
                        return
                    }
                    when (resCode) {
                        200 -> {
                            // On success the entry is updated locally. The follow broadcast goes
                            // out with type 1, which followUpdateReceiver also treats as a follow.
                            updateFollowUserInfo(uid, true)
                            NotifyUtil.sendFollowUpdate(AppState.getContext(), uid, 1)
                        }
                        // Code 432 starts the verification flow. The codes 420 to 422 each show
                        // their own message, and all other codes are ignored.
                        432 -> HMVerifyLauncher.startVerify(6, 3, AppState.getTopActivity(), "", null)
                        420 -> HelloToast.showResToast(R.string.ic)
                        421 -> HelloToast.showResToast(R.string.ib)
                        422 -> HelloToast.showResToast(R.string.ia)
                        else -> {}
                    }
                }

                @Throws(RemoteException::class)
                override fun onUidRemoved(resCode: Int) {
                    HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.a3f, resCode), 0)
                }
            }
        )
    }

    override fun getFansSize() {
        // Publishes the follower count to RelationStats.followerCount and asks the view to refresh
        // it. A failure is only logged.
        ProtoHelper.getFollowerNum(CurrentUser.myUid(), 1, object : GetFollowerNumListener {
            override fun onFollowerNumReceived(success: Boolean, fansSize: Int, msg: String?) {
                if (success) {
                    Logger.info(TAG, "pullFollowerNum suc, fans size =  $fansSize")
                    RelationStats.instance.setLiveValue(RelationStats.followerCount, fansSize)
                    mView?.updateFansSize()
                } else {
                    Logger.error(TAG, "pullFollowerNum fail")
                }
            }

            override fun asBinder(): IBinder? = null
        })
    }

    override fun getFansUserAccountTypeInfo(uid: Int): UserAccountTypeInfo? {
        // This map is keyed by Long, so the uid is converted with uidToLong before the lookup.
        return mUserAccountTypeInfoMap[CommonUtils.uidToLong(uid)]
    }

    override fun getFansUserInfo(uid: Int): ContactInfoStruct? {
        return mUserInfoMap.get(uid)
    }

    override fun getFansUserNoble(uid: Int): UserNobleEntity? {
        return mUserNobleMap.get(uid)
    }

    override fun getFansUserOnline(uid: Int): Int? {
        return mUserOnlineMap[uid]
    }

    /**
     * The two preference lists are parallel arrays. With types [1, 2] and show-max [500, 1000],
     * fans type 2 maps to index 1 and gives 1000. An unknown type, or a show-max list too short
     * for the index, falls back to 2000.
     */
    override fun getMaxFansSize(fansType: Byte): Int {
        val fansTypes = appStatus.getPrefList("key_fans_setting_types", Integer::class.java).map { it.toInt() }
        val index = fansTypes.indexOf(fansType.toInt())
        if (index >= 0) {
            val showMaxList = appStatus.getPrefList("key_fans_setting_show_max", Integer::class.java)
            if (index < showMaxList.size) {
                return showMaxList[index].toInt()
            }
        }
        return MAX_FANS_SIZE
    }

    /**
     * Registration errors are only logged, so the receiver may stay unregistered while onDestroy
     * still tries to unregister it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Throws(IllegalAccessException::class)
    fun onCreate() {
        val filter = IntentFilter()
        CommonUtils.addAction(filter, "dora.voice.changer.UPDATE_FOLLOW_ACTION")
        try {
            BroadcastUtils.register(followUpdateReceiver, filter)
        } catch (e: Exception) {
            Logger.error(TAG, "Exception: " + e.message)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        BroadcastUtils.unregister(followUpdateReceiver)
    }

    /**
     * Refreshes the FansInfo of one uid and copies it into every matching entry in both caches. A
     * failure, a non-200 code or a missing entry leaves the caches unchanged.
     */
    override fun pullFansInfo(uid: Int) {
        val uids = intArrayOf(uid)
        ProtoHelper.getFansInfo(uids, CoroutineTaskRunner(object : EmptyFansResult() {
            override fun onMapResult(resCode: Int, fansMap: Map<*, *>) {
                if (200 == resCode) {
                    val info = fansMap[uid] as FansInfo? ?: return
                    mMyFansInfoList.filter { it.getUid() == uid }.forEach { copyFansInfo(info, it) }
                    mOnlineMyFansInfoList.filter { it.getUid() == uid }.forEach { copyFansInfo(info, it) }
                    mView?.onGetMyFansInfo(uids)
                }
            }

            override fun onOpFailed(resCode: Int) {}
        }))
    }

    /**
     * Returns false without doing anything while a pull is running. A refresh resets the page
     * counter and the server cursor, and a load-more moves to the next local page: refresh, more,
     * more gives pages 0, 1, 2. Every accepted call also refreshes the fans count.
     */
    override fun pullMyFansList(refresh: Boolean, isOnline: Boolean, fansType: Byte): Boolean {
        if (mIsPullingMyFansList) {
            return false
        }
        mIsPullingMyFansList = true
        if (refresh) {
            mLocalFansPageNo = 0
            mOnlineFansPageIndex = 0
        } else {
            mLocalFansPageNo++
        }
        pullMyFansList(isOnline, fansType, mLocalFansPageNo)
        getFansSize()
        return true
    }

    override fun startLoadData(): Boolean {
        if (mView == null) {
            return false
        }
        mView?.showLoadingView()
        // isFansOnline and getFansType choose the mode and the fans type for this first page.
        val isFansOnline = mView!!.isFansOnline()
        val pulled = pullMyFansList(true, isFansOnline, mView!!.getFansType())
        if (!pulled && !mIsPullingMyFansList) {
            mView?.hideLoadingView(true, true)
        }
        return pulled
    }

    private fun pullMyFansList(isOnline: Boolean, fansType: Byte, pageNo: Int) {
        // If no reply comes within PROTOCOL_TIME_OUT seconds, the busy flag is released so a new
        // pull can start. Every listener still waiting is dropped, including listeners of other
        // pulls in flight. It runs on the main thread, where the replies dispose it.
        val timeoutDisposable = Completable.timer(PROTOCOL_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mIsPullingMyFansList = false
                mFansResultListenerList.clear()
            }
        // The reply reports its own mode and type. The success path uses those, and onOpFailed
        // uses the arguments captured for this call.
        val listener = object : EmptyFansResult() {
            override fun onBatchResult(
                online: Boolean,
                resCode: Int,
                type: Byte,
                fansPageIndex: Int,
                fansUidList: IntArray
            ) {
                timeoutDisposable.dispose()
                mFansResultListenerList.remove(this)
                if (200 == resCode) {
                    // The cursor is saved before any checks, so the next load-more continues from
                    // the server's position.
                    mOnlineFansPageIndex = fansPageIndex
                    val maxFansSize = getMaxFansSize(type)
                    // Example with a cap of 2000 and 1990 cached: a batch of 20 new uids overflows
                    // by 10. The first 10 are kept and sent on for their FansInfo, and the cache
                    // size becomes 2000.
                    val overflow = updateMyFansCache(online, pageNo, fansUidList, maxFansSize)
                    val cacheSize = (if (online) mOnlineMyFansList else mMyFansList).size
                    var uids = fansUidList
                    if (overflow > 0) {
                        // drop the trailing uids that did not fit into the cache
                        uids = fansUidList.sliceArray(0 until fansUidList.size - overflow)
                    }
                    if (uids.isNotEmpty()) {
                        // Paging ends when the server returns index 0 or when the cache has
                        // reached the cap, so in the example above isEnd is true.
                        val isEnd = fansPageIndex == 0 || cacheSize >= maxFansSize
                        pullMyFansInfo(online, pageNo, type, isEnd, uids)
                    } else {
                        mIsPullingMyFansList = false
                        updateMyFansInfoCache(online, pageNo, null, emptyMap())
                        mView?.onGetMyFansList(
                            type,
                            if (online) mOnlineMyFansInfoList else mMyFansInfoList,
                            pageNo == 0,
                            true,
                            true
                        )
                    }
                } else {
                    // A non-200 batch reply ends the pull without touching the uid cache.
                    handlePullMyFansListError(online, type, pageNo)
                }
            }

            override fun onOpFailed(resCode: Int) {
                timeoutDisposable.dispose()
                mFansResultListenerList.remove(this)
                handlePullMyFansListError(isOnline, fansType, pageNo)
            }
        }
        mFansResultListenerList.add(listener)
        // The cursor is read when the request is sent, so a refresh resets it to 0 before the
        // first page.
        val pageIndex = mOnlineFansPageIndex
        val runner = CoroutineTaskRunner<FansResult>(listener)
        val manager = YYGlobals.getBuddyManager()
        // Without a buddy manager, or when the remote call throws, status 9 is handed to this same
        // listener through MainThreadDispatcher instead of waiting for the timeout.
        if (manager == null) {
            Logger.warn("AppUserLet", "mgr is null in getMyFansList")
            MainThreadDispatcher.postStatus(runner.listener, 9)
        } else {
            try {
                // ArrayCallbackAdapter wraps the runner, so the manager's batch reply reaches
                // onBatchResult above.
                manager.findNeighbors(isOnline, fansType, pageIndex, ArrayCallbackAdapter(runner))
            } catch (e: RemoteException) {
                e.printStackTrace()
                MainThreadDispatcher.postStatus(runner.listener, 9)
            }
        }
    }
}
