/*
 * Builds the share-to-friend list for the chat room. It shows a "recently shared" section restored
 * from preferences, then all friends in pages of 20, and a footer once the end is reached. The
 * friend list comes from a FriendListManager created in onCreate, whose start and empty callbacks
 * trigger a refreshing load. After each page, contact info and room info are fetched for the shown
 * uids and passed to the view along with the refresh flag. mIndex carries the paging position
 * between calls, and reset returns it to zero on refresh.
 */
package com.yy.huanju.chatroom.presenter

import android.os.IBinder
import app.roominfo.ChatRoomShareFriendInfo
import app.share.contacts.ContactListView
import q.y.a.sparse.KeyedSparseArray
import q.y.a.v1.contacts.FriendListContract
import app.contact.friend.FriendListManager
import app.avatarbox.loader.ContactInfoCache
import app.callbacks.RennoRexUtils
import app.chatroom.roomlist.RoomListViaUserListener
import app.chatroom.RoomInfoHelper
import com.yy.huanju.chatroom.internal.adapter.ChatRoomShareFriendItemType
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.GsonUtils
import com.yy.sdk.module.chatroom.RoomInfo
import service.facet.Facet
import app.logging.Logger as AppLog
import sg.bigo.core.mvp.presenter.BasePresenterImpl

