/*
 * Carries one search-discovery entry (search word, jump mode, URL, id and string extras) and
 * converts it to and from a binary protocol buffer and an Android Parcel. marshall, size and
 * unmarshall must keep the same field order: search word, jumpWay int, url, id long, then extras.
 * The Parcel path repeats that order in writeToParcel and CREATOR.
 */
package com.yy.sdk.module.search

import android.os.Parcel
import android.os.Parcelable
import app.push.util.PushHelper
import net.renvatec.marshall.Marshallable
import java.io.Serializable
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.HashMap
import sg.bigo.svcapi.proto.InvalidProtocolData

class HelloSearchDiscoveryInfo : Marshallable, Parcelable, Serializable {

    override fun marshall(out: ByteBuffer): ByteBuffer {
        PushHelper.marshallString(out, searchWord)
        out.putInt(jumpWay)
        PushHelper.marshallString(out, url)
        out.putLong(id)
        PushHelper.marshallMap(out, extras, String::class.java)
        return out
    }

    /**
     * The 12 bytes cover the fixed-width jumpWay int (4) and id long (8). The strings and the map
     * add their own encoded sizes.
     */
    override fun size(): Int {
        return 12 + PushHelper.calcStringMarshallSize(searchWord) + PushHelper.calcStringMarshallSize(
            url
        ) + PushHelper.calcMapMarshallSize(extras)
    }

    /**
     * Reads in exactly the order marshall writes, and puts the map entries into the existing
     * extras map.
     */
    override fun unmarshall(inByteBuffer: ByteBuffer) {
        try {
            searchWord = PushHelper.readShortString(inByteBuffer)
            jumpWay = inByteBuffer.int
            url = PushHelper.readShortString(inByteBuffer)
            id = inByteBuffer.long
            PushHelper.unmarshallMap(inByteBuffer, extras, String::class.java, String::class.java)
        } catch (e: BufferUnderflowException) {
            throw InvalidProtocolData(e)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(searchWord)
        parcel?.writeInt(jumpWay)
        parcel?.writeString(url)
        parcel?.writeLong(id)
        parcel?.writeMap(extras)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "HelloSearchDiscoveryInfo{" +
                "searchWord=" + searchWord +
                ", jumpWay=" + jumpWay +
                ", url=" + url +
                ", id=" + id +
                ", extras=" + extras +
                '}'
    }

    var searchWord: String? = null

    var jumpWay: Int = 0

    var url: String? = null

    var id: Long = 0

    var extras: MutableMap<String, String> = HashMap()

    companion object {
        // Named values for jumpWay.
        const val JUMP_FOR_DEEPLINK = 1

        const val JUMP_FOR_H5 = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<HelloSearchDiscoveryInfo> {

            override fun createFromParcel(source: Parcel?): HelloSearchDiscoveryInfo {
                val item = HelloSearchDiscoveryInfo()

                // With a null parcel the new entry keeps all its default values.
                source?.also {
                    item.searchWord = it.readString()
                    item.jumpWay = it.readInt()
                    item.url = it.readString()
                    item.id = it.readLong()
                    // The map is cast to string keys and values without its entries being checked.
                    item.extras = it.readHashMap(HashMap::class.java.classLoader) as MutableMap<String, String>
                }

                return item
            }

            override fun newArray(size: Int): Array<HelloSearchDiscoveryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
