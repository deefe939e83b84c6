/*
 * Parcelable value describing one effect: its id, cover, video URL, frame background, and alpha
 * and opaque video sources. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them, the int first and then the five strings, so the two must change together.
 */
package com.yy.huanju.prinolia.effect

import android.os.Parcel
import android.os.Parcelable

data class LocalPrinoLiaEffect(
    val eId: Int,
    val cover: String,
    val videoUrl: String,
    val frameBg: String,
    val alphaVideo: String,
    val opaqueVideo: String,
) : Parcelable {
    /**
     * A null string read back becomes an empty string, so every String field is non-null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eId)
        parcel.writeString(cover)
        parcel.writeString(videoUrl)
        parcel.writeString(frameBg)
        parcel.writeString(alphaVideo)
        parcel.writeString(opaqueVideo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalPrinoLiaEffect> {
        override fun createFromParcel(parcel: Parcel): LocalPrinoLiaEffect {
            return LocalPrinoLiaEffect(parcel)
        }

        override fun newArray(size: Int): Array<LocalPrinoLiaEffect?> {
            return arrayOfNulls(size)
        }
    }
}
