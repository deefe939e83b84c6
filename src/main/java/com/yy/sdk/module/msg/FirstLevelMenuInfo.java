/*
 * Describes a top-level menu entry: a name, a jump URL and a list of SecondLevelMenuInfo children.
 * It can be encoded to a binary buffer, an Android Parcel or Java serialization. The binary form
 * writes the name, then the URL, then the child collection, and each child is encoded by its own
 * marshall and unmarshall. The Parcel form keeps the same order and uses writeList and readList
 * for the children.
 */
package com.yy.sdk.module.msg;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FirstLevelMenuInfo implements Marshallable, Parcelable, Serializable {
    public static final Creator<FirstLevelMenuInfo> CREATOR = new Creator<FirstLevelMenuInfo>() {
        public FirstLevelMenuInfo createFromParcel(Parcel parcel) {
            FirstLevelMenuInfo firstLevelMenuInfo = new FirstLevelMenuInfo();
            firstLevelMenuInfo.menuName = parcel.readString();
            firstLevelMenuInfo.jumpUrl = parcel.readString();
            // readList fills an existing list, so a fresh list is created first. The class loader
            // is used to find the Parcelable creator for each child element.
            firstLevelMenuInfo.secondLevelMenuInfos = new ArrayList();
            parcel.readList(firstLevelMenuInfo.secondLevelMenuInfos, FirstLevelMenuInfo.class.getClassLoader());
            return firstLevelMenuInfo;
        }

        public FirstLevelMenuInfo[] newArray(int size) {
            return new FirstLevelMenuInfo[size];
        }
    };
    public String jumpUrl;
    public String menuName;
    /**
     * Starts as an empty, non-null list because unmarshall fills this list in place through
     * unmarshallCollection instead of assigning a new one.
     */
    public List<SecondLevelMenuInfo> secondLevelMenuInfos = new ArrayList();

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.menuName);
        PushHelper.marshallString(byteBuffer, this.jumpUrl);
        PushHelper.marshallCollection(byteBuffer, this.secondLevelMenuInfos, SecondLevelMenuInfo.class);
        return byteBuffer;
    }

    public int size() {
        // Adds the three parts in the reverse of marshall's order, which gives the same total.
        // Each part must track its counterpart in marshall.
        return PushHelper.calcCollectionMarshallSize(this.secondLevelMenuInfos) + PushHelper.calcStringMarshallSize(this.jumpUrl) + PushHelper.calcStringMarshallSize(this.menuName);
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.menuName = PushHelper.readShortString(byteBuffer);
            this.jumpUrl = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallCollection(byteBuffer, this.secondLevelMenuInfos, SecondLevelMenuInfo.class);
        } catch (BufferUnderflowException e) {
            // Turns a truncated buffer into InvalidProtocolData, so callers handle a short packet
            // through the checked protocol error and not a runtime exception.
            throw new InvalidProtocolData(e);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.menuName);
        parcel.writeString(this.jumpUrl);
        // Each child is written through its own Parcelable writeToParcel, which CREATOR's readList
        // reverses.
        parcel.writeList(this.secondLevelMenuInfos);
    }
}
