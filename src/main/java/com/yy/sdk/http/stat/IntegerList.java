/*
 * Wraps a mutable list of Integers so it can travel in the push protocol's binary form through
 * PushHelper, and through Android Parcels. size must report exactly the byte count that marshall
 * writes. writeToParcel and the Parcel constructor must use the matching writeList and readList
 * calls.
 */
package com.yy.sdk.http.stat;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntegerList implements Marshallable, Parcelable {

    private static final String TAG = "IntegerList";

    public ArrayList<Integer> list;

    public IntegerList() {
        list = new ArrayList<>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // Writes the list as a collection of Integer elements; unmarshall reads it back with the
        // same element class.
        return PushHelper.marshallCollection(buf, list, Integer.class);
    }

    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(list);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("list=").append(list.toString()).toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        PushHelper.unmarshallCollection(in, list, Integer.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
    }

    /**
     * Parcel constructor used by CREATOR; it rebuilds the list that writeToParcel stored with
     * writeList.
     */
    public IntegerList(Parcel in) {
        list = new ArrayList<>();
        in.readList(list, null);
    }

    /**
     * Parcel calls this creator to rebuild instances and arrays when an IntegerList is read from a
     * Parcel.
     */
    public static final Parcelable.Creator<IntegerList> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new IntegerList(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new IntegerList[size];
        }
    };
}
