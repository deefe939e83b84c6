/*
 * Reply message with uri 94355 that holds a sequence id, a result code, a room id, an address and
 * a secret string, and a reserved string map. marshall and unmarshall use the same field order.
 * size adds the marshalled sizes of both strings and the map to a fixed part, so all three methods
 * must change together. seq and setSeq read and write seqId.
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

public final class HelloRoomLiveVideoResetSecretRes implements ProtoMessage {
    public String address = "";
    public int rescode;
    public long roomId;
    public String secret = "";
    public int seqId;
    public Map<String, String> reserved = new LinkedHashMap<>();

    @Override
    public int uri() {
        return 94355;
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
        // seqId comes first on the wire, then rescode and roomId, and after them the strings and
        // the map.
        out.putInt(seqId);
        out.putInt(rescode);
        out.putLong(roomId);
        PushHelper.marshallString(out, address);
        PushHelper.marshallString(out, secret);
        PushHelper.marshallMap(out, reserved, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // If any read underflows, the error is rethrown as InvalidProtocolData, and fields
            // read before it keep their new values.
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            roomId = inByteBuffer.getLong();
            address = PushHelper.readShortString(inByteBuffer);
            secret = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException exception) {
            throw new InvalidProtocolData(exception);
        }
    }

    @Override
    public int size() {
        // The fixed part is 16 bytes: 4 for seqId, 4 for rescode and 8 for roomId. Each string and
        // the map then add their own marshalled size.
        return PushHelper.calcMapMarshallSize(reserved) + PushHelper.calcStringMarshallSize(secret) + PushHelper.calcStringMarshallSize(address) + 16;
    }

    @Override
    public String toString() {
        // The text lists every field in wire order and closes with '}' after the reserved map.
        StringBuilder builder = CommonUtils.newBuilderStr(" PCS_HelloRoomLiveVideoResetSecretRes{seqId=");
        builder.append(seqId);
        builder.append(",rescode=");
        builder.append(rescode);
        builder.append(",roomId=");
        builder.append(roomId);
        builder.append(",address=");
        builder.append(address);
        builder.append(",secret=");
        builder.append(secret);
        builder.append(",reserved=");
        return CommonUtils.mapToStringBuilder(builder, reserved, '}');
    }
}
