/*
 * Wraps one int so it can travel in a Parcel: writeToParcel writes the value, and the Parcel
 * constructor, which CREATOR uses, reads it back from that single slot.
 */
package com.yy.sdk.module.friend;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcel implements Parcelable {
    public static final Creator<IntParcel> CREATOR = new Creator<IntParcel>() {
        public IntParcel createFromParcel(Parcel in) {
            return new IntParcel(in);
        }

        public IntParcel[] newArray(int size) {
            return null;
        }
    };
    public int value;

    public IntParcel() {
    }

    /**
     * Prints the bare decimal value, so a value of 42 gives "42".
     */
    public String toString() {
        return Integer.toString(this.value);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    public IntParcel(Parcel in) {
        this.value = in.readInt();
    }
}
