/*
 * Variable-length wire message under uri 26003: seqId and matchId as 32-bit integers, then the
 * extras map of string keys to string values, encoded by PushHelper. marshall writes and
 * unmarshall reads in exactly that order. size adds the map's encoded length to the fixed 8 bytes.
 * seq and setSeq expose seqId.
 */
package q.y.a.e5.match.impl.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import common.util.text.log.StringBuilderUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloLorvoRoReq implements ProtoMessage {
    public int seqId;
    public int matchId;
    /**
     * Starts as an empty map, so marshall, size and toString never receive null; unmarshall
     * decodes entries into this same instance.
     */
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.matchId);
        // The map follows the two integers, so a reader must consume both integers before decoding
        // it.
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 26003;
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
        // The fixed part is 8 bytes (two ints), and the map part comes from calcMapMarshallSize on
        // the current extras, so size grows as entries are added.
        return PushHelper.calcMapMarshallSize(this.extras) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderUtils.builder("PCS_HelloLorvoRoReq(seqId=");
        sb.append(this.seqId);
        sb.append(", matchId=");
        sb.append(this.matchId);
        sb.append(", extras=");
        return StringBuilderUtils.endWithMap(sb, this.extras, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.matchId = inByteBuffer.getInt();
            // An underflow inside the map decode is rethrown as InvalidProtocolData like the
            // integer reads, leaving any fields already read in place.
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
