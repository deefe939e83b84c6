/*
 * Describes one animated emotion and converts it to and from two forms: a binary wire form and an
 * Android Parcel form, both with the same fields in the same order. marshall, unmarshall and size
 * must stay in step, so changing one field means changing all three. The Parcel path widens each
 * short to an int on write and narrows it back on read. The helper getters turn the frame range,
 * duration and repeat count into playback timings.
 */
package com.yy.huanju.emotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloEmotionInfo implements Marshallable, Parcelable {

    public static int URI;
    public int id;
    public short version;
    public short type;

    public String name = null;

    public String enName = null;
    public String imgUrl = null;

    public String resourceUrl = null;
    public short totalImgCount;
    public short animationIndexStart;
    public short animationIndexEnd;
    public short animationDuration;
    public short repeatCount;

    public short resultIndexStart;
    public short resultIndexEnd;
    public short resultDuration;
    public Map<String, String> extraInfo = new HashMap<>();

    /**
     * Treats a zero or negative repeatCount as one play, so callers always loop at least once.
     */
    public int getExactlyRepeatCount(){
        return Math.max(1, repeatCount);
    }

    /**
     * Splits animationDuration evenly over the inclusive frame range using integer division, e.g.
     * start 0, end 9 and duration 1000 give 10 frames of 100 each; an empty or reversed range
     * returns the whole duration.
     */
    public int getFrameTime() {
        int dur = animationIndexEnd - animationIndexStart + 1;
        if (dur > 0) {
            return animationDuration / dur;
        }
        return animationDuration;
    }

    /**
     * For types 3 and 5 the duration is multiplied by 1000 and by at least one repeat, e.g.
     * duration 2 with repeatCount 0 gives 2000; other types add the result phase to the repeated
     * animation, e.g. 600 * 2 + 300 = 1500.
     */
    public long getTotalPlayTimeInMilliSecond() {
        if (type==3 || type==5) {
            return Math.max(repeatCount, 1) * animationDuration * 1000;
        }
        else {
            return animationDuration * repeatCount + resultDuration;
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(id);
        out.putShort(version);
        out.putShort(type);
        PushHelper.marshallString(out, name);
        PushHelper.marshallString(out, enName);
        PushHelper.marshallString(out, imgUrl);
        PushHelper.marshallString(out, resourceUrl);
        out.putShort(totalImgCount);
        out.putShort(animationIndexStart);
        out.putShort(animationIndexEnd);
        out.putShort(animationDuration);
        out.putShort(repeatCount);
        out.putShort(resultIndexStart);
        out.putShort(resultIndexEnd);
        out.putShort(resultDuration);
        PushHelper.marshallMap(out, extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // 8 covers id (4) plus version and type (2 each), and 2 * 8 covers the eight shorts from
        // totalImgCount to resultDuration; the rest depends on the four strings and the map.
        int res = 8
                + PushHelper.calcStringMarshallSize(name)
                + PushHelper.calcStringMarshallSize(enName)
                + PushHelper.calcStringMarshallSize(imgUrl)
                + PushHelper.calcStringMarshallSize(resourceUrl)
                + (2 * 8)
                + PushHelper.calcMapMarshallSize(extraInfo);
        return res;
    }

    @Override
    public String toString() {
        // Prints only id, version and type, so nested listings elsewhere show just these three
        // values per emotion.
        return "HelloEmotionInfo{" +
                "id=" + id +
                ", version=" + version +
                ", type=" + type +
                '}';
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            id = in.getInt();
            version = in.getShort();
            type = in.getShort();
            name = PushHelper.readShortString(in);
            enName = PushHelper.readShortString(in);
            imgUrl = PushHelper.readShortString(in);
            resourceUrl = PushHelper.readShortString(in);
            totalImgCount = in.getShort();
            animationIndexStart = in.getShort();
            animationIndexEnd = in.getShort();
            animationDuration = in.getShort();
            repeatCount = in.getShort();
            resultIndexStart = in.getShort();
            resultIndexEnd = in.getShort();
            resultDuration = in.getShort();
            PushHelper.unmarshallMap(in, extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public HelloEmotionInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, casting each int slot back to short.
     */
    public HelloEmotionInfo(Parcel in) {
        id = in.readInt();
        version = (short) in.readInt();
        type = (short) in.readInt();
        name = in.readString();
        enName = in.readString();
        imgUrl = in.readString();
        resourceUrl = in.readString();
        totalImgCount = (short) in.readInt();
        animationIndexStart = (short) in.readInt();
        animationIndexEnd = (short) in.readInt();
        animationDuration = (short) in.readInt();
        repeatCount = (short) in.readInt();
        resultIndexStart = (short) in.readInt();
        resultIndexEnd = (short) in.readInt();
        resultDuration = (short) in.readInt();
        in.readMap(extraInfo, null);
    }

    /**
     * Parcelable factory that Android uses to rebuild instances from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<HelloEmotionInfo> CREATOR = new Creator<HelloEmotionInfo>() {
        @Override
        public HelloEmotionInfo createFromParcel(Parcel in) {
            return new HelloEmotionInfo(in);
        }

        @Override
        public HelloEmotionInfo[] newArray(int size) {
            return new HelloEmotionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(version);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(enName);
        dest.writeString(imgUrl);
        dest.writeString(resourceUrl);
        dest.writeInt(totalImgCount);
        dest.writeInt(animationIndexStart);
        dest.writeInt(animationIndexEnd);
        dest.writeInt(animationDuration);
        dest.writeInt(repeatCount);
        dest.writeInt(resultIndexStart);
        dest.writeInt(resultIndexEnd);
        dest.writeInt(resultDuration);
        dest.writeMap(extraInfo);
    }
}
