/*
 * Holds a Gson-mapped snapshot of the logged-in user's room, and @Keep preserves the fields for
 * serialization under code shrinking.
 */
package com.yy.huanju.manager.room

import androidx.annotation.Keep
import app.util.CommonUtils
import com.google.gson.annotations.SerializedName

@Keep
data class RoomStatus(
    @SerializedName("login_uid")
    val loginUid: Int = 0,
    @SerializedName("room_id")
    val roomId: Long = 0,
    @SerializedName("room_owner_uid")
    val roomOwnerUid: Int = 0,
    @SerializedName("update_ts")
    val updateTs: Int = 0
) {
    /**
     * Both uids go through CommonUtils.formatUid here instead of being printed as raw numbers in
     * logs.
     */
    override fun toString(): String {
        return "RoomStatus(loginUid=${CommonUtils.formatUid(loginUid)}, roomId=$roomId, roomOwnerUid=${CommonUtils.formatUid(roomOwnerUid)}, updateTs=$updateTs)"
    }
}
