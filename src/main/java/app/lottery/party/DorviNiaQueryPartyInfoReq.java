/*
 * Request carrying a sequence id, a room host uid and a 64-bit room id, encoded as a fixed 16-byte
 * record. marshall writes int, int, long, and unmarshall reads back the same sequence.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaQueryPartyInfoReq implements ProtoMessage {
    public int seqId;
    public int roomHostUid;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(roomHostUid);
        out.putLong(roomId);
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
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_DorviNiaQueryPartyInfoReq{seqId=").append(seqId).append(",roomHostUid=");
        // The uid is formatted as unsigned, so -1 is shown as 4294967295.
        sb.append((Object) Integer.toUnsignedString(roomHostUid));
        StringBuilder borrow = sb.append(",roomId=");
        return CommonUtils.appendLongCharTwo(borrow, roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            roomHostUid = inByteBuffer.getInt();
            // The long is read last, so a buffer with 8 to 15 bytes left fails here after seqId
            // and roomHostUid are already set. That failure becomes InvalidProtocolData.
            roomId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 + 4 + 8 bytes for seqId, roomHostUid and roomId.
        return 16;
    }

    @Override
    public int uri() {
        return 1076253;
    }
}
