/*
 * A protocol message announcing a treasure box banner, identified by uri 951325. marshall writes
 * seqId, uid, userName, roomId, roomName, treasureboxId, then five strings and extraInfos.
 * unmarshall reads them back in exactly that order, so adding or moving a field means changing
 * both methods and size together. seq and setSeq expose seqId, which is also the first value on
 * the wire.
 */
package q.y.a.room.treasure.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;


import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class TreasureboxBannerNotify implements ProtoMessage {
    public int seqId;
    public long uid;
    /**
     * String fields start empty and extraInfos starts as an empty LinkedHashMap, so none is null
     * on a fresh instance. The map also keeps its entries in insertion order.
     */
    public String userName = "";
    public long roomId;
    public String roomName = "";
    public long treasureboxId;
    public String treasureboxName = "";
    public String bgUrl = "";
    public String color = "";
    public String treasureboxUrl = "";
    public String bannerButton = "";
    public Map<String, String> extraInfos = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Writes at the buffer's current position. putInt and putLong throw
        // BufferOverflowException if the caller's buffer lacks room, and the same buffer is
        // returned.
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(uid);
        PushHelper.marshallString(byteBuffer, userName);
        byteBuffer.putLong(roomId);
        PushHelper.marshallString(byteBuffer, roomName);
        byteBuffer.putLong(treasureboxId);
        PushHelper.marshallString(byteBuffer, treasureboxName);
        PushHelper.marshallString(byteBuffer, bgUrl);
        PushHelper.marshallString(byteBuffer, color);
        PushHelper.marshallString(byteBuffer, treasureboxUrl);
        PushHelper.marshallString(byteBuffer, bannerButton);
        PushHelper.marshallMap(byteBuffer, extraInfos, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        // Replacing seqId changes the first int that marshall writes.
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The sum counts 12 bytes for seqId (4) plus uid (8) and 8 for roomId, then the
        // strings follow. treasureboxId's 8 bytes do not appear in this sum.
        return PushHelper.calcMapMarshallSize(this.extraInfos)
                + PushHelper.calcStringMarshallSize(this.bannerButton)
                + PushHelper.calcStringMarshallSize(this.treasureboxUrl)
                + PushHelper.calcStringMarshallSize(this.color)
                + PushHelper.calcStringMarshallSize(this.bgUrl)
                + PushHelper.calcStringMarshallSize(this.treasureboxName)
                + PushHelper.calcStringMarshallSize(this.roomName) + PushHelper.calcStringMarshallSize(this.userName) + 12 + 8 + 8;
    }

    @Override
    public String toString() {
        return new StringBuilder(" PSC_TreasureboxBanner{seqId=")
                .append(this.seqId).append(",uid=").append(this.uid)
                .append(",userName=").append(this.userName)
                .append(",roomId=").append(this.roomId)
                .append(",roomName=").append(this.roomName)
                .append(",treasureboxId=").append(this.treasureboxId)
                .append(",treasureboxName=").append(this.treasureboxName)
                .append(",bgUrl=").append(this.bgUrl)
                .append(",color=").append(this.color)
                .append(",treasureboxUrl=").append(this.treasureboxUrl)
                .append(",bannerButton=").append(this.bannerButton)
                .append(",extraInfos=").append(this.extraInfos)
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // Values read before a short buffer runs out stay assigned. A truncated message can
            // leave seqId, uid and later fields partly overwritten before the exception.
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getLong();
            this.userName = PushHelper.readShortString(byteBuffer);
            this.roomId = byteBuffer.getLong();
            this.roomName = PushHelper.readShortString(byteBuffer);
            this.treasureboxId = byteBuffer.getLong();
            this.treasureboxName = PushHelper.readShortString(byteBuffer);
            this.bgUrl = PushHelper.readShortString(byteBuffer);
            this.color = PushHelper.readShortString(byteBuffer);
            this.treasureboxUrl = PushHelper.readShortString(byteBuffer);
            this.bannerButton = PushHelper.readShortString(byteBuffer);
            // Entries are read into the existing extraInfos instance, not a new map.
            PushHelper.unmarshallMap(byteBuffer, this.extraInfos, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer surfaces as InvalidProtocolData, wrapping the underflow.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 951325;
    }
}
