/*
 * Request with a sequence id, a room id, three int fields and two string maps, encoded into and
 * decoded from a ByteBuffer. The layout is seqId, roomId, attitude, scene and targetUid, then
 * clientInfos, then extra. marshall, unmarshall and size() must all agree on that layout. seq()
 * and setSeq() read and write seqId.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class ShowUserAttitudeReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int attitude;
    public int scene;
    public int targetUid;
    /**
     * The two maps share a type. Swapping clientInfos and extra in only marshall or only
     * unmarshall would decode each into the other's field without any error.
     */
    public Map<String, String> clientInfos = new LinkedHashMap<>();
    public Map<String, String> extra = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.attitude);
        out.putInt(this.scene);
        out.putInt(this.targetUid);
        PushHelper.marshallMap(out, this.clientInfos, String.class);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override
    public int size() {
        // There are 24 fixed bytes: seqId 4, roomId 8, attitude 4, scene 4 and targetUid 4. Each
        // map adds its own helper-computed size.
        return PushHelper.calcMapMarshallSize(this.extra) + PushHelper.calcMapMarshallSize(this.clientInfos) + 24 + 0;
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
    public int uri() {
        return 94867;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.attitude = inByteBuffer.getInt();
            this.scene = inByteBuffer.getInt();
            this.targetUid = inByteBuffer.getInt();
            // clientInfos must be read before extra to match marshall.
            PushHelper.unmarshallMap(inByteBuffer, this.clientInfos, String.class, String.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        // clientInfos prints through Map.toString, while extra goes through mapToStringBuilder
        // along with the closing brace.
        StringBuilder builder = CommonUtils.newBuilder(" PCS_ShowUserAttitudeReq{seqId=");
        builder.append(this.seqId);
        builder.append(",roomId=");
        builder.append(this.roomId);
        builder.append(",attitude=");
        builder.append(this.attitude);
        builder.append(",scene=");
        builder.append(this.scene);
        builder.append(",targetUid=");
        builder.append(this.targetUid);
        builder.append(",clientInfos=");
        builder.append(this.clientInfos);
        builder.append(",extra=");
        return CommonUtils.mapToStringBuilder(builder, this.extra, '}');
    }
}
