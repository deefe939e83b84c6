/*
 * A wire record for one mic entry: five ints followed by a string-to-string map, written to and
 * read from a ByteBuffer in one fixed order. It implements only Marshallable, so it has no
 * sequence number or uri of its own. size() must agree with exactly what marshall writes.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HelloRennoRexMicInfo implements net.renvatec.marshall.Marshallable {
    public int uid;
    public int status;
    public int life;
    public int score;
    public int rank;
    /**
     * This map starts empty rather than null. marshall and size both read it, and unmarshall
     * passes this same instance to PushHelper to be filled.
     */
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The write order is uid, status, life, score, rank, then reserved. unmarshall must read
        // in exactly this order. Ints use the buffer's current byte order, so writer and reader
        // buffers must agree on it.
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.status);
        byteBuffer.putInt(this.life);
        byteBuffer.putInt(this.score);
        byteBuffer.putInt(this.rank);
        app.push.util.PushHelper.marshallMap(byteBuffer, this.reserved, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The fixed part is five 4-byte ints, which is 20 bytes, plus the map's encoded length
        // from PushHelper. The buffer given to marshall needs at least this many bytes remaining,
        // or ByteBuffer throws BufferOverflowException.
        return app.push.util.PushHelper.calcMapMarshallSize(this.reserved) + 20;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" HelloRennoRexMicInfo{uid=");
        o.append(this.uid);
        o.append(",");
        o.append("status=");
        o.append(this.status);
        o.append(",");
        o.append("life=");
        o.append(this.life);
        o.append(",");
        o.append("score=");
        o.append(this.score);
        o.append(",");
        o.append("rank=");
        o.append(this.rank);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.uid = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            this.life = byteBuffer.getInt();
            this.score = byteBuffer.getInt();
            this.rank = byteBuffer.getInt();
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated payload surfaces as InvalidProtocolData. Fields read before the
            // shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
