/*
 * Response reporting progress as three ints (diamondCount, canPromote and needDiamondCount)
 * alongside a sequence id, a result code and a string map. All five ints take 4 bytes each and are
 * written in the order seqId, rescode, diamondCount, canPromote, needDiamondCount, followed by the
 * map. That order differs from the declaration order, so the marshall and unmarshall bodies are
 * the reference.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetPromoteProgressRes implements ProtoMessage {
    public int diamondCount;
    public int needDiamondCount;
    public int rescode = 0;
    /**
     * An int on the wire, not a boolean, taking 4 bytes like the counts.
     */
    public int canPromote = 0;
    public Map<String, String> extraMap = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        out.putInt(this.diamondCount);
        out.putInt(this.canPromote);
        out.putInt(this.needDiamondCount);
        PushHelper.marshallMap(out, this.extraMap, String.class);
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
        // The 20 fixed bytes are five ints at 4 bytes each, and the map adds PushHelper's computed
        // length.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 20;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_GetPromoteProgressRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",diamondCount=");
        sb.append(this.diamondCount);
        sb.append(",canPromote=");
        sb.append(this.canPromote);
        sb.append(",needDiamondCount=");
        sb.append(this.needDiamondCount);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            this.diamondCount = byteBuffer.getInt();
            // canPromote sits between the two diamond counts on the wire, so reading it in another
            // position would swap values without any error.
            this.canPromote = byteBuffer.getInt();
            this.needDiamondCount = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow at any step becomes InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1644061;
    }
}
