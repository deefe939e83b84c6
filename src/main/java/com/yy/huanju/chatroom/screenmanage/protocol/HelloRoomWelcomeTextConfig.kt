/*
 * Holds one welcome text setting and carries it in two forms: a binary wire form through marshall,
 * unmarshall and size, and an Android Parcel form through the Parcel constructor and
 * writeToParcel. Both forms use the same field order: the welcomeType byte, the configSwitchOn
 * byte, the config string, then the extras map. size adds the two single bytes to the string and
 * map sizes that PushHelper computes, matching what marshall writes.
 */
package com.yy.huanju.chatroom.screenmanage.protocol

import android.os.Parcel
import android.os.Parcelable
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.HashMap
import app.push.util.PushHelper
import sg.bigo.svcapi.proto.InvalidProtocolData
import net.renvatec.marshall.Marshallable

class HelloRoomWelcomeTextConfig() : Marshallable, Parcelable {

    var config: String? = ""
    var extras: MutableMap<String, String> = HashMap()
    var welcomeType: Byte = 0
    var configSwitchOn: Byte = 0

    companion object CREATOR : Parcelable.Creator<HelloRoomWelcomeTextConfig> {
        override fun createFromParcel(parcel: Parcel): HelloRoomWelcomeTextConfig {
            return HelloRoomWelcomeTextConfig(parcel)
        }

        override fun newArray(size: Int): Array<HelloRoomWelcomeTextConfig?> {
            return arrayOfNulls(size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        // Read order must match writeToParcel exactly, because a Parcel stores values in sequence
        // with no field tags.
        welcomeType = parcel.readByte()
        configSwitchOn = parcel.readByte()
        config = parcel.readString()
        // The unchecked cast assumes the parcel came from writeToParcel, which writes the
        // String-to-String extras map.
        extras = parcel.readHashMap(HashMap::class.java.classLoader) as MutableMap<String, String>
    }

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.put(welcomeType)
        out.put(configSwitchOn)
        PushHelper.marshallString(out, config)
        PushHelper.marshallMap(out, extras, String::class.java)
        return out
    }

    override fun size(): Int {
        // The 2 covers the welcomeType and configSwitchOn bytes written before the string and the
        // map.
        return PushHelper.calcMapMarshallSize(extras) + (PushHelper.calcStringMarshallSize(config) + 2)
    }

    override fun toString(): String {
        return "HelloRoomWelcomeTextConfig(welcomeType=$welcomeType, config=$config, extras=$extras, configSwitchOn=$configSwitchOn)"
    }

    @Throws(InvalidProtocolData::class)
    override fun unmarshall(inByteBuffer: ByteBuffer) {
        try {
            welcomeType = inByteBuffer.get()
            configSwitchOn = inByteBuffer.get()
            config = PushHelper.readShortString(inByteBuffer)
            PushHelper.unmarshallMap(inByteBuffer, extras, String::class.java, String::class.java)
        } catch (e: BufferUnderflowException) {
            throw InvalidProtocolData(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parcel != null) {
            parcel.writeByte(welcomeType)
        }
        if (parcel != null) {
            parcel.writeByte(configSwitchOn)
        }
        if (parcel != null) {
            parcel.writeString(config)
        }
        if (parcel != null) {
            parcel.writeMap(extras)
        }
    }
}
