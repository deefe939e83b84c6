/*
 * Request carrying a sequence id, a room host uid and a 64-bit starting index, encoded as a fixed
 * 16-byte record. Encoding writes int, int, long, and decoding reads them back in that order.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaRoomHistoryReq implements ProtoMessage {
    public int seqId;
    public int roomHostUid;
    public long startIndex;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(roomHostUid);
        out.putLong(startIndex);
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
        // The uid is appended with signed int formatting here, so values with the top bit set
        // print as negative numbers.
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaRoomHistoryReq{seqId=").append(seqId).append(",roomHostUid=").append(roomHostUid).append(",startIndex=");
        return CommonUtils.appendLongCharTwo(borrow, startIndex, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            roomHostUid = inByteBuffer.getInt();
            // startIndex is the last field. Fewer than 8 bytes left at this point throws after the
            // first two fields are set, and the handler turns that into InvalidProtocolData.
            startIndex = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // seqId (4), roomHostUid (4) and startIndex (8), for a total of 16 bytes.
        return 16;
    }

    @Override
    public int uri() {
        return 1078301;
    }
}
