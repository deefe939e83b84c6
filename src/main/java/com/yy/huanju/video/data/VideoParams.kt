/*
 * Carries what is needed to play one video and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must always change together.
 */
package com.yy.huanju.video.data

import android.os.Parcel
import android.os.Parcelable

@Suppress("MemberVisibilityCanPrivate")
data class VideoParams(
    val momentId: Long,
    val ownerUid: Int,
    val videoName: String?,
    val coverUrl: String?,
    val videoUrl: String,
    val width: Int,
    val height: Int,
    val isLongVideo: Boolean,
    val offset: Long? = null
) : Parcelable {
    /**
     * A null offset is written as 0 and comes back as 0 rather than null after a round trip
     * through a Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(momentId)
        parcel.writeInt(ownerUid)
        parcel.writeString(videoName)
        parcel.writeString(coverUrl)
        parcel.writeString(videoUrl)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeByte(if (isLongVideo) 1 else 0)
        parcel.writeLong(offset ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoParams> {
        override fun createFromParcel(parcel: Parcel): VideoParams {
            return VideoParams(parcel)
        }

        override fun newArray(size: Int): Array<VideoParams?> {
            return arrayOfNulls(size)
        }
    }
}
