/*
 * A response message holding a seqId, a resCode, a map from Long keys to RoomPlayAttrInfo records,
 * and a reserved string map. The wire layout is two 4-byte ints followed by the two maps, and each
 * RoomPlayAttrInfo value is encoded by its own marshall. uri() returns 280713. seq and setSeq read
 * and write the same seqId that marshall writes first.
 */
package app.proto.playattr.msg;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import common.util.text.log.StringBuilderUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class RoomPlayAttrRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * A LinkedHashMap iterates in insertion order, so entries are marshalled and printed in the
     * order they were added.
     */
    public Map<Long, RoomPlayAttrInfo> roomPlayAttr = new LinkedHashMap();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.roomPlayAttr, RoomPlayAttrInfo.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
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
        // 8 bytes cover the seqId and resCode ints; the map terms may be summed in any order, but
        // marshall's write order is fixed.
        return PushHelper.calcMapMarshallSize(this.reserved) + PushHelper.calcMapMarshallSize(this.roomPlayAttr) + 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtils.newBuilder(" PCS_HroomGetRoomsPlayAttrRes{seqId=");
        builder.append(this.seqId);
        builder.append(",resCode=");
        builder.append(this.resCode);
        builder.append(",roomPlayAttr=");
        // Printed through the map's own toString, which calls RoomPlayAttrInfo.toString for each
        // value.
        builder.append(this.roomPlayAttr);
        builder.append(",reserved=");
        return StringBuilderUtils.endWithMap(builder, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // Each value is decoded as a RoomPlayAttrInfo, so the layout must match that class's
            // unmarshall.
            PushHelper.unmarshallMap(inByteBuffer, this.roomPlayAttr, Long.class, RoomPlayAttrInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 280713;
    }
}
