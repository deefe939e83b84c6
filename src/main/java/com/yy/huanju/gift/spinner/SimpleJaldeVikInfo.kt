/*
 * Carries one entry's no and uid, plus an optional nickname and url, and flattens them to an
 * Android Parcel and rebuilds them from it. The CREATOR companion is what the Parcelable machinery
 * uses to read values back.
 */
package com.yy.huanju.gift.spinner

import android.os.Parcel
import android.os.Parcelable

data class SimpleJaldeVikInfo(val no: Int, val uid: Int): Parcelable {
    var nickname: String? = null
    var url: String? = null

    /**
     * Reads the two ints, then the two strings, in the same order writeToParcel writes them;
     * changing one order without the other would misread fields. Only no and uid take part in the
     * data class's equals, hashCode and copy.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
        nickname = parcel.readString()
        url = parcel.readString()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(no)
        parcel.writeInt(uid)
        parcel.writeString(nickname)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleJaldeVikInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleJaldeVikInfo {
            return SimpleJaldeVikInfo(parcel)
        }

        override fun newArray(size: Int): Array<SimpleJaldeVikInfo?> {
            return arrayOfNulls(size)
        }
    }
}
