package app.brateza.model

import app.room.pk.proto.RoomPkInviteRes

/**
 * Cross-room PK matching: random match, friend invites and the acks the server expects. Callbacks
 * get the server's result code, or 13 on timeout.
 */
interface PkDataSource {
    fun setPairCallback(callback: (Int?, String) -> Unit)

    fun reportStatus(seqId: Int, roomId: Long)

    fun reportPair(seqId: Int, roomId: Long)

    /** Accepts the PK request of sessionId from fromRoomId. */
    fun observeResult(sessionId: Long, fromRoomId: Long, callback: (Int?) -> Unit)

    fun rejectPKRequest(sessionId: Long, fromRoomId: Long, callback: (Int?) -> Unit)

    /** Cancels the random match under way. */
    fun observeStatus(fromRoomId: Long, callback: (Int?) -> Unit)

    fun cancelFriendPKRequest(fromRoomId: Long, callback: (Int?) -> Unit)

    /** Invites toUid's room; null on timeout. */
    suspend fun fetchPkView(toUid: Int): RoomPkInviteRes?

    /** Answers a friend's invite. */
    fun reportOutcome(sessionId: Long, fromRoomId: Long, isAccept: Boolean = false, isReject: Boolean = false)

    fun reportProgress(sessionId: Long, fromRoomId: Long, checkRes: Int)
}
