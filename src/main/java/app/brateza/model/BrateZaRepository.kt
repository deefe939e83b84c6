package app.brateza.model

import app.room.pk.proto.PkInfo
import app.room.pk.proto.RoomPkBuddyUidListRes
import app.room.pk.proto.RoomPkNumStatusInfo

/**
 * Cross-room PK state and settings on the server: status, switches, the PK's own actions. The
 * suspend calls return the result code (or null when nothing came back).
 */
interface BrateZaRepository {
    suspend fun pullPkNumStatus(roomId: Long, sessionId: Long): RoomPkNumStatusInfo?

    fun getPkTimeLimit(callback: (String?) -> Unit)

    suspend fun pullPkStatus(roomId: Long): PkInfo?

    fun isForbidRandomPk(callback: (Int?) -> Unit)

    fun switchForbidRandomPk(status: Int, callback: (Int?) -> Unit)

    suspend fun fetchPkBuddyList(offset: Int, count: Int): RoomPkBuddyUidListRes?

    fun isForbidFriendPk(callback: (Int?) -> Unit)

    suspend fun closePk(sessionId: Long, fromRoomId: Long): Int

    fun switchForbidFriendPk(status: Int, callback: (Int?) -> Unit)

    suspend fun pullMaxSurrenderTimes(): Int?

    suspend fun blockEnemyAudio(sessionId: Long, fromRoomId: Long, op: Int): Int

    suspend fun surrender(sessionId: Long, fromRoomId: Long): Int
}
