/*
 * Holds one rank board leader entry as a uid, a type and an image url. The entry can be written
 * two ways: as binary protocol data through ByteBuffer and PushHelper, or as an Android Parcel,
 * and a Parcelable CREATOR rebuilds it. In both forms the read order must match the write order:
 * uid, then type, then url.
 */
package com.yy.huanju.component.rank.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BoardLeaderInfo implements Marshallable, Parcelable {

    public int uid;
    public int type;
    public String url;

    public BoardLeaderInfo() {
    }

    /**
     * Field-by-field copy from the source entry. The url reference is shared, which is harmless
     * because Strings are immutable.
     */
    public void copy(BoardLeaderInfo boardLeaderInfo) {
        this.uid = boardLeaderInfo.uid;
        this.type = boardLeaderInfo.type;
        this.url = boardLeaderInfo.url;
    }
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(uid);
        byteBuffer.putInt(type);
        PushHelper.marshallString(byteBuffer, url);
        return byteBuffer;
    }

    @Override
    public int size() {
        // Eight bytes for the two ints, plus whatever the helper counts for the url. This must
        // equal what marshall writes, or callers that size buffers from it will be wrong.
        return 8 + PushHelper.calcStringMarshallSize(url);
    }

    @Override
    public String toString() {
        return "BoardLeaderInfo{uid=" + uid + ",type=" + type + ",url=" + url + '}';
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        uid = byteBuffer.getInt();
        type = byteBuffer.getInt();
        url = PushHelper.readShortString(byteBuffer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    /**
     * Reads in exactly the order writeToParcel wrote.
     */
    public BoardLeaderInfo(Parcel in) {
        this.uid = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<BoardLeaderInfo> CREATOR = new Creator<BoardLeaderInfo>() {

        @Override
        public BoardLeaderInfo createFromParcel(Parcel source) {
            return new BoardLeaderInfo(source);
        }

        @Override
        public BoardLeaderInfo[] newArray(int size) {
            return new BoardLeaderInfo[size];
        }
    };
}
