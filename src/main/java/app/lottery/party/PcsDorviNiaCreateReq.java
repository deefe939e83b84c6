/*
 * Request that wraps a DorviNiaCreatePartyConf behind the sequence id. marshall, unmarshall and
 * size each handle seqId first and then delegate the rest to the nested conf, so the message
 * occupies 4 + 33 = 37 bytes.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PcsDorviNiaCreateReq implements ProtoMessage {
    /**
     * Initialised at construction because marshall, size, toString and unmarshall all dereference
     * it. unmarshall fills this existing instance rather than creating a new one.
     */
    public DorviNiaCreatePartyConf partyConf = new DorviNiaCreatePartyConf();
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        // Appends the conf at the current position, directly after seqId.
        this.partyConf.marshall(byteBuffer);
        return byteBuffer;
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
        return this.partyConf.size() + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaCreateReq{seqId=");
        sb.append(this.seqId);
        sb.append(",partyConf=");
        sb.append(this.partyConf);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            // The nested conf already converts its own underflow to InvalidProtocolData, so this
            // catch covers only the seqId read.
            this.partyConf.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1075741;
    }
}
