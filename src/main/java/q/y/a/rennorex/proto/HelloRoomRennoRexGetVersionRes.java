/*
 * A reply carrying a result code and a map from Long to Long named modelid_2Version, followed by
 * the reserved map. The two maps are encoded back to back. The reader depends on the first map's
 * encoding to find where the second one begins. seq and setSeq act on the leading seqId.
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
public final class HelloRoomRennoRexGetVersionRes implements app.core3.ProtoMessage {
    public int rescode;
    public int seqId;
    /**
     * toString lists entries in insertion order because this is a LinkedHashMap.
     */
    public Map<Long, Long> modelid_2Version = new LinkedHashMap();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        // modelid_2Version must be written before reserved. Swapping these calls breaks agreement
        // with unmarshall, which reads them in this order.
        app.push.util.PushHelper.marshallMap(byteBuffer, this.modelid_2Version, Long.class);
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
        // 8 bytes cover seqId and rescode, and each map adds its own encoded size.
        return app.push.util.PushHelper.calcMapMarshallSize(this.modelid_2Version) + 8 + app.push.util.PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexGetVersionRes{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("rescode=");
        o.append(this.rescode);
        o.append(",");
        o.append("modelid_2Version=");
        o.append(this.modelid_2Version);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 93587;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // Keys and values are both decoded as Long, matching the Long.class passed when
            // marshalling.
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.modelid_2Version, Long.class, Long.class);
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
