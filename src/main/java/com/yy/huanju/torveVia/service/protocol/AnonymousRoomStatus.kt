/*
 * Holds one anonymous match's room status and converts it to and from a binary protocol message.
 * marshall, size and unmarshall each walk the fields in one fixed order, so all three must change
 * together. userOpenStatus maps uid to disclosure status. Derived getters split that map into the
 * local user, taken from ConfigUidCache, and the other user. extInfo holds string extras that are
 * parsed again on every access.
 */
package com.yy.huanju.torveVia.service.protocol

import android.annotation.SuppressLint
import solrilin.AppUtils
import app.config.uidcache.ConfigUidCache
import com.yy.huanju.torveVia.constants.EIdentityPublishStatus
import app.push.util.PushHelper
import app.core3.ProtoMessage
import sg.bigo.svcapi.proto.InvalidProtocolData
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class AnonymousRoomStatus : ProtoMessage {

    var seqId: Int = 0
    @JvmField var matchId: Long = 0
    @JvmField
    var sid = 0
    var state = 0
    var userOpenStatus: MutableMap<Int, Int> = LinkedHashMap()
    var timestamp: Long = 0
    var startTime: Int = 0
    var endTime: Int = 0
    var curTime: Int = 0
    @JvmField
    var token = ""
    var extInfo: MutableMap<String, String> = LinkedHashMap()
    /**
     * Read once on first access and then kept for the life of the object; NONE gives no locking,
     * so the first read should happen on one thread.
     */
    val myUid: Int by lazy(LazyThreadSafetyMode.NONE) {
        ConfigUidCache.getInstance().getUid()
    }

    /**
     * Cached on first read: with map {100:1, 200:0} and myUid 100, this gives 200. If read before
     * unmarshall fills the map, it stays 0.
     */
    val otherUid: Int by lazy(LazyThreadSafetyMode.NONE) {
        userOpenStatus.keys.firstOrNull { it != myUid } ?: 0
    }

    val dispatchId: String get() {
        return extInfo["dispatch_id"] ?: ""
    }

    val isMyFan: Boolean get() {
        // fan_other_info is a JSON object keyed by uid string. Only the value 1 counts as true,
        // and a missing key gives false through optInt.
        return AppUtils.toJsonObjectSafe(extInfo["fan_other_info"] ?: "").optInt(myUid.toString()) == 1
    }

    val isOtherFan: Boolean get() {
        return AppUtils.toJsonObjectSafe(extInfo["fan_other_info"] ?: "").optInt(otherUid.toString()) == 1
    }

    val historyFriendCount: Int get() {
        return extInfo["history_friend_count"]?.toIntOrNull() ?: 0
    }

    val myIdentifyStatus: Int get() {
        // Falls back to UN_KNOW when the local uid has no entry.
        val identifyStatus = userOpenStatus[myUid] ?: EIdentityPublishStatus.UN_KNOW.status
        return identifyStatus
    }

    var otherIdentifyStatus: Int
        get() {
        // Unlike otherUid, this is recomputed on each read, using the first non-local entry in
        // insertion order.
        return userOpenStatus.entries.firstOrNull { it.key != myUid }?.value
            ?: EIdentityPublishStatus.UN_KNOW.status
    }
        set(status) {
        // Updates every existing non-local key and adds none, so a map holding only myUid is left
        // unchanged.
        userOpenStatus.keys.forEach {
            if (it != myUid) {
                userOpenStatus[it] = status
            }
        }
    }

    val isAllPublished: Boolean get() {
        // True for an empty map, because all on no elements is true.
        return userOpenStatus.values.all { it == EIdentityPublishStatus.PUBLISHED.status }
    }


    override fun uri(): Int {
        return 0x25e93
    }

    override fun seq(): Int {
        return seqId
    }

    override fun setSeq(seq: Int) {
        seqId = seq
    }

    @SuppressLint("KTImplementsJavaInterface")
    override fun marshall(out: ByteBuffer): ByteBuffer {
        // The write order here must match unmarshall: seqId, matchId, sid, state, userOpenStatus,
        // timestamp, the three times, token, then extInfo.
        out.putInt(seqId)
        out.putLong(matchId)
        out.putInt(sid)
        out.putInt(state)
        PushHelper.marshallMap(out, userOpenStatus, Int::class.javaObjectType)
        out.putLong(timestamp)
        out.putInt(startTime)
        out.putInt(endTime)
        out.putInt(curTime)
        PushHelper.marshallString(out, token)
        PushHelper.marshallMap(out, extInfo, String::class.java)
        return out
    }

    override fun size(): Int {
        // seqId + matchId + sid + state
        var i: Int = (4 + 8 + 4 + 4)
        i += PushHelper.calcMapMarshallSize(userOpenStatus)
        // timestamp is a long.
        i += 8
        // startTime, endTime and curTime are 4-byte ints.
        i += 4 * 3
        i += PushHelper.calcStringMarshallSize(token)
        i += PushHelper.calcMapMarshallSize(extInfo)
        return i
    }

    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append(" RoomStatus{")
            .append("seqId=").append(seqId)
            .append("matchId=").append(matchId)
            .append(",sid=").append(sid)
            .append(",state=").append(state)
            .append(",userOpenStatus=").append(userOpenStatus)
            .append(",timestamp=").append(timestamp)
            .append(",startTime=").append(startTime)
            .append(",endTime=").append(endTime)
            .append(",curTime=").append(curTime)
            .append(",token=").append(token)
            .append(",extInfo=").append(extInfo).append('}')
        return strBuilder.toString()
    }

    @Throws(InvalidProtocolData::class)
    override fun unmarshall(inByteBuffer: ByteBuffer) {
        try {
            seqId = inByteBuffer.int
            matchId = inByteBuffer.long
            sid = inByteBuffer.int
            state = inByteBuffer.int
            // Entries are read into the existing map instance, not into a new map.
            PushHelper.unmarshallMap(
                inByteBuffer, userOpenStatus, Int::class.javaObjectType,
                Int::class.javaObjectType
            )
            timestamp = inByteBuffer.long
            startTime = inByteBuffer.int
            endTime = inByteBuffer.int
            curTime = inByteBuffer.int
            token = PushHelper.readShortString(inByteBuffer)
            PushHelper.unmarshallMap(
                inByteBuffer, extInfo, String::class.java,
                String::class.java
            )
        } catch (e: BufferUnderflowException) {
            // A short buffer is reported as InvalidProtocolData. Fields read before the underflow
            // keep their new values.
            throw InvalidProtocolData(e)
        }
    }
}