class ChatRoomShareFriendPresenter constructor(view: ContactListView) :
    BasePresenterImpl<ContactListView?, Facet?>(view) {

    /**
     * Assigned in onCreate; calling getShareFriendList before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFriendModel: FriendListContract
    /**
     * Offset into friendUids for the next page; it advances by mPageNum even when filtering
     * shrinks the page.
     */
    private var mIndex = 0
    private val mPageNum = 20
    /**
     * Set on each refresh and kept for load-more calls, so later pages still leave out the uids
     * shown in the recent section.
     */
    private var mRecentlylist = mutableListOf<Int>()

    /**
     * Starts two asynchronous lookups, and each result is forwarded with the same isRefresh flag
     * so the view can either replace or append its maps.
     */
    private fun getOtherInfo(uids: IntArray, isRefresh: Boolean) {
        ContactInfoCache.getInstance().fetchBatch(uids) { contactInfos ->
            mView?.updateUidAndFriendInfoMap(contactInfos, isRefresh)
        }

        RoomInfoHelper.subscribeRoomEvents(uids, object : RoomListViaUserListener {
            override fun onResult(code: Int) {
            }

            override fun onRoomListByUser(infos: MutableMap<*, *>) {
                // Only entries with an Int key and a RoomInfo value are copied; anything else is
                // dropped.
                val roomInfoMap = KeyedSparseArray<RoomInfo>().apply {
                    for ((key, value) in infos) {
                        if (key is Int && value is RoomInfo) {
                            put(key, value)
                        }
                    }
                }
                mView?.updateRoomMap(roomInfoMap, isRefresh)
            }

            override fun asBinder(): IBinder? {
                return null
            }
        })
    }

    /**
     * Loads the stored uid list keyed by the local uid as an unsigned string, removes uids that
     * are no longer friends, and saves the pruned list back. Example: stored [5, 9] with friends
     * [9, 12] saves [9] and adds RECENTLY_TITLE, ITEM 9, ALL_TITLE.
     */
    private fun getRecentlyShareUidList(list: MutableList<ChatRoomShareFriendInfo>) {
        mRecentlylist = GsonUtils.fromJsonToList(
            SharePrefManager.getChatRoomShareFriend(
                Integer.toUnsignedString(RennoRexUtils.getLocalUid())
            ), Int::class.java
        )
        mRecentlylist.let {
            // Walks backwards so that removeAt does not shift indices still to be visited.
            for (i in it.size - 1 downTo 0) {
                if (!mFriendModel.friendUids.contains(it[i])) {
                    it.removeAt(i)
                }
            }
            SharePrefManager.setChatRoomShareFriend(
                Integer.toUnsignedString(RennoRexUtils.getLocalUid()),
                GsonUtils.listToJson(it)
            )

            if (it.size != 0) {
                // Title and footer rows carry uid 0 because they stand for no friend.
                list.add(ChatRoomShareFriendInfo(ChatRoomShareFriendItemType.RECENTLY_TITLE.ordinal, 0))
                for (uid in it) {
                    list.add(ChatRoomShareFriendInfo(ChatRoomShareFriendItemType.ITEM.ordinal, uid))
                }
            }

            list.add(ChatRoomShareFriendInfo(ChatRoomShareFriendItemType.ALL_TITLE.ordinal, 0))
        }
    }

    fun getShareFriendList(isRefresh: Boolean) {
        if (isRefresh) {
            reset()
        }

        // With no friends, the empty view is shown and mIndex is left unchanged.
        if (mFriendModel.friendUids.size != 0) {
            //这里要区分是否刷新就是做分页用的
            val info = mutableListOf<ChatRoomShareFriendInfo>()
            // Only a refresh rebuilds the recent section; load-more calls append ITEM rows alone.
            if (isRefresh) {
                getRecentlyShareUidList(info)
            }
            var isEnd = false
            val uids = mutableListOf<Int>()
            val allList = mutableListOf<Int>()
            allList.addAll(mFriendModel.friendUids)

            var pagingList: MutableList<Int> = mutableListOf()
            if (mIndex < allList.size) {
                // The page end is clamped to the list size. Example: with 45 friends and mIndex
                // 40, this takes subList(40, 45) and mIndex becomes 60.
                val ranges = allList.subList(mIndex, if (mIndex + mPageNum > allList.size) allList.size else mIndex + mPageNum)
                pagingList = mutableListOf()
                for (i in ranges) {
                    // Recently shared friends are skipped here, so a page can hold fewer than 20
                    // rows, or none at all.
                    if (!mRecentlylist.contains(i)) {
                        pagingList.add(i)
                    }
                }
                mIndex = mIndex + mPageNum
            }
            for (uid in pagingList) {
                info.add(ChatRoomShareFriendInfo(ChatRoomShareFriendItemType.ITEM.ordinal, uid))
            }

            // On refresh, the lookups cover the recent uids plus the first page; later pages look
            // up only their new uids.
            if (isRefresh) {
                uids.addAll(mRecentlylist)
                uids.addAll(pagingList)
            } else {
                uids.addAll(pagingList)
            }

            // Example: 45 friends end on the third call (mIndex 60 ≥ 45); with exactly 40 friends,
            // the second call ends it (40 ≥ 40).
            if (mIndex >= mFriendModel.friendUids.size) {
                isEnd = true
                info.add(ChatRoomShareFriendInfo(ChatRoomShareFriendItemType.FOOTER.ordinal, 0))
            }

            AppLog.e("ChatRoomShareFriendPresenter", "info=$info isRefresh=${isRefresh} isEnd=${isEnd}")
            mView?.updateInfos(info, isRefresh, isEnd)

            val uidsArray = uids.toIntArray()
            getOtherInfo(uidsArray, isRefresh)
        } else {
            mView?.showEmptyView()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The callback is set before refreshFriendList so that the start and empty events reach
        // this presenter.
        mFriendModel = FriendListManager()
        mFriendModel.apply {
            setCallback(object : FriendListContract.FriendListCallback {
                // Both callbacks run a refreshing load; for an empty list, that load ends in
                // showEmptyView.
                override fun onStart2() {
                    getShareFriendList(true)
                }

                override fun onEmptyList() {
                    getShareFriendList(true)
                }

                override fun onFriendStatusChanged(uid: Int, isFriend: Boolean) {
                }

                override fun onCountChanged(count: Int) {
                }

                override fun onRefreshStart() {
                }

                override fun onRefreshEnd() {
                }

                override fun onLoadFail(errorCode: Int) {
                }

                override fun onLoadOver() {
                }

                override fun onDataChanged() {
                }

                override fun onRemoveItem(uid: Int) {
                }

                override fun onSelectionChanged() {
                }

                override fun onDeleteDone() {
                }
            })
            refreshFriendList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so that later friend-list events no longer call into this
        // presenter.
        mFriendModel.setCallback(null)
    }

    fun reset() {
        mIndex = 0
    }
}
