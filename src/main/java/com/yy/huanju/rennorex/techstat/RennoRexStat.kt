/*
 * Holds one session's model, device, room and timing stats. It can be sent as a Parcel or
 * serialized, overwritten in place from another instance, or flattened into a string map for
 * reporting. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so both lists must change together.
 */
package com.yy.huanju.rennorex.techstat

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
class RennoRexStat(

        // 会话id
        var sessionId: String = "",

        // 使用的模型id
        var modelId: Long,

        // 使用的模型的版本号
        var modelVersion: Long,

        // 设备等级
        var deviceLevel: Int,

        // 获取模型文件的耗时
        var modelGetTime: Long,

        // 加载模型的耗时
        var modelLoadTime: Long,

        // robsing设置GPU kernel的耗时
        var setGpuKernelTime: Long,

        // 一些环节的状态细节
        val roundInfos: HashMap<Int, RoundInfo>,

        // 是否房主
        var isOwner: Byte,

        // 房间id
        var roomId: Long,

        // 是否切到后台
        var isBackground: Byte,

        // 是否来自上次会话的恢复
        var isFromRecover: Byte,

        // 会话结束时的原因
        var stopReason: Int,

        // 模式（玩法）
        var gameMode: Int

) : Parcelable, Serializable {

    /**
     * roundInfos is a val, so it is emptied and refilled rather than reassigned; the copied
     * entries point at the same RoundInfo objects as other's. Passing this instance itself empties
     * roundInfos, because clear runs before putAll reads the map.
     */
    fun copy(other: RennoRexStat) {
        sessionId = other.sessionId
        modelId = other.modelId
        modelVersion = other.modelVersion
        deviceLevel = other.deviceLevel
        modelGetTime = other.modelGetTime
        modelLoadTime = other.modelLoadTime
        setGpuKernelTime = other.setGpuKernelTime
        roundInfos.clear()
        roundInfos.putAll(other.roundInfos)
        isOwner = other.isOwner
        roomId = other.roomId
        isBackground = other.isBackground
        isFromRecover = other.isFromRecover
        stopReason = other.stopReason
        gameMode = other.gameMode
    }

    fun transformToMap(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so the keys come out in the order listed below.
        val map = LinkedHashMap<String, String>()
        map["sessionId"] = sessionId
        map["modelId"] = modelId.toString()
        map["modelVersion"] = modelVersion.toString()
        map["deviceLevel"] = deviceLevel.toString()
        map["modelGetTime"] = modelGetTime.toString()
        map["modelLoadTime"] = modelLoadTime.toString()
        map["setGpuKernelTime"] = setGpuKernelTime.toString()
        // Gson writes the Int keys as JSON strings, so an entry for key 1 becomes {"1":{...}}.
        map["roundInfos"] = Gson().toJson(roundInfos)
        // Byte flags come out as decimal text, so 1 becomes "1".
        map["isOwner"] = isOwner.toString()
        map["roomId"] = roomId.toString()
        map["isBackground"] = isBackground.toString()
        map["isFromRecover"] = isFromRecover.toString()
        map["stopReason"] = stopReason.toString()
        map["gameMode"] = gameMode.toString()
        return map
    }

    /**
     * A null session id read from the parcel becomes "". The cast is unchecked, and RoundInfo's
     * class loader is used to rebuild the map values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readHashMap(RoundInfo::class.java.classLoader) as HashMap<Int, RoundInfo>,
            parcel.readByte(),
            parcel.readLong(),
            parcel.readByte(),
            parcel.readByte(),
            parcel.readInt(),
            parcel.readInt()
    )

    @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeLong(modelId)
        parcel.writeLong(modelVersion)
        parcel.writeInt(deviceLevel)
        parcel.writeLong(modelGetTime)
        parcel.writeLong(modelLoadTime)
        parcel.writeLong(setGpuKernelTime)
        parcel.writeMap(roundInfos)
        parcel.writeByte(isOwner)
        parcel.writeLong(roomId)
        parcel.writeByte(isBackground)
        parcel.writeByte(isFromRecover)
        parcel.writeInt(stopReason)
        parcel.writeInt(gameMode)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<RennoRexStat> {
        override fun createFromParcel(parcel: Parcel): RennoRexStat {
            return RennoRexStat(parcel)
        }

        override fun newArray(size: Int): Array<RennoRexStat?> {
            return arrayOfNulls(size)
        }
    }
}
