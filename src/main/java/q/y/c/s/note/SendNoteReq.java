/*
 * Models an outgoing note for a room that is addressed to a list of user ids, and it can also be
 * decoded from a buffer. marshall writes seqId, roomId, content and userIds in that order, and
 * unmarshall reads them back in the same order. size must equal the byte count marshall produces,
 * so that the caller can allocate the buffer.
 */
package q.y.c.s.note;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendNoteReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public String content;
    public List<Integer> userIds;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallString(byteBuffer, this.content);
        PushHelper.marshallCollection(byteBuffer, this.userIds, Integer.class);
        return byteBuffer;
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
    public int size() {
        // The 12 covers the fixed fields: 4 bytes for the int seqId plus 8 for the long roomId.
        // The string and collection sizes come from PushHelper.
        int size = PushHelper.calcStringMarshallSize(this.content) + 12;
        
        return PushHelper.calcCollectionMarshallSize(this.userIds) + size;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_SendNoteReq seqId=");
        sb.append(this.seqId);
        sb.append(",room_id=");
        sb.append(this.roomId);
        sb.append(" ,content=");
        sb.append(this.content);
        sb.append(",userIds=");
        sb.append(this.userIds);
        
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The field order here mirrors marshall, so reordering either side breaks decoding of what
        // the other side wrote.
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.content = PushHelper.readShortString(byteBuffer);
        // Entries are added into the existing userIds list, which is created first if null.
        if (this.userIds == null) {
            this.userIds = new ArrayList<>();
        }
        PushHelper.unmarshallCollection(byteBuffer, this.userIds, Integer.class);
    }

    @Override
    public int uri() {
        return 169609;
    }
}
