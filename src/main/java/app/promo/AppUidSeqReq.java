/*
 * Base request made of an app id, an 8-byte sequence id and a user id, laid out as 4 + 8 + 4 = 16
 * bytes in both marshall and unmarshall. The sequence id is stored and sent as a long, but it
 * passes through the int-based seq() and setSeq().
 */
package app.promo;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * app server uid request base proto info
 */
public class AppUidSeqReq implements ProtoMessage {

    public int mAppId = 0;

    public long mSeqId = 0;

    public int mUid = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer resultBuffer) {
        resultBuffer.putInt(mAppId);
        resultBuffer.putLong(mSeqId);
        resultBuffer.putInt(mUid);
        return resultBuffer;
    }

    @Override
    public int seq() {
        // The narrowing cast keeps only the low 32 bits, so 4294967297L comes back as 1.
        return (int) mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        // Widening from int sign-extends, so setSeq(-1) stores -1L.
        mSeqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("mAppId :");
        sb.append(mAppId);
        sb.append("; mSeqId :");
        sb.append(mSeqId);
        sb.append("; mUid :");
        sb.append(mUid);
        sb.append("; ");
        // super here is Object, so the line ends with the class name and hash code.
        return sb.append(super.toString()).toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        mAppId = inByteBuffer.getInt();
        mSeqId = inByteBuffer.getLong();
        mUid = inByteBuffer.getInt();

    }

    @Override
    public int size() {
        return 4 + 8 + 4;
    }

    @Override
    public int uri() {
        return 12932;
    }
}
