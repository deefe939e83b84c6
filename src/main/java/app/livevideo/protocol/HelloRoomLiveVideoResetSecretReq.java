/*
 * Request message with uri 94099 that carries a sequence id, a room id and a reserved string map.
 * marshall writes seqId, roomId and the map in that order, and unmarshall reads them back in the
 * same order. seq and setSeq read and write seqId directly.
 */
package app.livevideo.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRoomLiveVideoResetSecretReq implements ProtoMessage {
    public long roomId;
    public int seqId;
    public Map<String, String> reserved = new LinkedHashMap<>();

    @Override
    public int uri() {
        return 94099;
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
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        PushHelper.marshallMap(out, reserved, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // If any read underflows, the error is rethrown as InvalidProtocolData, and any field
            // already read keeps its new value.
            seqId = inByteBuffer.getInt();
            roomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException exception) {
            throw new InvalidProtocolData(exception);
        }
    }

    @Override
    public int size() {
        // The fixed part is 12 bytes, 4 for seqId plus 8 for roomId; the map's marshalled size is
        // added on top.
        return PushHelper.calcMapMarshallSize(reserved) + 12;
    }

    @Override
    public String toString() {
        // The text lists seqId, roomId and reserved in wire order and closes with '}'.
        StringBuilder builder = CommonUtils.newBuilderStr(" PCS_HelloRoomLiveVideoResetSecretReq{seqId=");
        builder.append(seqId);
        builder.append(",roomId=");
        builder.append(roomId);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, reserved, '}');
    }
}
