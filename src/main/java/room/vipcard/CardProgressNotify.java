/*
 * Push message carrying a sequence number, a card id and a string-to-string extra map, written to
 * and read from a ByteBuffer. marshall and unmarshall use the same fixed order: seqId as an int,
 * cardId as an int, then the map through PushHelper. size() must match the byte count marshall
 * writes. seq and setSeq expose seqId as the message sequence number, and uri returns a fixed
 * message type id.
 */
package room.vipcard;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CardProgressNotify implements ProtoMessage {

    public int cardId;

    public int seqId;

    /**
     * LinkedHashMap keeps insertion order, so toString lists the entries in the order they were
     * added.
     */
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.cardId);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 8 is the two 4-byte ints, seqId and cardId; the rest is whatever PushHelper counts
        // for the map.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 8;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PSC_NotifyCardProgress{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("cardId=");
        sb.append(this.cardId);
        sb.append(",");
        sb.append("extraMap=");
        sb.append(this.extraMap);
        sb.append('}');
        return sb.toString();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A short buffer surfaces as InvalidProtocolData, and any field read before the underflow
        // keeps its new value.
        try {
            this.seqId = inByteBuffer.getInt();
            this.cardId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1251869;
    }
}
