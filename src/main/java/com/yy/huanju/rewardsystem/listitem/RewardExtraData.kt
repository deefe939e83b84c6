/*
 * Parcelable day state for a reward list item, holding the weekday and whether that day's sign-in
 * is done.
 */
package com.yy.huanju.rewardsystem.listitem

import android.os.Parcel
import android.os.Parcelable

data class RewardExtraData(

    /**
     * 当天是周几
     */
    val dayOfWeek : Int,

    /**
     * 当天是否已签到
     */
    val isGifted : Boolean

) : Parcelable {

    /**
     * Reads the int and then the byte in the same order that writeToParcel writes them; changing
     * one order without the other misreads the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dayOfWeek)
        // The Boolean is stored as a single byte, 1 or 0; the reading constructor treats any
        // nonzero byte as true.
        parcel.writeByte(if (isGifted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up CREATOR through this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardExtraData> = object : Parcelable.Creator<RewardExtraData> {
            override fun createFromParcel(parcel: Parcel) : RewardExtraData {
                return RewardExtraData(parcel)
            }

            override fun newArray(size: Int): Array<RewardExtraData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
