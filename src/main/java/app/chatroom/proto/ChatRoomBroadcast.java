/*
 * Holds one inbound chat room broadcast that unmarshall fills from a byte buffer. The buffer holds
 * a 20-byte header (sender uid, sequence id, room id, original uri) and then a length-prefixed
 * payload. seq and setSeq share seqId with that header.
 */
package app.chatroom.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatRoomBroadcast implements ProtoMessage {
    public int uid;// 4
    public int seqId;// 4
    public long roomId;// 8
    public int oriUri;// 4
    public byte[] payload;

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
        // 20 is the fixed header: 4 (uid) + 4 (seqId) + 8 (roomId) + 4 (oriUri), plus whatever the
        // payload's marshalled size is.
        return 20 + PushHelper.calcBytesMarshallSize(payload);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("from_uid:");
        // Masking widens the int to an unsigned long, so a uid of -1 prints as 4294967295.
        sb.append(uid & 4294967295L);
        sb.append(", seqId:").append(seqId);
        sb.append(", room_id:").append(roomId);
        sb.append(", oriUri:").append(oriUri);
        return sb.toString();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int uri() {
        return 5001;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Fields are read in wire order, and these reads are not wrapped, so a short buffer raises
        // ByteBuffer's unchecked BufferUnderflowException here.
        uid = in.getInt();
        seqId = in.getInt();
        roomId = in.getLong();
        oriUri = in.getInt();
        payload = PushHelper.readShortLengthBytes(in);
    }
}
