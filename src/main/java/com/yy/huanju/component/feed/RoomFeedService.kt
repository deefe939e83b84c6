package com.yy.huanju.component.feed

import com.yy.huanju.component.feed.entrance.getDiversionList
import app.logging.Logger
import fenvivo.`HroomListOuterClass$PbRoomInfo` as PbRoomInfo

object RoomFeedService {
    var multiOffsetMap: Map<String, String> = emptyMap()
    @JvmField
    val roomList = mutableListOf<PbRoomInfo>()
    val roomIdSet = mutableSetOf<Long>()
    private var isLoading: Boolean = false
    @JvmField
    var currentIndex: Int = 0
    private var lastIndex: Int = 0
    var totalCount: Int = 0
    /** PathTo ordinal of the room being shown (0 Normal, 1 Slidable); set by ChatRoomActivity. */
    @JvmField
    var pathTo: Int = 0
    /** The feed type the slide guide checks is the path the room was entered by. */
    val feedType: Int
        get() = pathTo

    suspend fun loadMore(): Boolean {
        // A load already in flight makes this return false, so overlapping calls don't request the
        // same offsets twice.
        if (isLoading) return false
        isLoading = true
        val res = try {
            getDiversionList(10, multiOffsetMap)
        } finally {
            isLoading = false
        }
        if (res == null || res.resCode != 0) {
            Logger.logDebug("CalvaVia-FeedService", "loadMore failed -> ${res?.resCode}")
            return false
        }

        // only rooms that were not loaded before go into the pool
        val roomList = res.roomListList.filter { it.roomId !in roomIdSet }
        // True only when at least one unseen room was added; the caller refreshes only then.
        val hasNewTopRooms = roomList.isNotEmpty()
        if (hasNewTopRooms) {
            this.roomList.addAll(roomList)
        }

        Logger.logInfo(
            "CalvaVia-FeedService",
            "loadMore() size = ${this.roomList.size}"
        )

        val roomIds2 = res.roomListList.map { it.roomId }
        roomIdSet.addAll(roomIds2)
        totalCount = res.roomListCount
        multiOffsetMap = res.multiOffsetMap
        // end of the list reached: reset paging so the next load starts over
        if (res.isEnd) {
            // The pool is kept, so after this reset a room already in it can be appended again.
            roomIdSet.clear()
            multiOffsetMap = LinkedHashMap()
        }
        return hasNewTopRooms
    }
}
