/*
 * Request carrying only a sequence id and a string map, encoded as a 4-byte seqId followed by the
 * map through PushHelper, with marshall, unmarshall and size sharing that layout.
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

public final class GetPromoteConfigReq implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap();
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // seqId goes first, as in every ProtoMessage of this package, and seq() and setSeq() read
        // and write it.
        out.putInt(this.seqId);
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
        // 4 bytes for seqId plus the map's length as PushHelper computes it.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_GetPromoteConfigReq{seqId=");
        sb.append(this.seqId);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Running out of bytes mid-read is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1645853;
    }
}
