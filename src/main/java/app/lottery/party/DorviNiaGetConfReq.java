/*
 * Request that carries only a sequence id, encoded as one 4-byte int. marshall, unmarshall and
 * size all agree on that single field.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaGetConfReq implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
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
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_DorviNiaGetConfReq{seqId=");
        // The whole representation is the type label, the seqId value and a closing brace.
        return CommonUtils.appendIntCharTwo(sb, seqId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Reading needs at least 4 bytes remaining. Otherwise the underflow is wrapped in
            // InvalidProtocolData.
            seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // The one int field seqId, 4 bytes.
        return 4;
    }

    @Override
    public int uri() {
        return 1075229;
    }
}
