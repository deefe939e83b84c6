/*
 * Push message that pairs a sequence id with a nested DorviNiaInfo. The nested object writes,
 * reads and measures itself inside this message's buffer. seqId always comes first, and the nested
 * info takes all the bytes that follow.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Pushed party state: seqId followed by a nested DorviNiaInfo encoded in place.
 */
@kotlin.Metadata
public final class DorviNiaPushState implements ProtoMessage {
    public int seqId;
    /**
     * Initialised to a fresh instance so marshall, size and unmarshall can call into it without a
     * null check. unmarshall reuses this same instance rather than replacing it.
     */
    public DorviNiaInfo currentPartyInfo = new DorviNiaInfo();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        // The nested object writes into the same buffer right after the 4-byte seqId, so its
        // fields follow seqId directly.
        currentPartyInfo.marshall(out);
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
        // Size is the nested info's own size plus 4 for seqId, so it tracks any change to
        // DorviNiaInfo.
        return currentPartyInfo.size() + 4;
    }

    @Override
    public String toString() {
        // append(Object) calls the nested info's own toString, so its format decides how the state
        // is printed.
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaPushState{seqId=").append(seqId).append(",currentPartyInfo=").append(currentPartyInfo).append('}');
        return borrow.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            // Decoding continues from the current buffer position. Any underflow raised by the
            // nested object while reading is caught by the handler below.
            currentPartyInfo.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1080349;
    }
}
