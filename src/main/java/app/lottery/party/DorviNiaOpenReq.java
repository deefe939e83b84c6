/*
 * Request carrying a sequence id and a room host uid, encoded as two 4-byte ints in that order.
 * size reports the fixed 8 bytes that marshall writes.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaOpenReq implements ProtoMessage {
    public int seqId;
    public int roomHostUid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(roomHostUid);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaOpenReq{seqId=").append(seqId).append(",roomHostUid=");
        // Unsigned formatting: a uid with the top bit set, such as -2, is shown as 4294967294
        // rather than a negative number.
        borrow.append((Object) Integer.toUnsignedString(roomHostUid));
        borrow.append('}');
        return borrow.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            // If only 4 bytes remain, seqId is updated before getInt throws for roomHostUid.
            roomHostUid = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Two ints, seqId and roomHostUid, at 4 bytes each.
        return 8;
    }

    @Override
    public int uri() {
        return 1076765;
    }
}
