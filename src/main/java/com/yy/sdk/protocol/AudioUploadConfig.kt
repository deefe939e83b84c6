/*
 * Holds the settings of one audio upload task as an immutable value, so they can be passed between
 * Android components through a Parcel. Fields are written by writeToParcel and rebuilt through
 * CREATOR, which calls the Parcel constructor. Both sides must keep the same field order and
 * types.
 */
package com.yy.sdk.protocol

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AudioUploadConfig(
        val taskId: String = "",
        val startTime: Long = 0,
        val endTime: Long = 0,
        val duration: Int = 0,
        val delay: Int = 0,
        val config: String = "",
        val minVersionCode: Int = 0,
        val bitrate: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. A null string in the parcel
     * becomes an empty string, which matches the default values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(duration)
        parcel.writeInt(delay)
        parcel.writeString(config)
        parcel.writeInt(minVersionCode)
        parcel.writeInt(bitrate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioUploadConfig> {
            override fun createFromParcel(parcel: Parcel): AudioUploadConfig {
                return AudioUploadConfig(parcel)
            }

            override fun newArray(size: Int): Array<AudioUploadConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
