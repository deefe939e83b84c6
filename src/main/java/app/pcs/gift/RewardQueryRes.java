/*
 * Decodes a reply made of appId, a long seqId, uid, a result code, an information string, a
 * String-to-Integer map and two trailing long timestamps. unmarshall accepts messages that end
 * after the map, leaving the timestamps at their previous values, which is 0 on a fresh instance.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RewardQueryRes implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int rescode = 0;
    /**
     * Starts as null rather than an empty string, so toString prints "null" until unmarshall sets
     * it.
     */
    public String information;
    public Map<String, Integer> extMap = new HashMap();
    public long timestamp = 0;
    public long nextDayTimestamp = 0;

    @Override
    public int uri() {
        return 13701;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        return null;
    }

    /**
     * An underflow is caught and its stack trace printed instead of being thrown, so the caller
     * sees no exception; fields decoded before the shortfall keep their new values and the rest
     * keep their old ones.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getLong();
            this.uid = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extMap, String.class, Integer.class);
            // the timestamps are read only when bytes remain
            if (inByteBuffer.remaining() > 0) {
                this.timestamp = inByteBuffer.getLong();
            }
            if (inByteBuffer.remaining() > 0) {
                this.nextDayTimestamp = inByteBuffer.getLong();
            }
        } catch (BufferUnderflowException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int size() {
        // 20 = 4 (appId) + 8 (seqId) + 4 (uid) + 4 (rescode); the two 8s are timestamp and
        // nextDayTimestamp.
        return PushHelper.calcStringMarshallSize(this.information) + 20 + PushHelper.calcMapMarshallSize(this.extMap) + 8 + 8;
    }

    /**
     * Only the low 32 bits of seqId are returned.
     */
    @Override
    public int seq() {
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("appid:").append(this.appId).append(", seqId:").append(this.seqId).append(", uid:").append(this.uid & 0xFFFFFFFFL).append(", rescode:").append(this.rescode).append(", information:").append(this.information).append(", timestamp:").append(this.timestamp).append(", nextDayTimestamp:").append(this.nextDayTimestamp).toString();
    }
}
