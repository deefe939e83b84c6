/*
 * Holds one person from a stranger search result and moves it between the server's binary layout,
 * an Android Parcel and Java serialization. marshall and unmarshall share the order uid, sex, age,
 * nickName, signature, avatar, isInRoom, features, and the Parcel writer and reader use that same
 * order. The string fields start out null, while features starts as an empty list that both
 * readers fill in place.
 */
package com.yy.sdk.module.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchStrangeInfo implements Marshallable, Parcelable, Serializable {
    public static final Parcelable.Creator<SearchStrangeInfo> CREATOR = new Parcelable.Creator() {

        // readList fills the list made by the field initializer rather than replacing it, and it
        // reads fields in the order writeToParcel writes them.
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel source) {
            SearchStrangeInfo info = new SearchStrangeInfo();
            info.uid = source.readInt();
            info.sex = source.readInt();
            info.age = source.readInt();
            info.nickName = source.readString();
            info.signature = source.readString();
            info.avatar = source.readString();
            info.isInRoom = source.readInt();
            source.readList(info.features, null);
            return info;
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new SearchStrangeInfo[size];
        }
    };
    public int age;
    /**
     * Filled in place by unmarshall and createFromParcel, so it must already be non-null before
     * either of them runs.
     */
    public List<String> features = new ArrayList();
    public String nickName;
    public int sex;
    public String signature;
    public int uid;
    public String avatar;
    public int isInRoom;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.uid);
        buffer.putInt(this.sex);
        buffer.putInt(this.age);
        PushHelper.marshallString(buffer, this.nickName);
        PushHelper.marshallString(buffer, this.signature);
        PushHelper.marshallString(buffer, this.avatar);
        buffer.putInt(this.isInRoom);
        PushHelper.marshallCollection(buffer, this.features, String.class);
        return buffer;
    }

    /**
     * The 16 bytes are the four int fields uid, sex, age and isInRoom at 4 each; the three strings
     * and the feature list add their PushHelper sizes. The sum runs in a different order from the
     * writes, which does not change the total.
     */
    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        int size = 0 + 16;
        int size2 = size + PushHelper.calcStringMarshallSize(this.nickName);
        int size3 = size2 + PushHelper.calcStringMarshallSize(this.signature);
        return size3 + PushHelper.calcCollectionMarshallSize(this.features) + PushHelper.calcStringMarshallSize(this.avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.nickName);
        dest.writeString(this.signature);
        dest.writeString(this.avatar);
        dest.writeInt(this.isInRoom);
        dest.writeList(this.features);
    }

    /**
     * Must read in marshall's order; features comes after all the fixed fields and strings, as the
     * last item in the buffer.
     */
    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        this.uid = buffer.getInt();
        this.sex = buffer.getInt();
        this.age = buffer.getInt();
        this.nickName = PushHelper.readShortString(buffer);
        this.signature = PushHelper.readShortString(buffer);
        this.avatar = PushHelper.readShortString(buffer);
        this.isInRoom = buffer.getInt();
        PushHelper.unmarshallCollection(buffer, this.features, String.class);
    }

    @Override
    public String toString() {
        StringBuilder s = CommonUtils.newBuilderStr("SearchStrangeInfo{");
        s.append("uid=");
        s.append(this.uid);
        s.append(", sex=");
        s.append(this.sex);
        s.append(", age=");
        s.append(this.age);
        s.append(", nickName='");
        CommonUtils.appendStrCharStr(s, this.nickName, '\'', ", signature='");
        CommonUtils.appendStrCharStr(s, this.signature, '\'', ", avatar='");
        CommonUtils.appendStrCharStr(s, this.avatar, '\'', ", isInRoom=");
        s.append(this.isInRoom);
        s.append(", features=");
        return CommonUtils.listToString(s, this.features, '}');
    }
}
