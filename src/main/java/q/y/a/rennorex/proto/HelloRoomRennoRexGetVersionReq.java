/*
 * A request whose only content is its seqId and the reserved map, encoded in that order. seq and
 * setSeq expose the same seqId.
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
public final class HelloRoomRennoRexGetVersionReq implements app.core3.ProtoMessage {
    public int seqId;
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // seqId is the whole fixed part, which is why size adds 4 to the map length.
        byteBuffer.putInt(this.seqId);
        app.push.util.PushHelper.marshallMap(byteBuffer, this.reserved, String.class);
        return byteBuffer;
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
        // The buffer passed to marshall must have at least this many bytes remaining, or
        // ByteBuffer throws BufferOverflowException.
        return app.push.util.PushHelper.calcMapMarshallSize(this.reserved) + 4;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexGetVersionReq{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 93331;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer ends here with seqId possibly already updated.
            throw new InvalidProtocolData(e);
        }
    }
}
