/*
 * Holds a response with a sequence id, a match id, a result code and an int-to-int result map.
 * marshall writes seqId, matchId and resCode, then hands the map to PushHelper, so the map always
 * comes last on the wire. unmarshall reads in the same order. size() adds the 16 fixed bytes to
 * the map size that PushHelper reports.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MaskedDiceOnRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public long matchId;
    /**
     * Insertion-ordered map that unmarshall decodes into in place; the field is never reassigned
     * here, so it must not be set to null.
     */
    public Map<Integer, Integer> result = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.matchId);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallMap(byteBuffer, this.result, Integer.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The fixed part is 4 + 8 + 4 = 16 bytes, for seqId, matchId and resCode; the map's
        // encoded length comes from PushHelper and is added on top.
        return PushHelper.calcMapMarshallSize(this.result) + (0 + 4 + 8 + 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedDiceOnRes{seqId=");
        sb.append(this.seqId);
        sb.append(",matchId=");
        sb.append(this.matchId);
        sb.append(",resCode=");
        sb.append(this.resCode);
        sb.append(",result=");
        return CommonUtils.mapToStringBuilder(sb, this.result, '}');
    }

    @Override
    public int uri() {
        return 130180;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.matchId = byteBuffer.getLong();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.result, Integer.class, Integer.class);
        } catch (BufferUnderflowException e) {
            // A BufferUnderflowException from these reads is rethrown as InvalidProtocolData;
            // fields read before the failure keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
