/*
 * Parcelable copy of one highlight record, made of ten ints and the opId string, that can travel
 * between components through a Parcel. writeToParcel and the Parcel constructor together define
 * its wire format, and CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.yy.huanju.highlightmoment.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HighlightInfo implements Parcelable {
    /**
     * Android finds this static field by name to unparcel the class; newArray only allocates the
     * array, leaving each slot null.
     */
    public static final Parcelable.Creator<HighlightInfo> CREATOR = new Parcelable.Creator<HighlightInfo>() {
        @Override
        public HighlightInfo createFromParcel(Parcel parcel) {
            return new HighlightInfo(parcel);
        }

        @Override
        public HighlightInfo[] newArray(int size) {
            return new HighlightInfo[size];
        }
    };
    public int createTs;
    public int fromUid;
    public int giftId;
    public int giftNum;
    public int highlightId;
    public int isVisible;
    public int level;
    public String opId;
    public int totalValue;
    public int typeId;
    public int uid;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameters follow the parcel order (highlightId first, opId last), not the field declaration
     * order, so positional callers must match this list.
     */
    public HighlightInfo(int highlightId, int uid, int createTs, int level, int typeId, int isVisible, int fromUid,
            int giftId, int giftNum, int totalValue, String opId) {
        this.highlightId = highlightId;
        this.uid = uid;
        this.createTs = createTs;
        this.level = level;
        this.typeId = typeId;
        this.isVisible = isVisible;
        this.fromUid = fromUid;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.totalValue = totalValue;
        this.opId = opId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HighlightInfo{highlightId=");
        sb.append(this.highlightId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", createTs=");
        sb.append(this.createTs);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", fromUid=");
        sb.append(this.fromUid);
        sb.append(", giftId=");
        sb.append(this.giftId);
        sb.append(", giftNum=");
        sb.append(this.giftNum);
        sb.append(", totalValue=");
        sb.append(this.totalValue);
        sb.append(", opId='");
        return sb.append(this.opId).append('}').toString();
    }

    /**
     * Writes ten ints and then the string in a fixed order, and the Parcel constructor reads them
     * back in exactly this order. Adding, removing or reordering a field here without the same
     * change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.highlightId);
        parcel.writeInt(this.uid);
        parcel.writeInt(this.createTs);
        parcel.writeInt(this.level);
        parcel.writeInt(this.typeId);
        parcel.writeInt(this.isVisible);
        parcel.writeInt(this.fromUid);
        parcel.writeInt(this.giftId);
        parcel.writeInt(this.giftNum);
        parcel.writeInt(this.totalValue);
        parcel.writeString(this.opId);
    }

    /**
     * Reads in the order writeToParcel writes; a null opId written with writeString comes back as
     * null.
     */
    public HighlightInfo(Parcel parcel) {
        this.highlightId = parcel.readInt();
        this.uid = parcel.readInt();
        this.createTs = parcel.readInt();
        this.level = parcel.readInt();
        this.typeId = parcel.readInt();
        this.isVisible = parcel.readInt();
        this.fromUid = parcel.readInt();
        this.giftId = parcel.readInt();
        this.giftNum = parcel.readInt();
        this.totalValue = parcel.readInt();
        this.opId = parcel.readString();
    }
}
