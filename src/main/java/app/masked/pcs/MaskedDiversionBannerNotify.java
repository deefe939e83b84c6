/*
 * Represents a notification holding a sequence id and a map of string key/value extras. marshall
 * writes the 4-byte seqId, then the map encoded by PushHelper with String values. unmarshall reads
 * them back in that order into the existing extras map. size() is 4 plus the map size that the
 * helper computes.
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

public final class MaskedDiversionBannerNotify implements ProtoMessage {
    public int seqId;
    /**
     * Decoded entries go into this instance in place, so it must stay non-null for marshall, size
     * and unmarshall.
     */
    public Map<String, String> extras = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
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
        return PushHelper.calcMapMarshallSize(this.extras) + (0 + 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PMaskedDiversionBannerNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",extras=");
        return CommonUtils.mapToStringBuilder(sb, this.extras, '}');
    }

    @Override
    public int uri() {
        return 71571;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Running out of bytes, whether in seqId or during the map read, ends here as
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
