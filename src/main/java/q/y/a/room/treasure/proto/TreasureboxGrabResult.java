/*
 * A protocol message with the result of grabbing a treasure box, identified by uri 951837. The
 * wire order is seqId, uid, userName, treasureboxName, openUserName, the rewardInfos list, roomId
 * and extraInfos. Unlike the banner message, roomId comes after the list. marshall and unmarshall
 * must keep the same order, and size must track any field change.
 */
package q.y.a.room.treasure.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class TreasureboxGrabResult implements ProtoMessage {
    public int seqId;
    public long uid;
    public String userName = "";
    public String treasureboxName = "";
    public String openUserName = "";
    public List<TreasureboxRewardInfo> rewardInfos = new ArrayList<>();
    public long roomId;
    public Map<String, String> extraInfos = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(uid);
        PushHelper.marshallString(byteBuffer, userName);
        PushHelper.marshallString(byteBuffer, treasureboxName);
        PushHelper.marshallString(byteBuffer, openUserName);
        // Each element is written by TreasureboxRewardInfo.marshall.
        PushHelper.marshallCollection(byteBuffer, rewardInfos, TreasureboxRewardInfo.class);
        // roomId follows the variable-length list, so its offset depends on the list's contents.
        byteBuffer.putLong(roomId);
        PushHelper.marshallMap(byteBuffer, extraInfos, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The base of 12 covers seqId and uid; the list size and 8 more for roomId are added.
        return PushHelper.calcMapMarshallSize(extraInfos) +
                PushHelper.calcCollectionMarshallSize(rewardInfos) + (
                PushHelper.calcStringMarshallSize(openUserName) +
                        PushHelper.calcStringMarshallSize(treasureboxName) +
                        PushHelper.calcStringMarshallSize(userName) + 12) + 8;
    }

    @Override
    public String toString() {
        return new StringBuilder(" PSC_TreasureboxGrabResult{seqId=")
                .append(this.seqId).append(",uid=").append(uid).append(",userName=")
                .append(userName).append(",treasureboxName=").append(treasureboxName)
                .append(",openUserName=").append(openUserName).append(",rewardInfos=")
                .append(rewardInfos).append(",roomId=").append(roomId).append(",extraInfos=")
                .append(extraInfos).toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.uid = byteBuffer.getLong();
            this.userName = PushHelper.readShortString(byteBuffer);
            this.treasureboxName = PushHelper.readShortString(byteBuffer);
            this.openUserName = PushHelper.readShortString(byteBuffer);
            // Elements of type TreasureboxRewardInfo are read into the existing rewardInfos list.
            PushHelper.unmarshallCollection(byteBuffer, this.rewardInfos, TreasureboxRewardInfo.class);
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extraInfos, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow anywhere, including inside the list or map, becomes InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 951837;
    }
}
