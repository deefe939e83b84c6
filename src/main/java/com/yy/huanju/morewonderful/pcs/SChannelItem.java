/*
 * Holds one channel entry (an int id, a name and a string-to-string extras map) and moves it in
 * two ways. As a binary record it goes through a ByteBuffer via marshall, size and unmarshall. As
 * an Android Parcel it goes through writeToParcel, the parcel constructor and CREATOR. The binary
 * layout is the id as 4 bytes, then the name, then the extras map, and unmarshall reads them back
 * in that same order.
 */
package com.yy.huanju.morewonderful.pcs;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SChannelItem implements Marshallable, Parcelable {
    /**
     * Rebuilds items through the parcel constructor, so a parcelled item arrives with the empty
     * extras map set by the field initializer.
     */
    public static final Parcelable.Creator<SChannelItem> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SChannelItem(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SChannelItem[size];
        }
    };
    public int channelId;
    public Map<String, String> extras = new HashMap();
    /**
     * name starts as an empty string and extras as an empty map, so a default-constructed item has
     * non-null values for marshall and toString.
     */
    public String name = "";

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.channelId);
        PushHelper.marshallString(byteBuffer, this.name);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The 4 counts the int id and the helpers size the name and the map, so this sum must stay
        // in step with what marshall writes.
        return PushHelper.calcStringMarshallSize(this.name) + 4 + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("SChannelItem{channelId=");
        builder.append(this.channelId);
        builder.append(", name='");
        CommonUtils.appendAll(builder, this.name, '\'', ", extras=");
        return CommonUtils.mapToStringBuilder(builder, this.extras, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // A buffer that ends early makes the int or string reads throw BufferUnderflowException,
        // which is rethrown as InvalidProtocolData so callers see one failure type.
        try {
            this.channelId = byteBuffer.getInt();
            this.name = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    // Only the id and the name travel through a parcel; extras are left out.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.channelId);
        parcel.writeString(this.name);
    }

    public SChannelItem(Parcel parcel) {
        this.channelId = parcel.readInt();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SChannelItem() {
    }
}
