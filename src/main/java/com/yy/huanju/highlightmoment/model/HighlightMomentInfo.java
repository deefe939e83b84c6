/*
 * Bundles one highlight record with the gift and with the sending and receiving users' contact
 * data, and moves the bundle through a Parcel. The message constructor converts the record into a
 * HighlightInfo and fills any missing gift or user with an empty object. The Parcel constructor
 * restores the four parts in the order writeToParcel stored them.
 */
package com.yy.huanju.highlightmoment.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.sdk.module.gift.GiftInfoV3;

import hello.highlight.HighlightMoment$HighlightInfo;

public class HighlightMomentInfo implements Parcelable {
    public static final Parcelable.Creator<HighlightMomentInfo> CREATOR = new Parcelable.Creator<HighlightMomentInfo>() {
        @Override
        public HighlightMomentInfo createFromParcel(Parcel parcel) {
            return new HighlightMomentInfo(parcel);
        }

        @Override
        public HighlightMomentInfo[] newArray(int size) {
            return new HighlightMomentInfo[size];
        }
    };
    @Nullable
    public GiftInfoV3 giftInfo;
    @NonNull
    public HighlightInfo highlightInfo;
    @Nullable
    public SimpleContactStruct fromUserInfo;
    @Nullable
    public SimpleContactStruct toUserInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null gift or user arguments are replaced with default-constructed objects, so instances
     * built here never hold null in those fields, despite the Nullable marks.
     */
    public HighlightMomentInfo(@NonNull HighlightMoment$HighlightInfo info, @Nullable GiftInfoV3 giftInfo, @Nullable SimpleContactStruct fromUserInfo, @Nullable SimpleContactStruct toUserInfo) {
        this.highlightInfo = getHighlightInfo(info);
        if (giftInfo == null) {
            this.giftInfo = new GiftInfoV3();
        } else {
            this.giftInfo = giftInfo;
        }
        if (fromUserInfo == null) {
            this.fromUserInfo = new SimpleContactStruct();
        } else {
            this.fromUserInfo = fromUserInfo;
        }
        if (toUserInfo == null) {
            this.toUserInfo = new SimpleContactStruct();
        } else {
            this.toUserInfo = toUserInfo;
        }
    }

    /**
     * Copies all eleven fields of the message, one getter each, into a new HighlightInfo in its
     * constructor's parameter order.
     */
    private HighlightInfo getHighlightInfo(@NonNull HighlightMoment$HighlightInfo info) {
        return new HighlightInfo(info.getHighlightId(), info.getUid(), info.getCreateTs(), info.getLevel(), info.getTypeId(), info.getIsVisible(), info.getFromUid(), info.getGiftId(), info.getGiftNum(), info.getTotalValue(), info.getOpId());
    }

    @Override
    @NonNull
    public String toString() {
        return "HighlightMomentInfo [info:" + this.highlightInfo + ", giftInfo:" + this.giftInfo + ", ]";
    }

    /**
     * Writes the highlight, the gift, the sender and the receiver in that order, each as a nested
     * Parcelable, so a null part is written as a null marker instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.highlightInfo, flags);
        dest.writeParcelable(this.giftInfo, flags);
        dest.writeParcelable(this.fromUserInfo, flags);
        dest.writeParcelable(this.toUserInfo, flags);
    }

    /**
     * Reads the four parts in write order, each with its own class's loader; parts written as null
     * come back null, unlike with the message constructor.
     */
    public HighlightMomentInfo(Parcel parcel) {
        this.highlightInfo = (HighlightInfo) parcel.readParcelable(HighlightInfo.class.getClassLoader());
        this.giftInfo = (GiftInfoV3) parcel.readParcelable(GiftInfoV3.class.getClassLoader());
        this.fromUserInfo = (SimpleContactStruct) parcel.readParcelable(SimpleContactStruct.class.getClassLoader());
        this.toUserInfo = (SimpleContactStruct) parcel.readParcelable(SimpleContactStruct.class.getClassLoader());
    }
}
