/*
 * Describes a PK round between two uids, with their scores, timing fields and a string attribute
 * map, serialized to the protocol buffer and to a Parcel. The wire form carries everything except
 * incrSeqId, which only the Parcel form and copy carry. Both shouldBeReplaced methods compare
 * incrSeqId, so a newer update, whether a NotifyPkScore or another PKInfo, can be told apart from
 * a stale or repeated one.
 */
package com.yy.sdk.protocol.vote;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.pk.proto.NotifyPkScore;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PKInfo implements Marshallable, Parcelable {
    public byte type;
    public short duration;
    public short leftTime;
    public int deadline;
    public int scoreA;
    public int scoreB;
    public int uidA;
    public int uidB;
    public long incrSeqId;//用来判断更新请求

    /**
     * Starts as an empty map, so a freshly built object has a map to hand to PushHelper in
     * marshall, size and unmarshall.
     */
    public Map<String, String> attrs = new HashMap<String, String>();

    public void copy(PKInfo pkInfo) {
        this.type = pkInfo.type;
        this.duration = pkInfo.duration;
        this.leftTime = pkInfo.leftTime;
        this.deadline = pkInfo.deadline;
        this.scoreA = pkInfo.scoreA;
        this.scoreB = pkInfo.scoreB;
        this.uidA = pkInfo.uidA;
        this.uidB = pkInfo.uidB;
        // The map is shared by reference, not copied, so later changes to either object's attrs
        // show in both.
        this.attrs = pkInfo.attrs;
        this.incrSeqId = pkInfo.incrSeqId;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.put(type);
        out.putShort(duration);
        out.putShort(leftTime);
        out.putInt(deadline);
        out.putInt(scoreA);
        out.putInt(scoreB);
        out.putInt(uidA);
        out.putInt(uidB);
        PushHelper.marshallMap(out, attrs, String.class);
        return out;
    }

    public boolean shouldBeReplaced(NotifyPkScore request) {
        // True only for a non-null request with a strictly larger incrSeqId: with this at 5, a
        // request at 6 gives true, while a request at 5 or 4 gives false.
        if (request != null && request.incrSeqId > this.incrSeqId) {
            return true;
        } else {
            return false;
        }
    }

    public int size() {
        // The fixed part is 25 bytes: 1 for type, 2 each for duration and leftTime, and 4 each for
        // deadline, scoreA, scoreB, uidA and uidB; PushHelper's map size is added to that.
        return 1 + 2 + 2 + 4 + 4 + 4 + 4 + 4 + PushHelper.calcMapMarshallSize(attrs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder( "PKInfo{" );
        sb.append("type=").append(type);
        sb.append("duration=").append(duration);
        sb.append("leftTime=").append(leftTime);
        sb.append(", deadline='").append(deadline).append('\'');
        sb.append(", scoreA='").append(scoreA).append('\'');
        sb.append(", scoreB='").append(scoreB).append('\'');
        sb.append(", uidA=").append(uidA).append('\'');
        sb.append(", uidB='").append(uidB).append('\'');
        sb.append(", attrs='").append(attrs).append('\'');
        sb.append(", incrSeqId='").append(incrSeqId).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        type = in.get();
        duration = in.getShort();
        leftTime = in.getShort();
        deadline = in.getInt();
        scoreA = in.getInt();
        scoreB = in.getInt();
        uidA = in.getInt();
        uidB = in.getInt();
        // The existing attrs map is passed to PushHelper after the 25 fixed bytes have been read
        // in the order marshall writes them.
        PushHelper.unmarshallMap(in, attrs, String.class, String.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(type);
        // duration and leftTime are widened to ints here and narrowed back by casts in the Parcel
        // constructor.
        parcel.writeInt(duration);
        parcel.writeInt(leftTime);
        parcel.writeInt(deadline);
        parcel.writeInt(scoreA);
        parcel.writeInt(scoreB);
        parcel.writeInt(uidA);
        parcel.writeInt(uidB);
        parcel.writeMap(attrs);
        parcel.writeLong(incrSeqId);
    }

    public PKInfo() {
    }

    /**
     * Applies the same strictly-greater incrSeqId rule as the NotifyPkScore overload, here to
     * another PKInfo.
     */
    public boolean shouldBeReplaced(PKInfo request) {
        if (request != null && request.incrSeqId > this.incrSeqId) {
            return true;
        } else {
            return false;
        }
    }

    public PKInfo(Parcel parcel) {
        type = parcel.readByte();
        duration = (short) parcel.readInt();
        leftTime = (short) parcel.readInt();
        deadline = parcel.readInt();
        scoreA = parcel.readInt();
        scoreB = parcel.readInt();
        uidA = parcel.readInt();
        uidB = parcel.readInt();
        // Reads back the map that writeToParcel wrote with writeMap, using HashMap's class loader,
        // and casts it to a String-to-String HashMap.
        HashMap<String, String> hm = (HashMap<String, String>) parcel.readHashMap(HashMap.class.getClassLoader());
        attrs = hm;
        incrSeqId = parcel.readLong();
    }

    public static final Creator<PKInfo> CREATOR =
            new Creator<PKInfo>() {

                @Override
                public PKInfo createFromParcel(Parcel parcel) {
                    return new PKInfo(parcel);
                }

                @Override
                public PKInfo[] newArray(int size) {
                    return new PKInfo[size];
                }
            };
}
