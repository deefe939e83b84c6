/*
 * Encodes and decodes a reply of an int counter, a result code, an integer-to-integer result map,
 * an information string and a string-to-string extra map, in that order. The first int, resCount,
 * serves as the sequence number: seq() and setSeq() read and write it, and toString labels it
 * seqId. Both maps are LinkedHashMaps, so their entries iterate in insertion order.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullUserCommonWhiteListRes implements ProtoMessage {
    public Map<String, String> extraInfo = new LinkedHashMap<>();
    /**
     * Starts as an empty string rather than null, and unmarshall replaces it with the decoded
     * string.
     */
    public String information = "";
    public int resCode;
    public int resCount;
    public Map<Integer, Integer> resMap = new LinkedHashMap<>();

    @Override
    public int seq() {
        // Returns resCount, which sits in the same first-int position where
        // PullUserCommonWhiteListReq keeps its seqId.
        return this.resCount;
    }

    @Override
    public void setSeq(int seq) {
        this.resCount = seq;
    }

    @Override
    public int uri() {
        return 0x8028b;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.resCount = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // resMap and extraInfo are filled in place rather than reassigned.
            PushHelper.unmarshallMap(byteBuffer, this.resMap, Integer.class, Integer.class);
            this.information = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.resCount);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallMap(byteBuffer, this.resMap, Integer.class);
        PushHelper.marshallString(byteBuffer, this.information);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The 8 covers resCount and resCode. The map and string sizes come from PushHelper and can
        // be added in any order because they are only summed.
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcStringMarshallSize(this.information) + 8 + PushHelper.calcMapMarshallSize(this.resMap);
    }

    @Override
    public String toString() {
        return new StringBuilder().append(" PCS_PullUserCommonWhiteListRes{seqId=").append(this.resCount).append(",rescode=").append(this.resCode).append(",resMap=").append(this.resMap).append(",information=").append(this.information).append(",extraInfo=").append(this.extraInfo).append('}').toString();
    }
}
