/*
 * One reward entry within TreasureboxGrabResult.rewardInfos. It is marshalled as rewardId,
 * rewardName, rewardCount, rewardCountText and extraInfos. It has no seq or uri of its own. The
 * order in marshall, unmarshall and size must match.
 */
package q.y.a.room.treasure.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;


import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class TreasureboxRewardInfo implements Marshallable {
    public long rewardId;
    public String rewardName = "";
    public long rewardCount;
    public String rewardCountText = "";
    public Map<String, String> extraInfos = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.rewardId);
        PushHelper.marshallString(byteBuffer, rewardName);
        byteBuffer.putLong(this.rewardCount);
        PushHelper.marshallString(byteBuffer, rewardCountText);
        // The map goes last, after the two fixed 8-byte longs and the two strings.
        PushHelper.marshallMap(byteBuffer, extraInfos, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // rewardName's size is added to 8 for rewardId and another 8 for rewardCount.
        return PushHelper.calcStringMarshallSize(rewardCountText) + (8 + PushHelper.calcStringMarshallSize(rewardName) + 8) + PushHelper.calcMapMarshallSize(extraInfos);
    }

    @Override
    public String toString() {
        return new StringBuilder(" TreasureboxRewardInfo{rewardId=")
                .append(this.rewardId).append(",rewardName=").append(rewardName)
                .append(",rewardCount=").append(this.rewardCount)
                .append(",rewardCountText=").append(rewardCountText)
                .append(",extraInfos=").append(this.extraInfos).toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.rewardId = byteBuffer.getLong();
            this.rewardName = PushHelper.readShortString(byteBuffer);
            this.rewardCount = byteBuffer.getLong();
            this.rewardCountText = PushHelper.readShortString(byteBuffer);
            // Entries are read into the existing extraInfos instance.
            PushHelper.unmarshallMap(byteBuffer, this.extraInfos, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated reward raises InvalidProtocolData, which aborts the enclosing
            // TreasureboxGrabResult read.
            throw new InvalidProtocolData(e);
        }
    }
}
