/*
 * Reply carrying a result code with switchType and status values plus a reserved map, as four ints
 * followed by the map. Unlike the request it has no roomId, so its fixed block is 16 bytes rather
 * than 20.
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
public final class HelloPlayMethodSetSwitchRsp implements ProtoMessage {

    public int seqId;
    public int res;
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
        // 16 bytes: four 4-byte ints (seqId, res, switchType, status) before the map's encoded
        // size.
        return 16 + PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Rejects a null buffer before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.res);
        out.putInt(this.switchType);
        out.putInt(this.status);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 77459;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // Truncated input becomes InvalidProtocolData, with earlier fields already overwritten.
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            this.switchType = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_HelloPlayMethodSetSwitchRsp{seqId=");
        sb.append(this.seqId);
        sb.append(",res=").append(this.res);
        sb.append(",switchType=").append(this.switchType);
        sb.append(",status=").append(this.status);
        sb.append(",reserved=");
        return CommonUtils.appendAndBuild(sb, this.reserved, '}');
    }
}
