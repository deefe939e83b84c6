/*
 * Carries six fixed values about the end of a paired session across an Android Parcel: two flags,
 * the local and remote uids, an int status for the other side, and a long start time. All fields
 * are final, so an instance is fixed once built and only read through its getters. The only
 * coupling is field order: writeToParcel emits the values in a set sequence, and the creator reads
 * them back in that same sequence through the constructor.
 */
package com.yy.huanju.torveVia.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.Metadata;

@Metadata
@Keep
public final class AnonymousExitData implements Parcelable {
    private final boolean isAbnormalQuit;
    private final boolean isSendFriend;
    private final int myUid;
    private final int otherStatus;
    private final int otherUid;
    private final long startTime;
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AnonymousExitData> CREATOR = new AnonymousExitDataCreator();

    @Metadata
    public static final class AnonymousExitDataCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads consume the Parcel in
            // writeToParcel's order: int flag, otherUid, myUid, otherStatus, int flag, long; any
            // non-zero int becomes true.
            return new AnonymousExitData(parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new AnonymousExitData[size];
        }
    }

    /**
     * Parameter order follows the Parcel layout rather than the field declaration order, so
     * otherUid comes before myUid here.
     */
    public AnonymousExitData(boolean isAbnormalQuit, int otherUid, int myUid, int otherStatus, boolean isSendFriend, long startTime) {
        this.isAbnormalQuit = isAbnormalQuit;
        this.otherUid = otherUid;
        this.myUid = myUid;
        this.otherStatus = otherStatus;
        this.isSendFriend = isSendFriend;
        this.startTime = startTime;
    }

    public final int getMyUid() {
        return this.myUid;
    }

    public final int getOtherStatus() {
        return this.otherStatus;
    }

    public final int getOtherUid() {
        return this.otherUid;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isAbnormalQuit() {
        return this.isAbnormalQuit;
    }

    public final boolean isSendFriend() {
        return this.isSendFriend;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AnonymousExitData(isAbnormalQuit=");
        builder.append(this.isAbnormalQuit);
        builder.append(", otherUid=");
        builder.append(this.otherUid);
        builder.append(", myUid=");
        builder.append(this.myUid);
        builder.append(", otherStatus=");
        builder.append(this.otherStatus);
        builder.append(", isSendFriend=");
        builder.append(this.isSendFriend);
        builder.append(", startTime=");
        return builder.append(this.startTime).append(')').toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Order must match createFromParcel exactly; each boolean goes out as an int, 1 or 0,
        // which the reader turns back with a non-zero test.
        out.writeInt(this.isAbnormalQuit ? 1 : 0);
        out.writeInt(this.otherUid);
        out.writeInt(this.myUid);
        out.writeInt(this.otherStatus);
        out.writeInt(this.isSendFriend ? 1 : 0);
        out.writeLong(this.startTime);
    }
}
