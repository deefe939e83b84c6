/*
 * Request message asking the server whether user info is allowed for a uid. marshall and
 * unmarshall write and read the same fixed order: seqId, appId, uid, then the extraInfo string
 * map. size must match that layout so the caller can allocate the buffer before marshalling.
 */
package app.settings.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CheckAllowUserInfoReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int uid;
    public Map<String, String> extraInfo = new LinkedHashMap();

    /**
     * Field order here must stay identical to unmarshall; swapping appId and uid would still parse
     * but yield swapped values.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.uid);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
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

    /**
     * 12 covers the three 4-byte ints seqId, appId and uid; the map's length is computed by
     * PushHelper.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + 12;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_CheckWhetherAllowUserInfoReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",appid=");
        newBuilderStr.append(this.appId);
        newBuilderStr.append(",uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(",extraInfo=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraInfo, '}');
    }

    @Override
    public int uri() {
        return 1536900;
    }

    /**
     * A truncated buffer raises BufferUnderflowException from getInt or the map read, which is
     * rethrown as InvalidProtocolData so callers handle a single protocol error type.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            this.uid = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
