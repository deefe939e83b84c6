/*
 * Makes a protocol alert event Parcelable so it can be sent through an Android Parcel.
 * writeToParcel writes three ints, two strings and the extra map in a fixed order. The Parcel
 * constructor reads them back in that order: the three ints go to the three-argument super
 * constructor, and the rest are assigned after it. CREATOR builds instances through that
 * constructor.
 */
package com.yy.sdk.module.alert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import sdk.core.network.alert.ProtocolAlertEvent;

public class ProtocolAlertEventWrapper extends ProtocolAlertEvent implements Parcelable {
    public static final Parcelable.Creator<ProtocolAlertEventWrapper> CREATOR = new Parcelable.Creator<ProtocolAlertEventWrapper>() {
        @Override // android.os.Parcelable.Creator
        public ProtocolAlertEventWrapper createFromParcel(Parcel parcel) {
            return new ProtocolAlertEventWrapper(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ProtocolAlertEventWrapper[] newArray(int i) {
            return new ProtocolAlertEventWrapper[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ProtocolAlertEventWrapper(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public ProtocolAlertEventWrapper(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor, because a parcel keeps no field
        // names.
        parcel.writeInt(this.mEventType);
        parcel.writeInt(this.mErrorType);
        parcel.writeInt(this.mUri);
        parcel.writeString(this.mEventDesc);
        parcel.writeString(this.payload);
        parcel.writeMap(this.mExtra);
    }

    public ProtocolAlertEventWrapper(Parcel parcel) {
        // Java evaluates arguments from left to right, so the three reads come back in the order
        // they were written: event type, error type, uri.
        super(parcel.readInt(), parcel.readInt(), parcel.readInt());
        this.mEventDesc = parcel.readString();
        this.payload = parcel.readString();
        // Reads back the map written last by writeMap and returns it as a HashMap.
        this.mExtra = parcel.readHashMap(HashMap.class.getClassLoader());
    }
}
