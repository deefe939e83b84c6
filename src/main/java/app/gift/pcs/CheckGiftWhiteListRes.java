/*
 * Reply encoded and decoded in a fixed order: three ints (sequence id, white-list flag, result
 * code), then a length-prefixed string, then a string-to-string map. size() must add up the same
 * parts so that a buffer sized from it fits marshall's output. seq/setSeq work on the seqId that
 * is read first.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CheckGiftWhiteListRes implements ProtoMessage {
    public int seqId;
    public int inWhiteList;
    public int resCode;
    /**
     * Starts as an empty string, and the map starts empty, so size() and marshall have a value to
     * measure and write before any decode.
     */
    public String information = "";
    public Map<String, String> mapExtra = new LinkedHashMap<>();

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public final int uri() {
        return 57068;
    }

    public int size() {
        // The three ints give 12 fixed bytes. The string and map parts come from PushHelper, so
        // they grow with content; with the default empty fields the total is 12 plus the helpers'
        // sizes for an empty string and map.
        return PushHelper.calcStringMarshallSize(this.information) + 4 + 4 + 4 + PushHelper.calcMapMarshallSize(this.mapExtra) + 0;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.inWhiteList);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallString(byteBuffer, this.information);
        PushHelper.marshallMap(byteBuffer, this.mapExtra, String.class);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.inWhiteList = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.information = PushHelper.readShortString(byteBuffer);
            // The map is read last, matching its position in marshall. Reading the fields in any
            // other order would misalign every field after the change.
            PushHelper.unmarshallMap(byteBuffer, this.mapExtra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_CheckGiftWhiteListRes");
        sb.append("{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append("in_white_list=");
        sb.append(this.inWhiteList);
        sb.append(",");
        sb.append("rescode=");
        sb.append(this.resCode);
        sb.append(",");
        sb.append("information=");
        sb.append(this.information);
        sb.append(",");
        sb.append("map_extra=");
        sb.append(this.mapExtra);
        sb.append('}');
        return sb.toString();
    }
}
