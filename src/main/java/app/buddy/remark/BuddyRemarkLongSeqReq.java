/*
 * Encodes and decodes a 20-byte message of appId, a 64-bit seq, uid and profileType in one fixed
 * order. seq stays wide on the wire but is exposed as an int through seq() and setSeq().
 */
package app.buddy.remark;

import app.core3.ProtoMessage;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkLongSeqReq implements ProtoMessage {
    public int mAppId;
    public int profileType;
    public long seq;
    public int uid;

    @Override
    public int seq() {
        return (int) this.seq;
    }

    @Override
    public void setSeq(int seq) {
        // Widening keeps the sign, so setSeq(-1) stores -1L and marshall then writes eight 0xFF
        // bytes.
        this.seq = (long) seq;
    }

    @Override
    public int size() {
        // 4 for appId, 8 for seq, then 4 each for uid and profileType.
        return 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putLong(this.seq);
        out.putInt(this.uid);
        out.putInt(this.profileType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.mAppId = in.getInt();
        this.seq = in.getLong();
        this.uid = in.getInt();
        this.profileType = in.getInt();
    }

    @Override
    public int uri() {
        return 14468;
    }
}
