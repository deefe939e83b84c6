/*
 * Decodes a reply holding a sequence id, a result code, the int hasNewFans and a String-to-String
 * extra map, in that wire order. Only unmarshall() does work: it reads the three ints, then hands
 * the rest of the buffer to PushHelper for the map, and a short read becomes InvalidProtocolData.
 * marshall() throws, so this type is only ever received.
 */
package app.proto.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HasNewFansRes implements ProtoMessage {
    public Map<String, String> extra = new HashMap();
    public int hasNewFans;
    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        seqId = value;
    }

    @Override
    public int size() {
        // Three 4-byte ints (12 bytes) plus the encoded size of extra, mirroring the read order in
        // unmarshall().
        return 4 + 4 + 4 + PushHelper.calcMapMarshallSize(extra);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_HasNewFansRes");
        sb.append("{");
        sb.append("seqId=");
        sb.append(((long) seqId) & 4294967295L).append(",");
        sb.append("resCode=");
        sb.append(resCode).append(",");
        sb.append("hasNewFans=");
        // extra is not included in the printed form.
        sb.append(hasNewFans);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            resCode = inByteBuffer.getInt();
            hasNewFans = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1399069;
    }
}
