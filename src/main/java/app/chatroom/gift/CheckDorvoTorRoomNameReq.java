/*
 * Request carrying a sequence id and a room id, encoded as a 4-byte int followed by an 8-byte
 * long. marshall and unmarshall use the same field order, and size reports their 12-byte total.
 */
package app.chatroom.gift;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CheckDorvoTorRoomNameReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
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
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_CheckDorvoTorRoomNameReq{seqId=");
        sb.append(this.seqId).append(", roomId=");
        return CommonUtils.appendLongCharTwo(sb, this.roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Must read in the same order marshall writes; if the two were swapped, the id bytes would
        // be read as part of the room id.
        seqId = byteBuffer.getInt();
        roomId = byteBuffer.getLong();
    }

    @Override
    public int size() {
        // 4 bytes for seqId plus 8 for roomId.
        return 12;
    }

    @Override
    public int uri() {
        return 251273;
    }
}
