/*
 * Rebuilds RennoRexGameMicResult objects from a Parcel through its parcel constructor, and
 * supplies arrays of nulls with the requested size.
 */
package com.yy.huanju.rennorex.utils

import android.os.Parcel
import android.os.Parcelable

class RennoRexGameMicResultCreator : Parcelable.Creator<RennoRexGameMicResult> {
    override fun createFromParcel(parcel: Parcel): RennoRexGameMicResult {
        return RennoRexGameMicResult(parcel)
    }

    override fun newArray(size: Int): Array<RennoRexGameMicResult?> {
        return arrayOfNulls(size)
    }
}
