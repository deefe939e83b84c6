/*
 * Response returning a result code, a status and the party's details as a nested DorviNiaInfo. The
 * three ints come first, and the nested object then writes or reads its own fields in the same
 * buffer. size is those 12 bytes plus whatever the nested object reports.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Party info response: seqId, rescode, status, then the nested DorviNiaInfo.
 */
@kotlin.Metadata
public final class DorviNiaQueryPartyInfoRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int status;
    /**
     * Non-null from construction, so unmarshall decodes into this existing instance and size can
     * always call it.
     */
    public DorviNiaInfo currentPartyInfo = new DorviNiaInfo();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(status);
        // The nested info is written last. Its bytes start at offset 12 from the start of this
        // message's data.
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
        // Worked case: the three ints give 12 bytes, so a nested info that reports 40 makes the
        // total 52.
        return currentPartyInfo.size() + 12;
    }

    @Override
    public String toString() {
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaQueryPartyInfoRes{seqId=").append(seqId).append(",rescode=").append(rescode).append(",status=").append(status).append(",currentPartyInfo=").append(currentPartyInfo).append('}');
        return borrow.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            status = inByteBuffer.getInt();
            // The three ints must be consumed first so the buffer is positioned at the nested
            // data. A short buffer, or one ending inside the nested info, ends up as
            // InvalidProtocolData.
            currentPartyInfo.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1076509;
    }
}
