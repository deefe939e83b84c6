/*
 * Decodes a room face-gift push with sender, room, face details, recipients and display extras,
 * and carries it across processes as a Parcel. It can only be decoded: marshall and size throw.
 * unmarshall reads a fixed core, then reads each trailing field only while bytes remain, so
 * shorter payloads still decode and leave those fields at their defaults. The Parcel writer and
 * the Parcel constructor share their own field order, which is not the wire order.
 */
package com.yy.sdk.protocol.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;


import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 魔法表情push通知
 */
public class GiveFaceNotification implements Marshallable, Parcelable, ProtoMessage {
    public int faceid;    //表情id
    public int vm_type_id;
    public int vm_type_count;
    public int from_uid;  //表情赠送者uid
    public int tss;
    public long room_id;  //房间号
    public String name = "";     //表情名称
    public String img_url = "";  //表情图片地址
    public String animation_url = "";  //表情动画地址
    public List<Integer> to_uid = new ArrayList<>(); //赠送对象的uid列表，可能是多个用户
    /**
     * The 1000 default applies only to objects that were never decoded, because unmarshall always
     * reads stay.
     */
    public int stay = 1000;     //表情停留时间
    public String fromNickName;  //送表情的用户名称昵称
    public String toNickName;    //被送表情的用户名称昵称
    public String fromHeadIconUrl;  //送表情的用户头像
    public String toHeadIconUrl;    //被送表情的用户头像
    public int timeStamp;
    public int isExpressionGift;
    public Map<Integer, String> mapUid2NickName = new HashMap<>();
    public Map<Integer, String> mapUid2Avatar = new HashMap<>();

    /**
     * True only when the flag is exactly 1; it stays 0 when the payload ends before this field.
     */
    public boolean isExpressionGift(){
        return isExpressionGift == 1;
    }

    /**
     * The message type number that uri() reports for this notification.
     */
    private static final int mURI = 735113;

    public int uri() {
        return mURI;
    }

    /**
     * No sequence number is kept: seq is always 0, and setSeq discards its argument.
     */
    public int seq() {
        return 0;
    }

    public void setSeq(int seq) {
    }

    /**
     * This type is receive-only, so marshall and size both throw UnsupportedOperationException.
     */
    public ByteBuffer marshall(ByteBuffer output) {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("GiveFaceNotification{from_uid=");
        sb.append(from_uid);
        sb.append(", faceid=");
        sb.append(faceid);
        sb.append(", vm_type_id=");
        sb.append(vm_type_id);
        sb.append(", vm_type_count=");
        sb.append(vm_type_count);
        sb.append(", tss=");
        sb.append(tss);
        sb.append(", room_id=");
        sb.append(room_id);
        sb.append(", name='");
        sb.append(name).append('\'').append(", img_url='");
        sb.append(img_url).append('\'').append(", animation_url='");
        sb.append(animation_url).append('\'').append(", to_uid=");
        sb.append(to_uid);
        sb.append(", stay=");
        sb.append(stay);
        sb.append(", fromNickName='");
        sb.append(fromNickName).append('\'').append(", toNickName='");
        sb.append(toNickName).append('\'').append(", fromHeadIconUrl='");
        sb.append(fromHeadIconUrl).append('\'').append(", toHeadIconUrl='");
        sb.append(toHeadIconUrl).append('\'').append(", timeStamp=");
        sb.append(timeStamp);
        sb.append(", isExpressionGift=");
        sb.append(isExpressionGift);
        sb.append(", mapUid2NickName.size=");
        sb.append(mapUid2NickName.size());
        sb.append(", mapUid2Avatar.size=");
        sb.append(mapUid2Avatar.size());
        sb.append('}');
        return sb.toString();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    /**
     * The wire order is from_uid, room_id (8 bytes), faceid, name, the three ints, img_url,
     * animation_url, the to_uid collection and stay; every one of these must be present.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            from_uid = in.getInt();
            room_id = in.getLong();
            faceid = in.getInt();
            name = PushHelper.readShortString(in);
            vm_type_id = in.getInt();
            vm_type_count = in.getInt();
            tss = in.getInt();
            img_url = PushHelper.readShortString(in);
            animation_url = PushHelper.readShortString(in);
            PushHelper.unmarshallCollection(in, to_uid, Integer.class);
            stay = in.getInt();

            // Each optional field is read only if bytes remain, so a payload that ends cleanly at
            // any of these boundaries leaves the rest at null, 0 or an empty map. If bytes remain
            // but too few for the field, the read fails. For example, 2 bytes left before
            // timeStamp makes getInt throw, and that becomes InvalidProtocolData.
            if (in.remaining() > 0) {
                fromNickName = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                toNickName = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                fromHeadIconUrl = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                toHeadIconUrl = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                timeStamp = in.getInt();
            }
            // hasRemaining is the same test as remaining() > 0 used above.
            if (in.hasRemaining()) {
                isExpressionGift = in.getInt();
            }
            if (in.hasRemaining()) {
                PushHelper.unmarshallMap(in, mapUid2NickName, Integer.class, String.class);
            }
            if (in.hasRemaining()) {
                PushHelper.unmarshallMap(in, mapUid2Avatar, Integer.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            // Fields decoded before the failure keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    public GiveFaceNotification() {

    }


    public int describeContents() {
        return 0;
    }

    /**
     * In the Parcel order, faceid comes right after from_uid and room_id comes after tss. The
     * constructor below must read fields in exactly this sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from_uid);
        dest.writeInt(faceid);
        dest.writeInt(vm_type_id);
        dest.writeInt(vm_type_count);
        dest.writeInt(tss);
        dest.writeLong(room_id);
        dest.writeString(name);
        dest.writeString(img_url);
        dest.writeString(animation_url);
        // The list is written as a count followed by each int, matching the read loop in the
        // Parcel constructor.
        int length = to_uid.size();
        dest.writeInt(length);
        for (int i = 0; i < length; i++) {
            dest.writeInt(to_uid.get(i));
        }
        dest.writeInt(stay);
        dest.writeString(fromNickName);
        dest.writeString(toNickName);
        dest.writeString(fromHeadIconUrl);
        dest.writeString(toHeadIconUrl);
        dest.writeInt(timeStamp);
        dest.writeInt(isExpressionGift);
        dest.writeMap(mapUid2NickName);
        dest.writeMap(mapUid2Avatar);

    }

    /**
     * Rebuilds an object from a Parcel in writeToParcel's order; CREATOR calls it.
     */
    public GiveFaceNotification(Parcel in) {
        from_uid = in.readInt();
        faceid = in.readInt();
        vm_type_id = in.readInt();
        vm_type_count = in.readInt();
        tss = in.readInt();
        room_id = in.readLong();
        name = in.readString();
        img_url = in.readString();
        animation_url = in.readString();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            to_uid.add(in.readInt());
        }
        stay = in.readInt();
        fromNickName = in.readString();
        toNickName = in.readString();
        fromHeadIconUrl = in.readString();
        toHeadIconUrl = in.readString();
        timeStamp = in.readInt();
        isExpressionGift = in.readInt();
        // readHashMap returns new maps, which replace the empty ones made by the field
        // initializers.
        mapUid2NickName = in.readHashMap(HashMap.class.getClassLoader());
        mapUid2Avatar = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Creator<GiveFaceNotification> CREATOR = new Creator() {
        public GiveFaceNotification createFromParcel(Parcel in) {
            return new GiveFaceNotification(in);
        }

        public GiveFaceNotification[] newArray(int size) {
            return new GiveFaceNotification[size];
        }
    };

}
