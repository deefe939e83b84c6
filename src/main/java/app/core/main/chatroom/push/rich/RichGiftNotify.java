package app.core.main.chatroom.push.rich;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Room push: a rich gift was sent; CRIMCtrl turns it into a highlighted chat line naming sender,
 * receiver, room and the gifts.
 */
public class RichGiftNotify implements ProtoMessage {
    public int seqId;
    public String senderName;
    public String receiverName;
    public String roomName;
    public List<RichGiftItem> items = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallString(byteBuffer, this.senderName);
        PushHelper.marshallString(byteBuffer, this.receiverName);
        PushHelper.marshallString(byteBuffer, this.roomName);
        PushHelper.marshallCollection(byteBuffer, this.items, RichGiftItem.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.senderName = PushHelper.readShortString(byteBuffer);
        this.receiverName = PushHelper.readShortString(byteBuffer);
        this.roomName = PushHelper.readShortString(byteBuffer);
        PushHelper.unmarshallCollection(byteBuffer, this.items, RichGiftItem.class);
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(this.senderName) + PushHelper.calcStringMarshallSize(this.receiverName)
                + PushHelper.calcStringMarshallSize(this.roomName) + PushHelper.calcCollectionMarshallSize(this.items);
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
    public int uri() {
        return 164745;
    }

    public String toString() {
        return "RichGiftNotify{seqId=" + seqId + ", senderName=" + senderName + ", receiverName=" + receiverName
                + ", roomName=" + roomName + ", items=" + items + '}';
    }
}
