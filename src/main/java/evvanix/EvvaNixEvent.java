/*
 * Carries a sequence id, a room id, a mic number and a string-to-string map, and turns them into
 * bytes and back through marshall and unmarshall. Both walk the fields in the same fixed order,
 * and size reports how many bytes marshall writes. seq and setSeq expose seqId through the
 * ProtoMessage interface.
 */
package evvanix;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class EvvaNixEvent implements ProtoMessage {
    public int mic;
    public Map<String, String> reserved = new HashMap();
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.mic);
        PushHelper.marshallMap(out, this.reserved, String.class);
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
        // 16 is seqId (4) plus roomId (8) plus mic (4); PushHelper adds the map's own length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.mic = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // Fixed constant; each message class in this package returns a different one.
        return 39827;
    }
}
