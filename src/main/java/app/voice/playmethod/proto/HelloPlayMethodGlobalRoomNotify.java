/*
 * Notification carrying a type code, a room id, a list of PlayMethodUserInfo entries and an extras
 * string map, in the wire order seqId, type, roomId, uidInfos, extras. Each list element is
 * encoded and decoded through PlayMethodUserInfo's own size, marshall and unmarshall, so changing
 * that class's layout changes this message's layout too.
 */
package app.voice.playmethod.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloPlayMethodGlobalRoomNotify implements ProtoMessage {

    public int seqId;
    public int type;
    public long roomId;
    /**
     * The element class given to PushHelper in marshall and unmarshall must match this list's
     * element type, PlayMethodUserInfo.
     */
    public List<PlayMethodUserInfo> uidInfos = new ArrayList();
    public Map<String, String> extras = new LinkedHashMap();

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
        // 16 bytes of fixed fields: seqId 4 + type 4 + roomId 8; the collection and map add their
        // encoded sizes.
        return 16 + PushHelper.calcCollectionMarshallSize(this.uidInfos) + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putLong(this.roomId);
        PushHelper.marshallCollection(out, this.uidInfos, PlayMethodUserInfo.class);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 99987;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // A truncated element already raises InvalidProtocolData inside PlayMethodUserInfo, while
        // a shortfall in the fixed fields or extras is converted here.
        try {
            this.seqId = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            PushHelper.unmarshallCollection(inByteBuffer, this.uidInfos, PlayMethodUserInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PHelloPlayMethodGlobalRoomNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",type=").append(this.type);
        sb.append(",roomId=").append(this.roomId);
        sb.append(",uidInfos=").append(this.uidInfos);
        sb.append(",extras=");
        return CommonUtils.appendAndBuild(sb, this.extras, '}');
    }
}
