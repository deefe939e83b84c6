/*
 * Response with a sequence id, a result code, a reply result int and a string map, encoded in that
 * order as three 4-byte ints followed by the map. marshall and unmarshall mirror each other, and
 * size counts the same parts.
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

public final class ReplyPromoteRes implements ProtoMessage {
    /**
     * Written after rescode on the wire, even though it is declared first.
     */
    public int replyRes;
    public int seqId;
    public int rescode = 0;
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        out.putInt(this.replyRes);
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
        // The 12 fixed bytes are three ints of 4 bytes each.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_ReplyPromoteRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",replyRes=");
        sb.append(this.replyRes);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // All three fixed fields are ints, so a wrong read order would not fail but would
            // return swapped values.
            this.replyRes = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow becomes InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1645085;
    }
}
