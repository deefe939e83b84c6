/*
 * Holds one menu entry's id, title and icon resource, and writes it to a Parcel and reads it back,
 * so a list of entries can be carried in a Bundle.
 */
package com.yy.huanju.widget.dialog.moreaction

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 选项model信息
 */
data class MoreActionModel(
    val actionId: String? = "",
    var title: String? = "",
    var leftIconResId: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them: id, title, then icon.
     * Changing one order without the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(actionId)
        parcel?.writeString(title)
        parcel?.writeInt(leftIconResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform uses this to rebuild single entries and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MoreActionModel> {
        override fun createFromParcel(parcel: Parcel): MoreActionModel {
            return MoreActionModel(parcel)
        }

        override fun newArray(size: Int): Array<MoreActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
