/*
 * Request naming a room host uid and a party id, with a sequence id. It is encoded as two ints
 * followed by a PushHelper string, and unmarshall reads the same three fields back in the same
 * order.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaGetPartyResultReq implements ProtoMessage {
    public int seqId;
    public int roomHostUid;
    public String partyId = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(roomHostUid);
        PushHelper.marshallString(out, partyId);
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
    public int size() {
        // 8 bytes for seqId and roomHostUid, plus the encoded length of partyId.
        return PushHelper.calcStringMarshallSize(partyId) + 8;
    }

    @Override
    public String toString() {
        // roomHostUid is appended with plain int formatting, so a negative value prints with a
        // minus sign.
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaGetPartyResultReq{seqId=").append(seqId).append(",roomHostUid=").append(roomHostUid).append(",partyId=");
        return CommonUtils.appendStrChar(borrow, partyId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Reads must follow the marshall order: seqId, roomHostUid, then partyId.
            seqId = inByteBuffer.getInt();
            roomHostUid = inByteBuffer.getInt();
            partyId = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            // A truncated payload is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1079837;
    }
}
