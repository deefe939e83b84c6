/*
 * Encodes and decodes a request holding a sequence number, a room id and a string-to-string map of
 * extras. The wire order is a 4-byte seqId, an 8-byte roomId, then the map written by PushHelper.
 * size adds the map's encoded length to the fixed 12 bytes, and unmarshall reads the fields back
 * in the same order that marshall writes them.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class QuerySolriTixTaskInfoReq implements ProtoMessage {
    /**
     * Insertion-ordered, so entries are written in the order they were put; unmarshall fills this
     * same map object, so it must stay non-null.
     */
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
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
        // 12 fixed bytes (int seqId plus long roomId) plus the map length computed by PushHelper.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_QuerySolriTixTaskInfoReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",extraMap=");
        return CommonUtils.appendMapAndClose(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public int uri() {
        return 1825821;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            // The map is the last item on the wire, so it is decoded only after the 12 fixed bytes
            // have been consumed.
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
