/*
 * Request carrying roomId and two integers, switchType and status, followed by a reserved map. The
 * wire order is seqId, roomId, switchType, status, reserved, and unmarshall reads the same order
 * back.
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
public final class HelloPlayMethodSetSwitchReq implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int switchType;
    public int status;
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
        // 20 bytes of fixed fields: seqId 4 + roomId 8 + switchType 4 + status 4, then the map's
        // encoded size.
        return 20 + PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Rejects a null buffer before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.switchType);
        out.putInt(this.status);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 77203;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // Truncated input becomes InvalidProtocolData, and fields read before the shortfall keep
        // their new values.
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.switchType = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_HelloPlayMethodSetSwitchReq{seqId=");
        sb.append(this.seqId);
        sb.append(",roomId=").append(this.roomId);
        sb.append(",switchType=").append(this.switchType);
        sb.append(",status=").append(this.status);
        sb.append(",reserved=");
        // appendAndBuild receives the builder, the reserved map and the closing brace, and its
        // result is the finished string.
        return CommonUtils.appendAndBuild(sb, this.reserved, '}');
    }
}
