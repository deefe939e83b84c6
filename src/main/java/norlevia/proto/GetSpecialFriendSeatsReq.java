/*
 * Fixed eight-byte request made of a sequence id and a uid, written and read in that order. size
 * is constant because both fields are 4-byte ints.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSpecialFriendSeatsReq implements ProtoMessage {
    public int seqId;
    /**
     * Carried as a signed int but printed as unsigned in toString, so a stored -1 shows as
     * 4294967295. The wire bytes are the same either way.
     */
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.uid);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // Two 4-byte ints, seq and uid.
        return 8;
    }

    @Override
    public int uri() {
        return 1385501;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            setSeq(inByteBuffer.getInt());
            // A buffer holding only seq fails on this read and surfaces as InvalidProtocolData.
            this.uid = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetSpecialFriendSeatsReq(seqId=");
        sb.append(this.seqId);
        sb.append(", uid=");
        sb.append((Object) Integer.toUnsignedString(this.uid));
        sb.append(')');
        return sb.toString();
    }
}
