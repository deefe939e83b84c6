/*
 * Encodes and decodes a batch message made of a result code, a message and a map from long keys to
 * integer values. size adds the 12 fixed bytes to the lengths PushHelper reports for the message
 * and the map, and it must match what marshall writes.
 */
package app.room.theme;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ThemeBatchReq implements ProtoMessage {
    public long seqId;
    public int resCode;
    public String message;
    public Map<Long,Integer> extraMap;

    public ThemeBatchReq() {
        // Created up front so that marshallMap and unmarshallMap both get a map that is not null.
        extraMap = new HashMap<>();
        seqId = 0L;
        resCode = -1;
        message = "";
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(resCode);
        PushHelper.marshallString(in,message);
        PushHelper.marshallMap(in, extraMap, Integer.class);
        return in;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public int size() {
        // 8 seqId + 4 resCode = 12 fixed bytes; the helper sizes of the message and the map are
        // added to that.
        return 
            8 + 4 + PushHelper.calcStringMarshallSize(message) +
            PushHelper.calcMapMarshallSize(extraMap);
    }

    @Override
    public int uri() {
        return 6796;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getLong();
        resCode = in.getInt();
        message = PushHelper.readShortString(in);
        // Entries are decoded as Long keys and Integer values into the existing extraMap.
        PushHelper.unmarshallMap(in, extraMap, Long.class, Integer.class);
    }
}
