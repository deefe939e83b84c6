/*
 * Encodes a 13-byte request made of three ints (appId, sequence id, uid) followed by a one-byte
 * service type.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkEmptyReq implements ProtoMessage {
    public int mAppId;
    public int mSeqId;
    public byte mServiceType;
    public int mUid;

    @Override
    public int seq() {
        return this.mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        // 4 + 4 + 4 for the ints, plus 1 for mServiceType.
        return 13;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The order of these puts defines the layout on the wire, so reordering them changes which
        // bytes the receiver reads as each field.
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        out.putInt(this.mUid);
        out.put(this.mServiceType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 129419;
    }
}
