/*
 * Carries a PK invitation between two rooms: a session id, the sending and receiving user ids and
 * room ids, an invite type and a string map. These are written to and read from a ByteBuffer in
 * one fixed field order. Two invites with the same session count as the same key in hash-based
 * collections even if their other fields differ. size must track marshall: its constant covers the
 * seven fixed-width fields, and the helper supplies the map size.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * PK invite between two rooms. equals and hashCode agree: both depend only on sessionId.
 */
public class RoomPkInvite implements ProtoMessage {
    public int fromUid;
    public long fromRoomId;
    public int seqId;
    public long sessionId;
    public int toUid;
    public long toRoomId;
    public int type;
    public Map<String, String> extraMap = new HashMap();

    @Override // java.lang.Object
    public int hashCode() {
        // Only sessionId is hashed, matching equals.
        return Objects.hash(Long.valueOf(this.sessionId));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // RoomPkInvite, even with the same sessionId.
        if (obj == null || RoomPkInvite.class != obj.getClass()) {
            return false;
        }
        return this.sessionId == ((RoomPkInvite) obj).sessionId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.sessionId);
        byteBuffer.putInt(this.fromUid);
        byteBuffer.putLong(this.fromRoomId);
        byteBuffer.putInt(this.toUid);
        byteBuffer.putLong(this.toRoomId);
        byteBuffer.putInt(this.type);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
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
        // 40 bytes = seqId 4 + sessionId 8 + fromUid 4 + fromRoomId 8 + toUid 4 + toRoomId 8 +
        // type 4; adding or resizing a fixed field in marshall needs this constant updated.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 40;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_RoomPkInvite{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", sessionId=");
        newBuilderStr.append(this.sessionId);
        newBuilderStr.append(", fromUid=");
        newBuilderStr.append(this.fromUid);
        newBuilderStr.append(", fromRoomId=");
        newBuilderStr.append(this.fromRoomId);
        newBuilderStr.append(", toUid=");
        newBuilderStr.append(this.toUid);
        newBuilderStr.append(", toRoomId=");
        newBuilderStr.append(this.toRoomId);
        newBuilderStr.append(", type=");
        newBuilderStr.append(this.type);
        // extraMap is printed under the label reserved.
        newBuilderStr.append(", reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // Reads in exactly the order marshall writes; reading fromUid before sessionId, for
            // example, would take the first four bytes of the session id as the uid and shift
            // every later field.
            this.seqId = byteBuffer.getInt();
            this.sessionId = byteBuffer.getLong();
            this.fromUid = byteBuffer.getInt();
            this.fromRoomId = byteBuffer.getLong();
            this.toUid = byteBuffer.getInt();
            this.toRoomId = byteBuffer.getLong();
            this.type = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // An underflow part-way leaves earlier fields overwritten and later ones unchanged
            // before InvalidProtocolData is thrown.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 43667;
    }
}
