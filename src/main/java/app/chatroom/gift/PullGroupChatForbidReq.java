/*
 * Fixed 16-byte request holding seq, uid and room_id, written and read in that order. toString
 * omits seq and prints only room_id and uid.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullGroupChatForbidReq implements ProtoMessage {
    public long room_id;
    public int seq;
    public int uid;

    /**
     * Writes 4 + 4 + 8 bytes and returns the same buffer, positioned just after them.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seq);
        byteBuffer.putInt(this.uid);
        byteBuffer.putLong(this.room_id);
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
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_PullGroupChatForbidReq room_id ");
        newBuilderStr.append(this.room_id);
        newBuilderStr.append("uid ");
        newBuilderStr.append(this.uid);
        return newBuilderStr.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seq = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.room_id = byteBuffer.getLong();
    }

    /**
     * 16 = 4 (seq) + 4 (uid) + 8 (room_id). Keep this in step with marshall when adding fields.
     */
    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 164233;
    }
}
