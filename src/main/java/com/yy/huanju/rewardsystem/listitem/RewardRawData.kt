/*
 * Parcelable data for one reward, holding its sign-in weekday id, image URL and prizeAccomplishUrl
 * text. It can be built from a WeekdayInfo proto or restored from a Parcel.
 */
package com.yy.huanju.rewardsystem.listitem

import android.os.Parcel
import android.os.Parcelable

import app.pelverix.proto.WeekdayInfo

data class RewardRawData(

    val signInWeekdayId : Long = 0L,

    val imgUrl : String?,

    val prizeAccomplishUrl : String?

) : Parcelable {

    /**
     * Copies weekdayId, rewardIcon and rewardDesc into the three fields in that order, so
     * prizeAccomplishUrl receives rewardDesc.
     */
    constructor(info: WeekdayInfo) : this(
        info.weekdayId,
        info.rewardIcon,
        info.rewardDesc
    )

    /**
     * Reads a long and then two strings, matching the write order below; a null string read back
     * fits the nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(signInWeekdayId)
        parcel.writeString(imgUrl)
        parcel.writeString(prizeAccomplishUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRawData> = object : Parcelable.Creator<RewardRawData> {
            override fun createFromParcel(parcel: Parcel) : RewardRawData {
                return RewardRawData(parcel)
            }

            override fun newArray(size: Int): Array<RewardRawData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
