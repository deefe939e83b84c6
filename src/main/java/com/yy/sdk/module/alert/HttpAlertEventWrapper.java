/*
 * Makes an HTTP alert event Parcelable so it can be sent through an Android Parcel. writeToParcel
 * writes eight fields in a fixed order: five ints and three strings. The Parcel constructor reads
 * them back in that same order, and CREATOR uses it to rebuild instances.
 */
package com.yy.sdk.module.alert;

import android.os.Parcel;
import android.os.Parcelable;

import sdk.core.network.alert.HttpAlertEvent;

public class HttpAlertEventWrapper extends HttpAlertEvent implements Parcelable {
    public static final Parcelable.Creator<HttpAlertEventWrapper> CREATOR = new Parcelable.Creator<HttpAlertEventWrapper>() {
        @Override // android.os.Parcelable.Creator
        public HttpAlertEventWrapper createFromParcel(Parcel parcel) {
            return new HttpAlertEventWrapper(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public HttpAlertEventWrapper[] newArray(int size) {
            return new HttpAlertEventWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero flags mean the parcel holds no file descriptors.
        return 0;
    }

    public HttpAlertEventWrapper() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A parcel stores values without names, so this order must match the Parcel constructor;
        // moving one write shifts every value read after it.
        parcel.writeInt(this.eventType);
        parcel.writeInt(this.errorType);
        parcel.writeInt(this.uri);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.phone);
        parcel.writeInt(this.seq);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.extra);
    }

    public HttpAlertEventWrapper(Parcel parcel) {
        this.eventType = parcel.readInt();
        this.errorType = parcel.readInt();
        this.uri = parcel.readInt();
        this.errorCode = parcel.readInt();
        this.phone = parcel.readString();
        this.seq = parcel.readInt();
        this.deviceId = parcel.readString();
        this.extra = parcel.readString();
    }
}
