/*
 * Fixed-length request with seq, uid and room_id, laid out byte for byte like
 * PullGroupChatForbidReq but returning its own uri constant. toString prints all three fields.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullGroupChatSwitchReq implements ProtoMessage {
    public long room_id;
    public int seq;
    public int uid;

    /**
     * The order seq, uid, room_id must match unmarshall below and the 16 returned by size().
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
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_PullGroupChatSwitchReq{seqId=");
        newBuilderStr.append(this.seq);
        newBuilderStr.append(", uid=");
        newBuilderStr.append(this.uid);
        newBuilderStr.append(", room_id=");
        return CommonUtils.appendLongCharTwo(newBuilderStr, this.room_id, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seq = byteBuffer.getInt();
        this.uid = byteBuffer.getInt();
        this.room_id = byteBuffer.getLong();
    }

    /**
     * 16 = 4 (seq) + 4 (uid) + 8 (room_id).
     */
    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 163209;
    }
}
