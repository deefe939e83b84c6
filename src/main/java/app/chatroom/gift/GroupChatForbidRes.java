/*
 * Reply carrying seqId, uid, forbidUid and resCode. unmarshall reads them as four consecutive
 * ints, and toString prints all four for logging.
 */
package app.chatroom.gift;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GroupChatForbidRes implements ProtoMessage {
     public int seqId;
     public int uid;
     public int forbidUid;
     public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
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
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GroupChatForbidRes uid ");
        sb.append(this.uid);
        sb.append("forbid_uid ");
        sb.append(this.forbidUid);
        sb.append("seqId ");
        sb.append(this.seqId);
        sb.append("resCode ");
        sb.append(this.resCode);
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
         // Reads exactly 16 bytes; a shorter buffer makes ByteBuffer throw
         // BufferUnderflowException rather than InvalidProtocolData.
         seqId = byteBuffer.getInt();
         uid = byteBuffer.getInt();
         forbidUid = byteBuffer.getInt();
         resCode = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 162953;
    }
}
