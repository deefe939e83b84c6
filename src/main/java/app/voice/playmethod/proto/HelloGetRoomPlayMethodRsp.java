/*
 * Reply carrying a result code, room id, transaction id, an originating uri value and a raw byte
 * payload, followed by a reserved map. The fixed fields come first in the order seqId, res,
 * roomId, transationId, oriUri, then the payload, then the map, and unmarshall reads them back in
 * exactly that order. Nothing here decodes the payload; it stays raw bytes.
 */
package app.voice.playmethod.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloGetRoomPlayMethodRsp implements ProtoMessage {

    public int seqId;
    public int res;
    public long roomId;
    public long transationId;
    public int oriUri;
    public byte[] payload;
    public Map<String, String> reserved = new LinkedHashMap();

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
        // 28 bytes of fixed fields: seqId 4 + res 4 + roomId 8 + transationId 8 + oriUri 4; the
        // payload and map add their own encoded sizes.
        return 28 + PushHelper.calcBytesMarshallSize(this.payload) + PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.res);
        out.putLong(this.roomId);
        out.putLong(this.transationId);
        out.putInt(this.oriUri);
        // The payload is written with marshallBytes and read back with readShortLengthBytes, so
        // these two calls and calcBytesMarshallSize have to stay matched.
        PushHelper.marshallBytes(out, this.payload);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 37523;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // Truncated input becomes InvalidProtocolData, with every field read before the shortfall
        // already overwritten.
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.transationId = inByteBuffer.getLong();
            this.oriUri = inByteBuffer.getInt();
            this.payload = PushHelper.readShortLengthBytes(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_HelloGetRoomPlayMethodRsp{seqId=");
        sb.append(this.seqId);
        sb.append(",res=").append(this.res);
        sb.append(",roomId=").append(this.roomId);
        sb.append(",transationId=").append(this.transationId);
        sb.append(",oriUri=").append(this.oriUri);
        sb.append(",payload=").append(this.payload);
        sb.append(",reserved=").append(this.reserved);
        return sb.toString();
    }
}
