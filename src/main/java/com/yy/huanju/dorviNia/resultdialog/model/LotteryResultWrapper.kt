/*
 * Carries a lottery draw outcome (room host uid, party id, winning uids, own result and prize
 * details) across a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, with the winner list encoded as its size followed by each uid.
 */
package com.yy.huanju.dorviNia.resultdialog.model

import android.os.Parcel
import android.os.Parcelable

data class LotteryResultWrapper(
    val roomHostUid: Int = 0,
    val partyId: String? = "",
    val winUsers: List<Int> = ArrayList(),
    val myResult: Int = 0,
    val prizeType: Byte = 0,
    val prizeId: Long = 0,
    val prizeName: String? = "",
) : Parcelable {
    companion object {
        private const val TAG = "LotteryResultWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<LotteryResultWrapper> = object : Parcelable.Creator<LotteryResultWrapper> {
            override fun createFromParcel(source: Parcel): LotteryResultWrapper {
                val roomHostUid = source.readInt()
                val partyId = source.readString()
                // Number of winner uids that follow; zero gives an empty list.
                val size = source.readInt()
                val winUsers = mutableListOf<Int>().apply {
                    for (i in 0 until size) {
                        add(source.readInt())
                    }
                }
                val myResult = source.readInt()
                val prizeType = source.readByte()
                val prizeId = source.readLong()
                // The order of reads here must match writeToParcel exactly, or later fields pick
                // up the wrong bytes.
                val prizeName = source.readString()
                return LotteryResultWrapper(roomHostUid, partyId, winUsers, myResult, prizeType, prizeId, prizeName)
            }

            override fun newArray(size: Int): Array<LotteryResultWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Logs only the number of winners instead of the whole list
    override fun toString(): String {
        return "LotteryResultWrapper(roomHostUid=$roomHostUid, partyId=$partyId, winUsers.size=${winUsers.size}" +
            ", myResult=$myResult, prizeType=$prizeType, prizeId=$prizeId, prizeName=$prizeName)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(roomHostUid)
        // A null partyId or prizeName round-trips as null through writeString and readString.
        dest.writeString(partyId)
        // The size goes first so createFromParcel knows how many ints to read back.
        dest.writeInt(winUsers.size)
        winUsers.forEach { dest.writeInt(it) }
        dest.writeInt(myResult)
        dest.writeByte(prizeType)
        dest.writeLong(prizeId)
        dest.writeString(prizeName)
    }
}
