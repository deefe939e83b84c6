/*
 * Fixed-size request that carries a sequence number, a user id, a room id and an on/off byte.
 * marshall writes them in the order seq, uid, room_id, is_open, and unmarshall reads them back in
 * that same order. size() reports the byte count of that layout, so a buffer can be allocated
 * before marshall is called.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GroupChatSwitchReq implements ProtoMessage {
    public byte is_open;
    public long room_id;
    public int seq;
    public int uid;

    /**
     * Writes 4 + 4 + 8 + 1 bytes in the buffer's current byte order and advances its position. It
     * returns the same buffer the caller passed in.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seq);
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.room_id);
        byteBuffer.put(this.is_open);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_GroupChatSwitchReq room_id ");
        newBuilderStr.append(this.room_id);
        newBuilderStr.append("uid ");
        newBuilderStr.append(this.uid);
        newBuilderStr.append("is_open ");
        newBuilderStr.append((int) this.is_open);
        return newBuilderStr.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seq = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.room_id = byteBuffer.getLong();
        this.is_open = byteBuffer.get();
    }

    @Override
    public int size() {
        return 17;
    }

    @Override
    public int uri() {
        return 162185;
    }
}
