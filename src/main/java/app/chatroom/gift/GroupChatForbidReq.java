/*
 * Request naming a user, a forbidUid, a room and an isOpen flag byte, written as three ints, a
 * long and a byte. marshall and unmarshall share this order, and size() gives its fixed length.
 */
package app.chatroom.gift;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GroupChatForbidReq implements ProtoMessage {
    public int seqId;
    public int uid;
    public int forbidUid;
    public long roomId;
    public byte isOpen;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The field order here is the wire layout; unmarshall reads it back in the same order.
        out.putInt(seqId);
        out.putInt(uid);
        out.putInt(forbidUid);
        out.putLong(roomId);
        out.put(isOpen);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GroupChatForbidReq room_id ");
        sb.append(this.roomId);
        sb.append("seqId ");
        sb.append(this.seqId);
        sb.append("uid ");
        sb.append(this.uid);
        sb.append("forbid_uid ");
        sb.append(this.forbidUid);
        sb.append("is_open ");
        sb.append(this.isOpen);
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        seqId = byteBuffer.getInt();
        uid = byteBuffer.getInt();
        forbidUid = byteBuffer.getInt();
        roomId = byteBuffer.getLong();
        isOpen = byteBuffer.get();
    }

    @Override
    public int size() {
        // 4 + 4 + 4 for the three ints, 8 for roomId and 1 for isOpen.
        return 21;
    }

    @Override
    public int uri() {
        return 162697;
    }
}
