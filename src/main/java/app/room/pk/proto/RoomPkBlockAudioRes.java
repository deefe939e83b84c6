/*
 * Response carrying a sequence number, a session id, a result code, a status int and a trailing
 * string map. The wire order is seqId, sessionId, rescode, status, then the map through
 * PushHelper. unmarshall reads the fields back in exactly that order. Declaration order lists
 * status first, so the field list is no guide to the layout. size is 20 fixed bytes plus the
 * helper's count for the map.
 */
package app.room.pk.proto;

import app.util.CommonUtils;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkBlockAudioRes implements ProtoMessage {
    public int status;
    public long sessionId;
    public int rescode;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public int size() {
        // 4 (seqId) + 8 (sessionId) + 4 (rescode) + 4 (status) = 20, before the map's own length
        // is added.
        return PushHelper.calcMapMarshallSize(this.reserved) + 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.sessionId);
        // rescode precedes status on the wire; swapping these two writes would silently exchange
        // their values at the reader, since both are 4-byte ints.
        out.putInt(this.rescode);
        out.putInt(this.status);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 59027;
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
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.sessionId = inByteBuffer.getLong();
            this.rescode = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            // Reading the map last matches marshall. An underflow inside it, like one in any
            // earlier read, is rethrown as InvalidProtocolData with the fields already read left
            // set.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkBlockAudioRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",sessionId=");
        newBuilderStr.append(this.sessionId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.rescode);
        newBuilderStr.append(",status=");
        newBuilderStr.append(this.status);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
