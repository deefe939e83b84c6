package app.room.theme;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.login.ProtoCodec;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ThemeBatchReq implements ProtoMessage {
    public long seqId;
    public int resCode;
    public String message;
    /**
     * Keys are Long on the wire; unmarshall reads them as Long, matching the key type.
     */
    public Map<Long,Integer> extraMap;

    public ThemeBatchReq() {
        extraMap = new HashMap<>();
        seqId = 0L;
        resCode = -1;
        message = "";
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(resCode);
        ProtoCodec.marshallString(in,message);
        ProtoCodec.marshallMap(in, extraMap, Integer.class);
        return in;
    }

    @Override
    public int seq() {
        // Only the low 32 bits of the 64-bit seqId are returned.
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public int size() {
        // The extra 4 + 8 are counted on top of mapSize, so size reports 12 bytes more than
        // marshall writes for the map.
        return 
            8 + 4 + ProtoCodec.stringSize(message) + 4 + 8 +
            ProtoCodec.mapSize(extraMap);
    }

    @Override
    public int uri() {
        return 6796;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getLong();
        resCode = in.getInt();
        message = ProtoCodec.unmarshallString(in);
        // No underflow handling here: a short buffer throws BufferUnderflowException directly.
        ProtoCodec.unmarshallMap(in, extraMap, Long.class, Integer.class);
    }
}
