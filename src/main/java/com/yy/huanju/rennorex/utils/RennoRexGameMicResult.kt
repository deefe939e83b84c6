/*
 * Holds one mic seat's game result and turns it into an Android Parcel so it can be passed between
 * components. The secondary constructor reads the fields back in the same order that writeToParcel
 * writes them, and CREATOR gives the framework a way to call that constructor.
 */
package com.yy.huanju.rennorex.utils

import android.os.Parcel
import android.os.Parcelable

data class RennoRexGameMicResult(
    val uid: Int = 0,
    val rob: Int = 0,
    val successRate: Int = 0,
    val grade: Int = 0,
    val score: Int = 0,
    val desc: String = "",
    val rank: Int = 0,
    val song: String = "",
    val nick: String = "",
    val avatarUrl: String = "",
    val sex: Int = 0,
    val btime: Long = 0L,
    val successNum: Int = 0,
    val title: String = "",
) : Parcelable {

    /**
     * Each read must match writeToParcel in order and type, one for one, or later fields shift; a
     * null string read back becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
    )

    /**
     * With a null parcel, nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeInt(uid)
        parcel?.writeInt(rob)
        parcel?.writeInt(successRate)
        parcel?.writeInt(grade)
        parcel?.writeInt(score)
        parcel?.writeString(desc)
        parcel?.writeInt(rank)
        parcel?.writeString(song)
        parcel?.writeString(nick)
        parcel?.writeString(avatarUrl)
        parcel?.writeInt(sex)
        parcel?.writeLong(btime)
        parcel?.writeInt(successNum)
        parcel?.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up by
         * that name.
         */
        @JvmField
        val CREATOR = RennoRexGameMicResultCreator()
    }
}
