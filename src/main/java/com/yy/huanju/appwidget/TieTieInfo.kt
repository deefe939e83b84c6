/*
 * Parcelable value for one widget record: image url, sender avatar, creation time and sender uid,
 * written to and read from a Parcel in that fixed order.
 */
package com.yy.huanju.appwidget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TieTieInfo(
    val tieTieUrl: String? = "",
    val avatarUrl: String? = "",
    val time: Long = 0,
    val senderUid: Long = 0,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TieTieInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TieTieInfo> {
        override fun createFromParcel(parcel: Parcel): TieTieInfo {
            // Fields are read in exactly the order writeToParcel writes them; changing the order
            // on only one side would assign values to the wrong fields.
            return TieTieInfo(
                tieTieUrl = parcel.readString(),
                avatarUrl = parcel.readString(),
                time = parcel.readLong(),
                senderUid = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TieTieInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(tieTieUrl)
            writeString(avatarUrl)
            writeLong(time)
            writeLong(senderUid)
        }
    }
}
